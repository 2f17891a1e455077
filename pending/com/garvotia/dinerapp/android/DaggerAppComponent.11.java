package com.garvotia.dinerapp.android;
import android.support.v4.app.w;
import com.garvotia.dinerapp.android.account.AccountFragment;
import com.garvotia.dinerapp.android.account.AddressInfoFragment;
import com.garvotia.dinerapp.android.account.OrderStatusBaseFragment;
import com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsHelpPopupFragment;
import com.garvotia.dinerapp.android.account.activeOrders.ActiveOrdersListFragment;
import com.garvotia.dinerapp.android.account.cuisines.presentation.CuisinesFragment;
import com.garvotia.dinerapp.android.account.deals.presentation.ClosestRestaurantsCarouselFragment;
import com.garvotia.dinerapp.android.account.deals.presentation.DealsRestaurantFragment;
import com.garvotia.dinerapp.android.account.deals.presentation.FastestDeliveryRestaurantsCarouselFragment;
import com.garvotia.dinerapp.android.account.deals.presentation.FreeDeliveryRestaurantsCarouselFragment;
import com.garvotia.dinerapp.android.account.deals.presentation.PopularRestaurantsCarouselFragment;
import com.garvotia.dinerapp.android.account.dealsRestaurants.presentation.DealsCarouselFragment;
import com.garvotia.dinerapp.android.account.eat24Sunsetting.domain.AccountMigrator;
import com.garvotia.dinerapp.android.account.eat24Sunsetting.presentation.Eat24SunsettingDialogFragment;
import com.garvotia.dinerapp.android.account.email.presentation.ChangeEmailFragment;
import com.garvotia.dinerapp.android.account.favorites.savedRestaurants.presentation.SavedRestaurantsFragment;
import com.garvotia.dinerapp.android.account.favorites.carousel.presentation.SavedRestaurantsCarouselFragment;
import com.garvotia.dinerapp.android.account.gotoRestaurants.presentation.GoToRestaurantsFragment;
import com.garvotia.dinerapp.android.account.pastOrders.presentation.PastOrdersCarouselFragment;
import com.garvotia.dinerapp.android.account.paymentInfo.presentation.PaymentInfoFragment;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.presentation.RecommendationCarouselFragment;
import com.garvotia.dinerapp.android.account.reorder.ReorderPopupFragment;
import com.garvotia.dinerapp.android.account.scheduledOrders.presentation.FutureOrderFragment;
import com.garvotia.dinerapp.android.account.scheduledOrders.presentation.FutureOrdersFragment;
import com.garvotia.dinerapp.android.account.scheduledOrders.presentation.FutureOrdersListFragment;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoFragment;
import com.garvotia.dinerapp.android.address.presentation.AddressValidationDialogFragment;
import com.garvotia.dinerapp.android.appRater.presentation.AppRaterDialogFragment;
import com.garvotia.dinerapp.android.button.domain.GetButtonDeferredDeeplinkJob;
import com.garvotia.dinerapp.android.dataServices.api.ApiRequestHandler;
import com.garvotia.dinerapp.android.dataServices.api.account.AccountInfoRequestHandler;
import com.garvotia.dinerapp.android.dataServices.api.account.AccountRequestHandler;
import com.garvotia.dinerapp.android.dataServices.api.account.AccountUpdateRequestHandler;
import com.garvotia.dinerapp.android.dataServices.api.loyalty.LoyaltyRequestHandler;
import com.garvotia.dinerapp.android.dataServices.api.orders.OrderRequestHandler;
import com.garvotia.dinerapp.android.dataServices.cart2.PromoCodePrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.UserSession;
import com.garvotia.dinerapp.android.dataServices.services.ReviewService;
import com.garvotia.dinerapp.android.login.gateway.presentation.GatewayFragment;
import com.garvotia.dinerapp.android.loyalty.presentation.RewardsModule;
import com.garvotia.dinerapp.android.RewardsSubcomponent;
import com.garvotia.dinerapp.android.modules.ApplicationModule;
import com.garvotia.dinerapp.android.notifications.center.NotificationsCenterFragment;
import com.garvotia.dinerapp.android.notifications.center.NotificationsItemView;
import com.garvotia.dinerapp.android.notifications.dialogs.SeverityOneDialogFragment;
import com.garvotia.dinerapp.android.notifications.dialogs.dynamicMarketing.DynamicMarketingDialogFragment;
import com.garvotia.dinerapp.android.notifications.dialogs.imf.IMFInterstitialDialogFragment;
import com.garvotia.dinerapp.android.notifications.push.messages.handlers.PushMessageHandler;
import com.garvotia.dinerapp.android.order.HybridDeliveryFragment;
import com.garvotia.dinerapp.android.order.HybridMapFragment;
import com.garvotia.dinerapp.android.order.cart.CartController;
import com.garvotia.dinerapp.android.order.cart.CartFragment;
import com.garvotia.dinerapp.android.order.cart.CartManager;
import com.garvotia.dinerapp.android.order.cart.customTip.presentation.CustomTipDialogFragment;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.PaymentSelectionFragment;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.PaymentSelectionInfoFragment;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.PaymentSelectionReviewFragment;
import com.garvotia.dinerapp.android.order.cart.presentation.CancelCartDialogFragment;
import com.garvotia.dinerapp.android.order.cart.presentation.RemoveMenuItemsDialogFragment;
import com.garvotia.dinerapp.android.order.cart.presentation.UpdateCartTimeDialogFragment;
import com.garvotia.dinerapp.android.order.cart.tip.presentation.TipFragment;
import com.garvotia.dinerapp.android.order.orderStatus.presentation.OrderStatusFragment;
import com.garvotia.dinerapp.android.order.outOfRange.presentation.OutOfRangeDialogFragment;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderRestaurantListFragment;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderRestaurantHeaderView;
import com.garvotia.dinerapp.android.order.pastOrders.base.presentation.AddPastOrderToCartDialogFragment;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrdersListParentFragment;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemModule;
import com.garvotia.dinerapp.android.EnhancedMenuItemSubcomponent;
import com.garvotia.dinerapp.android.order.restaurant.details.presentation.RestaurantDetailsFragment;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.di.EnterpriseMenuModule;
import com.garvotia.dinerapp.android.EnterpriseMenuSubcomponent;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.MenuCardView;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantFragment;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantMenuAdapter;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantMenuSearchBar;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.AdditionalPrepDialogFragment;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.SelectOrderTypePopupFragment;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.RestaurantReviewsFragment;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.ReviewMenuItemsView;
import com.garvotia.dinerapp.android.order.rtp.RestaurantTargetedPromotionsFragment;
import com.garvotia.dinerapp.android.order.search.autocomplete.presentation.SearchAutoCompleteAdapter;
import com.garvotia.dinerapp.android.order.search.autocomplete.presentation.SearchAutoCompleteFragment;
import com.garvotia.dinerapp.android.order.search.filter.DistanceFilterFragment;
import com.garvotia.dinerapp.android.order.search.filter.FutureOrderFilterFragment;
import com.garvotia.dinerapp.android.order.search.filter.MoreFilterFragment;
import com.garvotia.dinerapp.android.order.search.filter.OptionsFilterFragment;
import com.garvotia.dinerapp.android.order.search.filter.SortByFragment;
import com.garvotia.dinerapp.android.order.search.filter.presentation.PriceFilterFragment;
import com.garvotia.dinerapp.android.order.search.filter.presentation.RatingFilterFragment;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.RtpViewHolder;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchFragment;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap.SearchPickupMapFragment;
import com.garvotia.dinerapp.android.review.complete.presentation.ReviewCompleteFragment;
import com.garvotia.dinerapp.android.review.writeup.presentation.ReviewWriteupFragment;
import com.garvotia.dinerapp.android.splash.SplashActivity;
import com.garvotia.dinerapp.android.splash.SplashActivity_MembersInjector;
import com.garvotia.dinerapp.android.track_order.TrackOrderContactDriverPopupFragment;
import com.garvotia.dinerapp.android.track_order.TrackOrderHelpPopupFragment;
import com.garvotia.dinerapp.android.utils.network.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.attribution.AppsFlyerTracker;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamService;
import com.garvotia.dinerapp.android.utils.device.DeviceInfo;
import com.garvotia.dinerapp.android.utils.launch.AppLaunchHelper;
import com.garvotia.dinerapp.android.utils.paymentProcessors.PaymentProcessorHelper;
import com.garvotia.dinerapp.android.utils.pushNotifications.AppboyBroadcastReceiver;
import com.garvotia.dinerapp.android.utils.session.SessionManager;
import com.garvotia.dinerapp.android.utils.taplytics.TaplyticsManager;
import com.garvotia.dinerapp.android.utils.version.AppVersionHelper;
import com.garvotia.dinerapp.android.views.AmexPayWithPointsView;
import com.garvotia.dinerapp.android.views.AutoCompleteTextView;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.dinerapp.android.views.OrderTypeToggle;
import com.garvotia.dinerapp.android.views.PaymentsSpinner;
import com.garvotia.dinerapp.android.views.address.presentation.AddressBar;
import com.garvotia.dinerapp.android.views.custom.list.items.CustomListItemView;
import com.garvotia.dinerapp.android.views.imfbanner.presentation.BannerFragmentModule;
import com.garvotia.dinerapp.android.BannerFragmentSubcomponent;
import com.garvotia.dinerapp.android.views.imfnotification.presentation.IMFNotificationFragment;
import com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantHeaderView;
import com.garvotia.dinerapp.android.webContent.presentation.WebViewFragment;
import javax.inject.Provider;

/**
 * This class fulfils AppComponent. Every inject overload hands its target to a private injectX
 * method that assigns the target's fields. Every buildSubcomponent call returns a new subcomponent
 * wrapped around the module it is given. The fields below are the shared sources those methods
 * draw from.
 */
public final class DaggerAppComponent implements AppComponent {
    private ApplicationModule applicationModule;
    /**
     * Provider fields are read through get() when a target is injected, not when the component is
     * built, so a target receives whatever the provider yields at that moment. Whether two get()
     * calls return the same object is up to the provider, not this class.
     */
    private Provider<AppVersionHelper> appVersionHelperProvider;
    private DeviceInfo deviceInfo;
    private Provider<TaplyticsManager> taplyticsManagerProvider;
    private BaseApplication seedInstance;
    /**
     * This provider yields the AppsFlyerTracker that SplashActivity receives.
     */
    private Provider<AppsFlyerTracker> appsFlyerManagerProvider;
    private Provider<CartManager> cartManagerProvider;
    private Provider<SessionManager> sessionManagerProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<AccountMigrator> accountMigratorProvider;
    private Provider<AppLaunchHelper> appLaunchHelperProvider;
    private Provider<PromoCodePrefs> promoCodePrefsProvider;
    /**
     * Despite its name, this provider yields the UserSession. It feeds the user-session field of
     * activities, as injectSplashActivity shows.
     */
    private Provider<UserSession> accountProvider;

    /**
     * Java picks among these overloads at compile time from the declared type of the argument, not
     * its runtime class. A target held in a variable of a broader type reaches the overload for
     * that broader type and gets only what that method sets, even when an overload for its own
     * class exists.
     */
    @Override
    public void inject(DynamicMarketingDialogFragment dynamicMarketingDialogFragment) {
        injectDynamicMarketingDialogFragment(dynamicMarketingDialogFragment);
    }

    @Override
    public void inject(Eat24SunsettingDialogFragment eat24SunsettingDialogFragment) {
        injectEat24SunsettingDialogFragment(eat24SunsettingDialogFragment);
    }

    @Override
    public void inject(IMFInterstitialDialogFragment iMFInterstitialDialogFragment) {
        injectIMFInterstitialDialogFragment(iMFInterstitialDialogFragment);
    }

    @Override
    public void inject(OutOfRangeDialogFragment outOfRangeDialogFragment) {
        injectOutOfRangeDialogFragment(outOfRangeDialogFragment);
    }

    @Override
    public void inject(CartFragment cartFragment) {
        injectCartFragment(cartFragment);
    }

    @Override
    public void inject(RestaurantFragment restaurantFragment) {
        injectRestaurantFragment(restaurantFragment);
    }

    @Override
    public void inject(AccountFragment accountFragment) {
        injectAccountFragment(accountFragment);
    }

    @Override
    public void inject(FutureOrderFragment futureOrderFragment) {
        injectFutureOrderFragment(futureOrderFragment);
    }

    @Override
    public void inject(FutureOrdersListFragment futureOrdersListFragment) {
        injectFutureOrdersListFragment(futureOrdersListFragment);
    }

    @Override
    public void inject(FutureOrdersFragment futureOrdersFragment) {
        injectFutureOrdersFragment(futureOrdersFragment);
    }

    @Override
    public void inject(SavedRestaurantsFragment savedRestaurantsFragment) {
        injectSavedRestaurantsFragment(savedRestaurantsFragment);
    }

    /**
     * Any argument declared as BaseDialogFragment lands here. A caller that wants a more specific
     * overload must pass a reference declared with that more specific type.
     */
    @Override
    public void inject(BaseDialogFragment baseDialogFragment) {
        injectBaseDialogFragment(baseDialogFragment);
    }

    @Override
    public void inject(UpdateCartTimeDialogFragment updateCartTimeDialogFragment) {
        injectUpdateCartTimeDialogFragment(updateCartTimeDialogFragment);
    }

    @Override
    public void inject(AddPastOrderToCartDialogFragment addPastOrderToCartDialogFragment) {
        injectAddPastOrderToCartDialogFragment(addPastOrderToCartDialogFragment);
    }

    @Override
    public void inject(AdditionalPrepDialogFragment additionalPrepDialogFragment) {
        injectAdditionalPrepDialogFragment(additionalPrepDialogFragment);
    }

    @Override
    public void inject(RestaurantDetailsFragment restaurantDetailsFragment) {
        injectRestaurantDetailsFragment(restaurantDetailsFragment);
    }

    @Override
    public void inject(PastOrderRestaurantListFragment pastOrderRestaurantListFragment) {
        injectPastOrderRestaurantListFragment(pastOrderRestaurantListFragment);
    }

    @Override
    public void inject(PastOrdersListParentFragment pastOrdersListParentFragment) {
        injectPastOrdersListParentFragment(pastOrdersListParentFragment);
    }

    /**
     * OrderStatusBaseFragment and OrderStatusFragment each have their own overload. Which one runs
     * is fixed by the declared type of the argument at the call site.
     */
    @Override
    public void inject(OrderStatusBaseFragment orderStatusBaseFragment) {
        injectOrderStatusBaseFragment(orderStatusBaseFragment);
    }

    @Override
    public void inject(OrderStatusFragment orderStatusFragment) {
        injectOrderStatusFragment(orderStatusFragment);
    }

    @Override
    public void inject(PaymentSelectionInfoFragment paymentSelectionInfoFragment) {
        injectPaymentSelectionInfoFragment(paymentSelectionInfoFragment);
    }

    @Override
    public void inject(PaymentSelectionReviewFragment paymentSelectionReviewFragment) {
        injectPaymentSelectionReviewFragment(paymentSelectionReviewFragment);
    }

    @Override
    public void inject(SearchFragment searchFragment) {
        injectSearchFragment(searchFragment);
    }

    @Override
    public void inject(SearchPickupMapFragment searchPickupMapFragment) {
        injectSearchPickupMapFragment(searchPickupMapFragment);
    }

    @Override
    public void inject(SearchAutoCompleteFragment searchAutoCompleteFragment) {
        injectSearchAutoCompleteFragment(searchAutoCompleteFragment);
    }

    @Override
    public void inject(ChangeEmailFragment changeEmailFragment) {
        injectChangeEmailFragment(changeEmailFragment);
    }

    @Override
    public void inject(RestaurantReviewsFragment restaurantReviewsFragment) {
        injectRestaurantReviewsFragment(restaurantReviewsFragment);
    }

    @Override
    public void inject(WebViewFragment webViewFragment) {
        injectWebViewFragment(webViewFragment);
    }

    @Override
    public void inject(TrackOrderHelpPopupFragment trackOrderHelpPopupFragment) {
        injectTrackOrderHelpPopupFragment(trackOrderHelpPopupFragment);
    }

    @Override
    public void inject(TrackOrderContactDriverPopupFragment trackOrderContactDriverPopupFragment) {
        injectTrackOrderContactDriverPopupFragment(trackOrderContactDriverPopupFragment);
    }

    @Override
    public void inject(ActiveOrdersListFragment activeOrdersListFragment) {
        injectActiveOrdersListFragment(activeOrdersListFragment);
    }

    @Override
    public void inject(AddressInfoFragment addressInfoFragment) {
        injectAddressInfoFragment(addressInfoFragment);
    }

    @Override
    public void inject(PaymentInfoFragment paymentInfoFragment) {
        injectPaymentInfoFragment(paymentInfoFragment);
    }

    @Override
    public void inject(YourInfoFragment yourInfoFragment) {
        injectYourInfoFragment(yourInfoFragment);
    }

    @Override
    public void inject(ReviewCompleteFragment reviewCompleteFragment) {
        injectReviewCompleteFragment(reviewCompleteFragment);
    }

    @Override
    public void inject(RestaurantTargetedPromotionsFragment restaurantTargetedPromotionsFragment) {
        injectRestaurantTargetedPromotionsFragment(restaurantTargetedPromotionsFragment);
    }

    @Override
    public void inject(GoToRestaurantsFragment goToRestaurantsFragment) {
        injectGoToRestaurantsFragment(goToRestaurantsFragment);
    }

    @Override
    public void inject(SavedRestaurantsCarouselFragment savedRestaurantsCarouselFragment) {
        injectSavedRestaurantsCarouselFragment(savedRestaurantsCarouselFragment);
    }

    @Override
    public void inject(RecommendationCarouselFragment recommendationCarouselFragment) {
        injectRecommendationCarouselFragment(recommendationCarouselFragment);
    }

    @Override
    public void inject(DealsRestaurantFragment dealsRestaurantFragment) {
        injectDealsRestaurantFragment(dealsRestaurantFragment);
    }

    @Override
    public void inject(PopularRestaurantsCarouselFragment popularRestaurantsCarouselFragment) {
        injectPopularRestaurantsCarouselFragment(popularRestaurantsCarouselFragment);
    }

    @Override
    public void inject(FreeDeliveryRestaurantsCarouselFragment freeDeliveryRestaurantsCarouselFragment) {
        injectFreeDeliveryRestaurantsCarouselFragment(freeDeliveryRestaurantsCarouselFragment);
    }

    @Override
    public void inject(FastestDeliveryRestaurantsCarouselFragment fastestDeliveryRestaurantsCarouselFragment) {
        injectFastestDeliveryRestaurantsCarouselFragment(fastestDeliveryRestaurantsCarouselFragment);
    }

    @Override
    public void inject(ClosestRestaurantsCarouselFragment closestRestaurantsCarouselFragment) {
        injectClosestRestaurantsCarouselFragment(closestRestaurantsCarouselFragment);
    }

    @Override
    public void inject(DealsCarouselFragment dealsCarouselFragment) {
        injectDealsCarouselFragment(dealsCarouselFragment);
    }

    @Override
    public void inject(CuisinesFragment cuisinesFragment) {
        injectCuisinesFragment(cuisinesFragment);
    }

    @Override
    public void inject(AppRaterDialogFragment appRaterDialogFragment) {
        injectAppRaterDialogFragment(appRaterDialogFragment);
    }

    @Override
    public void inject(CancelCartDialogFragment cancelCartDialogFragment) {
        injectCancelCartDialogFragment(cancelCartDialogFragment);
    }

    @Override
    public void inject(PastOrdersCarouselFragment pastOrdersCarouselFragment) {
        injectPastOrdersCarouselFragment(pastOrdersCarouselFragment);
    }

    @Override
    public void inject(CustomTipDialogFragment customTipDialogFragment) {
        injectCustomTipDialogFragment(customTipDialogFragment);
    }

    @Override
    public void inject(AddressValidationDialogFragment addressValidationDialogFragment) {
        injectAddressValidationDialogFragment(addressValidationDialogFragment);
    }

    @Override
    public void inject(TipFragment tipFragment) {
        injectTipFragment(tipFragment);
    }

    @Override
    public void inject(ReorderPopupFragment reorderPopupFragment) {
        injectReorderPopupFragment(reorderPopupFragment);
    }

    @Override
    public void inject(IMFNotificationFragment iMFNotificationFragment) {
        injectIMFNotificationFragment(iMFNotificationFragment);
    }

    @Override
    public void inject(SortByFragment sortByFragment) {
        injectSortByFragment(sortByFragment);
    }

    @Override
    public void inject(FutureOrderFilterFragment futureOrderFilterFragment) {
        injectFutureOrderFilterFragment(futureOrderFilterFragment);
    }

    @Override
    public void inject(DistanceFilterFragment distanceFilterFragment) {
        injectDistanceFilterFragment(distanceFilterFragment);
    }

    @Override
    public void inject(OptionsFilterFragment optionsFilterFragment) {
        injectOptionsFilterFragment(optionsFilterFragment);
    }

    @Override
    public void inject(MoreFilterFragment moreFilterFragment) {
        injectMoreFilterFragment(moreFilterFragment);
    }

    @Override
    public void inject(PriceFilterFragment priceFilterFragment) {
        injectPriceFilterFragment(priceFilterFragment);
    }

    @Override
    public void inject(RatingFilterFragment ratingFilterFragment) {
        injectRatingFilterFragment(ratingFilterFragment);
    }

    @Override
    public void inject(RemoveMenuItemsDialogFragment removeMenuItemsDialogFragment) {
        injectRemoveMenuItemsDialogFragment(removeMenuItemsDialogFragment);
    }

    @Override
    public void inject(AccountSettingsHelpPopupFragment accountSettingsHelpPopupFragment) {
        injectAccountSettingsHelpPopupFragment(accountSettingsHelpPopupFragment);
    }

    @Override
    public void inject(SeverityOneDialogFragment severityOneDialogFragment) {
        injectSeverityOneDialogFragment(severityOneDialogFragment);
    }

    @Override
    public void inject(SelectOrderTypePopupFragment selectOrderTypePopupFragment) {
        injectSelectOrderTypePopupFragment(selectOrderTypePopupFragment);
    }

    @Override
    public void inject(HybridMapFragment hybridMapFragment) {
        injectHybridMapFragment(hybridMapFragment);
    }

    @Override
    public void inject(GatewayFragment gatewayFragment) {
        injectGatewayFragment(gatewayFragment);
    }

    @Override
    public void inject(HybridDeliveryFragment hybridDeliveryFragment) {
        injectHybridDeliveryFragment(hybridDeliveryFragment);
    }

    @Override
    public void inject(PaymentSelectionFragment paymentSelectionFragment) {
        injectPaymentSelectionFragment(paymentSelectionFragment);
    }

    @Override
    public void inject(SearchAutoCompleteAdapter adapter) {
        injectSearchAutoCompleteAdapter(adapter);
    }

    @Override
    public void inject(RestaurantMenuAdapter adapter) {
        injectRestaurantMenuAdapter(adapter);
    }

    @Override
    public void inject(RtpViewHolder viewholder) {
        injectRtpViewHolder(viewholder);
    }

    @Override
    public void inject(MenuCardView view) {
        injectMenuCardView(view);
    }

    @Override
    public void inject(AddressBar addressBar) {
        injectAddressBar(addressBar);
    }

    /**
     * This routes to injectNotificationsFragment, whose name differs from the parameter type, so
     * search by that name when tracing this path.
     */
    @Override
    public void inject(NotificationsCenterFragment notificationsCenterFragment) {
        injectNotificationsFragment(notificationsCenterFragment);
    }

    @Override
    public void inject(PaymentsSpinner paymentsSpinner) {
        injectPaymentsSpinner(paymentsSpinner);
    }

    @Override
    public void inject(AmexPayWithPointsView amexPayWithPointsView) {
        injectAmexPayWithPointsView(amexPayWithPointsView);
    }

    @Override
    public void inject(RestaurantMenuSearchBar restaurantMenuSearchBar) {
        injectRestaurantMenuSearchBar(restaurantMenuSearchBar);
    }

    @Override
    public void inject(RestaurantHeaderView restaurantHeaderView) {
        injectRestaurantHeaderView(restaurantHeaderView);
    }

    @Override
    public void inject(ReviewMenuItemsView reviewMenuItemsView) {
        injectReviewMenuItemsView(reviewMenuItemsView);
    }

    @Override
    public void inject(PastOrderRestaurantHeaderView pastOrderRestaurantHeaderView) {
        injectPastOrderRestaurantHeaderView(pastOrderRestaurantHeaderView);
    }

    /**
     * This routes to injectNotificationsItem, which drops the View suffix of the parameter type.
     */
    @Override
    public void inject(NotificationsItemView notificationsItemView) {
        injectNotificationsItem(notificationsItemView);
    }

    @Override
    public void inject(AutoCompleteTextView autoCompleteTextView) {
        injectAutoCompleteTextView(autoCompleteTextView);
    }

    @Override
    public void inject(OrderTypeToggle orderTypeToggle) {
        injectOrderTypeToggle(orderTypeToggle);
    }

    /**
     * Nothing in this class creates services, request handlers, receivers, jobs or the application
     * object. They receive their fields only when some caller passes them to inject after
     * constructing them. Until then those fields stay unset.
     */
    @Override
    public void inject(ReviewService reviewService) {
        injectReviewService(reviewService);
    }

    @Override
    public void inject(ClickstreamService clickstreamService) {
        injectClickstreamService(clickstreamService);
    }

    @Override
    public void inject(GetButtonDeferredDeeplinkJob getButtonDeferredDeeplinkJob) {
        injectGetButtonDeferredDeeplinkJob(getButtonDeferredDeeplinkJob);
    }

    @Override
    public void inject(w target) {
        injectSupportTarget(target);
    }

    @Override
    public void inject(AppboyBroadcastReceiver appboyBroadcastReceiver) {
        injectAppboyBroadcastReceiver(appboyBroadcastReceiver);
    }

    @Override
    public void inject(BaseApplication baseApplication) {
        injectBaseApplication(baseApplication);
    }

    @Override
    public void inject(ApiRequestHandler apiRequestHandler) {
        injectApiRequestHandler(apiRequestHandler);
    }

    @Override
    public void inject(PaymentProcessorHelper paymentProcessorHelper) {
        injectPaymentProcessorHelper(paymentProcessorHelper);
    }

    @Override
    public void inject(OrderRequestHandler orderRequestHandler) {
        injectOrderRequestHandler(orderRequestHandler);
    }

    @Override
    public void inject(AccountRequestHandler accountRequestHandler) {
        injectAccountRequestHandler(accountRequestHandler);
    }

    @Override
    public void inject(AccountInfoRequestHandler accountInfoRequestHandler) {
        injectAccountInfoRequestHandler(accountInfoRequestHandler);
    }

    @Override
    public void inject(LoyaltyRequestHandler loyaltyRequestHandler) {
        injectLoyaltyRequestHandler(loyaltyRequestHandler);
    }

    @Override
    public void inject(AccountUpdateRequestHandler accountUpdateRequestHandler) {
        injectAccountUpdateRequestHandler(accountUpdateRequestHandler);
    }

    @Override
    public void inject(CartController cartController) {
        injectCartController(cartController);
    }

    @Override
    public void inject(PushMessageHandler pushMessageHandler) {
        injectPushMessageHandler(pushMessageHandler);
    }

    @Override
    public void inject(ReviewWriteupFragment reviewWriteupFragment) {
        injectReviewWriteupFragment(reviewWriteupFragment);
    }

    @Override
    public void inject(LoadingViewFlipper loadingViewFlipper) {
        injectLoadingViewFlipper(loadingViewFlipper);
    }

    @Override
    public void inject(CustomListItemView customListItemView) {
        injectCustomListItemView(customListItemView);
    }

    /**
     * The buildSubcomponent overloads differ only by module type. Each call builds a fresh
     * subcomponent around the module passed in, and nothing is cached. Two calls with the same
     * module therefore yield two independent subcomponents with separate state.
     */
    @Override
    public EnhancedMenuItemSubcomponent buildSubcomponent(EnhancedMenuItemModule module) {
        return new EnhancedMenuItemSubcomponentImpl(module);
    }

    @Override
    public EnterpriseMenuSubcomponent buildSubcomponent(EnterpriseMenuModule module) {
        return new EnterpriseMenuSubcomponentImpl(module);
    }

    @Override
    public RewardsSubcomponent buildSubcomponent(RewardsModule module) {
        return new RewardsSubcomponentImpl(module);
    }

    @Override
    public BannerFragmentSubcomponent buildSubcomponent(BannerFragmentModule module) {
        return new BannerFragmentSubcomponentImpl(module);
    }

    /**
     * Fields declared on the base activity are set first through BaseActivity_MembersInjector,
     * then SplashActivity's own fields through SplashActivity_MembersInjector. The same instance
     * is returned, so a caller can inject and use it in one expression.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
        BaseActivity_MembersInjector.injectUserSession(instance, accountProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        // sessionManagerProvider is read again for SplashActivity's own setter further down. Each
        // read is a separate get(), so the two fields hold the same object only if the provider
        // returns the same one both times.
        BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        // The values from getContextHelper, getSearchResultsRefresher, getPermissionHelper and
        // getAnalyticsEventLogger are fetched anew on every injection. They are not read from a
        // field of this class.
        BaseActivity_MembersInjector.injectContextHelper(instance, getContextHelper());
        BaseActivity_MembersInjector.injectResultsRefresher(instance, getSearchResultsRefresher());
        BaseActivity_MembersInjector.injectAccountMigrator(instance, accountMigratorProvider.get());
        BaseActivity_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
        BaseActivity_MembersInjector.injectPermissionHelper(instance, getPermissionHelper());
        BaseActivity_MembersInjector.injectAnalyticsEventLogger(instance, getAnalyticsEventLogger());
        // From here on the setters fill the fields declared on SplashActivity itself, including a
        // second session manager field separate from the base one.
        SplashActivity_MembersInjector.injectDinerInfoFetcher(instance, getDinerInfoFetcher());
        SplashActivity_MembersInjector.injectAppsFlyerTracker(instance, appsFlyerManagerProvider.get());
        SplashActivity_MembersInjector.injectAppLaunchHelper(instance, appLaunchHelperProvider.get());
        SplashActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        SplashActivity_MembersInjector.injectSplashPresenter(instance, getSplashPresenter());
        SplashActivity_MembersInjector.injectDeepLinkRouter(instance, getDeepLinkRouter());
        SplashActivity_MembersInjector.injectTaplyticsManager(instance, taplyticsManagerProvider.get());
        return instance;
    }
}
