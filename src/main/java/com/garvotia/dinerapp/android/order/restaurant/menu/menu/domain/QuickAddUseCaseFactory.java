/*
 * Dagger factory that holds one Provider per QuickAddUseCase dependency and builds a new use case
 * on every get call. create pulls one value from every provider at build time, so whether
 * dependencies are fresh or shared depends on how those providers are scoped. newUseCase skips
 * providers entirely for callers that already hold the instances.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;
import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart.CartMenuItemManager;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.clickstream.mapping.CartActionMapper;

import javax.inject.Provider;

public final class QuickAddUseCaseFactory implements Factory<QuickAddUseCase> {
  /**
   * Providers are only stored here; nothing is fetched from them until get or buildUseCase runs.
   */
  private javax.inject.Provider<CartService> cartManagerProvider;
  private javax.inject.Provider<CartDataStore> cartDataManagerProvider;
  private javax.inject.Provider<CartMenuItemManager> combosManagerProvider;
  private javax.inject.Provider<ApiCallProvider> dataModelProviderProvider;
  private javax.inject.Provider<RestaurantDataService> deliveryAreaCheckerProvider;
  private javax.inject.Provider<AnalyticsTracker> cartActionTrackerProvider;
  private javax.inject.Provider<CartActionMapper> cartActionFactoryProvider;

  /**
   * Parameter order matches QuickAddUseCase's constructor, since create forwards values
   * positionally: cart service, cart store, combos manager, API call provider, restaurant data
   * service, tracker, action mapper.
   */
  public QuickAddUseCaseFactory(javax.inject.Provider<CartService> cartManagerProvider,
      javax.inject.Provider<CartDataStore> cartDataManagerProvider,
      javax.inject.Provider<CartMenuItemManager> combosManagerProvider,
      javax.inject.Provider<ApiCallProvider> dataModelProviderProvider,
      javax.inject.Provider<RestaurantDataService> deliveryAreaCheckerProvider,
      javax.inject.Provider<AnalyticsTracker> cartActionTrackerProvider,
      javax.inject.Provider<CartActionMapper> cartActionFactoryProvider) {
    this.cartManagerProvider = cartManagerProvider;
    this.cartDataManagerProvider = cartDataManagerProvider;
    this.combosManagerProvider = combosManagerProvider;
    this.dataModelProviderProvider = dataModelProviderProvider;
    this.deliveryAreaCheckerProvider = deliveryAreaCheckerProvider;
    this.cartActionTrackerProvider = cartActionTrackerProvider;
    this.cartActionFactoryProvider = cartActionFactoryProvider;
  }

  @Override
  public QuickAddUseCase get() {
    // Each call returns a distinct instance; nothing is cached.
    return buildUseCase();
  }

  /**
   * Instance form of create, passing this factory's stored providers.
   */
  public QuickAddUseCase buildUseCase() {
    return create(cartManagerProvider, cartDataManagerProvider, combosManagerProvider, dataModelProviderProvider, deliveryAreaCheckerProvider, cartActionTrackerProvider, cartActionFactoryProvider);
  }

  /**
   * Static, so it can build from any set of providers without a factory instance; it calls get on
   * all seven in order, so a provider failure surfaces before the constructor runs.
   */
  public static QuickAddUseCase create(javax.inject.Provider<CartService> cartManagerProvider,
       javax.inject.Provider<CartDataStore> cartDataManagerProvider,
       Provider<CartMenuItemManager> combosManagerProvider, javax.inject.Provider<ApiCallProvider> dataModelProviderProvider,
       javax.inject.Provider<RestaurantDataService> deliveryAreaCheckerProvider,
       javax.inject.Provider<AnalyticsTracker> cartActionTrackerProvider,
       javax.inject.Provider<CartActionMapper> cartActionFactoryProvider) {
    return new QuickAddUseCase(cartManagerProvider.get(), cartDataManagerProvider.get(), combosManagerProvider.get(), dataModelProviderProvider.get(), deliveryAreaCheckerProvider.get(), cartActionTrackerProvider.get(), cartActionFactoryProvider.get());
  }

  public static QuickAddUseCase newUseCase(CartService cartManager, CartDataStore cartDataManager,
      CartMenuItemManager combosManager, ApiCallProvider dataModelProvider,
      RestaurantDataService deliveryAreaChecker, AnalyticsTracker cartActionTracker,
      CartActionMapper cartActionFactory) {
    // Builds from already resolved dependencies, using the same positional order as create.
    return new QuickAddUseCase(cartManager, cartDataManager, combosManager, dataModelProvider, deliveryAreaChecker, cartActionTracker, cartActionFactory);
  }
}
