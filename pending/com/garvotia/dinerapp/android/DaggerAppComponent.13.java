package com.garvotia.dinerapp.android;

import com.garvotia.dinerapp.android.account.NotificationPreferenceFragment;
import com.garvotia.dinerapp.android.account.NotificationPreferenceFragmentInjector;
import com.garvotia.dinerapp.android.account.addressConfirmation.presentation.AddressConfirmationActivity;
import com.garvotia.dinerapp.android.account.addressConfirmation.presentation.AddressConfirmationMembersInjector;
import com.garvotia.dinerapp.android.account.addressConfirmation.presentation.KeyboardInsetHelperFactory;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.ChangeAddressActivity;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.ChangeAddressActivityInjector;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.outsideRange.presentation.OutsideDeliveryRangeActivity;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.outsideRange.presentation.PresenterInjector;
import com.garvotia.dinerapp.android.account.contactInformation.presentation.ContactInformationActivity;
import com.garvotia.dinerapp.android.account.contactInformation.presentation.ContactInformationPresenterInjector;
import com.garvotia.dinerapp.android.account.eat24Sunsetting.domain.Eat24SunsettingRepository;
import com.garvotia.dinerapp.android.account.eat24Sunsetting.presentation.Eat24SunsettingDialogFragment;
import com.garvotia.dinerapp.android.account.eat24Sunsetting.presentation.Eat24SunsettingDialogFragmentMembersInjector;
import com.garvotia.dinerapp.android.account.paymentMethod.presentation.PaymentMethodActivity;
import com.garvotia.dinerapp.android.account.paymentMethod.presentation.PaymentMethodActivityInjector;
import com.garvotia.dinerapp.android.account.recentOrders.presentation.RecentOrdersListFragment;
import com.garvotia.dinerapp.android.account.recentOrders.presentation.RecentOrdersListInjector;
import com.garvotia.dinerapp.android.dataServices.interfaces.AccountDataService;
import com.garvotia.dinerapp.android.dataServices.interfaces.AddressMapper;
import com.garvotia.dinerapp.android.dataServices.interfaces.OrderDataService;
import com.garvotia.dinerapp.android.dataServices.interfaces.RestaurantDataService;
import com.garvotia.dinerapp.android.eat24HarderCutover.presentation.CutoverActivityInjector;
import com.garvotia.dinerapp.android.eat24HarderCutover.presentation.Eat24HarderCutoverActivity;
import com.garvotia.dinerapp.android.events.EventBus;
import com.garvotia.dinerapp.android.login.CreateAccountFragment;
import com.garvotia.dinerapp.android.login.CreateAccountFragmentInjector;
import com.garvotia.dinerapp.android.login.form.presentation.LoginFragment;
import com.garvotia.dinerapp.android.login.form.presentation.LoginFragmentInjector;
import com.garvotia.dinerapp.android.modules.AppModule;
import com.garvotia.dinerapp.android.notifications.dialogs.NotificationDialogFragment;
import com.garvotia.dinerapp.android.notifications.dialogs.SeverityOneInjector;
import com.garvotia.dinerapp.android.notifications.dialogs.dynamicMarketing.DynamicMarketingDialogFragment;
import com.garvotia.dinerapp.android.notifications.dialogs.dynamicMarketing.DynamicMarketingDialogFragmentInjector;
import com.garvotia.dinerapp.android.notifications.dialogs.imf.IMFInterstitialDialogFragment;
import com.garvotia.dinerapp.android.notifications.dialogs.imf.IMFInterstitialDialogFragmentInjector;
import com.garvotia.dinerapp.android.order.cart.AccountInfoCheckoutActivity;
import com.garvotia.dinerapp.android.order.cart.CartFragment;
import com.garvotia.dinerapp.android.order.cart.CartFragmentInjector;
import com.garvotia.dinerapp.android.order.cart.CartStore;
import com.garvotia.dinerapp.android.order.cart.CheckoutActivityBinder;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardNumberFormatterFactory;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.AddGiftCardActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.AddGiftCardActivityMembersInjector;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation.GiftCardsListActivityV2;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation.GiftCardsListActivityV2Injector;
import com.garvotia.dinerapp.android.order.cart.tip.TipEligibilityFactory;
import com.garvotia.dinerapp.android.order.outOfRange.presentation.OutOfRangeDialogFragment;
import com.garvotia.dinerapp.android.order.outOfRange.presentation.OutOfRangeDialogFragmentMembersInjector;
import com.garvotia.dinerapp.android.order.pastOrders.base.presentation.PastOrdersBaseFragment;
import com.garvotia.dinerapp.android.order.pastOrders.base.presentation.PastOrdersFragmentInjector;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderFragment;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderFragmentInjector;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrdersListFragment;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrdersListFragmentInjector;
import com.garvotia.dinerapp.android.order.search.filter.presentation.RefineActivity;
import com.garvotia.dinerapp.android.order.search.filter.presentation.RefineActivityInjector;
import com.garvotia.dinerapp.android.order_details.OrderDetailsActivity;
import com.garvotia.dinerapp.android.order_details.OrderDetailsActivityInjector;
import com.garvotia.dinerapp.android.order_details.OrderDetailsHelpPopupFragment;
import com.garvotia.dinerapp.android.order_details.OrderDetailsHelpPopupFragmentMembersInjector;
import com.garvotia.dinerapp.android.order_details.OrderDetailsReorderPopupFragment;
import com.garvotia.dinerapp.android.order_details.ReorderPopupFragmentMembersInjector;
import com.garvotia.dinerapp.android.review.base.presentation.ReviewSurveyFragment;
import com.garvotia.dinerapp.android.review.base.presentation.ReviewSurveyFragmentInjector;
import com.garvotia.dinerapp.android.review.question.presentation.ReviewQuestionFragment;
import com.garvotia.dinerapp.android.review.question.presentation.ReviewQuestionFragmentMembersInjector;
import com.garvotia.dinerapp.android.review.rating.presentation.RatingPresenterBinder;
import com.garvotia.dinerapp.android.review.rating.presentation.ReviewRatingFragment;
import com.garvotia.dinerapp.android.utils.ConnectivityChecker;
import com.garvotia.dinerapp.android.utils.ListDelegate;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsHelper;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.buttons.ButtonHelper;
import com.garvotia.dinerapp.android.utils.engagement.EngagementTracker;
import com.garvotia.dinerapp.android.utils.history.HistoryHelper;
import com.garvotia.dinerapp.android.utils.managers.CartManager;
import com.garvotia.dinerapp.android.utils.network.NetworkClient;
import com.garvotia.dinerapp.android.utils.network.NetworkHelper;
import com.garvotia.dinerapp.android.utils.network.requests.builders.RequestBuilder;
import com.garvotia.dinerapp.android.utils.network.requests.calls.cache.CacheCall;
import com.garvotia.dinerapp.android.utils.network.requests.calls.data.DataCallFactory;
import com.garvotia.dinerapp.android.utils.notifications.NotificationDataService;
import com.garvotia.dinerapp.android.utils.resources.ResourceProvider;
import com.garvotia.dinerapp.android.utils.tracking.EventTracker;

import javax.inject.Provider;

/**
 * Implements AppComponent by filling the members of an instance that already exists. Each inject
 * method sets superclass members first and the subclass's own members last, then returns the same
 * instance it was given.
 */
public final class DaggerAppComponent implements AppComponent {
  private AppModule appModule;
  /**
   * Every Provider field below must be assigned before any inject method runs. An unset field
   * makes its get() call throw NullPointerException partway through, leaving the instance only
   * partly injected.
   */
  private Provider<NotificationDataService> dataServiceProvider2;
  private Provider<AnalyticsTracker> analyticsProvider2;
  private BaseApplication application;
  private DataCallFactory dataCallFactory;
  private NetworkClient networkClient;
  private Provider<RequestBuilder> requestBuilderProvider;
  private Provider<CacheCall> cacheCallProvider;
  private Provider<EventBus> eventBus;
  private AnalyticsHelper analyticsHelper;
  private Provider<EngagementTracker> analyticsProvider3;
  private Provider<CartManager> cartManagerProvider;
  private Provider<CartStore> cartProvider3;
  private Provider<ResourceProvider> resourceProvider;
  private Provider<ButtonHelper> buttonProvider;
  private Provider<NetworkHelper> networkHelper;
  private Provider<OrderDataService> orderDataServiceProvider;
  private Provider<ListDelegate> delegateProvider;
  private Provider<Eat24SunsettingRepository> eat24SunsettingProvider;
  private Provider<HistoryHelper> historyHelperProvider;
  private Provider<AddressMapper> addressMapperProvider;
  private Provider<RestaurantDataService> restaurantDataServiceProvider;
  private Provider<AccountDataService> accountProvider;
  private Provider<ConnectivityChecker> connectivityChecker;
  private Provider<EventTracker> trackerProvider;

  /**
   * Sets the nine BaseActivity members, then the V2 presenter. Other activities that take the full
   * BaseActivity set repeat these nine lines verbatim, so a change to the base set has to be
   * copied into each of them.
   */
  private GiftCardsListActivityV2 injectGiftCardsListActivityV22(GiftCardsListActivityV2 instance) {
    // get() is called on every injection, not once per component. Whether two activities receive
    // the same object depends on how each Provider is bound, not on this method.
    BaseActivityMembersInjector.injectPreferences(instance, accountProvider.get());
    BaseActivityMembersInjector.injectTracker(instance, networkHelper.get());
    BaseActivityMembersInjector.injectDataManager(instance, buttonProvider.get());
    // These helper methods are also called on every injection, so their results are evaluated anew
    // for each activity.
    BaseActivityMembersInjector.injectDeepLinkHandler(instance, getContextHelper());
    BaseActivityMembersInjector.injectSearchResultsRefresher(instance, getSearchResultsRefresher());
    BaseActivityMembersInjector.injectPreferenceStore(instance, eat24SunsettingProvider.get());
    BaseActivityMembersInjector.injectCartCheckout(instance, cartProvider3.get());
    BaseActivityMembersInjector.injectDrawerFlagResolver(instance, getPermissionHelper());
    BaseActivityMembersInjector.injectScheduledSearchManager(instance, getAnalyticsEventLogger());
    GiftCardsListActivityV2Injector.injectPresenter(instance, giftCardV2Presenter());
    return instance;
  }

  /**
   * Same nine BaseActivity members as the other full activities, then the gift card formatter and
   * presenter.
   */
  private AddGiftCardActivity injectAddGiftCardActivity2(AddGiftCardActivity instance) {
    BaseActivityMembersInjector.injectPreferences(instance, accountProvider.get());
    BaseActivityMembersInjector.injectTracker(instance, networkHelper.get());
    BaseActivityMembersInjector.injectDataManager(instance, buttonProvider.get());
    BaseActivityMembersInjector.injectDeepLinkHandler(instance, getContextHelper());
    BaseActivityMembersInjector.injectSearchResultsRefresher(instance, getSearchResultsRefresher());
    BaseActivityMembersInjector.injectPreferenceStore(instance, eat24SunsettingProvider.get());
    BaseActivityMembersInjector.injectCartCheckout(instance, cartProvider3.get());
    BaseActivityMembersInjector.injectDrawerFlagResolver(instance, getPermissionHelper());
    BaseActivityMembersInjector.injectScheduledSearchManager(instance, getAnalyticsEventLogger());
    // The formatter comes from a static factory call made on each injection. It is never read from
    // a field of this component.
    AddGiftCardActivityMembersInjector.injectFormatter(instance, GiftCardNumberFormatterFactory.newFormatter());
    AddGiftCardActivityMembersInjector.injectPresenter(instance, giftCardDetailPresenter());
    return instance;
  }

  /**
   * Only the presenter is set here. No BaseActivity members are injected by this method.
   */
  private ContactInformationActivity injectContactInformationActivity2(
      ContactInformationActivity instance) {
    ContactInformationPresenterInjector.injectPresenter(instance, contactInfoPresenter());
    return instance;
  }

  /**
   * Full BaseActivity set, then the two checkout members through CheckoutActivityBinder setters
   * instead of an inject-style injector.
   */
  private AccountInfoCheckoutActivity injectAccountInfoCheckoutActivity2(
      AccountInfoCheckoutActivity instance) {
    BaseActivityMembersInjector.injectPreferences(instance, accountProvider.get());
    BaseActivityMembersInjector.injectTracker(instance, networkHelper.get());
    BaseActivityMembersInjector.injectDataManager(instance, buttonProvider.get());
    BaseActivityMembersInjector.injectDeepLinkHandler(instance, getContextHelper());
    BaseActivityMembersInjector.injectSearchResultsRefresher(instance, getSearchResultsRefresher());
    BaseActivityMembersInjector.injectPreferenceStore(instance, eat24SunsettingProvider.get());
    BaseActivityMembersInjector.injectCartCheckout(instance, cartProvider3.get());
    BaseActivityMembersInjector.injectDrawerFlagResolver(instance, getPermissionHelper());
    BaseActivityMembersInjector.injectScheduledSearchManager(instance, getAnalyticsEventLogger());
    // Runs after the base members, so if a binder setter writes the same field as a base injector,
    // the binder's value is the one kept.
    CheckoutActivityBinder.setYourInfoMapper(instance, yourInfoMapper());
    CheckoutActivityBinder.setAccountDataManager(instance, userRepository());
    return instance;
  }

  /**
   * Four members only, none from BaseActivityMembersInjector. getPermissionHelper() supplies the
   * config slot here, the same call used for the drawer flag resolver in the full activities.
   */
  private PaymentMethodActivity injectPaymentMethodActivity2(PaymentMethodActivity instance) {
    PaymentMethodActivityInjector.injectPresenter(instance, paymentMethodPresenter());
    PaymentMethodActivityInjector.injectConfig(instance, getPermissionHelper());
    PaymentMethodActivityInjector.injectPaymentProcessor(instance, paymentProcessorInteractor());
    PaymentMethodActivityInjector.injectTracker(instance, trackerProvider.get());
    return instance;
  }

  private RefineActivity injectRefineActivity2(RefineActivity instance) {
    RefineActivityInjector.injectPresenter(instance, searchFilterPresenter());
    return instance;
  }

  /**
   * Sets the presenter, then a keyboard inset helper. ChangeAddressActivity repeats the same pair.
   */
  private AddressConfirmationActivity injectAddressConfirmationActivity2(
      AddressConfirmationActivity instance) {
    AddressConfirmationMembersInjector.injectPresenter(instance, addressConfirmationPresenter());
    // The factory is called on each injection, so two activities never share a helper taken from
    // this component.
    AddressConfirmationMembersInjector.injectButtonLayoutHelper(instance, KeyboardInsetHelperFactory.newHelperInstance());
    return instance;
  }

  private ChangeAddressActivity injectChangeAddressActivity2(ChangeAddressActivity instance) {
    ChangeAddressActivityInjector.injectPresenter(instance, changeAddressPresenter());
    ChangeAddressActivityInjector.injectButtonLayoutHelper(instance, KeyboardInsetHelperFactory.newHelperInstance());
    return instance;
  }

  /**
   * Only the presenter is set. There are no base members.
   */
  private OutsideDeliveryRangeActivity injectOutsideDeliveryRangeActivity2(
      OutsideDeliveryRangeActivity instance) {
    PresenterInjector.injectPresenter(instance, outsideRangePresenter());
    return instance;
  }

  private Eat24HarderCutoverActivity injectEat24HarderCutoverActivity2(
      Eat24HarderCutoverActivity instance) {
    // The cutover activity receives a single value, through injectMembers rather than an
    // injectPresenter call.
    CutoverActivityInjector.injectMembers(instance, eat24CutoverPresenter());
    return instance;
  }

  /**
   * The four BaseFragment members. Every fragment method below that starts with these four lines
   * must stay in step with this one, because each repeats them instead of calling this method.
   */
  private BaseFragment injectBaseFragment2(BaseFragment instance) {
    BaseFragmentMembersInjector.injectFragmentDeepLinks(instance, getContextHelper());
    BaseFragmentMembersInjector.injectFragmentImageLoader(instance, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(instance, resourceProvider.get());
    BaseFragmentMembersInjector.injectPermissionHelper(instance, getPermissionHelper());
    return instance;
  }

  /**
   * Base fragment members, then the login presenter.
   */
  private LoginFragment injectLoginFragment2(LoginFragment instance) {
    BaseFragmentMembersInjector.injectFragmentDeepLinks(instance, getContextHelper());
    BaseFragmentMembersInjector.injectFragmentImageLoader(instance, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(instance, resourceProvider.get());
    BaseFragmentMembersInjector.injectPermissionHelper(instance, getPermissionHelper());
    LoginFragmentInjector.injectPresenter(instance, loginFormPresenter());
    return instance;
  }

  /**
   * Base fragment members, then three account-creation members. analyticsProvider3 and
   * analyticsProvider2 feed two different slots, so they cannot be swapped.
   */
  private CreateAccountFragment injectCreateAccountFragment2(CreateAccountFragment instance) {
    BaseFragmentMembersInjector.injectFragmentDeepLinks(instance, getContextHelper());
    BaseFragmentMembersInjector.injectFragmentImageLoader(instance, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(instance, resourceProvider.get());
    BaseFragmentMembersInjector.injectPermissionHelper(instance, getPermissionHelper());
    CreateAccountFragmentInjector.injectAppboy(instance, analyticsProvider3.get());
    CreateAccountFragmentInjector.injectTracker(instance, analyticsProvider2.get());
    CreateAccountFragmentInjector.injectSession(instance, accountProvider.get());
    return instance;
  }

  private ReviewSurveyFragment injectReviewSurveyFragment2(ReviewSurveyFragment instance) {
    BaseFragmentMembersInjector.injectFragmentDeepLinks(instance, getContextHelper());
    BaseFragmentMembersInjector.injectFragmentImageLoader(instance, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(instance, resourceProvider.get());
    BaseFragmentMembersInjector.injectPermissionHelper(instance, getPermissionHelper());
    ReviewSurveyFragmentInjector.injectPresenter(instance, reviewBasePresenter());
    return instance;
  }

  private ReviewRatingFragment injectReviewRatingFragment2(ReviewRatingFragment instance) {
    BaseFragmentMembersInjector.injectFragmentDeepLinks(instance, getContextHelper());
    BaseFragmentMembersInjector.injectFragmentImageLoader(instance, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(instance, resourceProvider.get());
    BaseFragmentMembersInjector.injectPermissionHelper(instance, getPermissionHelper());
    RatingPresenterBinder.injectPresenter(instance, ratingPresenter());
    return instance;
  }

  private ReviewQuestionFragment injectReviewQuestionFragment2(ReviewQuestionFragment instance) {
    BaseFragmentMembersInjector.injectFragmentDeepLinks(instance, getContextHelper());
    BaseFragmentMembersInjector.injectFragmentImageLoader(instance, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(instance, resourceProvider.get());
    BaseFragmentMembersInjector.injectPermissionHelper(instance, getPermissionHelper());
    ReviewQuestionFragmentMembersInjector.injectPresenter(instance, questionPresenter());
    return instance;
  }

  /**
   * Full BaseActivity set, then the order-details presenter and session. The session slot is
   * filled from addressMapperProvider.
   */
  private OrderDetailsActivity injectOrderDetailsActivity2(OrderDetailsActivity instance) {
    BaseActivityMembersInjector.injectPreferences(instance, accountProvider.get());
    BaseActivityMembersInjector.injectTracker(instance, networkHelper.get());
    BaseActivityMembersInjector.injectDataManager(instance, buttonProvider.get());
    BaseActivityMembersInjector.injectDeepLinkHandler(instance, getContextHelper());
    BaseActivityMembersInjector.injectSearchResultsRefresher(instance, getSearchResultsRefresher());
    BaseActivityMembersInjector.injectPreferenceStore(instance, eat24SunsettingProvider.get());
    BaseActivityMembersInjector.injectCartCheckout(instance, cartProvider3.get());
    BaseActivityMembersInjector.injectDrawerFlagResolver(instance, getPermissionHelper());
    BaseActivityMembersInjector.injectScheduledSearchManager(instance, getAnalyticsEventLogger());
    OrderDetailsActivityInjector.setPresenter(instance, orderDetailsScreen());
    OrderDetailsActivityInjector.setSession(instance, addressMapperProvider.get());
    return instance;
  }

  /**
   * The three BaseDialogFragment members, then the help view model. The other dialog fragments
   * below start with the same three lines.
   */
  private OrderDetailsHelpPopupFragment injectOrderDetailsHelpPopupFragment2(
      OrderDetailsHelpPopupFragment instance) {
    BaseDialogFragmentMembersInjector.injectDialogHelper(instance, eventBus.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(instance, analyticsProvider2.get());
    BaseDialogFragmentMembersInjector.injectScheduledSearchManager(instance, networkHelper.get());
    OrderDetailsHelpPopupFragmentMembersInjector.injectHelpViewModel(instance, orderDetailsHelper());
    return instance;
  }

  /**
   * Base dialog members, then three reorder members. userRepository() also feeds the checkout
   * activity's account data manager.
   */
  private OrderDetailsReorderPopupFragment injectOrderDetailsReorderPopupFragment2(
      OrderDetailsReorderPopupFragment instance) {
    BaseDialogFragmentMembersInjector.injectDialogHelper(instance, eventBus.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(instance, analyticsProvider2.get());
    BaseDialogFragmentMembersInjector.injectScheduledSearchManager(instance, networkHelper.get());
    ReorderPopupFragmentMembersInjector.injectReorderViewModel(instance, orderDetailsPolicy());
    ReorderPopupFragmentMembersInjector.injectOrderNavigator(instance, userRepository());
    ReorderPopupFragmentMembersInjector.injectFeatureFlags(instance, createPastOrdersAggregator());
    return instance;
  }

  /**
   * Two levels: base fragment members, then the past-orders members. The three past-orders
   * fragments below repeat both levels before adding their own.
   */
  private PastOrdersBaseFragment injectPastOrdersBaseFragment2(PastOrdersBaseFragment instance) {
    BaseFragmentMembersInjector.injectFragmentDeepLinks(instance, getContextHelper());
    BaseFragmentMembersInjector.injectFragmentImageLoader(instance, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(instance, resourceProvider.get());
    BaseFragmentMembersInjector.injectPermissionHelper(instance, getPermissionHelper());
    // ConnectivityChecker comes from its provider on every injection.
    PastOrdersFragmentInjector.injectDependencies(instance, connectivityChecker.get());
    PastOrdersFragmentInjector.injectPresenter(instance, pastOrdersPresenter());
    return instance;
  }

  /**
   * Three levels: base fragment, past-orders base, then recent-orders members. Both the
   * past-orders presenter and the recent-orders presenter are injected.
   */
  private RecentOrdersListFragment injectRecentOrdersListFragment2(RecentOrdersListFragment instance) {
    BaseFragmentMembersInjector.injectFragmentDeepLinks(instance, getContextHelper());
    BaseFragmentMembersInjector.injectFragmentImageLoader(instance, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(instance, resourceProvider.get());
    BaseFragmentMembersInjector.injectPermissionHelper(instance, getPermissionHelper());
    PastOrdersFragmentInjector.injectDependencies(instance, connectivityChecker.get());
    PastOrdersFragmentInjector.injectPresenter(instance, pastOrdersPresenter());
    // Runs after the past-orders presenter has been set, each through its own injector, so the
    // instance holds both presenters.
    RecentOrdersListInjector.injectPresenter(instance, recentOrdersPresenter());
    RecentOrdersListInjector.injectDelegate(instance, delegateProvider.get());
    return instance;
  }

  /**
   * Three levels, like the recent-orders list. The tracker slot here receives analyticsProvider2.
   */
  private PastOrdersListFragment injectPastOrdersListFragment2(PastOrdersListFragment instance) {
    BaseFragmentMembersInjector.injectFragmentDeepLinks(instance, getContextHelper());
    BaseFragmentMembersInjector.injectFragmentImageLoader(instance, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(instance, resourceProvider.get());
    BaseFragmentMembersInjector.injectPermissionHelper(instance, getPermissionHelper());
    PastOrdersFragmentInjector.injectDependencies(instance, connectivityChecker.get());
    PastOrdersFragmentInjector.injectPresenter(instance, pastOrdersPresenter());
    PastOrdersListFragmentInjector.injectPresenter(instance, pastOrderPresenter());
    PastOrdersListFragmentInjector.injectTracker(instance, analyticsProvider2.get());
    return instance;
  }

  /**
   * Three levels. The order service slot is filled from accountProvider.
   */
  private PastOrderFragment injectPastOrderFragment2(PastOrderFragment instance) {
    BaseFragmentMembersInjector.injectFragmentDeepLinks(instance, getContextHelper());
    BaseFragmentMembersInjector.injectFragmentImageLoader(instance, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(instance, resourceProvider.get());
    BaseFragmentMembersInjector.injectPermissionHelper(instance, getPermissionHelper());
    PastOrdersFragmentInjector.injectDependencies(instance, connectivityChecker.get());
    PastOrdersFragmentInjector.injectPresenter(instance, pastOrdersPresenter());
    PastOrderFragmentInjector.injectPresenter(instance, pastOrderScreen());
    PastOrderFragmentInjector.injectOrderService(instance, accountProvider.get());
    return instance;
  }

  /**
   * Two analytics members only. No BaseFragment members are set here.
   */
  private NotificationPreferenceFragment injectNotificationPreferenceFragment2(
      NotificationPreferenceFragment instance) {
    NotificationPreferenceFragmentInjector.injectAnalytics(instance, analyticsProvider2.get());
    NotificationPreferenceFragmentInjector.injectPreferences(instance, analyticsProvider3.get());
    return instance;
  }

  /**
   * Base dialog members, then the two SeverityOneInjector members. The dynamic marketing,
   * sunsetting and IMF dialogs repeat these five lines, so a change here has to be copied into
   * each of them.
   */
  private NotificationDialogFragment injectNotificationDialogFragment2(
      NotificationDialogFragment instance) {
    BaseDialogFragmentMembersInjector.injectDialogHelper(instance, eventBus.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(instance, analyticsProvider2.get());
    BaseDialogFragmentMembersInjector.injectScheduledSearchManager(instance, networkHelper.get());
    SeverityOneInjector.injectTracker(instance, dataServiceProvider2.get());
    SeverityOneInjector.injectSession(instance, accountProvider.get());
    return instance;
  }

  /**
   * The five shared dialog lines, then the marketing dialog.
   */
  private DynamicMarketingDialogFragment injectDynamicMarketingDialogFragment(
      DynamicMarketingDialogFragment instance) {
    BaseDialogFragmentMembersInjector.injectDialogHelper(instance, eventBus.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(instance, analyticsProvider2.get());
    BaseDialogFragmentMembersInjector.injectScheduledSearchManager(instance, networkHelper.get());
    SeverityOneInjector.injectTracker(instance, dataServiceProvider2.get());
    SeverityOneInjector.injectSession(instance, accountProvider.get());
    DynamicMarketingDialogFragmentInjector.injectDialog(instance, dynamicMarketingDialog());
    return instance;
  }

  /**
   * The five shared dialog lines, then the sunsetting presenter.
   */
  private Eat24SunsettingDialogFragment injectEat24SunsettingDialogFragment(
      Eat24SunsettingDialogFragment instance) {
    BaseDialogFragmentMembersInjector.injectDialogHelper(instance, eventBus.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(instance, analyticsProvider2.get());
    BaseDialogFragmentMembersInjector.injectScheduledSearchManager(instance, networkHelper.get());
    SeverityOneInjector.injectTracker(instance, dataServiceProvider2.get());
    SeverityOneInjector.injectSession(instance, accountProvider.get());
    Eat24SunsettingDialogFragmentMembersInjector.injectPresenter(instance, eat24SunsettingPresenter());
    return instance;
  }

  /**
   * The five shared dialog lines, then the IMF presenter and the Gson instance.
   */
  private IMFInterstitialDialogFragment injectIMFInterstitialDialogFragment(
      IMFInterstitialDialogFragment instance) {
    BaseDialogFragmentMembersInjector.injectDialogHelper(instance, eventBus.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(instance, analyticsProvider2.get());
    BaseDialogFragmentMembersInjector.injectScheduledSearchManager(instance, networkHelper.get());
    SeverityOneInjector.injectTracker(instance, dataServiceProvider2.get());
    SeverityOneInjector.injectSession(instance, accountProvider.get());
    IMFInterstitialDialogFragmentInjector.injectPresenter(instance, imfDialog());
    // getGson() is called on each injection. This method keeps no reference to it.
    IMFInterstitialDialogFragmentInjector.injectGson(instance, getGson());
    return instance;
  }

  /**
   * Only the view model is set. No base dialog members are injected.
   */
  private OutOfRangeDialogFragment injectOutOfRangeDialogFragment(OutOfRangeDialogFragment instance) {
    OutOfRangeDialogFragmentMembersInjector.injectViewModel(instance, outOfRangePresenter());
    return instance;
  }

  /**
   * Four base fragment members, then eighteen cart setters. Each value is computed on its own, so
   * the setters can be reordered without changing what any one of them receives.
   */
  private CartFragment injectCartFragment(CartFragment instance) {
    BaseFragmentMembersInjector.injectFragmentDeepLinks(instance, getContextHelper());
    BaseFragmentMembersInjector.injectFragmentImageLoader(instance, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(instance, resourceProvider.get());
    BaseFragmentMembersInjector.injectPermissionHelper(instance, getPermissionHelper());
    // analyticsProvider3 and analyticsProvider2 fill two separate setters, setAnalytics here and
    // setAnalyticsTracker further down.
    CartFragmentInjector.setAnalytics(instance, analyticsProvider3.get());
    CartFragmentInjector.setGhsValue(instance, cartManagerProvider.get());
    // networkHelper feeds both the base image loader slot and this tracker setter, through
    // separate get() calls.
    CartFragmentInjector.setTracker(instance, networkHelper.get());
    CartFragmentInjector.setNavigator(instance, cartInteractor());
    CartFragmentInjector.setNetworkStatusProvider(instance, networkStatusProvider());
    CartFragmentInjector.setCartService(instance, cartProvider3.get());
    CartFragmentInjector.setResourceHelper(instance, cartManager());
    CartFragmentInjector.setCartPresenter(instance, cartPresenter());
    CartFragmentInjector.setOrderSettingsToggle(instance, orderSettingsToggle());
    CartFragmentInjector.setUtils(instance, menuItemRepository());
    CartFragmentInjector.setCartAdapter(instance, locationService());
    CartFragmentInjector.setCartHelper(instance, cartHelper());
    // A new eligibility instance comes from the static factory on every injection.
    CartFragmentInjector.setTipEligibility(instance, TipEligibilityFactory.newEligibilityInstance());
    CartFragmentInjector.setAnalyticsTracker(instance, analyticsProvider2.get());
    CartFragmentInjector.setEventBus(instance, eventBus.get());
    CartFragmentInjector.setCartDataService(instance, accountProvider.get());
    CartFragmentInjector.setDateFormatter(instance, dateFormatter());
    CartFragmentInjector.setDateUtils(instance, timeProvider());
    return instance;
  }
}
