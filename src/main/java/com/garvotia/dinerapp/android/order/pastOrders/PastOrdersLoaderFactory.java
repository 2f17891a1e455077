/*
 * Dagger factory that builds a PastOrdersLoader from seven injected providers. Both get and the
 * instance method resolve every provider on each call and pass the results to the package-private
 * constructor, so each call returns a new loader and no instance is kept here. The static
 * overloads let the same construction run either from providers or from already resolved
 * dependencies.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import com.garvotia.dinerapp.android.account.recentOrders.addresses.RecentAddressesSource;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;
import com.garvotia.dinerapp.android.utils.AppInfo;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

/**
 * Implements the raw Factory type, so get returns Object and callers must cast the result to
 * PastOrdersLoader.
 */
@SuppressWarnings("all") public final class PastOrdersLoaderFactory implements dagger.internal.Factory {
  private javax.inject.Provider<OrderRepository> pastOrderServiceProvider;

  private javax.inject.Provider<RestaurantDataService> availabilityServiceProvider;

  private javax.inject.Provider<AppPreferences> availabilityCacheProvider;

  private javax.inject.Provider<PastOrderHelper> reorderCheckerProvider;

  private javax.inject.Provider<ResourceProvider> stringResourcesProvider;

  private javax.inject.Provider<AppInfo> brandProviderProvider;

  private javax.inject.Provider<RecentAddressesSource> addressRepositoryProvider;

  /**
   * The providers are stored unresolved; nothing is fetched from them until a loader is created.
   */
  public PastOrdersLoaderFactory(javax.inject.Provider<OrderRepository> pastOrderServiceProvider, javax.inject.Provider<RestaurantDataService> availabilityServiceProvider, javax.inject.Provider<AppPreferences> availabilityCacheProvider, javax.inject.Provider<PastOrderHelper> reorderCheckerProvider, javax.inject.Provider<ResourceProvider> stringResourcesProvider, javax.inject.Provider<AppInfo> brandProviderProvider, javax.inject.Provider<RecentAddressesSource> addressRepositoryProvider) {
    this.pastOrderServiceProvider = pastOrderServiceProvider;
    this.availabilityServiceProvider = availabilityServiceProvider;
    this.availabilityCacheProvider = availabilityCacheProvider;
    this.reorderCheckerProvider = reorderCheckerProvider;
    this.stringResourcesProvider = stringResourcesProvider;
    this.brandProviderProvider = brandProviderProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public Object get() {
    return createPastOrdersLoader();
  }

  public PastOrdersLoader createPastOrdersLoader() {
    // Argument order here must match the static overload and, through it, the loader constructor's
    // parameter order.
    return createPastOrdersLoader(pastOrderServiceProvider, availabilityServiceProvider, availabilityCacheProvider, reorderCheckerProvider, stringResourcesProvider, brandProviderProvider, addressRepositoryProvider);
  }

  public static PastOrdersLoader createPastOrdersLoader(javax.inject.Provider<OrderRepository> pastOrderServiceProvider, javax.inject.Provider<RestaurantDataService> availabilityServiceProvider, javax.inject.Provider<AppPreferences> availabilityCacheProvider, javax.inject.Provider<PastOrderHelper> reorderCheckerProvider, javax.inject.Provider<ResourceProvider> stringResourcesProvider, javax.inject.Provider<AppInfo> brandProviderProvider, javax.inject.Provider<RecentAddressesSource> addressRepositoryProvider) {
    // Each provider is asked once per loader, in constructor order; whether it hands back a shared
    // or a new instance depends on the provider.
    return new PastOrdersLoader(pastOrderServiceProvider.get(), availabilityServiceProvider.get(), availabilityCacheProvider.get(), reorderCheckerProvider.get(), stringResourcesProvider.get(), brandProviderProvider.get(), addressRepositoryProvider.get());
  }

  public static PastOrdersLoader createPastOrdersLoader(OrderRepository pastOrderService, RestaurantDataService availabilityService, AppPreferences availabilityCache, PastOrderHelper reorderChecker, ResourceProvider stringResources, AppInfo brandProvider, RecentAddressesSource addressRepository) {
    // Skips providers entirely; the caller supplies the seven dependencies directly in constructor
    // order.
    return new PastOrdersLoader(pastOrderService, availabilityService, availabilityCache, reorderChecker, stringResources, brandProvider, addressRepository);
  }
}
