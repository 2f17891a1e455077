/*
 * Declares the app's single injection interface: a long run of void inject overloads, each taking
 * one concrete activity, fragment, view, adapter, request, service or helper, plus getters for
 * shared objects and four factory methods that take a parameter holder and return a narrower
 * injector or component. The interface keeps no state; an implementation supplies each abstract
 * method. Its default methods only delegate, either returning this or forwarding to
 * getAppPreferences() or apiClient(). Which inject overload runs is fixed at compile time from the
 * argument's static type, not its runtime class.
 */
package com.garvotia.dinerapp.android;


import com.garvotia.dinerapp.android.account.AccountFragment;
import com.garvotia.dinerapp.android.account.AddressInfoFragment;
import com.garvotia.dinerapp.android.account.NotificationPreferenceFragment;
import com.garvotia.dinerapp.android.account.OrderStatusBaseFragment;
import com.garvotia.dinerapp.android.account.SavedAddressListActivity;
import com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsActivity;
import com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsHelpPopupFragment;
import com.garvotia.dinerapp.android.account.activeOrders.ActiveOrdersListFragment;
import com.garvotia.dinerapp.android.account.addressConfirmation.presentation.AddressConfirmationActivity;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.ChangeAddressActivity;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.outsideRange.presentation.OutsideDeliveryRangeActivity;
import com.garvotia.dinerapp.android.account.changePassword.presentation.ChangePasswordActivity;
import com.garvotia.dinerapp.android.account.chat.ChatActivity;
import com.garvotia.dinerapp.android.account.contactInformation.presentation.ContactInformationActivity;
import com.garvotia.dinerapp.android.account.cuisines.presentation.CuisinesFragment;
import com.garvotia.dinerapp.android.account.deals.presentation.ClosestRestaurantsCarouselFragment;
import com.garvotia.dinerapp.android.account.deals.presentation.DealsRestaurantFragment;
import com.garvotia.dinerapp.android.account.deals.presentation.FastestDeliveryRestaurantsCarouselFragment;
import com.garvotia.dinerapp.android.account.deals.presentation.FreeDeliveryRestaurantsCarouselFragment;
import com.garvotia.dinerapp.android.account.deals.presentation.PopularRestaurantsCarouselFragment;
import com.garvotia.dinerapp.android.account.dealsRestaurants.presentation.DealsCarouselFragment;
import com.garvotia.dinerapp.android.account.eat24Sunsetting.presentation.Eat24SunsettingDialogFragment;
import com.garvotia.dinerapp.android.account.email.presentation.ChangeEmailFragment;
import com.garvotia.dinerapp.android.account.favorites.savedRestaurants.presentation.SavedRestaurantsFragment;
import com.garvotia.dinerapp.android.account.favorites.carousel.presentation.SavedRestaurantsCarouselFragment;
import com.garvotia.dinerapp.android.account.gotoRestaurants.presentation.GoToRestaurantsFragment;
import com.garvotia.dinerapp.android.account.pastOrders.presentation.PastOrdersCarouselFragment;
import com.garvotia.dinerapp.android.account.paymentInfo.presentation.PaymentInfoFragment;
import com.garvotia.dinerapp.android.account.paymentMethod.presentation.PaymentMethodActivity;
import com.garvotia.dinerapp.android.account.recentOrders.presentation.RecentOrdersListFragment;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.presentation.RecommendationCarouselFragment;
import com.garvotia.dinerapp.android.account.reorder.ReorderPopupFragment;
import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.SavedPaymentListActivity;
import com.garvotia.dinerapp.android.account.scheduledOrders.presentation.FutureOrderFragment;
import com.garvotia.dinerapp.android.account.scheduledOrders.presentation.FutureOrdersFragment;
import com.garvotia.dinerapp.android.account.scheduledOrders.presentation.FutureOrdersListFragment;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoActivity;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoFragment;
import com.garvotia.dinerapp.android.address.presentation.AddressValidationDialogFragment;
import com.garvotia.dinerapp.android.appRater.presentation.AppRaterDialogFragment;
import com.garvotia.dinerapp.android.button.domain.GetButtonDeferredDeeplinkJob;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.services.ReviewService;
import com.garvotia.dinerapp.android.eat24HarderCutover.presentation.Eat24HarderCutoverActivity;
import com.garvotia.dinerapp.android.login.CreateAccountFragment;
import com.garvotia.dinerapp.android.login.LoginActivity;
import com.garvotia.dinerapp.android.login.form.presentation.LoginFragment;
import com.garvotia.dinerapp.android.login.gateway.presentation.GatewayFragment;
import com.garvotia.dinerapp.android.navigation2.BottomNavigationActivity;
import com.garvotia.dinerapp.android.notifications.dialogs.NotificationDialogFragment;
import com.garvotia.dinerapp.android.notifications.dialogs.SeverityOneDialogFragment;
import com.garvotia.dinerapp.android.notifications.dialogs.dynamicMarketing.DynamicMarketingDialogFragment;
import com.garvotia.dinerapp.android.notifications.dialogs.imf.IMFInterstitialDialogFragment;
import com.garvotia.dinerapp.android.order.HybridDeliveryFragment;
import com.garvotia.dinerapp.android.order.HybridMapFragment;
import com.garvotia.dinerapp.android.order.OrderTrackingMapActivity;
import com.garvotia.dinerapp.android.order.cart.AccountInfoCheckoutActivity;
import com.garvotia.dinerapp.android.order.cart.CartFragment;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivityV2;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.CreditSplitActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.CreditsActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.donate.presentation.DonateActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.AddGiftCardActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.GiftCardsListActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation.GiftCardsListActivityV2;
import com.garvotia.dinerapp.android.order.cart.customTip.presentation.CustomTipDialogFragment;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.PaymentSelectionFragment;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.PaymentSelectionInfoFragment;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.PaymentSelectionReviewFragment;
import com.garvotia.dinerapp.android.order.cart.presentation.CancelCartDialogFragment;
import com.garvotia.dinerapp.android.order.cart.presentation.RemoveMenuItemsDialogFragment;
import com.garvotia.dinerapp.android.order.cart.presentation.UpdateCartTimeDialogFragment;
import com.garvotia.dinerapp.android.order.cart.tip.presentation.TipFragment;
import com.garvotia.dinerapp.android.order.orderSettings.presentation.OrderSettingsActivity;
import com.garvotia.dinerapp.android.order.orderStatus.presentation.OrderStatusFragment;
import com.garvotia.dinerapp.android.order.outOfRange.presentation.OutOfRangeDialogFragment;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderRestaurantListFragment;
import com.garvotia.dinerapp.android.order.pastOrders.RestaurantPastOrdersFragment;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderRestaurantHeaderView;
import com.garvotia.dinerapp.android.order.pastOrders.base.presentation.AddPastOrderToCartDialogFragment;
import com.garvotia.dinerapp.android.order.pastOrders.base.presentation.PastOrdersBaseFragment;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderFragment;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrdersListFragment;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrdersListParentFragment;
import com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptActivity;
import com.garvotia.dinerapp.android.order.restaurant.chains.presentation.ChainLocationsActivity;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboActivity;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboItemActivity;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemExtrasProvider;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemInjector;
import com.garvotia.dinerapp.android.order.restaurant.coupons.presentation.CouponsActivity;
import com.garvotia.dinerapp.android.order.restaurant.details.presentation.RestaurantDetailsFragment;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantFragment;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantMenuSearchBar;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.AdditionalPrepDialogFragment;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemActivity;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.SelectOrderTypePopupFragment;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.RestaurantReviewsFragment;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.ReviewMenuItemsView;
import com.garvotia.dinerapp.android.order.rtp.RestaurantTargetedPromotionsFragment;
import com.garvotia.dinerapp.android.order.search.address.presentation.AddressInputActivity;
import com.garvotia.dinerapp.android.order.search.autocomplete.presentation.SearchAutoCompleteFragment;
import com.garvotia.dinerapp.android.order.search.filter.DistanceFilterFragment;
import com.garvotia.dinerapp.android.order.search.filter.FutureOrderFilterFragment;
import com.garvotia.dinerapp.android.order.search.filter.MoreFilterFragment;
import com.garvotia.dinerapp.android.order.search.filter.OptionsFilterFragment;
import com.garvotia.dinerapp.android.order.search.filter.SortByFragment;
import com.garvotia.dinerapp.android.order.search.filter.presentation.CuisinesActivity;
import com.garvotia.dinerapp.android.order.search.filter.presentation.PriceFilterFragment;
import com.garvotia.dinerapp.android.order.search.filter.presentation.RatingFilterFragment;
import com.garvotia.dinerapp.android.order.search.filter.presentation.RefineActivity;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchFragment;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap.SearchPickupMapFragment;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerActivity;
import com.garvotia.dinerapp.android.order_details.OrderDetailsActivity;
import com.garvotia.dinerapp.android.order_details.OrderDetailsHelpPopupFragment;
import com.garvotia.dinerapp.android.order_details.OrderDetailsReorderPopupFragment;
import com.garvotia.dinerapp.android.preferences.presentation.DevPreferenceActivity;
import com.garvotia.dinerapp.android.review.base.presentation.ReviewActivity;
import com.garvotia.dinerapp.android.review.base.presentation.ReviewSurveyFragment;
import com.garvotia.dinerapp.android.review.complete.presentation.ReviewCompleteFragment;
import com.garvotia.dinerapp.android.review.question.presentation.ReviewQuestionFragment;
import com.garvotia.dinerapp.android.review.rating.presentation.ReviewRatingFragment;
import com.garvotia.dinerapp.android.review.writeup.presentation.ReviewWriteupFragment;
import com.garvotia.dinerapp.android.splash.SplashActivity;
import com.garvotia.dinerapp.android.track_order.TrackOrderActivity;
import com.garvotia.dinerapp.android.track_order.TrackOrderContactDriverPopupFragment;
import com.garvotia.dinerapp.android.track_order.TrackOrderHelpPopupFragment;
import com.garvotia.dinerapp.android.utils.FeedbackEmailHelper;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamService;
import com.garvotia.dinerapp.android.utils.pushNotifications.AppboyBroadcastReceiver;
import com.garvotia.dinerapp.android.views.AmexPayWithPointsView;
import com.garvotia.dinerapp.android.views.AutoCompleteTextView;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.dinerapp.android.views.OrderTypeToggle;
import com.garvotia.dinerapp.android.views.PaymentsSpinner;
import com.garvotia.dinerapp.android.views.address.presentation.AddressBar;
import com.garvotia.dinerapp.android.views.imfnotification.presentation.IMFNotificationFragment;
import com.garvotia.dinerapp.android.webContent.presentation.WebViewFragment;
import com.garvotia.dinerapp.android.welcome.presentation.WelcomeActivity;

/**
 * The twelve default methods need nothing from an implementation, since eight return this and four
 * forward to abstract getters. Any other method added here without a default body must be supplied
 * by every implementation. Two return types share the simple name AnalyticsTracker, so both are
 * written fully qualified.
 */
public interface AppComponent2 {

    /**
     * Overload choice uses the static type of the argument. An object held in a BaseActivity
     * variable reaches this overload even if its runtime class also has its own inject overload
     * below.
     */
    void inject(BaseActivity activity);

    void inject(BaseFragment fragment);

    void inject(BaseApplication application);

    /**
     * A class can be passed to any overload whose parameter type it is assignable to, and Java
     * picks the most specific applicable one. If none is more specific than the others, the call
     * does not compile. A literal inject(null) is ambiguous across these overloads and is rejected
     * the same way.
     */
    void inject(BaseDialogFragment baseDialogFragment);

    /**
     * If MainActivity is a subclass of BaseActivity, inject(this) written inside MainActivity
     * resolves here, because this has static type MainActivity. The base overload is then reached
     * only through a BaseActivity-typed reference.
     */
    void inject(MainActivity activity);


    /**
     * Cart targets follow. A controller sits here alongside fragments, so injection targets are
     * not limited to Android screens.
     */
    void inject(CartFragment cartFragment);

    /**
     * The parameter type is written fully qualified because it is absent from the import list. It
     * is the same type either way, so callers need no import change.
     */
    void inject(com.garvotia.dinerapp.android.order.cart.CartController cartController);

    void inject(AppboyBroadcastReceiver appboyBroadcastReceiver);

    void inject(HybridDeliveryFragment hybridDeliveryFragment);

    void inject(HybridMapFragment hybridMapFragment);

    void inject(RestaurantReviewsFragment restaurantReviewsFragment);

    /**
     * Custom views take their own overloads too. A view's inject call has to run before the view
     * touches any injected field.
     */
    void inject(ReviewMenuItemsView reviewMenuItemsView);

    void inject(RestaurantPastOrdersFragment restaurantPastOrdersFragment);

    void inject(PastOrderRestaurantHeaderView pastOrderRestaurantHeaderView);

    void inject(AddPastOrderToCartDialogFragment addPastOrderToCartDialogFragment);

    /**
     * The menu card view and the expandable list adapter each get a separate overload. An adapter
     * injected here receives its dependencies independently of the fragment that hosts it.
     */
    void inject(com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.MenuCardView menuCardView);

    void inject(com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.MenuExpandableListAdapter menuExpandableListAdapter);

    void inject(RestaurantFragment restaurantFragment);

    void inject(RestaurantMenuSearchBar restaurantMenuSearchBar);

    void inject(com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantHeaderView restaurantHeaderView);

    void inject(com.garvotia.dinerapp.android.views.menu.item.options.ChoiceOptionView choiceOptionView);

    void inject(SearchFragment searchFragment);

    /**
     * Adapters for search results and autocomplete are separate targets from SearchFragment and
     * SearchAutoCompleteFragment. Each has to be passed to inject on its own.
     */
    void inject(com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchResultsAdapter searchResultsAdapter);

    void inject(com.garvotia.dinerapp.android.order.search.autocomplete.presentation.SearchAutocompleteAdapter searchAutocompleteAdapter);

    /**
     * Past, active, recent and future order lists each have their own overload. A fragment that
     * extends PastOrdersBaseFragment but has no overload here resolves to this one.
     */
    void inject(PastOrdersBaseFragment pastOrdersBaseFragment);

    void inject(ActiveOrdersListFragment activeOrdersListFragment);

    void inject(RecentOrdersListFragment recentOrdersListFragment);

    void inject(FutureOrdersListFragment futureOrdersListFragment);

    void inject(FutureOrdersFragment futureOrdersFragment);

    void inject(OrderStatusBaseFragment orderStatusBaseFragment);

    void inject(AccountFragment accountFragment);

    void inject(ContactInformationActivity contactInformationActivity);

    void inject(PastOrdersListParentFragment pastOrdersListParentFragment);

    void inject(RecommendationCarouselFragment recommendationCarouselFragment);

    void inject(PastOrdersCarouselFragment pastOrdersCarouselFragment);

    /**
     * A RecyclerView-style holder type is a target as well. Each holder instance needs its own
     * inject call.
     */
    void inject(com.garvotia.dinerapp.android.order.search.searchResults.presentation.RtpViewHolder rtpViewHolder);

    void inject(LoginFragment loginFragment);

    void inject(LoginActivity loginActivity);

    void inject(TrackOrderActivity trackOrderActivity);

    void inject(AppRaterDialogFragment appRaterDialogFragment);

    void inject(SearchAutoCompleteFragment searchAutoCompleteFragment);

    void inject(AutoCompleteTextView autoCompleteTextView);

    void inject(SavedRestaurantsCarouselFragment savedRestaurantsCarouselFragment);

    void inject(SavedRestaurantsFragment savedRestaurantsFragment);

    void inject(OrderTrackingMapActivity orderTrackingMapActivity);

    void inject(AmexPayWithPointsView amexPayWithPointsView);


    void inject(AdditionalPrepDialogFragment fragment);

    /**
     * Request and provider classes from the data-services layer are injected directly through the
     * same interface as UI classes.
     */
    void inject(com.garvotia.dinerapp.android.dataServices.requests.UdidProvider udidProvider);

    void inject(com.garvotia.dinerapp.android.dataServices.requests.auth.GoogleLoginRequest googleLoginRequest);

    void inject(com.garvotia.dinerapp.android.dataServices.requests.auth.SocialLoginRequest socialLoginRequest);

    void inject(com.garvotia.dinerapp.android.dataServices.requests.auth.LogoutRequest logoutRequest);

    void inject(CreateAccountFragment createAccountFragment);

    void inject(AccountInfoCheckoutActivity accountInfoCheckoutActivity);

    void inject(RestaurantTargetedPromotionsFragment restaurantTargetedPromotionsFragment);

    void inject(OrderTypeToggle orderTypeToggle);

    /**
     * The search filter fragments each have a separate overload, so adding a new filter fragment
     * means adding a new inject method here. Without one, its call falls back to a supertype
     * overload such as BaseFragment, if one applies.
     */
    void inject(OptionsFilterFragment optionsFilterFragment);

    void inject(MoreFilterFragment moreFilterFragment);

    void inject(DistanceFilterFragment distanceFilterFragment);

    void inject(FutureOrderFilterFragment futureOrderFilterFragment);

    void inject(SortByFragment sortByFragment);

    void inject(PriceFilterFragment priceFilterFragment);

    void inject(RatingFilterFragment ratingFilterFragment);

    void inject(CuisinesFragment cuisinesFragment);

    void inject(RefineActivity refineActivity);

    /**
     * CartRequest comes from the dataServices.cart package, while AppPreferences is imported from
     * dataServices.cart2. These are different packages, so a name match across them proves nothing
     * about shared types.
     */
    void inject(com.garvotia.dinerapp.android.dataServices.cart.CartRequest cartRequest);

    void inject(AddressInputActivity addressInputActivity);

    void inject(CuisinesActivity cuisinesActivity);

    /**
     * The four restaurant carousel fragments are separate types. Each resolves to its own
     * overload, not a shared one.
     */
    void inject(ClosestRestaurantsCarouselFragment closestRestaurantsCarouselFragment);

    void inject(FastestDeliveryRestaurantsCarouselFragment fastestDeliveryRestaurantsCarouselFragment);

    void inject(FreeDeliveryRestaurantsCarouselFragment freeDeliveryRestaurantsCarouselFragment);

    void inject(PopularRestaurantsCarouselFragment popularRestaurantsCarouselFragment);

    void inject(LoadingViewFlipper loadingViewFlipper);

    void inject(ComboActivity comboActivity);

    void inject(ChangeEmailFragment changeEmailFragment);

    @Deprecated
    com.garvotia.dinerapp.android.utils.evreren.EvreRenManager getEvreRenManager();

    /**
     * Abstract source behind the getDataServicesBComponent alias below.
     */
    @Deprecated
    com.garvotia.dinerapp.android.dataServices.errors.ApiClient apiClient();

    @Deprecated
    com.garvotia.dinerapp.android.dataServices.errors.ForbiddenResponseHandler getForbiddenResponseHandler();

    /**
     * The single abstract source for appPreferences, getDataServicesComponent and getSessionCache.
     * Each alias calls this method on every invocation, so an implementation change here changes
     * all three.
     */
    @Deprecated
    AppPreferences getAppPreferences();

    /**
     * The same AppPreferences under the names its callers use.
     */
    default AppPreferences appPreferences() {
        // This call raises no deprecation warning because the use sits inside the type that
        // declares the deprecated method. Callers of the alias therefore stay free of the warning.
        return getAppPreferences();
    }

    /**
     * Despite its name, this returns AppPreferences, not a component. It yields whatever
     * getAppPreferences() returns on that call.
     */
    default AppPreferences getDataServicesComponent() {
        return getAppPreferences();
    }

    /**
     * Another alias with no logic of its own. It returns the result of getAppPreferences(), not a
     * separate cache object.
     */
    default AppPreferences getSessionCache() {
        return getAppPreferences();
    }

    /**
     * Returns the ApiClient from the errors package through the deprecated apiClient(). The name
     * does not match the type, so callers receive an ApiClient.
     */
    default com.garvotia.dinerapp.android.dataServices.errors.ApiClient getDataServicesBComponent() {
        return apiClient();
    }

    /**
     * This non-deprecated getter returns the utils.logging AnalyticsTracker. It is a different
     * type from the utils.analytics AnalyticsTracker returned by getAnalyticsTracker, despite the
     * same simple name.
     */
    com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker eventTracker();

    /**
     * This component holds every inject overload, so the per-area components its callers name are
     * this component itself.
     */
    default AppComponent2 fragmentComponent() {
        // Because the receiver is returned unchanged, any call made on the result goes to this
        // same implementation.
        return this;
    }

    /**
     * Chains of these accessors never leave this object. For example,
     * getComponent().accountComponent().inject(f) is the same call as inject(f) on the receiver,
     * with the same overload resolution.
     */
    default AppComponent2 getActivityComponent() {
        return this;
    }

    default AppComponent2 accountComponent() {
        return this;
    }

    /**
     * Returns this. Navigation screens use the same overload set as every other caller.
     */
    default AppComponent2 navigationComponent() {
        return this;
    }

    default AppComponent2 viewComponent() {
        return this;
    }

    /**
     * Two spellings, getFragmentComponent and fragmentComponent, both return this. Neither one
     * filters which inject overloads are reachable.
     */
    default AppComponent2 getFragmentComponent() {
        return this;
    }

    default AppComponent2 getComponent() {
        return this;
    }

    /**
     * The last self-returning alias. Saved-restaurant fragments injected through it use the
     * overloads declared for SavedRestaurantsFragment and SavedRestaurantsCarouselFragment.
     */
    default AppComponent2 savedRestaurantsComponent() {
        return this;
    }

    /**
     * Returns the utils.analytics AnalyticsTracker, not the utils.logging one from eventTracker().
     * A caller must import the right package for the variable it assigns to.
     */
    @Deprecated
    com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker getAnalyticsTracker();

    /**
     * Deprecated getter that an implementation still has to supply. Callers outside this interface
     * get a compiler warning.
     */
    @Deprecated
    com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer appboyInitializer();

    @Deprecated
    com.garvotia.dinerapp.android.utils.attribution.AppsFlyerTracker appsFlyerTracker();

    /**
     * Returns a FeedbackEmailHelper under a name that says sender. Go by the return type, not the
     * name.
     */
    @Deprecated
    FeedbackEmailHelper getEmailSender();



    /**
     * The notification dialog fragments each resolve to their own overload. If any of them extends
     * BaseDialogFragment, a BaseDialogFragment-typed reference reaches the base overload instead.
     */
    void inject(NotificationDialogFragment fragment);

    void inject(SeverityOneDialogFragment fragment);

    void inject(IMFInterstitialDialogFragment fragment);

    void inject(DynamicMarketingDialogFragment fragment);

    /**
     * The popup fragments for track order, order type, reorder and help each have separate
     * overloads.
     */
    void inject(TrackOrderHelpPopupFragment fragment);


    void inject(TrackOrderContactDriverPopupFragment fragment);

    void inject(SelectOrderTypePopupFragment fragment);

    void inject(MenuItemActivity activity);

    /**
     * ReviewService is both imported and written fully qualified here. Both name one type, so only
     * one overload exists.
     */
    void inject(com.garvotia.dinerapp.android.dataServices.services.ReviewService reviewService);

    /**
     * The review flow, covering the activity plus rating, write-up, question, complete and survey
     * fragments, has one overload per type. The fully qualified names match the imports and add no
     * new overloads.
     */
    void inject(com.garvotia.dinerapp.android.review.base.presentation.ReviewActivity activity);

    void inject(com.garvotia.dinerapp.android.review.rating.presentation.ReviewRatingFragment fragment);

    void inject(com.garvotia.dinerapp.android.review.writeup.presentation.ReviewWriteupFragment fragment);

    void inject(com.garvotia.dinerapp.android.review.question.presentation.ReviewQuestionFragment fragment);

    void inject(com.garvotia.dinerapp.android.review.complete.presentation.ReviewCompleteFragment fragment);

    void inject(com.garvotia.dinerapp.android.review.base.presentation.ReviewSurveyFragment fragment);

    /**
     * BasePaymentProcessor is taken as a base type. Any subclass passed in resolves here unless an
     * overload for the subclass itself is added.
     */
    void inject(com.garvotia.dinerapp.android.utils.paymentProcessors.BasePaymentProcessor basePaymentProcessor);

    void inject(com.garvotia.dinerapp.android.order.timePicker.DateTimePickerActivity dateTimePickerActivity);

    /**
     * A background job class is injected through the same interface as screens. It needs its own
     * inject call before it uses injected fields.
     */
    void inject(GetButtonDeferredDeeplinkJob getButtonDeferredDeeplinkJob);

    void inject(ClickstreamService clickstreamService);

    void inject(IMFNotificationFragment fragment);

    void inject(ReorderPopupFragment reorderPopupFragment);

    void inject(OrderDetailsReorderPopupFragment orderDetailsReorderPopupFragment);

    void inject(AccountSettingsHelpPopupFragment accountSettingsHelpPopupFragment);

    void inject(RestaurantDetailsFragment restaurantDetailsFragment);

    void inject(OrderDetailsHelpPopupFragment orderDetailsHelpPopupFragment);


    void inject(PaymentsSpinner paymentsSpinner);

    /**
     * The first of three plus overloads, alongside the ones at the EnhancedMenuItemExtrasProvider
     * and RewardsParamProvider signatures. Each takes a holder of screen arguments and returns a
     * narrower injector. The argument's static type picks among them, so plus(null) does not
     * compile.
     */
    com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.di.EnterpriseMenuInjector plus(com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.di.EnterpriseMenuExtrasReader extrasReader);

    /**
     * This factory has a distinct name instead of plus. It cannot collide with the plus overloads
     * even if ArgumentsReader were related to their parameter types.
     */
    com.garvotia.dinerapp.android.views.imfbanner.presentation.FragmentInjector imfBannerInjector(com.garvotia.dinerapp.android.views.imfbanner.presentation.ArgumentsReader argumentsReader);

    /**
     * Returns EnhancedMenuItemInjector for a given extras provider. Per-screen values reach
     * injection through the provider argument, not through this interface.
     */
    EnhancedMenuItemInjector plus(EnhancedMenuItemExtrasProvider extrasProvider);

    /**
     * Returns RewardsComponent built around the given RewardsParamProvider. This is the third plus
     * overload.
     */
    com.garvotia.dinerapp.android.loyalty.presentation.RewardsComponent plus(com.garvotia.dinerapp.android.loyalty.presentation.RewardsParamProvider paramProvider);

    void inject(WebViewFragment webViewFragment);

    /**
     * DevPreferenceActivity appears fully qualified but is the same imported type, so this is its
     * only overload.
     */
    void inject(com.garvotia.dinerapp.android.preferences.presentation.DevPreferenceActivity devPreferenceActivity);

    /**
     * Account settings, address, password, chat and payment screens follow, each with its own
     * overload.
     */
    void inject(AccountSettingsActivity accountSettingsActivity);

    void inject(AddressInfoFragment addressInfoFragment);

    void inject(NotificationPreferenceFragment notificationPreferenceFragment);

    void inject(SavedAddressListActivity savedAddressListActivity);

    void inject(AddressConfirmationActivity addressConfirmationActivity);

    void inject(ChangeAddressActivity changeAddressActivity);

    void inject(OutsideDeliveryRangeActivity outsideDeliveryRangeActivity);

    void inject(ChangePasswordActivity changePasswordActivity);

    void inject(ChatActivity chatActivity);

    void inject(DealsRestaurantFragment dealsRestaurantFragment);

    void inject(DealsCarouselFragment dealsCarouselFragment);

    /**
     * Dialog fragment target. It resolves here rather than to BaseDialogFragment when passed with
     * its own static type.
     */
    void inject(Eat24SunsettingDialogFragment eat24SunsettingDialogFragment);

    void inject(GoToRestaurantsFragment goToRestaurantsFragment);

    void inject(PaymentInfoFragment paymentInfoFragment);

    void inject(PaymentMethodActivity paymentMethodActivity);

    void inject(SavedPaymentListActivity savedPaymentListActivity);

    void inject(FutureOrderFragment futureOrderFragment);

    void inject(YourInfoActivity yourInfoActivity);

    void inject(YourInfoFragment yourInfoFragment);

    void inject(AddressValidationDialogFragment addressValidationDialogFragment);

    void inject(Eat24HarderCutoverActivity eat24HarderCutoverActivity);

    void inject(GatewayFragment gatewayFragment);

    /**
     * BottomNavigationActivity has its own overload. Whether it also matches the BaseActivity
     * overload depends on its superclass, and the more specific overload wins when both apply.
     */
    void inject(BottomNavigationActivity bottomNavigationActivity);

    /**
     * A push notification handler, a non-UI class, is injected directly.
     */
    void inject(com.garvotia.dinerapp.android.utils.pushNotifications.PushNotificationHandler pushNotificationHandler);


    /**
     * CheckoutActivity and CheckoutActivityV2 are separate types with separate overloads. Each
     * version has to be injected through its own method.
     */
    void inject(CheckoutActivity checkoutActivity);

    void inject(CheckoutActivityV2 checkoutActivityV2);

    void inject(CreditSplitActivity creditSplitActivity);

    void inject(CreditsActivity creditsActivity);

    void inject(DonateActivity donateActivity);

    void inject(AddGiftCardActivity addGiftCardActivity);

    /**
     * Gift card list screens exist in two types, GiftCardsListActivity and
     * GiftCardsListActivityV2, each with its own overload.
     */
    void inject(GiftCardsListActivity giftCardsListActivity);

    void inject(GiftCardsListActivityV2 giftCardsListActivityV2);

    void inject(CustomTipDialogFragment customTipDialogFragment);

    /**
     * The payment selection, info and review fragments are separate targets. Each needs its own
     * inject call.
     */
    void inject(PaymentSelectionFragment paymentSelectionFragment);

    void inject(PaymentSelectionInfoFragment paymentSelectionInfoFragment);

    void inject(PaymentSelectionReviewFragment paymentSelectionReviewFragment);

    /**
     * Cart dialogs for cancel, remove items and update time are injected one type per overload.
     */
    void inject(CancelCartDialogFragment cancelCartDialogFragment);

    void inject(RemoveMenuItemsDialogFragment removeMenuItemsDialogFragment);

    void inject(UpdateCartTimeDialogFragment updateCartTimeDialogFragment);

    void inject(TipFragment tipFragment);

    void inject(OrderSettingsActivity orderSettingsActivity);

    void inject(OrderStatusFragment orderStatusFragment);

    void inject(OutOfRangeDialogFragment outOfRangeDialogFragment);

    /**
     * Past order list, detail and restaurant list fragments each resolve to their own overload,
     * not to PastOrdersBaseFragment.
     */
    void inject(PastOrderRestaurantListFragment pastOrderRestaurantListFragment);

    void inject(PastOrderFragment pastOrderFragment);

    void inject(PastOrdersListFragment pastOrdersListFragment);

    void inject(ReceiptActivity receiptActivity);

    void inject(ChainLocationsActivity chainLocationsActivity);

    void inject(ComboItemActivity comboItemActivity);

    void inject(CouponsActivity couponsActivity);

    /**
     * The pickup map fragment for search results has its own overload, separate from
     * SearchFragment.
     */
    void inject(SearchPickupMapFragment searchPickupMapFragment);

    void inject(OrderDetailsActivity orderDetailsActivity);

    /**
     * SplashActivity gets its own overload. Code inside it that calls inject(this) resolves here.
     */
    void inject(SplashActivity splashActivity);

    void inject(AddressBar addressBar);

    /**
     * Last overload. A new target type needs a method added to this interface and an
     * implementation of it, or its calls fall back to a supertype overload if one applies.
     */
    void inject(WelcomeActivity welcomeActivity);
}
