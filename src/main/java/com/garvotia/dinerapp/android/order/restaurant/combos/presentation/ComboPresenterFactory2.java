/*
 * Builds EnhancedMenuItemPresenter instances for Dagger. The constructor only stores fourteen
 * providers. Each call to get() or to the no-argument createPresenter asks every provider for an
 * instance and passes the results, in a fixed order, to the presenter's constructor. The static
 * createPresenter does the same work for callers that hold their own providers, and newFactory
 * wraps a set of providers in a new factory. The generic type of each provider, not its field
 * name, tells which presenter argument it feeds. The position in every argument list must stay
 * aligned with the presenter constructor.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import com.garvotia.dinerapp.android.ApplicationFlags;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartClearAction;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartRefreshAction;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTrackerImpl;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatter;

/**
 * As a dagger.internal.Factory, get() is what the graph calls whenever it needs an
 * EnhancedMenuItemPresenter. Nothing is cached here, so every call builds a new presenter.
 */
public final class ComboPresenterFactory2 implements dagger.internal.Factory<EnhancedMenuItemPresenter> {
  /**
   * Supplies EnhancedMenuItemUseCase, the first presenter argument. The provider itself is stored
   * instead of its value, so the lookup waits until a presenter is built.
   */
  private final javax.inject.Provider<com.garvotia.dinerapp.android.order.restaurant.combos.cart2.EnhancedMenuItemUseCase> comboRepository;

  private final javax.inject.Provider<com.garvotia.dinerapp.android.order.restaurant.combos.cart2.AddComboToCart> comboSelection;

  private final javax.inject.Provider<com.garvotia.dinerapp.android.order.restaurant.combos.cart2.ComboCartAddUseCase> comboCache;

  private final javax.inject.Provider<CartClearAction> menuItemRepository;

  private final javax.inject.Provider<CartRefreshAction> menuItemSelection;

  private final javax.inject.Provider<SchedulingBase> cartRepository;

  private final javax.inject.Provider<RestaurantDisplayFormatter> priceFormatter;

  /**
   * Supplies ApplicationFlags, which is passed as the eighth presenter argument.
   */
  private final javax.inject.Provider<com.garvotia.dinerapp.android.ApplicationFlags> analyticsTracker;

  private final javax.inject.Provider<ResourceProvider> resourceProvider;

  /**
   * Supplies EnhancedMenuItemMapper, which is passed as the tenth presenter argument.
   */
  private final javax.inject.Provider<EnhancedMenuItemMapper> errorHandler;

  /**
   * Supplies AnalyticsTrackerImpl, which is passed as the eleventh presenter argument.
   */
  private final javax.inject.Provider<AnalyticsTrackerImpl> featureFlags;

  private final javax.inject.Provider<FlowLabelerImpl> preferences;

  private final javax.inject.Provider<com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer> configProvider;

  private final javax.inject.Provider<EnhancedMenuItemExtras> menuItemExtras;

  /**
   * Stores the providers without calling any of them, so building the factory creates no
   * dependency. A null provider only surfaces as a NullPointerException when a presenter is first
   * built.
   */
  public ComboPresenterFactory2(
      javax.inject.Provider<com.garvotia.dinerapp.android.order.restaurant.combos.cart2.EnhancedMenuItemUseCase> comboRepositoryProvider,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.restaurant.combos.cart2.AddComboToCart> comboSelectionProvider,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.restaurant.combos.cart2.ComboCartAddUseCase> comboCacheProvider,
      javax.inject.Provider<CartClearAction> menuItemRepositoryProvider, 
      javax.inject.Provider<CartRefreshAction> menuItemSelectionProvider,
      javax.inject.Provider<SchedulingBase> cartRepositoryProvider,
      javax.inject.Provider<RestaurantDisplayFormatter> priceFormatterProvider,
      javax.inject.Provider<ApplicationFlags> analyticsTrackerProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<EnhancedMenuItemMapper> errorHandlerProvider,
      javax.inject.Provider<com.garvotia.dinerapp.android.utils.analytics.AnalyticsTrackerImpl> featureFlagsProvider,
      javax.inject.Provider<FlowLabelerImpl> preferencesProvider,
      javax.inject.Provider<AppboyInitializer> configProviderProvider,
      javax.inject.Provider<EnhancedMenuItemExtras> menuItemExtrasProvider) {
    this.comboRepository = comboRepositoryProvider;
    this.comboSelection = comboSelectionProvider;
    this.comboCache = comboCacheProvider;
    this.menuItemRepository = menuItemRepositoryProvider;
    this.menuItemSelection = menuItemSelectionProvider;
    this.cartRepository = cartRepositoryProvider;
    this.priceFormatter = priceFormatterProvider;
    this.analyticsTracker = analyticsTrackerProvider;
    this.resourceProvider = resourceProviderProvider;
    this.errorHandler = errorHandlerProvider;
    this.featureFlags = featureFlagsProvider;
    this.preferences = preferencesProvider;
    this.configProvider = configProviderProvider;
    this.menuItemExtras = menuItemExtrasProvider;
  }

  @Override
  public EnhancedMenuItemPresenter get() {
    // Delegates to the static createPresenter with the stored providers, so every provider is
    // asked again on each call.
    return createPresenter(
        comboRepository,
        comboSelection,
            comboCache,
        menuItemRepository,
        menuItemSelection,
        cartRepository,
        priceFormatter,
        analyticsTracker,
        resourceProvider,
        errorHandler,
        featureFlags,
        preferences,
        configProvider,
        menuItemExtras);
  }

  /**
   * Gives exactly the same result as get(), under a named method.
   */
  public EnhancedMenuItemPresenter createPresenter() {
    return createPresenter(
        comboRepository,
        comboSelection,
            comboCache,
        menuItemRepository,
        menuItemSelection,
        cartRepository,
        priceFormatter,
        analyticsTracker,
        resourceProvider,
        errorHandler,
        featureFlags,
        preferences,
        configProvider,
        menuItemExtras);
  }

  /**
   * Calls get() on each provider in parameter order, because Java evaluates constructor arguments
   * left to right. If any provider throws, no presenter is built and the exception propagates to
   * the caller.
   */
  public static EnhancedMenuItemPresenter createPresenter(
      javax.inject.Provider<com.garvotia.dinerapp.android.order.restaurant.combos.cart2.EnhancedMenuItemUseCase> comboRepositoryProvider,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.restaurant.combos.cart2.AddComboToCart> comboSelectionProvider,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.restaurant.combos.cart2.ComboCartAddUseCase> comboCacheProvider,
      javax.inject.Provider<CartClearAction> menuItemRepositoryProvider,
      javax.inject.Provider<CartRefreshAction> menuItemSelectionProvider,
      javax.inject.Provider<SchedulingBase> cartRepositoryProvider,
      javax.inject.Provider<RestaurantDisplayFormatter> priceFormatterProvider,
      javax.inject.Provider<ApplicationFlags> analyticsTrackerProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<EnhancedMenuItemMapper> errorHandlerProvider,
      javax.inject.Provider<com.garvotia.dinerapp.android.utils.analytics.AnalyticsTrackerImpl> featureFlagsProvider,
      javax.inject.Provider<FlowLabelerImpl> preferencesProvider,
      javax.inject.Provider<AppboyInitializer> configProviderProvider,
      javax.inject.Provider<EnhancedMenuItemExtras> menuItemExtrasProvider) {
    // Each argument's position is the only link to the matching presenter constructor parameter,
    // so this order must follow that constructor's parameter list.
    return new EnhancedMenuItemPresenter(
        comboRepositoryProvider.get(),
        comboSelectionProvider.get(),
            comboCacheProvider.get(),
        menuItemRepositoryProvider.get(), 
        menuItemSelectionProvider.get(),
        cartRepositoryProvider.get(),
        priceFormatterProvider.get(),
        analyticsTrackerProvider.get(),
        resourceProviderProvider.get(),
        errorHandlerProvider.get(),
        featureFlagsProvider.get(),
        preferencesProvider.get(),
        configProviderProvider.get(),
        menuItemExtrasProvider.get());
  }

  /**
   * Static route to the same state the constructor sets up: the providers are stored and none is
   * called until get().
   */
  public static ComboPresenterFactory2 newFactory(
      javax.inject.Provider<com.garvotia.dinerapp.android.order.restaurant.combos.cart2.EnhancedMenuItemUseCase> comboRepositoryProvider,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.restaurant.combos.cart2.AddComboToCart> comboSelectionProvider,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.restaurant.combos.cart2.ComboCartAddUseCase> comboCacheProvider,
      javax.inject.Provider<CartClearAction> menuItemRepositoryProvider,
      javax.inject.Provider<CartRefreshAction> menuItemSelectionProvider,
      javax.inject.Provider<SchedulingBase> cartRepositoryProvider,
      javax.inject.Provider<RestaurantDisplayFormatter> priceFormatterProvider,
      javax.inject.Provider<ApplicationFlags> analyticsTrackerProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<EnhancedMenuItemMapper> errorHandlerProvider,
      javax.inject.Provider<com.garvotia.dinerapp.android.utils.analytics.AnalyticsTrackerImpl> featureFlagsProvider,
      javax.inject.Provider<FlowLabelerImpl> preferencesProvider,
      javax.inject.Provider<AppboyInitializer> configProviderProvider,
      javax.inject.Provider<EnhancedMenuItemExtras> menuItemExtrasProvider) {
    return new ComboPresenterFactory2(
        comboRepositoryProvider,
        comboSelectionProvider,
            comboCacheProvider,
        menuItemRepositoryProvider, 
        menuItemSelectionProvider,
        cartRepositoryProvider,
        priceFormatterProvider,
        analyticsTrackerProvider,
        resourceProviderProvider,
        errorHandlerProvider,
        featureFlagsProvider,
        preferencesProvider,
        configProviderProvider,
        menuItemExtrasProvider);
  }
}
