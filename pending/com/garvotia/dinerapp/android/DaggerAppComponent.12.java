package com.garvotia.dinerapp.android;

import android.content.SharedPreferences;
import com.garvotia.client.api.request.ApiClient;
import com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsActivity;
import com.garvotia.dinerapp.android.dataServices.cart2.AppFlagsPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.OrderRepository;
import com.garvotia.dinerapp.android.dataServices.cart2.PromoCodePrefs;
import com.garvotia.dinerapp.android.login.LoginActivity;
import com.garvotia.dinerapp.android.modules.DefaultCryptoProvider;
import com.garvotia.dinerapp.android.navigation.BottomNavigationActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityV2;
import com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptActivity;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboItemActivity;
import com.garvotia.dinerapp.android.order.restaurant.coupons.presentation.CouponsActivity;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemActivity;
import com.garvotia.dinerapp.android.preferences.presentation.DevPreferenceActivity;
import com.garvotia.dinerapp.android.review.base.presentation.ReviewActivity;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.EmptyEventPropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.LoyaltyPropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.MenuItemBadgePropertyFactory;
import com.garvotia.dinerapp.android.utils.analytics.eventproperties.TransactionParamsFactory;
import com.garvotia.dinerapp.android.welcome.presentation.WelcomeActivity;

import java.util.Set;

/*
 * Member-injection methods that fill the dependencies of the app's activities.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * No b overload assigns any of these fields; each one only reads them. They must be set before
   * any injection runs, or the first get() on an unset provider field throws a
   * NullPointerException.
   */
  private com.garvotia.dinerapp.android.modules.ResourcesProvider appModule;
  private DefaultCryptoProvider appModule2;
  /**
   * Provider fields are resolved with get() at the moment an activity is injected. Whether two
   * get() calls return the same object depends on how the binding is set up, not on these methods.
   */
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter> stringDecrypterProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.analytics2.NewRelicTracker> newRelicTrackerProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.events.SessionEventListener> clickstreamProvider;
  private javax.inject.Provider<ApiClient> apiClientProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.analytics.AnalyticsTrackerImpl> analyticsProvider2;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.taplytics.TaplyticsManager> adProvider;
  private MenuItemBadgePropertyFactory menuItemBadgePropertyFactory;
  private EmptyEventPropertyFactory emptyEventPropertyFactory;
  private LoyaltyPropertyFactory loyaltyPropertyFactory;
  private com.garvotia.dinerapp.android.utils.analytics.eventproperties.UtmParamsFactory utmParamsFactory;
  private TransactionParamsFactory transactionParamsFactory;
  private com.garvotia.dinerapp.android.utils.analytics.eventproperties.AppEntryMethodParamsFactory appEntryMethodParamsFactory;
  private com.garvotia.dinerapp.android.utils.analytics.tracking.hits.eventproperties.CustomerIdDimensionFactory customerIdDimensionFactory;
  private com.garvotia.dinerapp.android.utils.network.TrackerFactory trackerFactory;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions.BrowserIdDimension> browserIdDimensionProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions.AppsFlyerDeviceIdDimension> appsFlyerDeviceIdDimensionProvider;
  private javax.inject.Provider<Set<com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions.OneTimeDimension>> oneTimeDimensionsProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.analytics.globalproperties.AdvertisingIdProperty> advertisingIdPropertyProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.analytics.globalproperties.BrandProperty> brandPropertyProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.analytics.globalproperties.DinerTypeProperty> dinerTypePropertyProvider;
  private javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.experiments.FlagStore> debugSettingsProvider;
  /**
   * eventBus supplies the FlagResolver. It fills the flag resolver of the login, main, checkout,
   * account settings and dev preference activities, and the navigator of ComboItemActivity, so
   * rebinding it changes all six.
   */
  private javax.inject.Provider<com.garvotia.dinerapp.android.experiments.FlagResolver> eventBus;
  private javax.inject.Provider<OrderRepository> dataServiceProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer> analyticsProvider3;
  /**
   * cartProvider3 supplies the CartService. It fills the base cart service, MainActivity's cart
   * state and CheckoutActivity's cart item mapper.
   */
  private javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.CartService> cartProvider3;
  private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.network.NetworkClient> networkClientProvider;
  private javax.inject.Provider<AppFlagsPrefs> appFlagsPrefsProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.launch.AppLaunchTracker> appLaunchTrackerProvider;
  /**
   * cartCheckoutProvider supplies the SessionManager. It feeds both the base session manager and
   * MainActivityInjector.setSessionManager.
   */
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.session.SessionManager> cartCheckoutProvider;
  private javax.inject.Provider<ObservableRequestRunner> observableRequestRunnerProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.account.ContentfulRepository> contentfulRepositoryProvider;
  /**
   * networkHelper is the AnalyticsTracker every BaseActivityInjector block uses.
   * analyticsProvider2, the AnalyticsTrackerImpl, is a separate provider that login, bottom
   * navigation, main, checkout, menu item and account settings also receive through their own
   * injectors.
   */
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker> networkHelper;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.appboy.DeferredAppboyLifecycleCallbacks> appboyLifecycleCallbacksProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.shortcuts.ShortcutController> accountSettingsProvider;
  /**
   * orderTrackingProvider supplies the SurveyLauncher, which only ReceiptActivity receives here.
   */
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.survey.SurveyLauncher> orderTrackingProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.tracking.CheckoutEventDispatcher> checkoutFeatureProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.tracking.CheckoutStateMapper> checkoutPresenterProvider;
  private com.garvotia.dinerapp.android.dataServices.cart2.ApiFactory apiFactory;
  private com.garvotia.dinerapp.android.account.eat24Sunsetting.data.Eat24SunsettingStorageFactory eat24SunsettingStorageFactory;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.FileStorage> fileStorageProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository> receiptProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover.SoftCutoverDialogCoordinator> eat24SunsettingProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.login.form.model.LoadingState> loginFormProvider;
  private javax.inject.Provider<PromoCodePrefs> promoCodePrefsProvider;
  /**
   * accountProvider supplies AppPreferences. It fills the base user session, WelcomeActivity's own
   * user session and DevPreferenceActivity's app preferences.
   */
  private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences> accountProvider;
  /**
   * connectivityChecker supplies the CrashLogger, which only MainActivity receives here.
   */
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.logging.CrashLogger> connectivityChecker;

  /**
   * Every block that uses BaseActivityInjector runs its nine calls first, in the same order,
   * before the activity's own injector. The welcome injector then takes its own user session and
   * permission helper, drawn from the same sources as the base ones.
   */
  private WelcomeActivity b(WelcomeActivity instance) {
    com.garvotia.dinerapp.android.BaseActivityInjector.injectUserSession(instance, accountProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectAnalyticsTracker(instance, networkHelper.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSessionManager(instance, cartCheckoutProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectContextHelper(instance, contextHelper());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSearchResultsRefresher(instance, searchResultsRefresher());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSoftCutoverDialogCoordinator(instance, eat24SunsettingProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectCartService(instance, cartProvider3.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectPermissionHelper(instance, permissionHelper());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.welcome.presentation.WelcomeActivityInjector.injectUserSession(instance, accountProvider.get());
    com.garvotia.dinerapp.android.welcome.presentation.WelcomeActivityInjector.injectPresenter(instance, welcomePresenter());
    com.garvotia.dinerapp.android.welcome.presentation.WelcomeActivityInjector.injectPermissionHelper(instance, permissionHelper());
    // Each overload returns the instance it was given, not a copy, so the caller keeps working
    // with the same activity.
    return instance;
  }

  /**
   * The login injector receives analyticsProvider2 on top of the base networkHelper tracker. Both
   * are set, each through a different injector.
   */
  private LoginActivity b(LoginActivity instance) {
    com.garvotia.dinerapp.android.BaseActivityInjector.injectUserSession(instance, accountProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectAnalyticsTracker(instance, networkHelper.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSessionManager(instance, cartCheckoutProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectContextHelper(instance, contextHelper());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSearchResultsRefresher(instance, searchResultsRefresher());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSoftCutoverDialogCoordinator(instance, eat24SunsettingProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectCartService(instance, cartProvider3.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectPermissionHelper(instance, permissionHelper());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.login.LoginActivityInjector.injectDinerInfoFetcher(instance, dinerInfoFetcher());
    com.garvotia.dinerapp.android.login.LoginActivityInjector.injectNewRelicTracker(instance, newRelicTrackerProvider.get());
    com.garvotia.dinerapp.android.login.LoginActivityInjector.injectStringDecrypter(instance, stringDecrypterProvider.get());
    com.garvotia.dinerapp.android.login.LoginActivityInjector.injectLoadingState(instance, loginFormProvider.get());
    // The Google login listener comes from googleLoginListener() at injection time, not from a
    // held field.
    com.garvotia.dinerapp.android.login.LoginActivityInjector.injectGoogleLoginListener(instance, googleLoginListener());
    com.garvotia.dinerapp.android.login.LoginActivityInjector.injectFlagResolver(instance, eventBus.get());
    com.garvotia.dinerapp.android.login.LoginActivityInjector.injectAnalyticsTracker(instance, analyticsProvider2.get());
    return instance;
  }

  /**
   * Only the nine base members are set here. Every other block that calls BaseActivityInjector
   * repeats exactly these nine calls in this order, so a new base member has to be added to each
   * of them.
   */
  private BaseActivity b(BaseActivity instance) {
    com.garvotia.dinerapp.android.BaseActivityInjector.injectUserSession(instance, accountProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectAnalyticsTracker(instance, networkHelper.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSessionManager(instance, cartCheckoutProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectContextHelper(instance, contextHelper());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSearchResultsRefresher(instance, searchResultsRefresher());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSoftCutoverDialogCoordinator(instance, eat24SunsettingProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectCartService(instance, cartProvider3.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectPermissionHelper(instance, permissionHelper());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    return instance;
  }

  /**
   * Besides the base set, only the review presenter is filled.
   */
  private ReviewActivity b(ReviewActivity instance) {
    com.garvotia.dinerapp.android.BaseActivityInjector.injectUserSession(instance, accountProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectAnalyticsTracker(instance, networkHelper.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSessionManager(instance, cartCheckoutProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectContextHelper(instance, contextHelper());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSearchResultsRefresher(instance, searchResultsRefresher());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSoftCutoverDialogCoordinator(instance, eat24SunsettingProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectCartService(instance, cartProvider3.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectPermissionHelper(instance, permissionHelper());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.review.base.presentation.ReviewActivityInjector.injectPresenter(instance, reviewPresenter());
    return instance;
  }

  /**
   * The base nine come first, then the three bottom navigation members.
   */
  private BottomNavigationActivity b(BottomNavigationActivity instance) {
    com.garvotia.dinerapp.android.BaseActivityInjector.injectUserSession(instance, accountProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectAnalyticsTracker(instance, networkHelper.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSessionManager(instance, cartCheckoutProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectContextHelper(instance, contextHelper());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSearchResultsRefresher(instance, searchResultsRefresher());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSoftCutoverDialogCoordinator(instance, eat24SunsettingProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectCartService(instance, cartProvider3.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectPermissionHelper(instance, permissionHelper());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    // The fragment factory comes from TabFragmentFactoryProvider.createInstance() on each
    // injection rather than from a provider field.
    com.garvotia.dinerapp.android.navigation.BottomNavigationActivityInjector.injectFragmentFactory(instance, com.garvotia.dinerapp.android.navigation.TabFragmentFactoryProvider.createInstance());
    com.garvotia.dinerapp.android.navigation.BottomNavigationActivityInjector.injectRelay(instance, relay());
    com.garvotia.dinerapp.android.navigation.BottomNavigationActivityInjector.injectAnalyticsTracker(instance, analyticsProvider2.get());
    return instance;
  }

  /**
   * MainActivity gets the base nine, then the same three BottomNavigationActivityInjector calls as
   * BottomNavigationActivity, then its own setters. Dropping the middle group would leave the
   * fragment factory, relay and analytics tracker unset for this activity.
   */
  private MainActivity b(MainActivity instance) {
    com.garvotia.dinerapp.android.BaseActivityInjector.injectUserSession(instance, accountProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectAnalyticsTracker(instance, networkHelper.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSessionManager(instance, cartCheckoutProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectContextHelper(instance, contextHelper());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSearchResultsRefresher(instance, searchResultsRefresher());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSoftCutoverDialogCoordinator(instance, eat24SunsettingProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectCartService(instance, cartProvider3.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectPermissionHelper(instance, permissionHelper());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.navigation.BottomNavigationActivityInjector.injectFragmentFactory(instance, com.garvotia.dinerapp.android.navigation.TabFragmentFactoryProvider.createInstance());
    com.garvotia.dinerapp.android.navigation.BottomNavigationActivityInjector.injectRelay(instance, relay());
    com.garvotia.dinerapp.android.navigation.BottomNavigationActivityInjector.injectAnalyticsTracker(instance, analyticsProvider2.get());
    MainActivityInjector.setAppConfig(instance, appConfig());
    MainActivityInjector.setDeepLinkHandler(instance, deepLinkResolver());
    // receiptPresenter() also feeds CheckoutActivity's receipt presenter.
    MainActivityInjector.setReceiptPresenter(instance, receiptPresenter());
    MainActivityInjector.setLocationManager(instance, locationManager());
    MainActivityInjector.setCartProcessor(instance, cartProcessor());
    MainActivityInjector.setNotificationService(instance, notificationService());
    // userRepository() also feeds CheckoutActivity's cart interactor.
    MainActivityInjector.setUserRepository(instance, userRepository());
    MainActivityInjector.setNotificationHandler(instance, notificationHandler());
    // The cart state is drawn from cartProvider3, the same CartService provider as the base cart
    // service set above.
    MainActivityInjector.setCartState(instance, cartProvider3.get());
    MainActivityInjector.setErrorMapper(instance, errorMapper());
    MainActivityInjector.setStartupController(instance, startupController());
    MainActivityInjector.setPastOrdersRouter(instance, pastOrderHelper());
    MainActivityInjector.setPaymentAvailability(instance, paymentAvailability());
    // The session manager is passed a second time, from the same cartCheckoutProvider as the base
    // call, this time through MainActivityInjector.
    MainActivityInjector.setSessionManager(instance, cartCheckoutProvider.get());
    MainActivityInjector.setFlagResolver(instance, eventBus.get());
    // The crash logger comes from connectivityChecker.
    MainActivityInjector.setCrashLogger(instance, connectivityChecker.get());
    MainActivityInjector.setCartActionMapper(instance, cartActionMapper());
    return instance;
  }

  /**
   * The four receipt-specific members are set after the base nine.
   */
  private ReceiptActivity b(ReceiptActivity instance) {
    com.garvotia.dinerapp.android.BaseActivityInjector.injectUserSession(instance, accountProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectAnalyticsTracker(instance, networkHelper.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSessionManager(instance, cartCheckoutProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectContextHelper(instance, contextHelper());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSearchResultsRefresher(instance, searchResultsRefresher());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSoftCutoverDialogCoordinator(instance, eat24SunsettingProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectCartService(instance, cartProvider3.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectPermissionHelper(instance, permissionHelper());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptActivityInjector.setOrderTrackingProvider(instance, orderTrackingProvider.get());
    com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptActivityInjector.setNewRelicTracker(instance, newRelicTrackerProvider.get());
    com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptActivityInjector.setReferralManager(instance, referralManager());
    // The receipt presenter factory is handed over rather than a presenter.
    com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptActivityInjector.setReceiptPresenterFactory(instance, receiptPresenterFactory());
    return instance;
  }

  /**
   * CheckoutActivity gets the base nine, then its own largest set. Several slots are fed from
   * sources whose types differ from the slot names; the notes below list them.
   */
  private CheckoutActivity b(CheckoutActivity instance) {
    com.garvotia.dinerapp.android.BaseActivityInjector.injectUserSession(instance, accountProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectAnalyticsTracker(instance, networkHelper.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSessionManager(instance, cartCheckoutProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectContextHelper(instance, contextHelper());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSearchResultsRefresher(instance, searchResultsRefresher());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSoftCutoverDialogCoordinator(instance, eat24SunsettingProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectCartService(instance, cartProvider3.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectPermissionHelper(instance, permissionHelper());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    // The network client comes from networkClientProvider, and the network status from
    // networkStatusProvider(), a method call rather than a field.
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setNetworkClient(instance, networkClientProvider.get());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setNetworkStatus(instance, networkStatusProvider());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setPaymentHandler(instance, checkoutHandler());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setCartController(instance, cartManager());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setCheckoutRouter(instance, checkoutRouter());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setCheckoutPresenter(instance, checkoutPresenter());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setReceiptPresenter(instance, receiptPresenter());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setCartRouter(instance, cartRouter());
    // dataServiceProvider supplies the OrderRepository and receiptProvider the ReceiptRepository.
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setOrderRepository(instance, dataServiceProvider.get());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setReceiptRepository(instance, receiptProvider.get());
    // The cart interactor slot takes userRepository(), the same source as MainActivity's user
    // repository.
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setCartInteractor(instance, userRepository());
    // checkoutCoordinator() also supplies CheckoutActivityV2's presenter.
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setCheckoutCoordinator(instance, checkoutCoordinator());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setTimeFormatter(instance, timeFormatter());
    // The event tracker slot takes analyticsProvider3, which supplies the AppboyInitializer.
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setEventTracker(instance, analyticsProvider3.get());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setApiClient(instance, apiClientProvider.get());
    // adProvider supplies the TaplyticsManager.
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setTaplytics(instance, adProvider.get());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setFlagResolver(instance, eventBus.get());
    // The currency formatter slot takes cryptoProvider().
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setCurrencyFormatter(instance, cryptoProvider());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setAnalyticsTracker(instance, analyticsProvider2.get());
    // The cart item mapper slot takes cartProvider3, the CartService provider the base cart
    // service also uses.
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setCartItemMapper(instance, cartProvider3.get());
    // The event bus slot takes timeProvider().
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setEventBus(instance, timeProvider());
    // checkoutFeatureProvider supplies the CheckoutEventDispatcher and checkoutPresenterProvider
    // the CheckoutStateMapper.
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setCheckoutEventDispatcher(instance, checkoutFeatureProvider.get());
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityInjector.setCheckoutStateMapper(instance, checkoutPresenterProvider.get());
    return instance;
  }

  /**
   * Besides the base nine, only the presenter and the visibility helper are set.
   */
  private CheckoutActivityV2 b(CheckoutActivityV2 instance) {
    com.garvotia.dinerapp.android.BaseActivityInjector.injectUserSession(instance, accountProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectAnalyticsTracker(instance, networkHelper.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSessionManager(instance, cartCheckoutProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectContextHelper(instance, contextHelper());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSearchResultsRefresher(instance, searchResultsRefresher());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSoftCutoverDialogCoordinator(instance, eat24SunsettingProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectCartService(instance, cartProvider3.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectPermissionHelper(instance, permissionHelper());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    // The presenter is checkoutCoordinator(), the same source as CheckoutActivity's checkout
    // coordinator.
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityV2Injector.setPresenter(instance, checkoutCoordinator());
    // A visibility helper is built by VisibilityHelperFactory.newVisibilityHelper() on each
    // injection.
    com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityV2Injector.setVisibilityHelper(instance, com.garvotia.dinerapp.android.utils.clock.VisibilityHelperFactory.newVisibilityHelper());
    return instance;
  }

  /**
   * The base nine come first, then the four menu item members.
   */
  private MenuItemActivity b(MenuItemActivity instance) {
    com.garvotia.dinerapp.android.BaseActivityInjector.injectUserSession(instance, accountProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectAnalyticsTracker(instance, networkHelper.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSessionManager(instance, cartCheckoutProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectContextHelper(instance, contextHelper());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSearchResultsRefresher(instance, searchResultsRefresher());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSoftCutoverDialogCoordinator(instance, eat24SunsettingProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectCartService(instance, cartProvider3.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectPermissionHelper(instance, permissionHelper());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemActivityInjector.setPresenter(instance, menuItemPresenter());
    // The params provider slot takes createMenuItemPresenter(), while the presenter slot above
    // takes menuItemPresenter().
    com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemActivityInjector.setParamsProvider(instance, createMenuItemPresenter());
    com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemActivityInjector.setTracker(instance, analyticsProvider2.get());
    // The controller slot takes dateFormatter().
    com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemActivityInjector.setController(instance, dateFormatter());
    return instance;
  }

  /**
   * No BaseActivityInjector call runs for ComboItemActivity. Only the presenter and navigator are
   * set, so base members such as the user session and cart service are left untouched by this
   * method.
   */
  private ComboItemActivity b(ComboItemActivity instance) {
    com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboItemActivityInjector.injectPresenter(instance, createComboPresenter());
    // The navigator slot takes the FlagResolver from eventBus.
    com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboItemActivityInjector.injectNavigator(instance, eventBus.get());
    return instance;
  }

  /**
   * The base nine come first, then six account settings members, including a second analytics
   * tracker from analyticsProvider2.
   */
  private AccountSettingsActivity b(AccountSettingsActivity instance) {
    com.garvotia.dinerapp.android.BaseActivityInjector.injectUserSession(instance, accountProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectAnalyticsTracker(instance, networkHelper.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSessionManager(instance, cartCheckoutProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectContextHelper(instance, contextHelper());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSearchResultsRefresher(instance, searchResultsRefresher());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSoftCutoverDialogCoordinator(instance, eat24SunsettingProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectCartService(instance, cartProvider3.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectPermissionHelper(instance, permissionHelper());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsActivityInjector.injectStringDecrypter(instance, stringDecrypterProvider.get());
    // accountSettingsProvider supplies the ShortcutController.
    com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsActivityInjector.injectShortcutController(instance, accountSettingsProvider.get());
    com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsActivityInjector.injectPresenter(instance, createAccountSettingsPresenter());
    com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsActivityInjector.injectNewRelicTracker(instance, newRelicTrackerProvider.get());
    com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsActivityInjector.injectFlagResolver(instance, eventBus.get());
    com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsActivityInjector.injectAnalyticsTracker(instance, analyticsProvider2.get());
    return instance;
  }

  /**
   * No BaseActivityInjector call runs for DevPreferenceActivity. It receives its own context
   * helper and app preferences through DevPreferenceActivityInjector instead.
   */
  private DevPreferenceActivity b(DevPreferenceActivity instance) {
    com.garvotia.dinerapp.android.preferences.presentation.DevPreferenceActivityInjector.injectSecureStorage(instance, secureStorage());
    com.garvotia.dinerapp.android.preferences.presentation.DevPreferenceActivityInjector.injectFlagResolver(instance, eventBus.get());
    // debugSettingsProvider supplies the FlagStore, set alongside the FlagResolver from eventBus.
    com.garvotia.dinerapp.android.preferences.presentation.DevPreferenceActivityInjector.injectFlagStore(instance, debugSettingsProvider.get());
    com.garvotia.dinerapp.android.preferences.presentation.DevPreferenceActivityInjector.injectAppPreferences(instance, accountProvider.get());
    com.garvotia.dinerapp.android.preferences.presentation.DevPreferenceActivityInjector.injectEat24Helper(instance, createEat24Helper());
    com.garvotia.dinerapp.android.preferences.presentation.DevPreferenceActivityInjector.injectContextHelper(instance, contextHelper());
    com.garvotia.dinerapp.android.preferences.presentation.DevPreferenceActivityInjector.injectPreferencesPresenter(instance, createPreferencesPresenter());
    // The raw SharedPreferences from sharedPreferencesProvider are set in addition to the
    // AppPreferences from accountProvider.
    com.garvotia.dinerapp.android.preferences.presentation.DevPreferenceActivityInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Besides the base nine, only the coupons presenter is filled, from createCouponsPresenter().
   */
  private CouponsActivity b(CouponsActivity instance) {
    com.garvotia.dinerapp.android.BaseActivityInjector.injectUserSession(instance, accountProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectAnalyticsTracker(instance, networkHelper.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSessionManager(instance, cartCheckoutProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectContextHelper(instance, contextHelper());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSearchResultsRefresher(instance, searchResultsRefresher());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectSoftCutoverDialogCoordinator(instance, eat24SunsettingProvider.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectCartService(instance, cartProvider3.get());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectPermissionHelper(instance, permissionHelper());
    com.garvotia.dinerapp.android.BaseActivityInjector.injectAnalyticsEventLogger(instance, analyticsEventLogger());
    com.garvotia.dinerapp.android.order.restaurant.coupons.presentation.CouponsActivityInjector.injectPresenter(instance, createCouponsPresenter());
    return instance;
  }

}
