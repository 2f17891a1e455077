package com.garvotia.dinerapp.android;

import com.garvotia.dinerapp.android.account.AddressInfoFragment;
import com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsHelpPopupFragment;
import com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsHelpPopupFragmentInjector;
import com.garvotia.dinerapp.android.account.cuisines.presentation.CuisinesFragment;
import com.garvotia.dinerapp.android.account.cuisines.presentation.CuisinesFragmentMembersInjector;
import com.garvotia.dinerapp.android.account.deals.presentation.ClosestRestaurantsCarouselFragment;
import com.garvotia.dinerapp.android.account.deals.presentation.ClosestRestaurantsCarouselFragmentInjector;
import com.garvotia.dinerapp.android.account.deals.presentation.DealsRestaurantFragment;
import com.garvotia.dinerapp.android.account.deals.presentation.DealsRestaurantFragmentInjector;
import com.garvotia.dinerapp.android.account.deals.presentation.FastestDeliveryRestaurantsCarouselFragment;
import com.garvotia.dinerapp.android.account.deals.presentation.FastestDeliveryRestaurantsCarouselFragmentInjector;
import com.garvotia.dinerapp.android.account.deals.presentation.FreeDeliveryRestaurantsCarouselFragment;
import com.garvotia.dinerapp.android.account.deals.presentation.FreeDeliveryRestaurantsCarouselFragmentInjector;
import com.garvotia.dinerapp.android.account.deals.presentation.PopularRestaurantsCarouselFragment;
import com.garvotia.dinerapp.android.account.deals.presentation.PopularRestaurantsCarouselFragmentInjector;
import com.garvotia.dinerapp.android.account.dealsRestaurants.presentation.DealsCarouselFragment;
import com.garvotia.dinerapp.android.account.dealsRestaurants.presentation.DealsCarouselInjector;
import com.garvotia.dinerapp.android.account.favorites.carousel.presentation.CarouselFragmentInjector;
import com.garvotia.dinerapp.android.account.favorites.carousel.presentation.SavedRestaurantsCarouselFragment;
import com.garvotia.dinerapp.android.account.gotoRestaurants.presentation.GoToRestaurantsFragment;
import com.garvotia.dinerapp.android.account.gotoRestaurants.presentation.GoToRestaurantsFragmentInjector;
import com.garvotia.dinerapp.android.account.pastOrders.presentation.PastOrdersCarouselFragment;
import com.garvotia.dinerapp.android.account.pastOrders.presentation.PastOrdersCarouselMembersInjector;
import com.garvotia.dinerapp.android.account.paymentInfo.presentation.PaymentInfoFragment;
import com.garvotia.dinerapp.android.account.paymentInfo.presentation.PaymentInfoFragmentInjector;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.presentation.RecommendationCarouselFragment;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.presentation.RecommendationCarouselFragmentInjector;
import com.garvotia.dinerapp.android.account.reorder.ReorderPopupFragment;
import com.garvotia.dinerapp.android.account.reorder.ReorderPopupFragmentInjector;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoFragment;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoInjector;
import com.garvotia.dinerapp.android.address.presentation.AddressValidationDialogFragment;
import com.garvotia.dinerapp.android.address.presentation.AddressValidationHelper;
import com.garvotia.dinerapp.android.address.presentation.AddressValidationInjector;
import com.garvotia.dinerapp.android.appRater.presentation.AppRaterDialogFragment;
import com.garvotia.dinerapp.android.appRater.presentation.AppRaterDialogInjector;
import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.PromoCodePrefs;
import com.garvotia.dinerapp.android.dataServices.services.DataServices;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.login.gateway.presentation.GatewayFragment;
import com.garvotia.dinerapp.android.login.gateway.presentation.GatewayFragmentInjector;
import com.garvotia.dinerapp.android.notifications.dialogs.SeverityOneDialogFragment;
import com.garvotia.dinerapp.android.order.HybridDeliveryFragment;
import com.garvotia.dinerapp.android.order.HybridDeliveryFragmentInjector;
import com.garvotia.dinerapp.android.order.HybridMapFragment;
import com.garvotia.dinerapp.android.order.HybridMapFragmentInjector;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.cart.customTip.presentation.CustomTipDialogFragment;
import com.garvotia.dinerapp.android.order.cart.customTip.presentation.CustomTipDialogInjector;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.PaymentSelectionFragment;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.PaymentSelectionInjector;
import com.garvotia.dinerapp.android.order.cart.presentation.CancelCartDialogFragment;
import com.garvotia.dinerapp.android.order.cart.presentation.CancelCartDialogFragmentInjector;
import com.garvotia.dinerapp.android.order.cart.presentation.RemoveMenuItemsDialogFragment;
import com.garvotia.dinerapp.android.order.cart.presentation.RemoveMenuItemsDialogFragmentInjector;
import com.garvotia.dinerapp.android.order.cart.tip.presentation.TipFragment;
import com.garvotia.dinerapp.android.order.cart.tip.presentation.TipFragmentMembersInjector;
import com.garvotia.dinerapp.android.order.pastOrders.base.presentation.PastOrdersFragmentInjector;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.MenuAdapterInjector;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.SelectOrderTypeInjector;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.SelectOrderTypePopupFragment;
import com.garvotia.dinerapp.android.order.rtp.RestaurantTargetedPromotionsFragment;
import com.garvotia.dinerapp.android.order.search.autocomplete.presentation.SearchAutocompleteAdapter;
import com.garvotia.dinerapp.android.order.search.autocomplete.presentation.SearchAutocompleteAdapterBinder;
import com.garvotia.dinerapp.android.order.search.filter.DistanceFilterFragment;
import com.garvotia.dinerapp.android.order.search.filter.DistanceFilterFragmentInjector;
import com.garvotia.dinerapp.android.order.search.filter.FutureOrderFilterFragment;
import com.garvotia.dinerapp.android.order.search.filter.FutureOrderFilterFragmentInjector;
import com.garvotia.dinerapp.android.order.search.filter.MoreFilterFragment;
import com.garvotia.dinerapp.android.order.search.filter.MoreFilterFragmentInjector;
import com.garvotia.dinerapp.android.order.search.filter.OptionsFilterFragment;
import com.garvotia.dinerapp.android.order.search.filter.OptionsFilterFragmentInjector;
import com.garvotia.dinerapp.android.order.search.filter.SortByFragment;
import com.garvotia.dinerapp.android.order.search.filter.SortByFragmentInjector;
import com.garvotia.dinerapp.android.order.search.filter.presentation.PriceFilterFragment;
import com.garvotia.dinerapp.android.order.search.filter.presentation.PriceFilterFragmentMembersInjector;
import com.garvotia.dinerapp.android.order.search.filter.presentation.RatingFilterFragment;
import com.garvotia.dinerapp.android.order.search.filter.presentation.RatingFilterFragmentMembersInjector;
import com.garvotia.dinerapp.android.review.complete.presentation.ReviewCompleteFragment;
import com.garvotia.dinerapp.android.review.complete.presentation.ReviewCompleteFragmentInjector;
import com.garvotia.dinerapp.android.utils.DisplayMetricsHelper;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsHelper;
import com.garvotia.dinerapp.android.utils.analytics.tracking.hits.events.EventHitFactory;
import com.garvotia.dinerapp.android.utils.analytics.events.PaymentEventHitProvider;
import com.garvotia.dinerapp.android.utils.launch.AppLaunchTracker;
import com.garvotia.dinerapp.android.utils.analytics2.NewRelicTracker;
import com.garvotia.dinerapp.android.utils.tracking.AnalyticsTracker;
import com.garvotia.dinerapp.android.views.imfnotification.presentation.IMFNotificationFragment;
import com.garvotia.dinerapp.android.views.imfnotification.presentation.IMFNotificationInjector;

import javax.inject.Provider;

// Members-injection helpers for fragments, dialogs and adapters.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every Provider field below must be assigned before any inject method runs. Each get() is
   * called at injection time, so a field still null at that point throws NullPointerException
   * mid-injection and leaves the target half-filled.
   */
  private Provider<DisplayMetricsHelper> buttonProvider;
  private Provider<NewRelicTracker> utilsPProvider;
  /**
   * These three fields hold one object each rather than a Provider. Whatever they reference is
   * fixed at assignment, not fetched per injection.
   */
  private PaymentEventHitProvider paymentEventHitProvider;
  private Provider<com.garvotia.dinerapp.android.utils.NimbleTracker> analyticsTracker;
  private Provider<PromoCodePrefs> dataServiceProvider2;
  private Provider<AppPreferences> accountProvider;
  private Provider<AnalyticsTracker> analyticsProvider2;
  private Provider<CartService> cartProvider3;
  private Provider<FlagResolver> eventBus;
  private Provider<AnalyticsHelper> networkHelper;
  private Provider<AppLaunchTracker> resourceProvider;
  private Provider<ApiCallProvider> apiCallProvider;
  private EventHitFactory eventHitFactory;
  private DataServices dataServices;

  /**
   * Fills an AddressInfoFragment and returns the same instance so callers can chain on it. The
   * base fragment members go in first, then the fragment's own members.
   */
  private AddressInfoFragment injectAddressInfoFragment(AddressInfoFragment fragment) {
    // Every fragment method here starts with the same four BaseFragmentMembersInjector calls, in
    // the same order. This keeps supertype members injected before subtype members. A new fragment
    // method should follow the same order.
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    com.garvotia.dinerapp.android.account.AddressInfoFragmentInjector.injectAnalyticsContext(fragment, getAnalyticsContext());
    com.garvotia.dinerapp.android.account.AddressInfoFragmentInjector.injectLocationHelper(fragment, getLocationHelper());
    com.garvotia.dinerapp.android.account.AddressInfoFragmentInjector.injectAddressConfirmationHelper(fragment, getAddressConfirmationHelper());
    com.garvotia.dinerapp.android.account.AddressInfoFragmentInjector.injectAddressRepository(fragment, getAddressRepository());
    com.garvotia.dinerapp.android.account.AddressInfoFragmentInjector.injectAddressUseCase(fragment, getAddressUseCase());
    com.garvotia.dinerapp.android.account.AddressInfoFragmentInjector.injectTextFormatter(fragment, getTextFormatter());
    // Each of these is fetched from its Provider at this moment. How long the instance lives
    // depends on how that Provider was built, not on this method.
    com.garvotia.dinerapp.android.account.AddressInfoFragmentInjector.injectAnalyticsTracker(fragment, analyticsProvider2.get());
    com.garvotia.dinerapp.android.account.AddressInfoFragmentInjector.injectNewRelicTracker(fragment, utilsPProvider.get());
    com.garvotia.dinerapp.android.account.AddressInfoFragmentInjector.injectAppPreferences(fragment, accountProvider.get());
    com.garvotia.dinerapp.android.account.AddressInfoFragmentInjector.injectCartService(fragment, cartProvider3.get());
    return fragment;
  }

  /**
   * Fills a PaymentInfoFragment with the base members, then its presenter and navigator.
   */
  private PaymentInfoFragment injectPaymentInfoFragment(PaymentInfoFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    PaymentInfoFragmentInjector.setSettings(fragment, getPaymentInfoPresenter());
    // getNavigator() is called a second time rather than reusing the value given to the base
    // member. Both fields refer to one object only if getNavigator() returns the same one each
    // call.
    PaymentInfoFragmentInjector.setNavigator(fragment, getNavigator());
    return fragment;
  }

  /**
   * Fills a YourInfoFragment with the base members, then its presenter through a single inject
   * call.
   */
  private YourInfoFragment injectYourInfoFragment(YourInfoFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    YourInfoInjector.inject(fragment, getYourInfoPresenter());
    return fragment;
  }

  /**
   * Fills a ReviewCompleteFragment. It ends up with two navigators from different sources: the
   * base one from getNavigator() and its own from getReviewCompleteNavigator().
   */
  private ReviewCompleteFragment injectReviewCompleteFragment(ReviewCompleteFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    ReviewCompleteFragmentInjector.injectPresenter(fragment, getReviewCompletePresenter());
    ReviewCompleteFragmentInjector.injectNavigator(fragment, getReviewCompleteNavigator());
    return fragment;
  }

  /**
   * Fills a RestaurantTargetedPromotionsFragment. As with PaymentInfoFragment, getNavigator() is
   * called once for the base member and once for the fragment's own.
   */
  private RestaurantTargetedPromotionsFragment injectRestaurantTargetedPromotionsFragment(
        RestaurantTargetedPromotionsFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    com.garvotia.dinerapp.android.order.rtp.FragmentInjector.injectParentPresenter(fragment, getRestaurantTargetedPromotionsPresenter());
    com.garvotia.dinerapp.android.order.rtp.FragmentInjector.injectNavigator(fragment, getNavigator());
    return fragment;
  }

  /**
   * Fills a GoToRestaurantsFragment with the base members and its presenter.
   */
  private GoToRestaurantsFragment injectGoToRestaurantsFragment(GoToRestaurantsFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    GoToRestaurantsFragmentInjector.injectPresenter(fragment, getGoToRestaurantsPresenter());
    return fragment;
  }

  /**
   * Fills a SavedRestaurantsCarouselFragment with the base members, its presenter and a
   * DisplayMetricsHelper.
   */
  private SavedRestaurantsCarouselFragment injectSavedRestaurantsCarouselFragment(
        SavedRestaurantsCarouselFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    CarouselFragmentInjector.injectPresenter(fragment, getSavedRestaurantsCarouselPresenter());
    // buttonProvider is typed Provider<DisplayMetricsHelper>; the field name does not reflect that
    // type.
    CarouselFragmentInjector.injectDisplayInfo(fragment, buttonProvider.get());
    return fragment;
  }

  /**
   * Fills a RecommendationCarouselFragment. The value passed to injectColorProvider comes from
   * getDrawableProvider().
   */
  private RecommendationCarouselFragment injectRecommendationCarouselFragment(
        RecommendationCarouselFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    RecommendationCarouselFragmentInjector.injectPresenter(fragment, getRecommendationCarouselPresenter());
    RecommendationCarouselFragmentInjector.injectColorProvider(fragment, getDrawableProvider());
    return fragment;
  }

  /**
   * Fills a DealsRestaurantFragment. Its visibility helper comes from newVisibilityHelper(),
   * called once per injection. Nothing in this class hands one fragment's helper to another.
   */
  private DealsRestaurantFragment injectDealsRestaurantFragment(DealsRestaurantFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    DealsRestaurantFragmentInjector.injectVisibilityHelper(fragment,
        com.garvotia.dinerapp.android.utils.clock.VisibilityHelperFactory.newVisibilityHelper());
    DealsRestaurantFragmentInjector.injectDrawableProvider(fragment, getDrawableProvider());
    return fragment;
  }

  /**
   * The four carousel methods that follow repeat the DealsRestaurantFragmentInjector steps before
   * their own. The steps are passed straight to that injector, so these fragments must stay
   * acceptable to its parameter type. Keep these steps in line with injectDealsRestaurantFragment.
   */
  private PopularRestaurantsCarouselFragment injectPopularRestaurantsCarouselFragment(
        PopularRestaurantsCarouselFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    DealsRestaurantFragmentInjector.injectVisibilityHelper(fragment,
        com.garvotia.dinerapp.android.utils.clock.VisibilityHelperFactory.newVisibilityHelper());
    DealsRestaurantFragmentInjector.injectDrawableProvider(fragment, getDrawableProvider());
    // Runs after the DealsRestaurantFragment layer, following the supertype-before-subtype order.
    PopularRestaurantsCarouselFragmentInjector.inject(fragment, getPopularRestaurantsCarouselPresenter());
    return fragment;
  }

  /**
   * Same layering as the popular carousel, with the free-delivery presenter as the last step.
   */
  private FreeDeliveryRestaurantsCarouselFragment injectFreeDeliveryRestaurantsCarouselFragment(
        FreeDeliveryRestaurantsCarouselFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    DealsRestaurantFragmentInjector.injectVisibilityHelper(fragment,
        com.garvotia.dinerapp.android.utils.clock.VisibilityHelperFactory.newVisibilityHelper());
    DealsRestaurantFragmentInjector.injectDrawableProvider(fragment, getDrawableProvider());
    FreeDeliveryRestaurantsCarouselFragmentInjector.inject(fragment, getFreeDeliveryRestaurantsCarouselPresenter());
    return fragment;
  }

  /**
   * Same layering as the popular carousel, with the fastest-delivery presenter as the last step.
   */
  private FastestDeliveryRestaurantsCarouselFragment injectFastestDeliveryRestaurantsCarouselFragment(
        FastestDeliveryRestaurantsCarouselFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    DealsRestaurantFragmentInjector.injectVisibilityHelper(fragment,
        com.garvotia.dinerapp.android.utils.clock.VisibilityHelperFactory.newVisibilityHelper());
    DealsRestaurantFragmentInjector.injectDrawableProvider(fragment, getDrawableProvider());
    FastestDeliveryRestaurantsCarouselFragmentInjector.inject(fragment, getFastestDeliveryRestaurantsCarouselPresenter());
    return fragment;
  }

  /**
   * Same layering as the popular carousel, ending with injectPresenter on the closest-restaurants
   * injector.
   */
  private ClosestRestaurantsCarouselFragment injectClosestRestaurantsCarouselFragment(
        ClosestRestaurantsCarouselFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    DealsRestaurantFragmentInjector.injectVisibilityHelper(fragment,
        com.garvotia.dinerapp.android.utils.clock.VisibilityHelperFactory.newVisibilityHelper());
    DealsRestaurantFragmentInjector.injectDrawableProvider(fragment, getDrawableProvider());
    ClosestRestaurantsCarouselFragmentInjector.injectPresenter(fragment, getClosestRestaurantsCarouselPresenter());
    return fragment;
  }

  /**
   * Fills a DealsCarouselFragment with the base members and its presenter. No visibility helper is
   * set here, unlike the deals restaurant fragments.
   */
  private DealsCarouselFragment injectDealsCarouselFragment(DealsCarouselFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    DealsCarouselInjector.injectPresenter(fragment, getDealsCarouselPresenter());
    return fragment;
  }

  /**
   * Fills a CuisinesFragment. The presenter is set before the visibility helper, and each
   * injection gets its own newVisibilityHelper() call.
   */
  private CuisinesFragment injectCuisinesFragment(CuisinesFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    CuisinesFragmentMembersInjector.setPresenter(fragment, getCuisinesPresenter());
    CuisinesFragmentMembersInjector.setVisibilityHelper(fragment,
        com.garvotia.dinerapp.android.utils.clock.VisibilityHelperFactory.newVisibilityHelper());
    return fragment;
  }

  /**
   * Only the presenter is set. No base fragment or dialog members are injected by this method, so
   * none of them are filled for this dialog.
   */
  private AppRaterDialogFragment injectAppRaterDialogFragment(AppRaterDialogFragment fragment) {
    AppRaterDialogInjector.inject(fragment, getAppRaterPresenter());
    return fragment;
  }

  /**
   * Dialog methods set three BaseDialogFragmentMembersInjector members first: eventBus,
   * analyticsProvider2 and networkHelper, in that order. The dialog's own members come after them.
   */
  private CancelCartDialogFragment injectCancelCartDialogFragment(CancelCartDialogFragment fragment) {
    BaseDialogFragmentMembersInjector.injectDialogHelper(fragment, eventBus.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(fragment, analyticsProvider2.get());
    BaseDialogFragmentMembersInjector.injectDialogAnalyticsHelper(fragment, networkHelper.get());
    CancelCartDialogFragmentInjector.injectPresenter(fragment, getCancelCartPresenter());
    return fragment;
  }

  /**
   * Fills a PastOrdersCarouselFragment in three layers: base fragment, then
   * PastOrdersFragmentInjector, then the carousel's own members. Reordering the layers would break
   * the supertype-first order the other methods keep.
   */
  private PastOrdersCarouselFragment injectPastOrdersCarouselFragment(PastOrdersCarouselFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    // The PastOrdersFragmentInjector presenter comes from analyticsTracker. The carousel presenter
    // two lines below is a separate member with its own source.
    PastOrdersFragmentInjector.injectPresenter(fragment, analyticsTracker.get());
    PastOrdersFragmentInjector.injectDependencies(fragment, getPastOrdersHelper());
    PastOrdersCarouselMembersInjector.injectPresenter(fragment, getPastOrdersCarouselPresenter());
    PastOrdersCarouselMembersInjector.injectVisibility(fragment,
        com.garvotia.dinerapp.android.utils.clock.VisibilityHelperFactory.newVisibilityHelper());
    return fragment;
  }

  /**
   * Only the presenter is set. No base members are injected for this dialog.
   */
  private CustomTipDialogFragment injectCustomTipDialogFragment(CustomTipDialogFragment fragment) {
    CustomTipDialogInjector.injectPresenter(fragment, getCustomTipPresenter());
    return fragment;
  }

  /**
   * Only the helper is set. No base members are injected for this dialog.
   */
  private AddressValidationDialogFragment injectAddressValidationDialogFragment(
        AddressValidationDialogFragment fragment) {
    // AddressValidationHelper.create() is called on every injection, not taken from a field.
    AddressValidationInjector.inject(fragment, AddressValidationHelper.create());
    return fragment;
  }

  /**
   * Fills a TipFragment. Its text formatter comes from getTextFormatter(), the same source
   * AddressInfoFragment uses.
   */
  private TipFragment injectTipFragment(TipFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    TipFragmentMembersInjector.injectPresenter(fragment, getTipPresenter());
    TipFragmentMembersInjector.injectTextFormatter(fragment, getTextFormatter());
    return fragment;
  }

  /**
   * Fills a ReorderPopupFragment with the three dialog base members, then its presenter.
   */
  private ReorderPopupFragment injectReorderPopupFragment(ReorderPopupFragment fragment) {
    BaseDialogFragmentMembersInjector.injectDialogHelper(fragment, eventBus.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(fragment, analyticsProvider2.get());
    BaseDialogFragmentMembersInjector.injectDialogAnalyticsHelper(fragment, networkHelper.get());
    ReorderPopupFragmentInjector.injectPresenter(fragment, getReorderPopupPresenter());
    return fragment;
  }

  /**
   * Fills an IMFNotificationFragment with the base members, then its presenter and notification
   * helper.
   */
  private IMFNotificationFragment injectIMFNotificationFragment(IMFNotificationFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    IMFNotificationInjector.injectPresenter(fragment, getIMFNotificationPresenter());
    IMFNotificationInjector.injectNotificationHelper(fragment, getNotificationHelper());
    return fragment;
  }

  /**
   * Fills a SortByFragment with a tracker and a service. The service is an ApiCallProvider here,
   * as in the distance and options filters.
   */
  private SortByFragment injectSortByFragment(SortByFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    SortByFragmentInjector.injectTracker(fragment, analyticsProvider2.get());
    SortByFragmentInjector.injectService(fragment, apiCallProvider.get());
    return fragment;
  }

  /**
   * Fills a FutureOrderFilterFragment. Unlike the other filter fragments, its service is the
   * AppPreferences from accountProvider, not an ApiCallProvider.
   */
  private FutureOrderFilterFragment injectFutureOrderFilterFragment(FutureOrderFilterFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    FutureOrderFilterFragmentInjector.injectTracker(fragment, analyticsProvider2.get());
    FutureOrderFilterFragmentInjector.injectService(fragment, accountProvider.get());
    return fragment;
  }

  /**
   * Fills a DistanceFilterFragment with a service only. No tracker is injected for this filter.
   */
  private DistanceFilterFragment injectDistanceFilterFragment(DistanceFilterFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    DistanceFilterFragmentInjector.injectService(fragment, apiCallProvider.get());
    return fragment;
  }

  /**
   * Fills an OptionsFilterFragment with the tracker first, then the ApiCallProvider service.
   */
  private OptionsFilterFragment injectOptionsFilterFragment(OptionsFilterFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    OptionsFilterFragmentInjector.injectTracker(fragment, analyticsProvider2.get());
    OptionsFilterFragmentInjector.injectService(fragment, apiCallProvider.get());
    return fragment;
  }

  /**
   * Fills a MoreFilterFragment with a tracker only. No service is injected for this filter.
   */
  private MoreFilterFragment injectMoreFilterFragment(MoreFilterFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    MoreFilterFragmentInjector.injectTracker(fragment, analyticsProvider2.get());
    return fragment;
  }

  /**
   * Fills a PriceFilterFragment with the base members and its presenter.
   */
  private PriceFilterFragment injectPriceFilterFragment(PriceFilterFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    PriceFilterFragmentMembersInjector.injectPresenter(fragment, getPriceFilterPresenter());
    return fragment;
  }

  /**
   * Fills a RatingFilterFragment with the base members and its presenter.
   */
  private RatingFilterFragment injectRatingFilterFragment(RatingFilterFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    RatingFilterFragmentMembersInjector.injectPresenter(fragment, getRatingFilterPresenter());
    return fragment;
  }

  /**
   * Only the presenter is set. No base members are injected for this dialog.
   */
  private RemoveMenuItemsDialogFragment injectRemoveMenuItemsDialogFragment(
        RemoveMenuItemsDialogFragment fragment) {
    RemoveMenuItemsDialogFragmentInjector.injectPresenter(fragment, getRemoveMenuItemsPresenter());
    return fragment;
  }

  /**
   * Fills an AccountSettingsHelpPopupFragment with the three dialog base members, then its help
   * presenter.
   */
  private AccountSettingsHelpPopupFragment injectAccountSettingsHelpPopupFragment(
        AccountSettingsHelpPopupFragment fragment) {
    BaseDialogFragmentMembersInjector.injectDialogHelper(fragment, eventBus.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(fragment, analyticsProvider2.get());
    BaseDialogFragmentMembersInjector.injectDialogAnalyticsHelper(fragment, networkHelper.get());
    AccountSettingsHelpPopupFragmentInjector.injectHelpPresenter(fragment, getAccountSettingsHelpPresenter());
    return fragment;
  }

  /**
   * Fills a SeverityOneDialogFragment through two injector types. SeverityOneInjector's members
   * (tracker and preferences) go in before SeverityOneActionInjector's presenter.
   */
  private SeverityOneDialogFragment injectSeverityOneDialogFragment(SeverityOneDialogFragment fragment) {
    BaseDialogFragmentMembersInjector.injectDialogHelper(fragment, eventBus.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(fragment, analyticsProvider2.get());
    BaseDialogFragmentMembersInjector.injectDialogAnalyticsHelper(fragment, networkHelper.get());
    com.garvotia.dinerapp.android.notifications.dialogs.SeverityOneInjector.inject(fragment, utilsPProvider.get());
    com.garvotia.dinerapp.android.notifications.dialogs.SeverityOneInjector.injectPreferences(fragment, accountProvider.get());
    com.garvotia.dinerapp.android.notifications.dialogs.SeverityOneActionInjector.inject(fragment, getSeverityOnePresenter());
    return fragment;
  }

  /**
   * Fills a SelectOrderTypePopupFragment with the three dialog base members, then its presenter.
   */
  private SelectOrderTypePopupFragment injectSelectOrderTypePopupFragment(
        SelectOrderTypePopupFragment fragment) {
    BaseDialogFragmentMembersInjector.injectDialogHelper(fragment, eventBus.get());
    BaseDialogFragmentMembersInjector.injectDialogSessionReporter(fragment, analyticsProvider2.get());
    BaseDialogFragmentMembersInjector.injectDialogAnalyticsHelper(fragment, networkHelper.get());
    SelectOrderTypeInjector.inject(fragment, getSelectOrderTypePresenter());
    return fragment;
  }

  /**
   * Fills a HybridMapFragment. Its one extra dependency is the NewRelicTracker from
   * utilsPProvider.
   */
  private HybridMapFragment injectHybridMapFragment(HybridMapFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    HybridMapFragmentInjector.injectFragmentDependency(fragment, utilsPProvider.get());
    return fragment;
  }

  /**
   * Fills a GatewayFragment. Its feature toggles are the FlagResolver from eventBus, and its
   * message store is the AppPreferences from accountProvider.
   */
  private GatewayFragment injectGatewayFragment(GatewayFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    GatewayFragmentInjector.injectFeatureToggles(fragment, eventBus.get());
    GatewayFragmentInjector.injectMessageStore(fragment, accountProvider.get());
    return fragment;
  }

  /**
   * Fills a HybridDeliveryFragment. Its one extra dependency is the AppPreferences from
   * accountProvider.
   */
  private HybridDeliveryFragment injectHybridDeliveryFragment(HybridDeliveryFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    HybridDeliveryFragmentInjector.injectFragmentDependency(fragment, accountProvider.get());
    return fragment;
  }

  /**
   * Fills a PaymentSelectionFragment with the base members and its helper.
   */
  private PaymentSelectionFragment injectPaymentSelectionFragment(PaymentSelectionFragment fragment) {
    BaseFragmentMembersInjector.injectFragmentImageLoader(fragment, getImageLoader());
    BaseFragmentMembersInjector.injectFragmentDeepLinks(fragment, networkHelper.get());
    BaseFragmentMembersInjector.injectFragmentPreferences(fragment, resourceProvider.get());
    BaseFragmentMembersInjector.injectFragmentNavigator(fragment, getNavigator());
    PaymentSelectionInjector.inject(fragment, getPaymentSelectionHelper());
    return fragment;
  }

  /**
   * Adapters get no base fragment members. Only the presenter is set, and the same adapter is
   * returned.
   */
  private SearchAutocompleteAdapter injectSearchAutocompleteAdapter(SearchAutocompleteAdapter adapter) {
    SearchAutocompleteAdapterBinder.setPresenter(adapter, getSearchAutocompletePresenter());
    return adapter;
  }

  /**
   * Fills a MenuAdapter. Its image loader comes from newImageLoader() on every injection, not from
   * getImageLoader() as the fragments' loader does. The two sources are independent.
   */
  private com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.MenuAdapter injectMenuAdapter(
        com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.MenuAdapter adapter) {
    MenuAdapterInjector.injectItemModelMapper(adapter, getMenuItemModelMapper());
    MenuAdapterInjector.injectImageLoader(adapter,
        com.garvotia.dinerapp.android.utils.clock.ImageViewLoaderFactory.newImageLoader());
    MenuAdapterInjector.injectMenuDisplayHelper(adapter, getMenuDisplayHelper());
    return adapter;
  }
}
