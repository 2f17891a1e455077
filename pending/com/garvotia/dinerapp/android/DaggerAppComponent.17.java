package com.garvotia.dinerapp.android;

import android.content.SharedPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.EventsStore;
import com.garvotia.dinerapp.android.dataServices.cart2.PreferenceCache;
import com.garvotia.dinerapp.android.dataServices.cart2.SavedAddressPrefs;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.modules.EmptySetModule;
import com.garvotia.dinerapp.android.mvvm.AbsViewModelActivityInjector;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.EnhancedMenuItemUseCase_Factory;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemActivity;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemExtras;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemExtrasProvider;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemInjector;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemMapperFactory;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemModule_ProvideExtrasFactory;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemPresenter;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemPresenter_Factory;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.defaults.EnterpriseMenuModule_ProvideDefaultsFactory;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.di.EnterpriseMenuExtrasModule_ProvideExtrasFactory;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.di.EnterpriseMenuExtrasReader;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.di.EnterpriseMenuInjector;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation.EnterpriseMenuActivity;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation.EnterpriseMenuActivityInjector;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation.EnterpriseMenuAdapter;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation.EnterpriseMenuAdapterFactory;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation.EnterpriseMenuPresenter;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation.EnterpriseMenuPresenter_Factory;
import com.garvotia.dinerapp.android.navigation.SchedulingUseCaseFactory;
import com.garvotia.dinerapp.android.utils.ContextResourceProviderFactory;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTrackerImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// Dependency-injection component of the application.
public final class DaggerAppComponent implements AppComponent {
  private BaseApplication application;

  private SchedulingUseCaseFactory cBHolder;

  private com.garvotia.dinerapp.android.order.restaurant.combos.cart2.AddComboToCartFactory
      comboCartFactory;

  private com.garvotia.dinerapp.android.order.restaurant.combos.cart2.ComboCartAddUseCase_Factory
      comboItemFactory;

  private com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ChoiceGroupMapperFactory
      comboPresenterFactory;

  private com.garvotia.dinerapp.android.utils.cart.ComboPriceCalculatorFactory comboFormatter;

  private ContextResourceProviderFactory beHolder;

  private com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.MenuItemRepositoryFactory
      menuItemRepositoryFactoryProvider;

  private com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatterFactory
      preferencesManager;

  private Provider<FlagResolver> eventBus;

  private com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartClearActionFactory
      menuItemInteractor;

  private com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartRefreshActionFactory
      menuItemConverter;

  private Provider<SharedPreferences> sharedPreferencesProvider2;

  private com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerFactory addressBook;

  private Provider<AnalyticsTrackerImpl> analyticsProvider2;

  private Provider<EventsStore> cacheProvider;

  private Provider<PreferenceCache> dataServiceFactory;

  private Provider<SavedAddressPrefs> apiService;

  private Provider<AppboyInitializer> analyticsProvider3;

  /**
   * Collects the inputs for the component. build succeeds only after an application has been
   * supplied.
   */
  private static final class Builder implements AppComponent.Builder {
    private BaseApplication application;

    private EmptySetModule appModule;

    @Override
    public AppComponent build() {
      // The module is optional. A builder left without one gets a fresh default instance.
      if (appModule == null) {
        this.appModule = new EmptySetModule();
      }

      // bindApplication is the only place that sets this field. A builder that was never given an
      // application fails here instead of producing a component without one.
      if (application == null) {
        throw new IllegalStateException(BaseApplication.class.getCanonicalName() + " must be set");
      }

      return new DaggerAppComponent(this);
    }

    @Override
    public AppComponent.Builder application(BaseApplication application) {
      return bindApplication(application);
    }

    /**
     * Rejects null at once, so the check in build fires only when this was never called. Returns
     * the same builder for chaining.
     */
    public Builder bindApplication(BaseApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Injects EnhancedMenuItemActivity. Each instance of this subcomponent creates one presenter
   * lazily and reuses it for every inject call.
   */
  private final class EnhancedMenuItemSubcomponent implements EnhancedMenuItemInjector {
    private Provider<EnhancedMenuItemExtras> extrasProvider;

    private EnhancedMenuItemMapperFactory presenterFactory;

    private EnhancedMenuItemExtrasProvider module;

    private EnhancedMenuItemUseCase_Factory menuItemFactory;

    private Provider<EnhancedMenuItemPresenter> presenterProvider;

    private EnhancedMenuItemSubcomponent(EnhancedMenuItemExtrasProvider module) {
      initialize(module);
    }

    /**
     * Reads the outer component's fields when it runs. Those fields must already be assigned
     * before this subcomponent is constructed, and later reassignments are not seen here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EnhancedMenuItemExtrasProvider module) {
      // Each subcomponent gets its own mapper factory. It must exist before menuItemFactory and
      // presenterProvider, which both receive it.
      this.presenterFactory =
          EnhancedMenuItemMapperFactory.ofProviders(
              DaggerAppComponent.this.beHolder,
              DaggerAppComponent.this.comboPresenterFactory,
              DaggerAppComponent.this.comboFormatter);

      this.menuItemFactory =
          EnhancedMenuItemUseCase_Factory.create(menuItemRepositoryFactoryProvider, presenterFactory);

      // The null check happens before the module is wrapped. A null module therefore fails during
      // construction, not on the first request for the extras.
      this.module = Preconditions.checkNotNull(module);
      this.extrasProvider =
          DoubleCheck.provider(EnhancedMenuItemModule_ProvideExtrasFactory.create(this.module));
      // DoubleCheck caches the first presenter built, so the factory runs at most once and
      // repeated injections share that instance.
      this.presenterProvider =
          DoubleCheck.provider(
              EnhancedMenuItemPresenter_Factory.create(
                  menuItemFactory,
                  comboCartFactory,
                  comboItemFactory,
                  menuItemInteractor,
                  menuItemConverter,
                  cBHolder,
                  preferencesManager,
                  ApplicationFlagsFactoryBridgeCompiled.create(),
                  beHolder,
                  presenterFactory,
                  analyticsProvider2,
                  addressBook,
                  analyticsProvider3,
                  extrasProvider));
    }

    @Override
    public void inject(EnhancedMenuItemActivity activity) {
      injectEnhancedMenuItemActivity(activity);
    }

    private EnhancedMenuItemActivity injectEnhancedMenuItemActivity(
        EnhancedMenuItemActivity instance) {
      // The first injection builds the presenter here; later calls return the cached one.
      AbsViewModelActivityInjector.injectViewModelFactory(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Injects EnterpriseMenuActivity with both a presenter and an adapter. Each is cached once per
   * subcomponent instance.
   */
  private final class EnterpriseMenuSubcomponent implements EnterpriseMenuInjector {
    private Provider<EnhancedMenuItemExtras> extrasProvider;

    private EnterpriseMenuExtrasReader module;

    private Provider<EnterpriseMenuPresenter> presenterProvider;

    private EnhancedMenuItemMapperFactory presenterFactory;

    private Provider<EnterpriseMenuAdapter> viewModelProvider;

    private EnhancedMenuItemUseCase_Factory menuItemFactory;

    private EnterpriseMenuSubcomponent(EnterpriseMenuExtrasReader module) {
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EnterpriseMenuExtrasReader module) {
      this.presenterFactory =
          EnhancedMenuItemMapperFactory.ofProviders(
              DaggerAppComponent.this.beHolder,
              DaggerAppComponent.this.comboPresenterFactory,
              DaggerAppComponent.this.comboFormatter);

      this.menuItemFactory =
          EnhancedMenuItemUseCase_Factory.create(
              menuItemRepositoryFactoryProvider, presenterFactory);

      this.module = Preconditions.checkNotNull(module);
      this.extrasProvider =
          DoubleCheck.provider(EnterpriseMenuExtrasModule_ProvideExtrasFactory.create(this.module));
      // provideDefaults() is called once, during initialize. Its result goes to the presenter
      // factory directly rather than through a provider.
      this.presenterProvider =
          DoubleCheck.provider(
              EnterpriseMenuPresenter_Factory.create(
                  cBHolder,
                  comboFormatter,
                  beHolder,
                  analyticsProvider2,
                  menuItemFactory,
                  comboItemFactory,
                  comboCartFactory,
                  menuItemInteractor,
                  menuItemConverter,
                  addressBook,
                  presenterFactory,
                  EnterpriseMenuModule_ProvideDefaultsFactory.provideDefaults(),
                  extrasProvider));
      // Must come after presenterProvider because it takes that provider. Any presenter the
      // adapter obtains through it is the same cached instance the activity receives.
      this.viewModelProvider =
          DoubleCheck.provider(EnterpriseMenuAdapterFactory.create(presenterProvider, eventBus));
    }

    @Override
    public void inject(EnterpriseMenuActivity activity) {
      injectEnterpriseMenuActivity(activity);
    }

    private EnterpriseMenuActivity injectEnterpriseMenuActivity(EnterpriseMenuActivity instance) {
      // The presenter is fetched before the adapter is injected, so it is already cached when the
      // adapter provider runs.
      AbsViewModelActivityInjector.injectViewModelFactory(instance, presenterProvider.get());
      EnterpriseMenuActivityInjector.injectAdapter(instance, viewModelProvider.get());
      return instance;
    }
  }
}
