package com.garvotia.dinerapp.android;

import android.content.SharedPreferences;
import com.garvotia.client.api.request.ApiClient;
import com.garvotia.dinerapp.android.account.NotificationPreferenceFragment;
import com.garvotia.dinerapp.android.account.SavedAddressListActivity;
import com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsActivity;
import com.garvotia.dinerapp.android.account.addressConfirmation.presentation.AddressConfirmationActivity;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.ChangeAddressActivity;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.outsideRange.presentation.OutsideDeliveryRangeActivity;
import com.garvotia.dinerapp.android.account.changePassword.presentation.ChangePasswordActivity;
import com.garvotia.dinerapp.android.account.chat.ChatActivity;
import com.garvotia.dinerapp.android.account.contactInformation.presentation.ContactInformationActivity;
import com.garvotia.dinerapp.android.account.favorites.savedRestaurants.style.SavedRestaurantStyles;
import com.garvotia.dinerapp.android.account.favorites.savedRestaurants.style.SavedRestaurantStylesFactory;
import com.garvotia.dinerapp.android.account.paymentMethod.presentation.PaymentMethodActivity;
import com.garvotia.dinerapp.android.account.recentOrders.presentation.RecentOrdersListFragment;
import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.SavedPaymentListActivity;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoActivity;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.PastOrdersCacheFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.PastOrdersPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.PastOrdersPrefsFactory;
import com.garvotia.dinerapp.android.dataServices.cart2.PersistentCache;
import com.garvotia.dinerapp.android.dataServices.cart2.PreferenceCache;
import com.garvotia.dinerapp.android.dataServices.errors.ForbiddenResponseHandler;
import com.garvotia.dinerapp.android.dataServices.errors.ForbiddenResponseHandlerFactory;
import com.garvotia.dinerapp.android.dataServices.network.NetworkClient;
import com.garvotia.dinerapp.android.dataServices.account.OrderRepositoryFactory;
import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataServiceFactory;
import com.garvotia.dinerapp.android.dataServices.requests.coupons.CouponRepositoryFactory;
import com.garvotia.dinerapp.android.dataServices.requests.favorites.FetchFavoritesRequestFactory;
import com.garvotia.dinerapp.android.dataServices.requests.favorites.RemoveFavoriteRequestFactory;
import com.garvotia.dinerapp.android.dataServices.restaurant.RestaurantAvailabilityRequestFactory;
import com.garvotia.dinerapp.android.dataServices.services.DataServicesFactory;
import com.garvotia.dinerapp.android.eat24HarderCutover.presentation.Eat24HarderCutoverActivity;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;
import com.garvotia.dinerapp.android.events.EventBus;
import com.garvotia.dinerapp.android.login.CreateAccountFragment;
import com.garvotia.dinerapp.android.login.LoginActivity;
import com.garvotia.dinerapp.android.login.form.presentation.LoginFragment;
import com.garvotia.dinerapp.android.modules.AppModule;
import com.garvotia.dinerapp.android.modules.IoSchedulerFactory;
import com.garvotia.dinerapp.android.modules.UiSchedulerFactory;
import com.garvotia.dinerapp.android.navigation.BottomNavigationActivity;
import com.garvotia.dinerapp.android.notifications.dialogs.NotificationDialogFragment;
import com.garvotia.dinerapp.android.order.OrderTrackingMapActivity;
import com.garvotia.dinerapp.android.order.cart.AccountInfoCheckoutActivity;
import com.garvotia.dinerapp.android.order.cart.CartRepository;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityV2;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.CreditSplitActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.CreditsActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.tracking.CheckoutStateMapper;
import com.garvotia.dinerapp.android.order.cart.checkout.tracking.CheckoutStateMapperFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.donate.presentation.DonateActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.AddGiftCardActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.GiftCardsListActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation.GiftCardsListActivityV2;
import com.garvotia.dinerapp.android.order.cart.data.CartDataHolderFactory;
import com.garvotia.dinerapp.android.order.orderSettings.presentation.OrderSettingsActivity;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderMapperFactory;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderRestaurantLoader;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderRestaurantLoaderFactory;
import com.garvotia.dinerapp.android.order.pastOrders.RestaurantPastOrdersFragment;
import com.garvotia.dinerapp.android.order.pastOrders.base.presentation.PastOrdersBaseFragment;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderFragment;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrdersListFragment;
import com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptActivity;
import com.garvotia.dinerapp.android.order.restaurant.chains.presentation.ChainLocationsActivity;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart.CartMenuItemManagerFactory;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.AddComboToCartFactory;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.ComboCartAddUseCase_Factory;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ChoiceGroupMapperFactory;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboActivity;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboItemActivity;
import com.garvotia.dinerapp.android.order.restaurant.coupons.presentation.CouponsActivity;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartClearActionFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartRefreshActionFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.MenuItemRepositoryFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.PromoCodeManagerFactory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemActivity;
import com.garvotia.dinerapp.android.order.search.address.presentation.AddressInputActivity;
import com.garvotia.dinerapp.android.order.search.filter.presentation.CuisinesActivity;
import com.garvotia.dinerapp.android.order.search.filter.presentation.RefineActivity;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.RestaurantBadgeHelper;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.RestaurantBadgeHelperFactory;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap.SearchMapMarkerMapperFactory;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap.SearchMapPresenter;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap.SearchMapPresenterFactory;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerActivity;
import com.garvotia.dinerapp.android.order_details.OrderDetailsActivity;
import com.garvotia.dinerapp.android.order_details.OrderDetailsHelpPopupFragment;
import com.garvotia.dinerapp.android.order_details.OrderDetailsReorderPopupFragment;
import com.garvotia.dinerapp.android.preferences.presentation.DevPreferenceActivity;
import com.garvotia.dinerapp.android.review.base.presentation.ReviewActivity;
import com.garvotia.dinerapp.android.review.base.presentation.ReviewSurveyFragment;
import com.garvotia.dinerapp.android.review.question.presentation.ReviewQuestionFragment;
import com.garvotia.dinerapp.android.review.rating.presentation.ReviewRatingFragment;
import com.garvotia.dinerapp.android.splash.SplashActivity;
import com.garvotia.dinerapp.android.track_order.TrackOrderActivity;
import com.garvotia.dinerapp.android.utils.AccountTokenHelper;
import com.garvotia.dinerapp.android.utils.ContextResourceProviderFactory;
import com.garvotia.dinerapp.android.utils.DisplayMetricsHelper;
import com.garvotia.dinerapp.android.utils.DisplayMetricsHelperFactory;
import com.garvotia.dinerapp.android.utils.FeedbackEmailHelper;
import com.garvotia.dinerapp.android.utils.PriceFormatterFactory;
import com.garvotia.dinerapp.android.utils.support.favorites.FavoriteChecker;
import com.garvotia.dinerapp.android.utils.support.favorites.FavoriteCheckerFactory;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTrackerImpl;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfAnalyticsTrackerFactory;
import com.garvotia.dinerapp.android.utils.appboy.inapp.InAppMessageManager;
import com.garvotia.dinerapp.android.utils.inapp.messages.InAppMessageDismisserFactory;
import com.garvotia.dinerapp.android.utils.inapp.messages.InAppMessageDisplayerFactory;
import com.garvotia.dinerapp.android.utils.attribution.AppsFlyerTracker;
import com.garvotia.dinerapp.android.utils.appstate.AppStateHelper;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;
import com.garvotia.dinerapp.android.utils.clickstream.a.ActionedItemMapperFactory;
import com.garvotia.dinerapp.android.utils.clickstream.a.CartActionMapperFactory;
import com.garvotia.dinerapp.android.utils.cart.ComboPriceCalculatorFactory;
import com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatterFactory;
import com.garvotia.dinerapp.android.utils.hours.HoursStringFormatter_Factory;
import com.garvotia.dinerapp.android.utils.hours.RestaurantHoursFormatter;
import com.garvotia.dinerapp.android.utils.formatting.hours.RestaurantHoursFormatterFactory;
import com.garvotia.dinerapp.android.utils.location.LocationHelperFactory;
import com.garvotia.dinerapp.android.utils.logging.EventLogger;
import com.garvotia.dinerapp.android.utils.monitoring.NetworkHelper;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerFactory;
import com.garvotia.dinerapp.android.utils.evreren.EvreRenManager;
import com.garvotia.dinerapp.android.utils.reporting.EventReporter;
import com.garvotia.dinerapp.android.utils.resources.StringResolver;
import com.garvotia.dinerapp.android.utils.session.SessionHandler;
import com.garvotia.dinerapp.android.views.imfbanner.relay.TagRelay;
import com.garvotia.dinerapp.android.views.imfbanner.relay.TagRelayFactory;
import com.garvotia.dinerapp.android.views.restaurant.loyalty.LoyaltyRowMapperFactory;
import com.garvotia.dinerapp.android.welcome.presentation.WelcomeActivity;

import javax.inject.Provider;

/**
 * AppComponent implementation that holds one provider or factory per dependency and hands out
 * instances on demand. The getters return whatever the matching provider's get() yields at call
 * time. Each inject overload forwards to a private helper named after the target type with a
 * trailing "2".
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<EventReporter> eventReporterProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<AnalyticsTrackerImpl> analyticsProvider;

  private BaseApplication application;

  private Provider<EventBus> eventBus;

  private PastOrderMapperFactory pastOrderMapperFactory;

  private Provider<ClickstreamTracker> clickstreamProvider;

  private ContextResourceProviderFactory contextResourceProviderFactory;

  private LocationHelperFactory locationHelperFactory;

  private Provider<BaseApplication> applicationProvider;

  private Provider<CartRepository> cartRepositoryProvider;

  private Provider<NetworkClient> networkClientProvider;

  private Provider<SessionHandler> sessionHandlerProvider;

  private Provider<AppStateHelper> appStateHelperProvider;

  private Provider<AccountTokenHelper> accountTokenProvider;

  private Provider<NetworkHelper> networkHelper;

  private Provider<InAppMessageManager> inAppMessageManagerProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Filled in by bindStateAlt along with every field declared below it; none of these has a value
   * until that method has run.
   */
  private Provider<CheckoutStateMapper> checkoutStateMapperProvider;
  private PastOrdersCacheFactory pastOrdersCacheFactory;

  private OrderRepositoryFactory orderRepositoryFactory;
  private RestaurantDataServiceFactory restaurantDataServiceFactory;

  private Provider<PastOrdersPrefs> pastOrdersPrefsProvider;
  private Provider<PastOrderRestaurantLoader> pastOrderRestaurantLoaderProvider;

  private Provider<DisplayMetricsHelper> displayMetricsHelperProvider;
  private Provider<RestaurantBadgeHelper> restaurantBadgeHelperProvider;

  private Provider<FavoriteChecker> favoriteCheckerProvider;
  private RemoveFavoriteRequestFactory removeFavoriteRequestFactory;

  private Provider<StringResolver> stringResolverProvider;

  private AppModule appModule;

  private InAppMessageDisplayerFactory inAppMessageDisplayerFactory;

  private ImfAnalyticsTrackerFactory imfAnalyticsTrackerFactory;

  private Provider<TagRelay> tagRelayProvider;

  private FetchFavoritesRequestFactory fetchFavoritesRequestFactory;
  private RestaurantAvailabilityRequestFactory restaurantAvailabilityRequestFactory;

  private Provider<SavedRestaurantStyles> savedRestaurantStylesProvider;

  private HoursStringFormatter_Factory hoursStringFormatterFactory;
  private Provider<RestaurantHoursFormatter> restaurantHoursFormatterProvider;

  private Provider<SearchMapPresenter> searchMapPresenterProvider;

  private CouponRepositoryFactory couponRepositoryFactory;
  private DataServicesFactory dataServicesFactory;

  private Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  private MenuItemRepositoryFactory menuItemRepositoryFactory;
  private RestaurantDisplayFormatterFactory restaurantDisplayFormatterFactory;

  private PriceFormatterFactory priceFormatterFactory;

  private ComboPriceCalculatorFactory comboPriceCalculatorFactory;
  private ChoiceGroupMapperFactory choiceGroupMapperFactory;

  private CartDataHolderFactory cartDataHolderFactory;
  private CartMenuItemManagerFactory cartMenuItemManagerFactory;

  private CartActionMapperFactory cartActionMapperFactory;
  private AddComboToCartFactory addComboToCartFactory;

  private PromoCodeManagerFactory promoCodeManagerFactory;
  private ComboCartAddUseCase_Factory comboCartAddUseCaseFactory;

  private CartClearActionFactory cartClearActionFactory;
  private CartRefreshActionFactory cartRefreshActionFactory;

  private FlowLabelerFactory flowLabelerFactory;
  private LoyaltyRowMapperFactory loyaltyRowMapperFactory;

  private InAppMessageDismisserFactory inAppMessageDismisserFactory;

  private Provider<PreferenceCache> preferenceCacheProvider;

  private Provider<PersistentCache> persistentCacheProvider;

  /**
   * Wires the checkout, past-order, favorites, restaurant, combo/cart and in-app message bindings.
   * The order of the assignments is load-bearing. Java passes each field by the value it holds at
   * the moment of the call, so a field read here before it is assigned hands null to the factory.
   * Fields not assigned in this method (accountProvider, persistentCacheProvider,
   * preferenceCacheProvider, connectivityChecker, cartStoreProvider, dataServiceProvider and the
   * rest) must already be set before it is called. The builder argument is not read here.
   */
  private void bindStateAlt(Builder builder) {
    // Wrapped through b.a.c_2.a and stored as a Provider. Entries assigned straight from a
    // create(...) call are kept in their factory type instead.
    this.checkoutStateMapperProvider =
        b.a.c_2.a(CheckoutStateMapperFactory.create(this.checkoutDataProvider));
    // Must precede orderRepositoryFactory, which takes this cache factory as an argument.
    this.pastOrdersCacheFactory = PastOrdersCacheFactory.create(this.persistentCacheProvider);
    // pastOrderMapperFactory and pastOrdersCacheFactory are passed as they stand right now.
    // ErrorMapperFactory.create() is called inline, so this binding gets its own result rather
    // than one shared with the other callers in this method.
    this.orderRepositoryFactory =
        OrderRepositoryFactory.create(
            this.applicationProvider,
            this.apiClientProvider,
            this.accountProvider,
            this.accountTokenProvider,
            this.pastOrderMapperFactory,
            this.pastOrdersCacheFactory,
            this.orderTransformerProvider,
            ErrorMapperFactory.create());
    // Must be assigned before pastOrderRestaurantLoaderProvider, which consumes it together with
    // orderRepositoryFactory.
    this.restaurantDataServiceFactory =
        RestaurantDataServiceFactory.create(
            this.applicationProvider,
            this.accountTokenProvider,
            IoSchedulerFactory.create(),
            this.apiClientProvider,
            ErrorMapperFactory.create());
    // connectivityChecker is shared with the loader below, so both see the same provider.
    this.pastOrdersPrefsProvider =
        b.a.c_2.a(PastOrdersPrefsFactory.create(this.preferenceCacheProvider, this.connectivityChecker));
    // Depends on the three bindings assigned just above. Moving this statement earlier would pass
    // nulls for them.
    this.pastOrderRestaurantLoaderProvider =
        b.a.c_2.a(
            PastOrderRestaurantLoaderFactory.create(
                this.orderRepositoryFactory,
                this.restaurantDataServiceFactory,
                this.pastOrdersPrefsProvider,
                this.connectivityChecker));
    // Must stay ahead of loyaltyRowMapperFactory, which takes this provider as its last argument.
    this.displayMetricsHelperProvider =
        b.a.c_2.a(DisplayMetricsHelperFactory.create(this.applicationProvider));
    // locationHelperFactory, eventBus and contextResourceProviderFactory come from outside this
    // method and must be set beforehand.
    this.restaurantBadgeHelperProvider =
        b.a.c_2.a(
            RestaurantBadgeHelperFactory.create(
                this.locationHelperFactory, this.eventBus, this.contextResourceProviderFactory));
    // The favorites and availability bindings that follow draw on the same networkClientProvider
    // and accountProvider. Replacing either field changes all of them.
    this.favoriteCheckerProvider =
        b.a.c_2.a(FavoriteCheckerFactory.create(this.networkClientProvider, this.accountProvider));
    this.removeFavoriteRequestFactory =
        RemoveFavoriteRequestFactory.create(
            this.applicationProvider, this.networkClientProvider, this.accountProvider);
    this.tagRelayProvider = b.a.c_2.a(TagRelayFactory.create());
    this.fetchFavoritesRequestFactory =
        FetchFavoritesRequestFactory.create(
            this.applicationProvider, this.networkClientProvider, this.accountProvider);
    this.restaurantAvailabilityRequestFactory =
        RestaurantAvailabilityRequestFactory.create(
            this.applicationProvider, this.networkClientProvider, this.accountProvider);
    this.savedRestaurantStylesProvider = b.a.c_2.a(SavedRestaurantStylesFactory.create());
    // Has to come before restaurantHoursFormatterProvider, which wraps this factory together with
    // applicationProvider.
    this.hoursStringFormatterFactory = HoursStringFormatter_Factory.create(this.applicationProvider);
    this.restaurantHoursFormatterProvider =
        b.a.c_2.a(
            RestaurantHoursFormatterFactory.create(
                this.hoursStringFormatterFactory, this.applicationProvider));
    // The marker mapper is created inline and is not kept in a field, so nothing else in this
    // component shares it.
    this.searchMapPresenterProvider =
        b.a.c_2.a(
            SearchMapPresenterFactory.create(
                SearchMapMarkerMapperFactory.create(),
                this.contextResourceProviderFactory,
                this.analyticsProvider));
    this.couponRepositoryFactory =
        CouponRepositoryFactory.create(
            this.applicationProvider,
            this.analyticsProvider,
            this.stringResolverProvider,
            this.networkClientProvider,
            this.accountProvider);
    // Assigned before appLifecycleObserverProvider because it is that binding's last argument.
    this.dataServicesFactory = DataServicesFactory.create(this.applicationProvider);
    // Takes the UI scheduler, unlike restaurantDataServiceFactory and loyaltyRowMapperFactory,
    // which are given the IO scheduler.
    this.appLifecycleObserverProvider = b.a.c_2.a(
            AppLifecycleObserverFactory.create(
                    this.appStateHelperProvider,
                    this.sessionHandlerProvider,
                    this.eventReporterProvider,
                    this.accountProvider,
                    this.networkHelper,
                    UiSchedulerFactory.create(),
                    this.dataServicesFactory));
    this.menuItemRepositoryFactory =
        MenuItemRepositoryFactory.create(
            this.eventBus,
            this.apiClientProvider,
            ErrorMapperFactory.create());
    this.restaurantDisplayFormatterFactory =
        RestaurantDisplayFormatterFactory.create(this.applicationProvider);
    // Start of a chain: priceFormatterFactory feeds comboPriceCalculatorFactory, and both feed
    // choiceGroupMapperFactory. Keep the three in this order.
    this.priceFormatterFactory = PriceFormatterFactory.create(this.contextResourceProviderFactory);
    this.comboPriceCalculatorFactory = ComboPriceCalculatorFactory.create(this.priceFormatterFactory);
    this.choiceGroupMapperFactory =
        ChoiceGroupMapperFactory.create(
            this.contextResourceProviderFactory,
            this.restaurantDisplayFormatterFactory,
            this.comboPriceCalculatorFactory,
            this.priceFormatterFactory);
    // Consumed by cartMenuItemManagerFactory, addComboToCartFactory, cartClearActionFactory and
    // cartRefreshActionFactory, so it must be assigned before all of them.
    this.cartDataHolderFactory =
        CartDataHolderFactory.create(
            this.applicationProvider,
            this.cartStoreProvider,
            this.analyticsProvider,
            this.cartRepositoryProvider,
            this.accountTokenProvider,
            this.apiClientProvider);
    // Must precede addComboToCartFactory and comboCartAddUseCaseFactory, both of which take this
    // manager factory.
    this.cartMenuItemManagerFactory =
        CartMenuItemManagerFactory.create(
            this.accountProvider,
            this.cartDataHolderFactory,
            this.cartStoreProvider,
            this.cartRepositoryProvider,
            this.apiClientProvider,
            ErrorMapperFactory.create(),
            this.analyticsTracker,
            this.eventBus);
    // Assigned before addComboToCartFactory, which takes it as its last argument.
    this.cartActionMapperFactory =
        CartActionMapperFactory.create(
            ActionedItemMapperFactory.create());
    this.addComboToCartFactory =
        AddComboToCartFactory.create(
            this.cartDataHolderFactory,
            this.cartRepositoryProvider,
            this.cartMenuItemManagerFactory,
            this.analyticsProvider,
            this.cartActionMapperFactory);
    // Needed by both comboCartAddUseCaseFactory and cartRefreshActionFactory. Leave it above both.
    this.promoCodeManagerFactory = PromoCodeManagerFactory.create(this.dataServiceProvider);
    this.comboCartAddUseCaseFactory =
        ComboCartAddUseCase_Factory.create(
            this.cartMenuItemManagerFactory, this.promoCodeManagerFactory, this.comboPriceCalculatorFactory);
    this.cartClearActionFactory = CartClearActionFactory.create(this.cartDataHolderFactory);
    this.cartRefreshActionFactory =
        CartRefreshActionFactory.create(this.cartDataHolderFactory, this.promoCodeManagerFactory);
    this.flowLabelerFactory = FlowLabelerFactory.create(this.accountProvider);
    this.loyaltyRowMapperFactory =
        LoyaltyRowMapperFactory.create(
            IoSchedulerFactory.create(),
            this.contextResourceProviderFactory,
            this.priceFormatterFactory,
            this.displayMetricsHelperProvider);
    // The dismisser and the displayer are built from the same inAppMessageManagerProvider.
    this.inAppMessageDismisserFactory =
        InAppMessageDismisserFactory.create(this.inAppMessageManagerProvider);
    this.inAppMessageDisplayerFactory =
        InAppMessageDisplayerFactory.create(this.inAppMessageManagerProvider);
    // Combines the analytics and clickstream providers. Both must be set before this method runs.
    this.imfAnalyticsTrackerFactory =
        ImfAnalyticsTrackerFactory.create(this.analyticsProvider, this.clickstreamProvider);
  }

  @Override
  public AppPreferences getAppPreferences() {
    // The AppPreferences instance comes from accountProvider. No field of that exact name exists.
    return this.accountProvider.get();
  }

  @Override
  public AnalyticsTracker getAnalyticsTracker() {
    return this.analyticsProvider.get();
  }

  @Override
  public AppboyInitializer getAppboyInitializer() {
    return this.appboyInitializerProvider.get();
  }

  @Override
  public AppsFlyerTracker getAppsFlyerTracker() {
    return this.appsFlyerTrackerProvider.get();
  }

  @Override
  public NetworkHelper getNetworkHelper() {
    return this.networkHelper.get();
  }

  @Override
  public FeedbackEmailHelper getFeedbackEmailHelper() {
    return this.feedbackEmailHelperProvider.get();
  }

  @Override
  public EventLogger getEventLogger() {
    // The EventLogger is served by eventReporterProvider, the same provider that feeds
    // getForbiddenResponseHandler and the app lifecycle observer.
    return this.eventReporterProvider.get();
  }

  @Override
  public EvreRenManager getEvreRenManager() {
    return this.evreRenManagerProvider.get();
  }

  @Override
  public NetworkClient getNetworkClient() {
    return this.networkClientProvider.get();
  }

  @Override
  public ForbiddenResponseHandler getForbiddenResponseHandler() {
    // The result is not stored in a field. Every call goes back through createInstance with the
    // values the three providers return at that moment.
    return ForbiddenResponseHandlerFactory.createInstance(
            this.eventReporterProvider.get(), this.evreRenManagerProvider.get(), this.connectivityChecker.get());
  }

  /**
   * The inject overloads all follow one pattern: each delegates to the helper for its exact
   * parameter type and returns nothing.
   */
  @Override
  public void inject(SplashActivity activity) {
    this.injectSplashActivity2(activity);
  }

  @Override
  public void inject(WelcomeActivity activity) {
    this.injectWelcomeActivity2(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    this.injectLoginActivity2(activity);
  }

  /**
   * Java picks an overload by the argument's static type. A subclass that has its own overload
   * only reaches it when the caller's reference is typed as that subclass. Through a BaseActivity
   * reference, this method runs instead.
   */
  @Override
  public void inject(BaseActivity activity) {
    this.injectBaseActivity2(activity);
  }

  @Override
  public void inject(ReviewActivity activity) {
    this.injectReviewActivity2(activity);
  }

  @Override
  public void inject(BottomNavigationActivity activity) {
    this.injectBottomNavigationActivity2(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    this.injectMainActivity2(activity);
  }

  @Override
  public void inject(ReceiptActivity activity) {
    this.injectReceiptActivity2(activity);
  }

  @Override
  public void inject(CheckoutActivity activity) {
    this.injectCheckoutActivity2(activity);
  }

  @Override
  public void inject(CheckoutActivityV2 activity) {
    // The helper name is the type name "CheckoutActivityV2" with the usual "2" appended, which is
    // why it ends in "V22".
    this.injectCheckoutActivityV22(activity);
  }

  @Override
  public void inject(MenuItemActivity activity) {
    this.injectMenuItemActivity2(activity);
  }

  @Override
  public void inject(ComboItemActivity activity) {
    this.injectComboItemActivity2(activity);
  }

  @Override
  public void inject(AccountSettingsActivity activity) {
    this.injectAccountSettingsActivity2(activity);
  }

  @Override
  public void inject(DevPreferenceActivity activity) {
    this.injectDevPreferenceActivity2(activity);
  }

  @Override
  public void inject(CouponsActivity activity) {
    this.injectCouponsActivity2(activity);
  }

  @Override
  public void inject(CreditsActivity activity) {
    this.injectCreditsActivity2(activity);
  }

  @Override
  public void inject(OrderTrackingMapActivity activity) {
    this.injectOrderTrackingMapActivity2(activity);
  }

  @Override
  public void inject(RestaurantPastOrdersFragment fragment) {
    this.injectRestaurantPastOrdersFragment2(fragment);
  }

  @Override
  public void inject(ChatActivity activity) {
    this.injectChatActivity2(activity);
  }

  @Override
  public void inject(DateTimePickerActivity activity) {
    this.injectDateTimePickerActivity2(activity);
  }

  @Override
  public void inject(TrackOrderActivity activity) {
    this.injectTrackOrderActivity2(activity);
  }

  @Override
  public void inject(SavedAddressListActivity activity) {
    this.injectSavedAddressListActivity2(activity);
  }

  @Override
  public void inject(SavedPaymentListActivity activity) {
    this.injectSavedPaymentListActivity2(activity);
  }

  @Override
  public void inject(OrderSettingsActivity activity) {
    this.injectOrderSettingsActivity2(activity);
  }

  @Override
  public void inject(YourInfoActivity activity) {
    this.injectYourInfoActivity2(activity);
  }

  @Override
  public void inject(ChangePasswordActivity activity) {
    this.injectChangePasswordActivity2(activity);
  }

  @Override
  public void inject(ChainLocationsActivity activity) {
    this.injectChainLocationsActivity2(activity);
  }

  @Override
  public void inject(DonateActivity activity) {
    this.injectDonateActivity2(activity);
  }

  @Override
  public void inject(CuisinesActivity activity) {
    this.injectCuisinesActivity2(activity);
  }

  @Override
  public void inject(ComboActivity activity) {
    this.injectComboActivity2(activity);
  }

  @Override
  public void inject(AddressInputActivity activity) {
    this.injectAddressInputActivity2(activity);
  }

  @Override
  public void inject(CreditSplitActivity activity) {
    this.injectCreditSplitActivity2(activity);
  }

  @Override
  public void inject(GiftCardsListActivity activity) {
    this.injectGiftCardsListActivity2(activity);
  }

  @Override
  public void inject(GiftCardsListActivityV2 activity) {
    this.injectGiftCardsListActivityV22(activity);
  }

  @Override
  public void inject(AddGiftCardActivity activity) {
    this.injectAddGiftCardActivity2(activity);
  }

  @Override
  public void inject(ContactInformationActivity activity) {
    this.injectContactInformationActivity2(activity);
  }

  @Override
  public void inject(AccountInfoCheckoutActivity activity) {
    this.injectAccountInfoCheckoutActivity2(activity);
  }

  @Override
  public void inject(PaymentMethodActivity activity) {
    this.injectPaymentMethodActivity2(activity);
  }

  @Override
  public void inject(RefineActivity activity) {
    this.injectRefineActivity2(activity);
  }

  @Override
  public void inject(AddressConfirmationActivity activity) {
    this.injectAddressConfirmationActivity2(activity);
  }

  @Override
  public void inject(ChangeAddressActivity activity) {
    this.injectChangeAddressActivity2(activity);
  }

  @Override
  public void inject(OutsideDeliveryRangeActivity activity) {
    this.injectOutsideDeliveryRangeActivity2(activity);
  }

  @Override
  public void inject(Eat24HarderCutoverActivity activity) {
    this.injectEat24HarderCutoverActivity2(activity);
  }

  /**
   * Same static-dispatch rule as inject(BaseActivity). A fragment held as BaseFragment lands here
   * even if a more specific overload exists for its runtime class.
   */
  @Override
  public void inject(BaseFragment fragment) {
    this.injectBaseFragment2(fragment);
  }

  @Override
  public void inject(LoginFragment fragment) {
    this.injectLoginFragment2(fragment);
  }

  @Override
  public void inject(CreateAccountFragment fragment) {
    this.injectCreateAccountFragment2(fragment);
  }

  @Override
  public void inject(ReviewSurveyFragment fragment) {
    this.injectReviewSurveyFragment2(fragment);
  }

  @Override
  public void inject(ReviewRatingFragment fragment) {
    this.injectReviewRatingFragment2(fragment);
  }

  @Override
  public void inject(ReviewQuestionFragment fragment) {
    this.injectReviewQuestionFragment2(fragment);
  }

  @Override
  public void inject(OrderDetailsActivity activity) {
    this.injectOrderDetailsActivity2(activity);
  }

  @Override
  public void inject(OrderDetailsHelpPopupFragment fragment) {
    this.injectOrderDetailsHelpPopupFragment2(fragment);
  }

  @Override
  public void inject(OrderDetailsReorderPopupFragment fragment) {
    this.injectOrderDetailsReorderPopupFragment2(fragment);
  }

  @Override
  public void inject(PastOrdersBaseFragment fragment) {
    this.injectPastOrdersBaseFragment2(fragment);
  }

  @Override
  public void inject(RecentOrdersListFragment fragment) {
    this.injectRecentOrdersListFragment2(fragment);
  }

  @Override
  public void inject(PastOrdersListFragment fragment) {
    this.injectPastOrdersListFragment2(fragment);
  }

  @Override
  public void inject(PastOrderFragment fragment) {
    this.injectPastOrderFragment2(fragment);
  }

  @Override
  public void inject(NotificationPreferenceFragment fragment) {
    this.injectNotificationPreferenceFragment2(fragment);
  }

  @Override
  public void inject(NotificationDialogFragment fragment) {
    this.injectNotificationDialogFragment2(fragment);
  }
}
