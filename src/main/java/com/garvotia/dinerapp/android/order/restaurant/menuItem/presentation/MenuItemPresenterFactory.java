/*
 * Dagger factory that builds MenuItemPresenter from eighteen providers covering scheduling,
 * loading, choice mapping, cart use cases, quantity handling, the add button and analytics. Both
 * get and provide end in provideInstance, which resolves every provider on each call and passes
 * the results to the presenter's constructor, so each get yields a new presenter. newInstance
 * takes the same dependencies already resolved and builds the presenter directly.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation;

import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartClearAction;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartDataFetcher;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartRefreshAction;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartSyncUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.ChoiceGroupToggleMapper;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.ChoiceSelectionMapper;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CouponEligibilityUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.ItemAvailabilityCheck;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.ItemOptionToggleUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.MenuItemDetailLoader;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.MenuItemsLoader;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.QuantityParser;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.QuantityUpdater;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupMapper;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.header.MenuItemHeaderMapper;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.addbutton.AddButtonModelBuilder;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuItemPresenterFactory implements Factory<MenuItemPresenter> {
  /**
   * The provider fields are assigned once in the constructor and only read afterwards; nothing in
   * the class reassigns them.
   */
  private Provider<SchedulingBase> schedulerProvider;

  /**
   * Providers stay unresolved until provideInstance calls get, so building this factory does no
   * loading or mapping work.
   */
  private Provider<MenuItemDetailLoader> menuItemDetailLoaderProvider;

  private Provider<MenuItemsLoader> menuItemsLoaderProvider;

  private Provider<ChoiceSelectionMapper> choiceSelectionMapperProvider;

  private Provider<ChoiceGroupToggleMapper> choiceGroupToggleMapperProvider;

  private Provider<ItemOptionToggleUseCase> itemOptionToggleUseCaseProvider;

  private Provider<CartSyncUseCase> cartSyncUseCaseProvider;

  private Provider<CouponEligibilityUseCase> couponEligibilityUseCaseProvider;

  private Provider<CartClearAction> cartClearActionProvider;

  private Provider<CartRefreshAction> cartRefreshActionProvider;

  private Provider<ItemAvailabilityCheck> itemAvailabilityCheckProvider;

  private Provider<CartDataFetcher> cartDataFetcherProvider;

  private Provider<QuantityParser> quantityParserProvider;

  private Provider<QuantityUpdater> quantityUpdaterProvider;

  private Provider<MenuItemHeaderMapper> menuItemHeaderMapperProvider;

  private Provider<ChoiceGroupMapper> choiceGroupMapperProvider;

  /**
   * Supplies the AddButtonModelBuilder, passed to the presenter as the seventeenth argument.
   */
  private Provider<AddButtonModelBuilder> menuItemHelperProvider;

  /**
   * Supplies the MenuItemAnalytics, passed as the last argument; how that object is built depends
   * on the provider bound here.
   */
  private Provider<MenuItemAnalytics> menuItemAnalyticsProvider;

  /**
   * The parameter order matches provideInstance and newInstance. Each provider is stored exactly
   * as given, with no resolving and no null check at this point.
   */
  public MenuItemPresenterFactory(Provider<SchedulingBase> schedulerProvider,
      Provider<MenuItemDetailLoader> menuItemDetailLoaderProvider,
      Provider<MenuItemsLoader> menuItemsLoaderProvider,
      Provider<ChoiceSelectionMapper> choiceSelectionMapperProvider,
      Provider<ChoiceGroupToggleMapper> choiceGroupToggleMapperProvider,
      Provider<ItemOptionToggleUseCase> itemOptionToggleUseCaseProvider,
      Provider<CartSyncUseCase> cartSyncUseCaseProvider,
      Provider<CouponEligibilityUseCase> couponEligibilityUseCaseProvider,
      Provider<CartClearAction> cartClearActionProvider,
      Provider<CartRefreshAction> cartRefreshActionProvider,
      Provider<ItemAvailabilityCheck> itemAvailabilityCheckProvider,
      Provider<CartDataFetcher> cartDataFetcherProvider,
      Provider<QuantityParser> quantityParserProvider,
      Provider<QuantityUpdater> quantityUpdaterProvider,
      Provider<MenuItemHeaderMapper> menuItemHeaderMapperProvider,
      Provider<ChoiceGroupMapper> choiceGroupMapperProvider,
      Provider<AddButtonModelBuilder> menuItemHelperProvider,
      Provider<MenuItemAnalytics> menuItemAnalyticsProvider) {
    this.schedulerProvider = schedulerProvider;
    this.menuItemDetailLoaderProvider = menuItemDetailLoaderProvider;
    this.menuItemsLoaderProvider = menuItemsLoaderProvider;
    this.choiceSelectionMapperProvider = choiceSelectionMapperProvider;
    this.choiceGroupToggleMapperProvider = choiceGroupToggleMapperProvider;
    this.itemOptionToggleUseCaseProvider = itemOptionToggleUseCaseProvider;
    this.cartSyncUseCaseProvider = cartSyncUseCaseProvider;
    this.couponEligibilityUseCaseProvider = couponEligibilityUseCaseProvider;
    this.cartClearActionProvider = cartClearActionProvider;
    this.cartRefreshActionProvider = cartRefreshActionProvider;
    this.itemAvailabilityCheckProvider = itemAvailabilityCheckProvider;
    this.cartDataFetcherProvider = cartDataFetcherProvider;
    this.quantityParserProvider = quantityParserProvider;
    this.quantityUpdaterProvider = quantityUpdaterProvider;
    this.menuItemHeaderMapperProvider = menuItemHeaderMapperProvider;
    this.choiceGroupMapperProvider = choiceGroupMapperProvider;
    this.menuItemHelperProvider = menuItemHelperProvider;
    this.menuItemAnalyticsProvider = menuItemAnalyticsProvider;
  }

  /**
   * Called each time a MenuItemPresenter is requested through this factory; it adds nothing beyond
   * provide.
   */
  @Override
  public MenuItemPresenter get() {
    return provide();
  }

  /**
   * Passes the stored providers, in constructor order, to provideInstance.
   */
  public MenuItemPresenter provide() {
    return provideInstance(schedulerProvider, menuItemDetailLoaderProvider, menuItemsLoaderProvider, choiceSelectionMapperProvider, choiceGroupToggleMapperProvider, itemOptionToggleUseCaseProvider, cartSyncUseCaseProvider, couponEligibilityUseCaseProvider, cartClearActionProvider, cartRefreshActionProvider, itemAvailabilityCheckProvider, cartDataFetcherProvider, quantityParserProvider, quantityUpdaterProvider, menuItemHeaderMapperProvider, choiceGroupMapperProvider, menuItemHelperProvider, menuItemAnalyticsProvider);
  }

  /**
   * Each provider's get runs once per call, in argument order, so any provider that creates
   * objects does that work here. Whether two presenters share a dependency rests entirely on that
   * provider's scope.
   */
  public static MenuItemPresenter provideInstance(Provider<SchedulingBase> schedulerProvider,
      Provider<MenuItemDetailLoader> menuItemDetailLoaderProvider,
      Provider<MenuItemsLoader> menuItemsLoaderProvider,
      Provider<ChoiceSelectionMapper> choiceSelectionMapperProvider,
      Provider<ChoiceGroupToggleMapper> choiceGroupToggleMapperProvider,
      Provider<ItemOptionToggleUseCase> itemOptionToggleUseCaseProvider,
      Provider<CartSyncUseCase> cartSyncUseCaseProvider,
      Provider<CouponEligibilityUseCase> couponEligibilityUseCaseProvider,
      Provider<CartClearAction> cartClearActionProvider,
      Provider<CartRefreshAction> cartRefreshActionProvider,
      Provider<ItemAvailabilityCheck> itemAvailabilityCheckProvider,
      Provider<CartDataFetcher> cartDataFetcherProvider,
      Provider<QuantityParser> quantityParserProvider,
      Provider<QuantityUpdater> quantityUpdaterProvider,
      Provider<MenuItemHeaderMapper> menuItemHeaderMapperProvider,
      Provider<ChoiceGroupMapper> choiceGroupMapperProvider,
      Provider<AddButtonModelBuilder> menuItemHelperProvider,
      Provider<MenuItemAnalytics> menuItemAnalyticsProvider) {
    // All eighteen argument types differ, so an argument in the wrong position fails to compile.
    // Adding, removing or reordering a presenter constructor parameter means changing the fields,
    // the constructor, provide, provideInstance and newInstance together.
    return new MenuItemPresenter(schedulerProvider.get(), menuItemDetailLoaderProvider.get(), menuItemsLoaderProvider.get(), choiceSelectionMapperProvider.get(), choiceGroupToggleMapperProvider.get(), itemOptionToggleUseCaseProvider.get(), cartSyncUseCaseProvider.get(), couponEligibilityUseCaseProvider.get(), cartClearActionProvider.get(), cartRefreshActionProvider.get(), itemAvailabilityCheckProvider.get(), cartDataFetcherProvider.get(), quantityParserProvider.get(), quantityUpdaterProvider.get(), menuItemHeaderMapperProvider.get(), choiceGroupMapperProvider.get(), menuItemHelperProvider.get(), menuItemAnalyticsProvider.get());
  }

  /**
   * For callers that already hold every dependency; builds the presenter directly without going
   * through providers.
   */
  public static MenuItemPresenter newInstance(SchedulingBase scheduler,
      MenuItemDetailLoader menuItemDetailLoader,
      MenuItemsLoader menuItemsLoader,
      ChoiceSelectionMapper choiceSelectionMapper,
      ChoiceGroupToggleMapper choiceGroupToggleMapper,
      ItemOptionToggleUseCase itemOptionToggleUseCase,
      CartSyncUseCase cartSyncUseCase,
      CouponEligibilityUseCase couponEligibilityUseCase,
      CartClearAction cartClearAction,
      CartRefreshAction cartRefreshAction,
      ItemAvailabilityCheck itemAvailabilityCheck,
      CartDataFetcher cartDataFetcher,
      QuantityParser quantityParser,
      QuantityUpdater quantityUpdater,
      MenuItemHeaderMapper menuItemHeaderMapper,
      ChoiceGroupMapper choiceGroupMapper,
      AddButtonModelBuilder menuItemHelper,
      MenuItemAnalytics menuItemAnalytics) {
    // Uses the same argument order as provideInstance, so both paths build an equal setup from
    // equal inputs.
    return new MenuItemPresenter(scheduler, menuItemDetailLoader, menuItemsLoader, choiceSelectionMapper, choiceGroupToggleMapper, itemOptionToggleUseCase, cartSyncUseCase, couponEligibilityUseCase, cartClearAction, cartRefreshAction, itemAvailabilityCheck, cartDataFetcher, quantityParser, quantityUpdater, menuItemHeaderMapper, choiceGroupMapper, menuItemHelper, menuItemAnalytics);
  }
}
