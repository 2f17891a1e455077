/*
 * Dagger factory for AllocationsRepository that holds one provider per constructor dependency. get
 * and createRepository go through the static provideRepository, which takes a value from each of
 * the eight providers in constructor order and builds a new repository on every call.
 * newRepository takes the dependencies directly instead.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.cart2.CreditsStore;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.AllocationsTracker;

public final class AllocationsRepositoryFactory implements dagger.internal.Factory<AllocationsRepository> {
    private javax.inject.Provider<ApiClient> apiProvider;
    private javax.inject.Provider<CreditsItemMapper> mapperProvider;
    private javax.inject.Provider<CartItemMapper> itemMapperProvider;
    private javax.inject.Provider<CreditsAllocationMapper> responseMapperProvider;
    private javax.inject.Provider<DiscountApplier> discountApplierProvider;
    private javax.inject.Provider<RequestMapper> requestMapperProvider;
    private javax.inject.Provider<CreditsStore> cartStoreProvider;
    /**
     * Supplies the AllocationsTracker that the repository uses to report a failed coworker search.
     */
    private javax.inject.Provider<AllocationsTracker> analyticsProvider;

    @Override
    public AllocationsRepository get() {
        return createRepository();
    }

    public AllocationsRepository createRepository() {
        return provideRepository(apiProvider, mapperProvider, itemMapperProvider, responseMapperProvider, discountApplierProvider, requestMapperProvider, cartStoreProvider, analyticsProvider);
    }

    public static AllocationsRepository provideRepository(javax.inject.Provider<ApiClient> apiProvider, javax.inject.Provider<CreditsItemMapper> mapperProvider, javax.inject.Provider<CartItemMapper> itemMapperProvider, javax.inject.Provider<CreditsAllocationMapper> responseMapperProvider, javax.inject.Provider<DiscountApplier> discountApplierProvider, javax.inject.Provider<RequestMapper> requestMapperProvider, javax.inject.Provider<CreditsStore> cartStoreProvider, javax.inject.Provider<AllocationsTracker> analyticsProvider) {
        // No instance is cached, so each call asks every provider again.
        return new AllocationsRepository(apiProvider.get(), mapperProvider.get(), itemMapperProvider.get(), responseMapperProvider.get(), discountApplierProvider.get(), requestMapperProvider.get(), cartStoreProvider.get(), analyticsProvider.get());
    }

    /**
     * requestMapper is typed Object and cast to RequestMapper, so any other type fails with a
     * ClassCastException at this call.
     */
    public static AllocationsRepository newRepository(ApiClient api, CreditsItemMapper mapper, CartItemMapper itemMapper, CreditsAllocationMapper responseMapper, DiscountApplier discountApplier, Object requestMapper, CreditsStore cartStore, AllocationsTracker analytics) {
        return new AllocationsRepository(api, mapper, itemMapper, responseMapper, discountApplier, (RequestMapper)requestMapper, cartStore, analytics);
    }
}
