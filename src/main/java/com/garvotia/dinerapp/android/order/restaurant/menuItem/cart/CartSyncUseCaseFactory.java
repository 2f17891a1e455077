/*
 * Dagger factory for CartSyncUseCase that holds one provider for each dependency: the cart store,
 * the update-model builder, the analytics tracker, the loyalty service and the cart-action mapper.
 * get delegates to newInstance, which passes the providers to the first static overload. That
 * overload calls get on each provider at build time, so each call yields a new use case with
 * whatever instances the providers hand out then.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

import com.garvotia.dinerapp.android.loyalty.data.LoyaltyService;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart2.CartUpdateModelBuilder;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.clickstream.mapping.CartActionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartSyncUseCaseFactory implements Factory {
  /**
   * Providers stay unresolved until createCartSyncUseCase runs, not when the factory is
   * constructed.
   */
  private Provider<CartDataStore> cartDataProvider;

  private Provider<CartUpdateModelBuilder> menuItemRepositoryProvider;

  private Provider<AnalyticsTracker> cartActionTrackerProvider;

  private Provider<LoyaltyService> loyaltyManagerProvider;

  private Provider<CartActionMapper> clickstreamTrackerProvider;

  public CartSyncUseCaseFactory(
      Provider<CartDataStore> cartDataProvider,
      Provider<CartUpdateModelBuilder> menuItemRepositoryProvider,
      Provider<AnalyticsTracker> cartActionTrackerProvider,
      Provider<LoyaltyService> loyaltyManagerProvider,
      Provider<CartActionMapper> clickstreamTrackerProvider) {
    this.cartDataProvider = cartDataProvider;
    this.menuItemRepositoryProvider = menuItemRepositoryProvider;
    this.cartActionTrackerProvider = cartActionTrackerProvider;
    this.loyaltyManagerProvider = loyaltyManagerProvider;
    this.clickstreamTrackerProvider = clickstreamTrackerProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public CartSyncUseCase newInstance() {
    return createCartSyncUseCase(
        cartDataProvider,
        menuItemRepositoryProvider,
        cartActionTrackerProvider,
        loyaltyManagerProvider,
        clickstreamTrackerProvider);
  }

  public static CartSyncUseCase createCartSyncUseCase(
      Provider<CartDataStore> cartDataProvider,
      Provider<CartUpdateModelBuilder> menuItemRepositoryProvider,
      Provider<AnalyticsTracker> cartActionTrackerProvider,
      Provider<LoyaltyService> loyaltyManagerProvider,
      Provider<CartActionMapper> clickstreamTrackerProvider) {
    // Arguments follow the CartSyncUseCase constructor order: store, builder, tracker, loyalty
    // service, mapper.
    return new CartSyncUseCase(
        cartDataProvider.get(),
        menuItemRepositoryProvider.get(),
        cartActionTrackerProvider.get(),
        loyaltyManagerProvider.get(),
        clickstreamTrackerProvider.get());
  }

  /**
   * Takes already-built dependencies, for callers that bypass the providers.
   */
  public static CartSyncUseCase createCartSyncUseCase(
      CartDataStore cartDataStore,
      CartUpdateModelBuilder cartUpdateModelBuilder,
      AnalyticsTracker analyticsTracker,
      LoyaltyService loyaltyService,
      CartActionMapper cartActionMapper) {
    return new CartSyncUseCase(
        cartDataStore,
        cartUpdateModelBuilder,
        analyticsTracker,
        loyaltyService,
        cartActionMapper);
  }
}
