/*
 * Supplies ReorderUseCase to Dagger from eight Providers, one per constructor dependency, or from
 * eight instances passed in directly. get and create resolve every provider on each call, so each
 * request builds a fresh use case from whatever instances the providers return at that time.
 */
package com.garvotia.dinerapp.android.order.pastOrders.base.reorder;

import com.garvotia.dinerapp.android.dataServices.account.ReorderRepository;
import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.loyalty.data.LoyaltyService;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.clickstream.mapping.CartActionMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReorderUseCase_Factory implements Factory<ReorderUseCase> {
  /**
   * The provider fields are set once in the constructor and only read afterwards, when create
   * passes them on.
   */
  private Provider<AppPreferences> cartManagerProvider;

  private Provider<AnalyticsTracker> analyticsProvider;

  private Provider<ReorderRepository> cartValidatorProvider;

  private Provider<RestaurantDataService> restaurantRepositoryProvider;

  private Provider<CheckoutCache> cartRepositoryProvider;

  private Provider<LoyaltyService> loyaltyRepositoryProvider;

  private Provider<CartActionMapper> cartActionFactoryProvider;

  private Provider<CartService> cartResetterProvider;

  /**
   * Providers are stored without being resolved, so no dependency is created until get or create
   * is called.
   */
  public ReorderUseCase_Factory(
      Provider<AppPreferences> cartManagerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ReorderRepository> cartValidatorProvider,
      Provider<RestaurantDataService> restaurantRepositoryProvider,
      Provider<CheckoutCache> cartRepositoryProvider,
      Provider<LoyaltyService> loyaltyRepositoryProvider,
      Provider<CartActionMapper> cartActionFactoryProvider,
      Provider<CartService> cartResetterProvider) {
    this.cartManagerProvider = cartManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.cartValidatorProvider = cartValidatorProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.cartActionFactoryProvider = cartActionFactoryProvider;
    this.cartResetterProvider = cartResetterProvider;
  }

  @Override
  public ReorderUseCase get() {
    return create();
  }

  /**
   * Passes the stored providers to createFromProviders in the constructor's parameter order, so
   * get and create share one construction path.
   */
  public ReorderUseCase create() {
    return createFromProviders(
        cartManagerProvider,
        analyticsProvider,
        cartValidatorProvider,
        restaurantRepositoryProvider,
        cartRepositoryProvider,
        loyaltyRepositoryProvider,
        cartActionFactoryProvider,
        cartResetterProvider);
  }

  /**
   * Each Provider.get() runs exactly once, left to right, while the constructor arguments are
   * evaluated. The order follows ReorderUseCase's constructor, which takes the analytics tracker
   * second and the reorder repository third, and this differs from the field order inside the use
   * case.
   */
  public static ReorderUseCase createFromProviders(
      Provider<AppPreferences> cartManager,
      Provider<AnalyticsTracker> analytics,
      Provider<ReorderRepository> cartValidator,
      Provider<RestaurantDataService> restaurantRepository,
      Provider<CheckoutCache> cartRepository,
      Provider<LoyaltyService> loyaltyRepository,
      Provider<CartActionMapper> cartActionFactory,
      Provider<CartService> cartResetter) {
    return new ReorderUseCase(
        cartManager.get(),
        analytics.get(),
        cartValidator.get(),
        restaurantRepository.get(),
        cartRepository.get(),
        loyaltyRepository.get(),
        cartActionFactory.get(),
        cartResetter.get());
  }

  /**
   * Builds the use case from ready instances with no Provider involved, keeping the same argument
   * order as the constructor.
   */
  public static ReorderUseCase createFromInstances(
      AppPreferences cartManager,
      AnalyticsTracker analytics,
      ReorderRepository cartValidator,
      RestaurantDataService restaurantRepository,
      CheckoutCache cartRepository,
      LoyaltyService loyaltyRepository,
      CartActionMapper cartActionFactory,
      CartService cartResetter) {
    return new ReorderUseCase(
        cartManager,
        analytics,
        cartValidator,
        restaurantRepository,
        cartRepository,
        loyaltyRepository,
        cartActionFactory,
        cartResetter);
  }
}
