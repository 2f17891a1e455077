package com.garvotia.dinerapp.android;

import android.content.SharedPreferences;
import com.garvotia.dinerapp.android.account.AccountFragment;
import com.garvotia.dinerapp.android.account.AccountFragmentInjector;
import com.garvotia.dinerapp.android.account.OrderStatusBaseFragment;
import com.garvotia.dinerapp.android.account.OrderStatusBaseFragmentInjector;
import com.garvotia.dinerapp.android.account.activeOrders.ActiveOrdersListFragment;
import com.garvotia.dinerapp.android.account.activeOrders.ActiveOrdersListFragmentInjector;
import com.garvotia.dinerapp.android.account.email.presentation.ChangeEmailFragment;
import com.garvotia.dinerapp.android.account.email.presentation.ChangeEmailFragmentInjector;
import com.garvotia.dinerapp.android.account.favorites.savedRestaurants.data.SavedRestaurantsRepository;
import com.garvotia.dinerapp.android.account.favorites.savedRestaurants.presentation.SavedRestaurantsFragment;
import com.garvotia.dinerapp.android.account.favorites.savedRestaurants.presentation.SavedRestaurantsFragmentInjector;
import com.garvotia.dinerapp.android.account.scheduledOrders.presentation.FutureOrderFragment;
import com.garvotia.dinerapp.android.account.scheduledOrders.presentation.FutureOrderFragmentInjector;
import com.garvotia.dinerapp.android.account.scheduledOrders.presentation.FutureOrdersFragment;
import com.garvotia.dinerapp.android.account.scheduledOrders.presentation.FutureOrdersFragmentInjector;
import com.garvotia.dinerapp.android.account.scheduledOrders.presentation.FutureOrdersListFragment;
import com.garvotia.dinerapp.android.account.scheduledOrders.presentation.FutureOrdersListFragmentInjector;
import com.garvotia.dinerapp.android.dataServices.repositories.AccountRepository;
import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.dataServices.repositories.RestaurantRepository;
import com.garvotia.dinerapp.android.dataServices.repositories.SearchRepository;
import com.garvotia.dinerapp.android.dataServices.repositories.TrackingRepository;
import com.garvotia.dinerapp.android.dataServices.repositories.UserRepository;
import com.garvotia.dinerapp.android.dataServices.session.SessionManager;
import com.garvotia.dinerapp.android.experiments.FeatureManager;
import com.garvotia.dinerapp.android.modules.FeatureModule;
import com.garvotia.dinerapp.android.modules.ServiceModule;
import com.garvotia.dinerapp.android.order.cart.CartManager;
import com.garvotia.dinerapp.android.order.cart.helpers.CartTimeFormatterFactory;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.PaymentSelectionFragmentInjector;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.PaymentSelectionInfoFragment;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.PaymentSelectionInfoFragmentInjector;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.PaymentSelectionReviewFragment;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.PaymentSelectionReviewFragmentInjector;
import com.garvotia.dinerapp.android.order.cart.presentation.UpdateCartTimeDialogFragment;
import com.garvotia.dinerapp.android.order.cart.presentation.UpdateCartTimeDialogFragmentInjector;
import com.garvotia.dinerapp.android.order.cart.tip.TipFormatterFactory;
import com.garvotia.dinerapp.android.order.orderStatus.presentation.OrderStatusFragment;
import com.garvotia.dinerapp.android.account.OrderStatusFragmentInjector;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderRestaurantListFragment;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderRestaurantListFragmentInjector;
import com.garvotia.dinerapp.android.order.pastOrders.base.presentation.AddPastOrderToCartDialogFragment;
import com.garvotia.dinerapp.android.order.pastOrders.base.presentation.AddPastOrderToCartDialogFragmentInjector;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrdersListParentFragment;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrdersListParentFragmentInjector;
import com.garvotia.dinerapp.android.order.restaurant.details.presentation.RestaurantDetailsFragment;
import com.garvotia.dinerapp.android.order.restaurant.details.presentation.RestaurantDetailsFragmentInjector;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantFragment;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantFragmentInjector;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.AdditionalPrepDialogFragment;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.AdditionalPrepDialogFragmentInjector;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.RestaurantReviewsFragment;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.RestaurantReviewsFragmentInjector;
import com.garvotia.dinerapp.android.order.search.autocomplete.presentation.SearchAutoCompleteFragment;
import com.garvotia.dinerapp.android.order.search.autocomplete.presentation.SearchAutoCompleteFragmentInjector;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchFragment;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchFragmentInjector;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap.SearchMapStateManager;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap.SearchPickupMapFragment;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap.SearchPickupMapFragmentInjector;
import com.garvotia.dinerapp.android.track_order.TrackOrderContactDriverPopupFragment;
import com.garvotia.dinerapp.android.track_order.TrackOrderContactDriverPopupFragmentInjector;
import com.garvotia.dinerapp.android.track_order.TrackOrderHelpPopupFragment;
import com.garvotia.dinerapp.android.track_order.TrackOrderHelpPopupFragmentInjector;
import com.garvotia.dinerapp.android.utils.DeviceHelper;
import com.garvotia.dinerapp.android.utils.PriceFormatterFactory;
import com.garvotia.dinerapp.android.utils.analytics.EventPropertiesFactory;
import com.garvotia.dinerapp.android.utils.analytics.ScreenNameMapperFactory;
import com.garvotia.dinerapp.android.utils.analytics.tracking.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.location.LocationHelper;
import com.garvotia.dinerapp.android.order.orderStatus.presentation.Navigator;
import com.garvotia.dinerapp.android.utils.network.NetworkStatusMonitor;
import com.garvotia.dinerapp.android.utils.network.requests.api.modules.CartRequestModule;
import com.garvotia.dinerapp.android.utils.network.requests.api.modules.OrderRequestModule;
import com.garvotia.dinerapp.android.utils.network.requests.api.modules.PaymentRequestModule;
import com.garvotia.dinerapp.android.utils.network.requests.api.modules.UserRequestModule;
import com.garvotia.dinerapp.android.utils.payment.PaymentMethodHelper;
import com.garvotia.dinerapp.android.utils.resources.ResourceHelper;
import com.garvotia.dinerapp.android.utils.restaurant.RestaurantInfoHelper;
import com.garvotia.dinerapp.android.utils.time.DateFormatterFactory;
import com.garvotia.dinerapp.android.utils.time.OrderTimeFormatterFactory;
import com.garvotia.dinerapp.android.utils.ui.KeyboardHelper;
import com.garvotia.dinerapp.android.utils.wallet.WalletPaymentRequesterFactory;
import com.garvotia.dinerapp.android.views.imfbanner.data.ImfBannerRepository;
import com.garvotia.dinerapp.android.webContent.presentation.WebViewFragment;
import com.garvotia.dinerapp.android.webContent.presentation.WebViewFragmentInjector;

import javax.inject.Provider;

/**
 * Implements AppComponent by filling fragment members one setter at a time. Each inject method
 * fills a fragment that already exists and returns that same instance. Fragments that extend a
 * shared base get the base members first, then their own.
 */
public final class DaggerAppComponent implements AppComponent {
  private ServiceModule serviceModule;

  /**
   * A Provider field is read with get() on every injection. Whether repeated calls share one
   * instance or build new ones is up to the provider, not these methods.
   */
  private Provider<PaymentMethodHelper> paymentMethodHelperProvider;

  private Provider<LocationHelper> locationHelperProvider;

  private FeatureModule featureModule;

  private Provider<Navigator> navigatorProvider;

  private Provider<ResourceHelper> resourceHelperProvider;

  private BaseApplication application;

  private OrderRequestModule orderRequestModule;

  private PaymentRequestModule paymentRequestModule;

  private UserRequestModule userRequestModule;

  private CartRequestModule cartRequestModule;

  private Provider<FeatureManager> featureManagerProvider;

  private Provider<RestaurantInfoHelper> restaurantInfoHelperProvider;

  private Provider<CartManager> cartManagerProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<KeyboardHelper> keyboardHelperProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<NetworkStatusMonitor> networkStatusMonitorProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider delegatingProvider;

  private Provider<DeviceHelper> deviceHelperProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<ImfBannerRepository> imfBannerRepositoryProvider;

  private Provider<SavedRestaurantsRepository> savedRestaurantsRepositoryProvider;

  private Provider<SearchMapStateManager> searchMapStateManagerProvider;

  private Provider<RestaurantRepository> restaurantRepositoryProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<TrackingRepository> trackingRepositoryProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Fills a RestaurantFragment: the four base-fragment members, then the restaurant screen
   * members. Its Gson comes from gson() and its price formatter from a factory call.
   */
  private RestaurantFragment injectRestaurantFragment(RestaurantFragment fragment) {
    // The base members go first in every fragment method. If a subclass injector later writes the
    // same member, the later call is the one that sticks.
    BaseFragmentInjector.injectTimeProvider(fragment, timeProvider());
    BaseFragmentInjector.injectNetworkStatusMonitor(fragment, networkStatusMonitorProvider.get());
    BaseFragmentInjector.injectKeyboardHelper(fragment, keyboardHelperProvider.get());
    BaseFragmentInjector.injectScreenTracker(fragment, screenTracker());
    RestaurantFragmentInjector.injectRestaurantPresenter(fragment, restaurantPresenter());
    RestaurantFragmentInjector.injectAnalyticsTracker(fragment, analyticsTrackerProvider.get());
    RestaurantFragmentInjector.injectMenuAnalyticsHelper(fragment, menuAnalyticsHelper());
    RestaurantFragmentInjector.injectRestaurantInfoHelper(fragment, restaurantInfoHelperProvider.get());
    RestaurantFragmentInjector.injectNotificationHelper(fragment, notificationHelper());
    RestaurantFragmentInjector.injectRestaurantHeaderHelper(fragment, restaurantHeaderHelper());
    RestaurantFragmentInjector.injectMenuFilterHelper(fragment, menuFilterHelper());
    RestaurantFragmentInjector.injectRestaurantRepository(fragment, restaurantRepositoryProvider.get());
    RestaurantFragmentInjector.injectCartManager(fragment, cartManagerProvider.get());
    // The factory is called again on each injection, so no formatter object is handed across
    // fragments from this method.
    RestaurantFragmentInjector.injectPriceFormatter(fragment, PriceFormatterFactory.newPriceFormatter());
    RestaurantFragmentInjector.injectGson(fragment, gson());
    RestaurantFragmentInjector.injectOrderRepository(fragment, orderRepositoryProvider.get());
    return fragment;
  }

  /**
   * Fills an AccountFragment. Besides the base members it takes session, account, banner,
   * navigation and feature-flag members, plus two analytics objects built by factory calls.
   */
  private AccountFragment injectAccountFragment(AccountFragment fragment) {
    BaseFragmentInjector.injectTimeProvider(fragment, timeProvider());
    BaseFragmentInjector.injectNetworkStatusMonitor(fragment, networkStatusMonitorProvider.get());
    BaseFragmentInjector.injectKeyboardHelper(fragment, keyboardHelperProvider.get());
    BaseFragmentInjector.injectScreenTracker(fragment, screenTracker());
    AccountFragmentInjector.injectSessionManager(fragment, sessionManagerProvider.get());
    AccountFragmentInjector.injectAccountRepository(fragment, accountRepositoryProvider.get());
    AccountFragmentInjector.injectAnalyticsTracker(fragment, analyticsTrackerProvider.get());
    AccountFragmentInjector.injectReferralHelper(fragment, referralHelper());
    AccountFragmentInjector.injectAccountPresenter(fragment, accountPresenter());
    AccountFragmentInjector.injectGson(fragment, gson());
    AccountFragmentInjector.injectImfBannerRepository(fragment, imfBannerRepositoryProvider.get());
    // Event properties and the screen-name mapper come from factory calls made at each injection,
    // not from Provider fields.
    AccountFragmentInjector.injectEventProperties(fragment, EventPropertiesFactory.newEventProperties());
    AccountFragmentInjector.injectScreenNameMapper(fragment, ScreenNameMapperFactory.newScreenNameMapper());
    AccountFragmentInjector.injectNavigator(fragment, navigatorProvider.get());
    AccountFragmentInjector.injectFeatureManager(fragment, featureManagerProvider.get());
    return fragment;
  }

  /**
   * Fills a FutureOrderFragment: base members, its presenter, and tip and date formatters made by
   * factory calls.
   */
  private FutureOrderFragment injectFutureOrderFragment(FutureOrderFragment fragment) {
    BaseFragmentInjector.injectTimeProvider(fragment, timeProvider());
    BaseFragmentInjector.injectNetworkStatusMonitor(fragment, networkStatusMonitorProvider.get());
    BaseFragmentInjector.injectKeyboardHelper(fragment, keyboardHelperProvider.get());
    BaseFragmentInjector.injectScreenTracker(fragment, screenTracker());
    FutureOrderFragmentInjector.injectFutureOrderPresenter(fragment, futureOrderPresenter());
    FutureOrderFragmentInjector.injectTipFormatter(fragment, TipFormatterFactory.newTipFormatter());
    FutureOrderFragmentInjector.injectDateFormatter(fragment, DateFormatterFactory.newDateFormatter());
    return fragment;
  }

  /**
   * Fills a FutureOrdersListFragment. The presenter comes from the same futureOrdersPresenter()
   * method that injectFutureOrdersFragment uses.
   */
  private FutureOrdersListFragment injectFutureOrdersListFragment(FutureOrdersListFragment fragment) {
    BaseFragmentInjector.injectTimeProvider(fragment, timeProvider());
    BaseFragmentInjector.injectNetworkStatusMonitor(fragment, networkStatusMonitorProvider.get());
    BaseFragmentInjector.injectKeyboardHelper(fragment, keyboardHelperProvider.get());
    BaseFragmentInjector.injectScreenTracker(fragment, screenTracker());
    FutureOrdersListFragmentInjector.injectFutureOrdersPresenter(fragment, futureOrdersPresenter());
    FutureOrdersListFragmentInjector.injectOrderTimeFormatter(fragment,
        OrderTimeFormatterFactory.newOrderTimeFormatter());
    return fragment;
  }

  /**
   * Fills a FutureOrdersFragment: base members, the future-orders presenter and the navigator.
   */
  private FutureOrdersFragment injectFutureOrdersFragment(FutureOrdersFragment fragment) {
    BaseFragmentInjector.injectTimeProvider(fragment, timeProvider());
    BaseFragmentInjector.injectNetworkStatusMonitor(fragment, networkStatusMonitorProvider.get());
    BaseFragmentInjector.injectKeyboardHelper(fragment, keyboardHelperProvider.get());
    BaseFragmentInjector.injectScreenTracker(fragment, screenTracker());
    FutureOrdersFragmentInjector.injectFutureOrdersPresenter(fragment, futureOrdersPresenter());
    FutureOrdersFragmentInjector.injectNavigator(fragment, navigatorProvider.get());
    return fragment;
  }

  /**
   * Fills a SavedRestaurantsFragment. Event properties come from a factory call per injection, and
   * the repository comes from its Provider.
   */
  private SavedRestaurantsFragment injectSavedRestaurantsFragment(SavedRestaurantsFragment fragment) {
    BaseFragmentInjector.injectTimeProvider(fragment, timeProvider());
    BaseFragmentInjector.injectNetworkStatusMonitor(fragment, networkStatusMonitorProvider.get());
    BaseFragmentInjector.injectKeyboardHelper(fragment, keyboardHelperProvider.get());
    BaseFragmentInjector.injectScreenTracker(fragment, screenTracker());
    SavedRestaurantsFragmentInjector.injectSavedRestaurantsPresenter(fragment, savedRestaurantsPresenter());
    SavedRestaurantsFragmentInjector.injectEventProperties(fragment, EventPropertiesFactory.newEventProperties());
    SavedRestaurantsFragmentInjector.injectRestaurantStatusHelper(fragment, restaurantStatusHelper());
    SavedRestaurantsFragmentInjector.injectSavedRestaurantsRepository(fragment,
        savedRestaurantsRepositoryProvider.get());
    return fragment;
  }

  /**
   * Fills a plain BaseDialogFragment. Dialog fragments get only feature manager, navigator and
   * network monitor. They get no time provider, keyboard helper or screen tracker, which the
   * BaseFragmentInjector path sets.
   */
  private BaseDialogFragment injectBaseDialogFragment(BaseDialogFragment fragment) {
    BaseDialogFragmentInjector.injectFeatureManager(fragment, featureManagerProvider.get());
    BaseDialogFragmentInjector.injectNavigator(fragment, navigatorProvider.get());
    BaseDialogFragmentInjector.injectNetworkStatusMonitor(fragment, networkStatusMonitorProvider.get());
    return fragment;
  }

  /**
   * Fills an UpdateCartTimeDialogFragment. The first three calls match injectBaseDialogFragment
   * and must stay in step with it. The cart-time presenter and a formatter from a factory call
   * follow.
   */
  private UpdateCartTimeDialogFragment injectUpdateCartTimeDialogFragment(UpdateCartTimeDialogFragment fragment) {
    BaseDialogFragmentInjector.injectFeatureManager(fragment, featureManagerProvider.get());
    BaseDialogFragmentInjector.injectNavigator(fragment, navigatorProvider.get());
    BaseDialogFragmentInjector.injectNetworkStatusMonitor(fragment, networkStatusMonitorProvider.get());
    UpdateCartTimeDialogFragmentInjector.injectUpdateCartTimePresenter(fragment, updateCartTimePresenter());
    UpdateCartTimeDialogFragmentInjector.injectCartTimeFormatter(fragment,
        CartTimeFormatterFactory.newCartTimeFormatter());
    return fragment;
  }

  /**
   * Fills an AddPastOrderToCartDialogFragment. It has the dialog base members and then its
   * presenter.
   */
  private AddPastOrderToCartDialogFragment injectAddPastOrderToCartDialogFragment(
      AddPastOrderToCartDialogFragment fragment) {
    BaseDialogFragmentInjector.injectFeatureManager(fragment, featureManagerProvider.get());
    BaseDialogFragmentInjector.injectNavigator(fragment, navigatorProvider.get());
    BaseDialogFragmentInjector.injectNetworkStatusMonitor(fragment, networkStatusMonitorProvider.get());
    AddPastOrderToCartDialogFragmentInjector.injectAddPastOrderToCartPresenter(fragment,
        addPastOrderToCartPresenter());
    return fragment;
  }

  /**
   * Fills an AdditionalPrepDialogFragment. It has the dialog base members and then its presenter.
   */
  private AdditionalPrepDialogFragment injectAdditionalPrepDialogFragment(AdditionalPrepDialogFragment fragment) {
    BaseDialogFragmentInjector.injectFeatureManager(fragment, featureManagerProvider.get());
    BaseDialogFragmentInjector.injectNavigator(fragment, navigatorProvider.get());
    BaseDialogFragmentInjector.injectNetworkStatusMonitor(fragment, networkStatusMonitorProvider.get());
    AdditionalPrepDialogFragmentInjector.injectAdditionalPrepPresenter(fragment, additionalPrepPresenter());
    return fragment;
  }

  /**
   * Fills a RestaurantDetailsFragment: base members, its presenter, and the hours and address
   * helpers.
   */
  private RestaurantDetailsFragment injectRestaurantDetailsFragment(RestaurantDetailsFragment fragment) {
    BaseFragmentInjector.injectTimeProvider(fragment, timeProvider());
    BaseFragmentInjector.injectNetworkStatusMonitor(fragment, networkStatusMonitorProvider.get());
    BaseFragmentInjector.injectKeyboardHelper(fragment, keyboardHelperProvider.get());
    BaseFragmentInjector.injectScreenTracker(fragment, screenTracker());
    RestaurantDetailsFragmentInjector.injectRestaurantDetailsPresenter(fragment, restaurantDetailsPresenter());
    RestaurantDetailsFragmentInjector.injectRestaurantHoursHelper(fragment, restaurantHoursHelper());
    RestaurantDetailsFragmentInjector.injectRestaurantAddressHelper(fragment, restaurantAddressHelper());
    return fragment;
  }

  /**
   * Fills a PastOrderRestaurantListFragment: base members, its presenter, and the past-order
   * helper. The same pastOrderHelper() method also feeds ActiveOrdersListFragment.
   */
  private PastOrderRestaurantListFragment injectPastOrderRestaurantListFragment(
      PastOrderRestaurantListFragment fragment) {
    BaseFragmentInjector.injectTimeProvider(fragment, timeProvider());
    BaseFragmentInjector.injectNetworkStatusMonitor(fragment, networkStatusMonitorProvider.get());
    BaseFragmentInjector.injectKeyboardHelper(fragment, keyboardHelperProvider.get());
    BaseFragmentInjector.injectScreenTracker(fragment, screenTracker());
    PastOrderRestaurantListFragmentInjector.injectPastOrderRestaurantListPresenter(fragment,
        pastOrderRestaurantListPresenter());
    PastOrderRestaurantListFragmentInjector.injectPastOrderHelper(fragment, pastOrderHelper());
    return fragment;
  }

  /**
   * Fills a PastOrdersListParentFragment. It has the base members and then its presenter.
   */
  private PastOrdersListParentFragment injectPastOrdersListParentFragment(PastOrdersListParentFragment fragment) {
    BaseFragmentInjector.injectTimeProvider(fragment, timeProvider());
    BaseFragmentInjector.injectNetworkStatusMonitor(fragment, networkStatusMonitorProvider.get());
    BaseFragmentInjector.injectKeyboardHelper(fragment, keyboardHelperProvider.get());
    BaseFragmentInjector.injectScreenTracker(fragment, screenTracker());
    PastOrdersListParentFragmentInjector.injectPastOrdersListParentPresenter(fragment,
        pastOrdersListParentPresenter());
    return fragment;
  }

  /**
   * Fills an OrderStatusBaseFragment with the base members, an order status helper and the order
   * repository. injectActiveOrdersListFragment repeats these two OrderStatusBaseFragmentInjector
   * calls, so a change here belongs there too.
   */
  private OrderStatusBaseFragment injectOrderStatusBaseFragment(OrderStatusBaseFragment fragment) {
    BaseFragmentInjector.injectTimeProvider(fragment, timeProvider());
    BaseFragmentInjector.injectNetworkStatusMonitor(fragment, networkStatusMonitorProvider.get());
    BaseFragmentInjector.injectKeyboardHelper(fragment, keyboardHelperProvider.get());
    BaseFragmentInjector.injectScreenTracker(fragment, screenTracker());
    OrderStatusBaseFragmentInjector.injectOrderStatusHelper(fragment, orderStatusHelper());
    OrderStatusBaseFragmentInjector.injectOrderRepository(fragment, orderRepositoryProvider.get());
    return fragment;
  }

  /**
   * Fills an OrderStatusFragment. Only the BaseFragmentInjector members and its presenter are set.
   * No OrderStatusBaseFragmentInjector call is made for it.
   */
  private OrderStatusFragment injectOrderStatusFragment(OrderStatusFragment fragment) {
    BaseFragmentInjector.injectTimeProvider(fragment, timeProvider());
    BaseFragmentInjector.injectNetworkStatusMonitor(fragment, networkStatusMonitorProvider.get());
    BaseFragmentInjector.injectKeyboardHelper(fragment, keyboardHelperProvider.get());
    BaseFragmentInjector.injectScreenTracker(fragment, screenTracker());
    OrderStatusFragmentInjector.injectOrderStatusPresenter(fragment, orderStatusPresenter());
    return fragment;
  }

  /**
   * Fills a PaymentSelectionInfoFragment: base members, the shared payment-selection member, then
   * its own payment, feature and order members.
   */
  private PaymentSelectionInfoFragment injectPaymentSelectionInfoFragment(PaymentSelectionInfoFragment fragment) {
    BaseFragmentInjector.injectTimeProvider(fragment, timeProvider());
    BaseFragmentInjector.injectNetworkStatusMonitor(fragment, networkStatusMonitorProvider.get());
    BaseFragmentInjector.injectKeyboardHelper(fragment, keyboardHelperProvider.get());
    BaseFragmentInjector.injectScreenTracker(fragment, screenTracker());
    // PaymentSelectionFragmentInjector is the layer shared by the Info and Review fragments. It
    // runs after the base members and before each subclass's own setters in both methods.
    PaymentSelectionFragmentInjector.injectPaymentSpinnerHelper(fragment, paymentSpinnerHelper());
    PaymentSelectionInfoFragmentInjector.injectVenmoPaymentHelper(fragment, venmoPaymentHelper());
    PaymentSelectionInfoFragmentInjector.injectPaymentMethodHelper(fragment, paymentMethodHelperProvider.get());
    PaymentSelectionInfoFragmentInjector.injectFeatureManager(fragment, featureManagerProvider.get());
    PaymentSelectionInfoFragmentInjector.injectOrderRepository(fragment, orderRepositoryProvider.get());
    return fragment;
  }

  /**
   * Fills a PaymentSelectionReviewFragment. It takes the same base and payment-selection layers as
   * the Info fragment, plus review, wallet, card and payment-option members.
   */
  private PaymentSelectionReviewFragment injectPaymentSelectionReviewFragment(
      PaymentSelectionReviewFragment fragment) {
    BaseFragmentInjector.injectTimeProvider(fragment, timeProvider());
    BaseFragmentInjector.injectNetworkStatusMonitor(fragment, networkStatusMonitorProvider.get());
    BaseFragmentInjector.injectKeyboardHelper(fragment, keyboardHelperProvider.get());
    BaseFragmentInjector.injectScreenTracker(fragment, screenTracker());
    PaymentSelectionFragmentInjector.injectPaymentSpinnerHelper(fragment, paymentSpinnerHelper());
    PaymentSelectionReviewFragmentInjector.injectPaymentSelectionReviewPresenter(fragment,
        paymentSelectionReviewPresenter());
    PaymentSelectionReviewFragmentInjector.injectVenmoPaymentHelper(fragment, venmoPaymentHelper());
    PaymentSelectionReviewFragmentInjector.injectPaymentMethodHelper(fragment, paymentMethodHelperProvider.get());
    PaymentSelectionReviewFragmentInjector.injectPaymentReviewHelper(fragment, paymentReviewHelper());
    // The wallet payment requester is made by a factory call on each injection, not read from a
    // Provider.
    PaymentSelectionReviewFragmentInjector.injectWalletPaymentRequester(fragment,
        WalletPaymentRequesterFactory.newWalletPaymentRequester());
    PaymentSelectionReviewFragmentInjector.injectFeatureManager(fragment, featureManagerProvider.get());
    PaymentSelectionReviewFragmentInjector.injectOrderRepository(fragment, orderRepositoryProvider.get());
    PaymentSelectionReviewFragmentInjector.injectCreditCardHelper(fragment, creditCardHelper());
    PaymentSelectionReviewFragmentInjector.injectPaymentOptionsHelper(fragment, paymentOptionsHelper());
    return fragment;
  }

  /**
   * Fills a SearchFragment. It takes the widest set of search members, including the map state
   * manager that SearchPickupMapFragment reads from the same Provider.
   */
  private SearchFragment injectSearchFragment(SearchFragment fragment) {
    BaseFragmentInjector.injectTimeProvider(fragment, timeProvider());
    BaseFragmentInjector.injectNetworkStatusMonitor(fragment, networkStatusMonitorProvider.get());
    BaseFragmentInjector.injectKeyboardHelper(fragment, keyboardHelperProvider.get());
    BaseFragmentInjector.injectScreenTracker(fragment, screenTracker());
    SearchFragmentInjector.injectSearchPresenter(fragment, searchPresenter());
    SearchFragmentInjector.injectNavigator(fragment, navigatorProvider.get());
    SearchFragmentInjector.injectSearchService(fragment, searchService());
    SearchFragmentInjector.injectGson(fragment, gson());
    // If the provider returns one shared instance, the list and map search fragments read the same
    // map state manager. The provider decides this.
    SearchFragmentInjector.injectSearchMapStateManager(fragment, searchMapStateManagerProvider.get());
    SearchFragmentInjector.injectDeviceHelper(fragment, deviceHelperProvider.get());
    SearchFragmentInjector.injectSearchResultsHelper(fragment, searchResultsHelper());
    SearchFragmentInjector.injectLocationHelper(fragment, locationHelperProvider.get());
    SearchFragmentInjector.injectFeatureManager(fragment, featureManagerProvider.get());
    SearchFragmentInjector.injectOrderRepository(fragment, orderRepositoryProvider.get());
    return fragment;
  }

  /**
   * Fills a SearchPickupMapFragment. It has the base members and then the search map state
   * manager.
   */
  private SearchPickupMapFragment injectSearchPickupMapFragment(SearchPickupMapFragment fragment) {
    BaseFragmentInjector.injectTimeProvider(fragment, timeProvider());
    BaseFragmentInjector.injectNetworkStatusMonitor(fragment, networkStatusMonitorProvider.get());
    BaseFragmentInjector.injectKeyboardHelper(fragment, keyboardHelperProvider.get());
    BaseFragmentInjector.injectScreenTracker(fragment, screenTracker());
    SearchPickupMapFragmentInjector.injectSearchMapStateManager(fragment, searchMapStateManagerProvider.get());
    return fragment;
  }

  /**
   * Fills a SearchAutoCompleteFragment: base members, its presenter, the search repository and the
   * navigator.
   */
  private SearchAutoCompleteFragment injectSearchAutoCompleteFragment(SearchAutoCompleteFragment fragment) {
    BaseFragmentInjector.injectTimeProvider(fragment, timeProvider());
    BaseFragmentInjector.injectNetworkStatusMonitor(fragment, networkStatusMonitorProvider.get());
    BaseFragmentInjector.injectKeyboardHelper(fragment, keyboardHelperProvider.get());
    BaseFragmentInjector.injectScreenTracker(fragment, screenTracker());
    SearchAutoCompleteFragmentInjector.injectSearchAutoCompletePresenter(fragment, searchAutoCompletePresenter());
    SearchAutoCompleteFragmentInjector.injectSearchRepository(fragment, searchRepositoryProvider.get());
    SearchAutoCompleteFragmentInjector.injectNavigator(fragment, navigatorProvider.get());
    return fragment;
  }

  /**
   * Fills a ChangeEmailFragment. It has the base members and then its presenter.
   */
  private ChangeEmailFragment injectChangeEmailFragment(ChangeEmailFragment fragment) {
    BaseFragmentInjector.injectTimeProvider(fragment, timeProvider());
    BaseFragmentInjector.injectNetworkStatusMonitor(fragment, networkStatusMonitorProvider.get());
    BaseFragmentInjector.injectKeyboardHelper(fragment, keyboardHelperProvider.get());
    BaseFragmentInjector.injectScreenTracker(fragment, screenTracker());
    ChangeEmailFragmentInjector.injectChangeEmailPresenter(fragment, changeEmailPresenter());
    return fragment;
  }

  /**
   * Fills a RestaurantReviewsFragment. It has the base members and then its presenter.
   */
  private RestaurantReviewsFragment injectRestaurantReviewsFragment(RestaurantReviewsFragment fragment) {
    BaseFragmentInjector.injectTimeProvider(fragment, timeProvider());
    BaseFragmentInjector.injectNetworkStatusMonitor(fragment, networkStatusMonitorProvider.get());
    BaseFragmentInjector.injectKeyboardHelper(fragment, keyboardHelperProvider.get());
    BaseFragmentInjector.injectScreenTracker(fragment, screenTracker());
    RestaurantReviewsFragmentInjector.injectRestaurantReviewsPresenter(fragment, restaurantReviewsPresenter());
    return fragment;
  }

  /**
   * Fills a WebViewFragment: base members, its presenter and a web view client factory.
   */
  private WebViewFragment injectWebViewFragment(WebViewFragment fragment) {
    BaseFragmentInjector.injectTimeProvider(fragment, timeProvider());
    BaseFragmentInjector.injectNetworkStatusMonitor(fragment, networkStatusMonitorProvider.get());
    BaseFragmentInjector.injectKeyboardHelper(fragment, keyboardHelperProvider.get());
    BaseFragmentInjector.injectScreenTracker(fragment, screenTracker());
    WebViewFragmentInjector.injectWebViewPresenter(fragment, webViewPresenter());
    WebViewFragmentInjector.injectWebViewClientFactory(fragment, webViewClientFactory());
    return fragment;
  }

  /**
   * Fills a TrackOrderHelpPopupFragment. It has the dialog base members, its presenter and a chat
   * helper.
   */
  private TrackOrderHelpPopupFragment injectTrackOrderHelpPopupFragment(TrackOrderHelpPopupFragment fragment) {
    BaseDialogFragmentInjector.injectFeatureManager(fragment, featureManagerProvider.get());
    BaseDialogFragmentInjector.injectNavigator(fragment, navigatorProvider.get());
    BaseDialogFragmentInjector.injectNetworkStatusMonitor(fragment, networkStatusMonitorProvider.get());
    TrackOrderHelpPopupFragmentInjector.injectTrackOrderHelpPresenter(fragment, trackOrderHelpPresenter());
    TrackOrderHelpPopupFragmentInjector.injectChatHelper(fragment, chatHelper());
    return fragment;
  }

  /**
   * Fills a TrackOrderContactDriverPopupFragment. It has the dialog base members and then one
   * member of its own.
   */
  private TrackOrderContactDriverPopupFragment injectTrackOrderContactDriverPopupFragment(
      TrackOrderContactDriverPopupFragment fragment) {
    BaseDialogFragmentInjector.injectFeatureManager(fragment, featureManagerProvider.get());
    BaseDialogFragmentInjector.injectNavigator(fragment, navigatorProvider.get());
    BaseDialogFragmentInjector.injectNetworkStatusMonitor(fragment, networkStatusMonitorProvider.get());
    // The navigator is passed a second time, through this fragment's own injector. Both values
    // come from navigatorProvider, so they are the same object only if that provider returns a
    // shared instance.
    TrackOrderContactDriverPopupFragmentInjector.injectNavigator(fragment, navigatorProvider.get());
    return fragment;
  }

  /**
   * Fills an ActiveOrdersListFragment in three layers: the base fragment members, the
   * OrderStatusBaseFragment members, and then its own.
   */
  private ActiveOrdersListFragment injectActiveOrdersListFragment(ActiveOrdersListFragment fragment) {
    BaseFragmentInjector.injectTimeProvider(fragment, timeProvider());
    BaseFragmentInjector.injectNetworkStatusMonitor(fragment, networkStatusMonitorProvider.get());
    BaseFragmentInjector.injectKeyboardHelper(fragment, keyboardHelperProvider.get());
    BaseFragmentInjector.injectScreenTracker(fragment, screenTracker());
    // These two calls must match injectOrderStatusBaseFragment so the fragment gets everything its
    // order-status parent expects.
    OrderStatusBaseFragmentInjector.injectOrderStatusHelper(fragment, orderStatusHelper());
    OrderStatusBaseFragmentInjector.injectOrderRepository(fragment, orderRepositoryProvider.get());
    ActiveOrdersListFragmentInjector.injectPastOrderHelper(fragment, pastOrderHelper());
    ActiveOrdersListFragmentInjector.injectRestaurantStatusHelper(fragment, restaurantStatusHelper());
    ActiveOrdersListFragmentInjector.injectCheckoutHelper(fragment, checkoutHelper());
    ActiveOrdersListFragmentInjector.injectFeatureManager(fragment, featureManagerProvider.get());
    // The order repository is passed again, through this fragment's own injector. Like the earlier
    // value it is a separate get() on orderRepositoryProvider.
    ActiveOrdersListFragmentInjector.injectOrderRepository(fragment, orderRepositoryProvider.get());
    return fragment;
  }
}
