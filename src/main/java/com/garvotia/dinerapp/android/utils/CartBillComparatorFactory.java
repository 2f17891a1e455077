/*
 * Dagger factory for CartBillComparator that keeps one provider per store and resolves all four
 * each time an instance is requested, so every get or provide call builds a new comparator from
 * what the providers return then. newInstance skips the providers for callers that already hold
 * the stores.
 */
package com.garvotia.dinerapp.android.utils;

import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.dataServices.cart2.EventsStore;
import com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.ScheduledOrdersPrefs;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class CartBillComparatorFactory implements Factory {
    private Provider<CheckoutCache> cartStoreProvider;
    private Provider<PaymentPrefs> paymentStoreProvider;
    private Provider<ScheduledOrdersPrefs> featureFlagsProvider;
    private Provider<EventsStore> eventStoreProvider;

    public CartBillComparatorFactory(Provider<CheckoutCache> cartStoreProvider, Provider<PaymentPrefs> paymentStoreProvider,
                                     Provider<ScheduledOrdersPrefs> featureFlagsProvider, Provider<EventsStore> eventStoreProvider) {
        this.cartStoreProvider = cartStoreProvider;
        this.paymentStoreProvider = paymentStoreProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.eventStoreProvider = eventStoreProvider;
    }

    /**
     * The raw Factory's get returns Object; it delegates to provide, which gives the typed
     * comparator.
     */
    @Override
    public Object get() {
        return provide();
    }

    public CartBillComparator provide() {
        return createInstance(cartStoreProvider, paymentStoreProvider, featureFlagsProvider, eventStoreProvider);
    }

    public static CartBillComparator createInstance(Provider<CheckoutCache> cartStoreProvider, Provider<PaymentPrefs> paymentStoreProvider,
                                                    Provider<ScheduledOrdersPrefs> featureFlagsProvider, Provider<EventsStore> eventStoreProvider) {
        // Providers are resolved in constructor argument order: cart store, payment store, flags,
        // event store.
        return newInstance(cartStoreProvider.get(), paymentStoreProvider.get(), featureFlagsProvider.get(), eventStoreProvider.get());
    }

    public static CartBillComparator newInstance(CheckoutCache cartStore, PaymentPrefs paymentStore, ScheduledOrdersPrefs featureFlags, EventsStore eventStore) {
        return new CartBillComparator(cartStore, paymentStore, featureFlags, eventStore);
    }
}
