/*
 * Dagger factory that builds an EnterpriseMenuPresenter from thirteen providers. The constructor
 * and create only store the providers, and nothing is resolved until get. get calls
 * createPresenter, which asks each provider for one value and passes the results to the presenter
 * constructor in a fixed order. Each get yields a new presenter; whether its dependencies are
 * shared depends on the providers supplied.
 */
package com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.AddComboToCart;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.ComboCartAddUseCase;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.EnhancedMenuItemUseCase;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemExtras;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemMapper;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.domain.ChoiceSelectionRules;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartClearAction;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartRefreshAction;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTrackerImpl;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabeler;
import com.garvotia.dinerapp.android.utils.cart.ComboPriceCalculator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EnterpriseMenuPresenter_Factory implements Factory<EnterpriseMenuPresenter> {
  /**
   * Field names do not follow the types they hold, so the generic type tells which dependency a
   * provider supplies; this one supplies a SchedulingBase.
   */
  private final Provider<SchedulingBase> analyticsProvider;

  private final Provider<ComboPriceCalculator> preferencesProvider;

  private final Provider<AnalyticsTrackerImpl> cartProvider;

  private final Provider<AddComboToCart> comboProvider;

  private final Provider<ComboCartAddUseCase> comboRepositoryProvider;

  private final Provider<EnhancedMenuItemUseCase> comboExtrasProvider;

  private final Provider<ResourceProvider> stringsProvider;

  private final Provider<ChoiceSelectionRules> resourcesProvider;

  private final Provider<FlowLabeler> menuItemProvider;

  private final Provider<CartClearAction> menuItemMapperProvider;

  private final Provider<CartRefreshAction> imageProvider;

  private final Provider<EnhancedMenuItemMapper> enterpriseMenuProvider;

  private final Provider<EnhancedMenuItemExtras> menuItemExtrasProvider;

  /**
   * The parameters arrive in a different order from the field declarations. Each assignment below
   * pairs a parameter with the field of the same name, so reordering either list needs matching
   * edits here.
   */
  public EnterpriseMenuPresenter_Factory(
      Provider<SchedulingBase> analyticsProvider,
      Provider<ComboPriceCalculator> preferencesProvider,
      Provider<ResourceProvider> stringsProvider,
      Provider<AnalyticsTrackerImpl> cartProvider, Provider<EnhancedMenuItemUseCase> comboExtrasProvider,
      Provider<ComboCartAddUseCase> comboRepositoryProvider, Provider<AddComboToCart> comboProvider,
      Provider<CartClearAction> menuItemMapperProvider,
      Provider<CartRefreshAction> imageProvider,
      Provider<FlowLabeler> menuItemProvider,
      Provider<EnhancedMenuItemMapper> enterpriseMenuProvider,
      Provider<ChoiceSelectionRules> resourcesProvider,
      Provider<EnhancedMenuItemExtras> menuItemExtrasProvider) {
    // Only references are stored and no provider is called, so resolving dependencies is deferred
    // to get.
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.stringsProvider = stringsProvider;
    this.cartProvider = cartProvider;
    this.comboExtrasProvider = comboExtrasProvider;
    this.comboRepositoryProvider = comboRepositoryProvider;
    this.comboProvider = comboProvider;
    this.menuItemMapperProvider = menuItemMapperProvider;
    this.imageProvider = imageProvider;
    this.menuItemProvider = menuItemProvider;
    this.enterpriseMenuProvider = enterpriseMenuProvider;
    this.resourcesProvider = resourcesProvider;
    this.menuItemExtrasProvider = menuItemExtrasProvider;
  }

  @Override
  public EnterpriseMenuPresenter get() {
    // Forwards the stored providers in constructor-parameter order, which createPresenter also
    // uses.
    return createPresenter(analyticsProvider, preferencesProvider, stringsProvider, cartProvider, comboExtrasProvider, comboRepositoryProvider, comboProvider, menuItemMapperProvider, imageProvider, menuItemProvider, enterpriseMenuProvider, resourcesProvider, menuItemExtrasProvider);
  }

  /**
   * Static, so a presenter can be built without a factory instance. All thirteen provider types
   * differ, so a swapped argument here or in the presenter call fails to compile rather than
   * passing the wrong dependency.
   */
  public static EnterpriseMenuPresenter createPresenter(
      Provider<SchedulingBase> analyticsProvider,
      Provider<ComboPriceCalculator> preferencesProvider,
      Provider<ResourceProvider> stringsProvider,
      Provider<AnalyticsTrackerImpl> cartProvider, Provider<EnhancedMenuItemUseCase> comboExtrasProvider,
      Provider<ComboCartAddUseCase> comboRepositoryProvider, Provider<AddComboToCart> comboProvider,
      Provider<CartClearAction> menuItemMapperProvider,
      Provider<CartRefreshAction> imageProvider,
      Provider<FlowLabeler> menuItemProvider,
      Provider<EnhancedMenuItemMapper> enterpriseMenuProvider,
      Provider<ChoiceSelectionRules> resourcesProvider,
      Provider<EnhancedMenuItemExtras> menuItemExtrasProvider) {
    // Providers are resolved left to right; one that throws stops construction before the
    // presenter exists.
    return new EnterpriseMenuPresenter(analyticsProvider.get(), preferencesProvider.get(), stringsProvider.get(), cartProvider.get(), comboExtrasProvider.get(), comboRepositoryProvider.get(), comboProvider.get(), menuItemMapperProvider.get(), imageProvider.get(), menuItemProvider.get(), enterpriseMenuProvider.get(), resourcesProvider.get(), menuItemExtrasProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a factory without resolving any of them.
   */
  public static EnterpriseMenuPresenter_Factory create(
      Provider<SchedulingBase> analyticsProvider,
      Provider<ComboPriceCalculator> preferencesProvider,
      Provider<ResourceProvider> stringsProvider,
      Provider<AnalyticsTrackerImpl> cartProvider, Provider<EnhancedMenuItemUseCase> comboExtrasProvider,
      Provider<ComboCartAddUseCase> comboRepositoryProvider, Provider<AddComboToCart> comboProvider,
      Provider<CartClearAction> menuItemMapperProvider,
      Provider<CartRefreshAction> imageProvider,
      Provider<FlowLabeler> menuItemProvider,
      Provider<EnhancedMenuItemMapper> enterpriseMenuProvider,
      Provider<ChoiceSelectionRules> resourcesProvider,
      Provider<EnhancedMenuItemExtras> menuItemExtrasProvider) {
    return new EnterpriseMenuPresenter_Factory(analyticsProvider, preferencesProvider, stringsProvider, cartProvider, comboExtrasProvider, comboRepositoryProvider, comboProvider, menuItemMapperProvider, imageProvider, menuItemProvider, enterpriseMenuProvider, resourcesProvider, menuItemExtrasProvider);
  }
}
