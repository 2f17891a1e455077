/*
 * Dagger factory for RecentAddressesSource. Each get() resolves the single ApiCallProvider and
 * constructs a new source. The overload taking a resolved ApiCallProvider allows construction
 * without a provider.
 */
package com.garvotia.dinerapp.android.account.recentOrders.addresses;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;

import javax.inject.Provider;

public final class RecentAddressesSourceFactory implements Factory<RecentAddressesSource> {
    private Provider<ApiCallProvider> orderHistoryServiceProvider;

    public RecentAddressesSourceFactory(Provider<ApiCallProvider> orderHistoryServiceProvider) {
        this.orderHistoryServiceProvider = orderHistoryServiceProvider;
    }

    /**
     * A new source is created on every call. Whether sources share a service instance depends on
     * the provider binding.
     */
    @Override
    public RecentAddressesSource get() {
        return createSource();
    }

    public RecentAddressesSource createSource() {
        return newInstance(orderHistoryServiceProvider);
    }

    /**
     * The provider is resolved at build time, once per source.
     */
    public static RecentAddressesSource newInstance(Provider<ApiCallProvider> orderHistoryServiceProvider) {
        return new RecentAddressesSource(orderHistoryServiceProvider.get());
    }

    public static RecentAddressesSource newInstance(ApiCallProvider orderHistoryService) {
        return new RecentAddressesSource(orderHistoryService);
    }
}
