/*
 * Hosts the bottom-navigation screens and sends each incoming intent to a tab and fragment. Static
 * factories put extras under "tag.mainActivity.*" keys, and handleIntent reads them back in a
 * fixed order: deep link plan, search reload, restaurant ID, launch mode, reorder validations,
 * then the auto-login dialog and finally pending notifications. onCreate injects dependencies
 * before the base class runs. Routing runs on a fresh start and on each new intent, but not after
 * a state restore. The fragment callback interfaces are implemented here and mostly become
 * showFragment or showFragmentInTab calls, while cart work goes to a CartController.
 */
package com.garvotia.dinerapp.android;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.AccountFragmentCallbacks;
import com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover.SoftCutoverDialogCoordinator;
import com.garvotia.dinerapp.android.account.favorites.savedRestaurants.presentation.SavedRestaurantsFragment;
import com.garvotia.dinerapp.android.account.scheduledOrders.presentation.FutureOrdersFragment;
import com.garvotia.dinerapp.android.account.utils.models.OrderStatusAdapterModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ErrorMapper;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.login.LoginActivity;
import com.garvotia.dinerapp.android.navigation2.BottomNavigationActivity;
import com.garvotia.dinerapp.android.navigation2.NavigationTab;
import com.garvotia.dinerapp.android.notifications.inapp.cards.dialog.NotificationConfig;
import com.garvotia.dinerapp.android.notifications.inapp.cards.dialog.NotificationManager;
import com.garvotia.dinerapp.android.notifications.inapp.cards.dialog.NotificationPopup;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.HybridTrackOrderFragment;
import com.garvotia.dinerapp.android.order.cart.CartFragment;
import com.garvotia.dinerapp.android.order.cart.CartController;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.cart.factory.DonateTheChangeUpdater;
import com.garvotia.dinerapp.android.order.orderStatus.presentation.OrderStatusFragment;
import com.garvotia.dinerapp.android.order.outOfRange.presentation.OutOfRangeDialogFragment;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelper;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersPresenter2;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrdersListParentFragment;
import com.garvotia.dinerapp.android.order.receipt.ReceiptLaunchSource;
import com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptNavigator;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantFragment;
import com.garvotia.dinerapp.android.order.rtp.RestaurantTargetedPromotionsFragment;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchCallbacks;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchFragment;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.track_order.TrackOrderActivity;
import com.garvotia.dinerapp.android.utils.AddressUtils;
import com.garvotia.dinerapp.android.utils.PaymentAvailability;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.advertising.AdvertisingIdSaver;
import com.garvotia.dinerapp.android.utils.clickstream.mapping.CartActionMapper;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkNavigator;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkPlan;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2;
import com.garvotia.dinerapp.android.utils.deepLink.LogInRequiredListener;
import com.garvotia.dinerapp.android.utils.deepLink.NavigationCallback;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import com.garvotia.dinerapp.android.utils.pastOrders.ReorderPresenter;
import com.garvotia.dinerapp.android.utils.pastOrders.ReorderValidations;
import com.garvotia.dinerapp.android.utils.session.SessionManager;
import com.garvotia.dinerapp.android.webContent.hybrid.HybridFlowManager;

public class MainActivity
        extends BottomNavigationActivity
        implements AccountFragmentCallbacks, CartFragment.CartCallbacks, OrderStatusFragment.OrderStatusCallbacks,
        OutOfRangeDialogFragment.OutOfRangeListener, SearchCallbacks {

    /**
     * Built in onCreate with this activity. Handed to the cart fragment through getCartListener,
     * and it also receives every activity result.
     */
    private CartController cartController;

    /**
     * True when the activity was re-created from saved state. It blocks deep-link routing in
     * handleIntent, and onNewIntent resets it to false.
     */
    private boolean restored;

    /**
     * Popup created by deepLinkListener, kept so onStop can dismiss it; null when none is showing.
     */
    private NotificationPopup notificationPopup;

    /** Set by the cart controller when the diner starts checkout from the cart. */
    private boolean checkoutInProgress;

	public void onOutOfRange() {

	}

    /**
     * These dependencies are used from onCreate onward, so the inject(this) call at its start must
     * have set them first.
     */
    ResourceProvider resourceProvider;

    DeepLinkNavigator deepLinkHandler;

    ReceiptNavigator receiptPresenter;

    AdvertisingIdSaver imageLoader;

    SchedulingBase lifecycleObserver;

    DonateTheChangeUpdater cartPresenter;

    NotificationConfig notificationConfig;

    NotificationManager notificationManager;

    CartService cartRepository;

    V2ErrorMapper errorMapper;

    StartupController lifecycleHelper;

    PastOrderHelper pastOrdersLauncher;

    PaymentAvailability appSettings;

    SessionManager sessionHandler;

    FlagResolver preferences;

    CrashLogger analyticsTracker;

    CartActionMapper clickstreamTracker;

    /**
     * Carries no extras, so none of handleIntent's extra-driven branches match it.
     */
    public static Intent createHomeIntent() {
        return createIntent(MainActivity.class);
    }

    /**
     * NEW_TASK with CLEAR_TASK clears the existing task so this activity starts as its new root;
     * handleIntent then dispatches on the launch mode.
     */
    public static Intent createLaunchModeIntent(MainActivity.LaunchMode launchMode) {
        return createIntent(MainActivity.class)
                .putExtra("tag.mainActivity.launchMode", launchMode)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * Same as createLaunchModeIntent plus the past-order ID, which the ORDER_TRACKING and
     * ORDER_DETAILS branches read.
     */
    public static Intent createLaunchModeWithPastOrderIntent(MainActivity.LaunchMode launchMode, String pastOrderId) {
        return createIntent(MainActivity.class)
                .putExtra("tag.mainActivity.launchMode", launchMode)
                .putExtra("tag.mainActivity.pastOrderId", pastOrderId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * handleIntent acts only when the flag is true; with false, the intent routes like
     * createHomeIntent.
     */
    public static Intent createReloadSearchIntent(boolean reloadSearch) {
        return createIntent(MainActivity.class).putExtra("tag.mainActivity.reloadSearch", reloadSearch);
    }

    /**
     * Opens order details by order ID. The task is cleared only when the launch source counts as
     * from the cart, so other sources keep the back stack.
     */
    public static Intent createOrderDetailsIntent(String pastOrderId, ReceiptLaunchSource launchReason) {
        Intent intent = createIntent(MainActivity.class)
                .putExtra("tag.mainActivity.launchMode", LaunchMode.ORDER_DETAILS)
                .putExtra("tag.mainActivity.pastOrderId", pastOrderId)
                .putExtra("tag.mainActivity.orderDetails.launchReason", launchReason);
        if (ReceiptLaunchSource.isLaunchedFromCart(launchReason)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        return intent;
    }

    /**
     * Carries restaurant and cart models instead of an order ID; with no pastOrderId extra,
     * handleIntent opens the order from these two models.
     */
    public static Intent createOrderDetailsFromCartIntent(GHSIRestaurantDataModel restaurant, GHSICartDataModel cart, ReceiptLaunchSource launchReason) {
        Intent intent = createIntent(MainActivity.class)
                .putExtra("tag.mainActivity.launchMode", LaunchMode.ORDER_DETAILS)
                .putExtra("tag.mainActivity.restaurant", restaurant)
                .putExtra("tag.mainActivity.cart", cart)
                .putExtra("tag.mainActivity.orderDetails.launchReason", launchReason);
        if (ReceiptLaunchSource.isLaunchedFromCart(launchReason)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        return intent;
    }

    /**
     * The address is copied before it goes into the intent. handleIntent checks the restaurant ID
     * before any launch mode, so this route wins if both are present.
     */
    public static Intent createRestaurantIntent(String restaurantId, GHSIAddressDataModel address, FulfillmentType orderType, boolean isAddMoreItems) {
        return createIntent(MainActivity.class)
                .putExtra("tag.mainActivity.restaurantId", restaurantId)
                .putExtra("tag.mainActivity.searchAddress", AddressUtils.copyAddress(address))
                .putExtra("tag.mainActivity.orderType", orderType)
                .putExtra("tag.mainActivity.isAddMoreItems", isAddMoreItems);
    }

    public static Intent createExpressReorderIntent(GHSIPastOrderDataModel pastOrder, GHSIRestaurantDataModel restaurant, PastOrdersSection screenType) {
        return createIntent(MainActivity.class)
                .putExtra("tag.mainActivity.launchMode", LaunchMode.EXPRESS_REORDER)
                .putExtra("tag.mainActivity.expressReorder.pastOrder", pastOrder)
                .putExtra("tag.mainActivity.expressReorder.restaurant", restaurant)
                .putExtra("tag.mainActivity.expressReorder.screenType", screenType);
    }

    /**
     * Sets no restaurant ID or launch mode, so handleIntent reaches its reorder branch, where it
     * copies the address read back from "tag.mainActivity.searchAddress".
     */
    public static Intent createReorderIntent(boolean processInvalidItems, ReorderValidations reorderValidations, GHSAddressDataModel address) {
        return createIntent(MainActivity.class)
                .putExtra("tag.mainActivity.reorderProcessInvalidItems", processInvalidItems)
                .putExtra("tag.mainActivity.reorderValidations", reorderValidations)
                .putExtra("tag.mainActivity.searchAddress", address);
    }

    public static Intent createClearTopIntent() {
        return createIntent(MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, which handleIntent reads. restored goes
        // false so a deep link in it is routed even if the activity was restored earlier.
        setIntent(intent);
        restored = false;
        handleIntent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection and the cart controller come before super.onCreate, so they are already set if
        // anything run during it, such as re-created fragments, uses them.
        getBaseApplication().getComponent().inject(this);
        cartController = new CartController(this, this.analyticsTracker);
        // The controller gets its own members injected after it is constructed with this activity
        // and analyticsTracker.
        getBaseApplication().getComponent().inject(cartController);

        super.onCreate(savedInstanceState);

        restored = savedInstanceState != null;

        // Both helpers are built after injection because the presenter takes injected fields;
        // onDestroy nulls pastOrdersNavigator.
        hybridWebContent = new HybridFlowManager();
        pastOrdersNavigator = new PastOrdersPresenter2(
                this,
                analytics,
                preferences,
                cartRepository,
                resourceProvider,
                errorMapper,
                pastOrdersLauncher,
                userSession,
                appSettings,
                clickstreamTracker
        );

        // On re-creation the saved fragments stay as they are, so intent routing runs only on a
        // fresh start; later intents arrive through onNewIntent.
        if (savedInstanceState == null) {
            handleIntent();
        }

        // The subscription is held by lifecycleObserver, which onDestroy clears;
        // lifecycleHelper.start pairs with the stop call there.
        lifecycleObserver.subscribeCompletableUseCase(imageLoader);
        lifecycleHelper.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume asks the coordinator for its dialog, and onPause disposes the coordinator's
        // work, so the two calls stay paired.
        dialogCoordinator.requestDialog(this);
    }

    @Override
    protected void onPause() {
        dialogCoordinator.dispose();
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops any running reorder and drops it, so no results arrive after stop;
        // startExpressReorder builds a new one next time.
        if (pastOrderReorder != null) {
            pastOrderReorder.stopRequests();
            pastOrderReorder = null;
        }
        // A popup left open by deepLinkListener is dismissed while the activity is not visible.
        if (notificationPopup != null) {
            notificationPopup.dismiss();
            notificationPopup = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Code 2 is a plain login result. Code 4 is the login started by launchLogin; after it,
        // the deep link in the current intent is extracted again and navigated with only the login
        // callback.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            sendUserLoggedInBroadcast();
        } else if (requestCode == 4 && resultCode == RESULT_OK) {
            // login started from a deep link: continue with that deep link
            sendUserLoggedInBroadcast();
            DeepLinkPlan plan = DeepLinkRouter2.extractDeepLinkState(getIntent());
            deepLinkHandler.navigate(plan, this, loginCallback);
        }

        // Every result, whatever its code or outcome, is also passed to the cart controller.
        cartController.handleActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lifecycleHelper.stop();
        lifecycleObserver.clear();
        pastOrdersNavigator = null;
    }

    public void openRestaurantFromSearch(String maskedRestaurantId, GHSIAddressDataModel searchAddress, FulfillmentType fulfillmentType, Long selectedPaymentTypeId, String fulfillmentDateTime, String restaurantName, boolean trackViewRestaurant, boolean isReorder) {
        // Search always passes false for add-more-items and true for the last flag of
        // openRestaurant.
        openRestaurant(maskedRestaurantId, searchAddress, fulfillmentType, selectedPaymentTypeId, fulfillmentDateTime, restaurantName, trackViewRestaurant, isReorder, false, true);
    }

    @Override
    public void refresh() {
        showFragment(RestaurantTargetedPromotionsFragment.newInstance());
    }

    /**
     * Each branch returns, so only the first match counts. Example: an intent with both a
     * restaurant ID and a launch mode opens the restaurant and ignores the mode.
     */
    private void handleIntent() {
        final Intent intent = getIntent();

        // A deep link is routed only when the activity was not restored: its tab is selected
        // first, then navigation runs and search is marked active.
        if (!restored) {
            DeepLinkPlan plan = DeepLinkRouter2.extractDeepLinkState(intent);
            if (plan != null) {
                selectTab(plan.tab);
                deepLinkHandler.navigateWithCallback(plan, this, deepLinkListener, loginCallback);
                sessionHandler.setSearchActive(true);
                return;
            }
        }

        // Reload search shows the search fragment and then any pending notifications.
        if (intent.getBooleanExtra("tag.mainActivity.reloadSearch", false)) {
            selectTab(NavigationTab.SEARCH);
            showSearch();
            showDefaultScreen();
            return;
        }
        String maskedRestaurantId = intent.getStringExtra("tag.mainActivity.restaurantId");
        GHSIAddressDataModel address = intent.getParcelableExtra("tag.mainActivity.searchAddress");
        FulfillmentType fulfillmentType = (FulfillmentType) intent.getSerializableExtra("tag.mainActivity.orderType");
        boolean isAddMoreItems = intent.getBooleanExtra("tag.mainActivity.isAddMoreItems", false);
        // A restaurant ID opens the menu with view tracking on, reorder off and the add-more-items
        // flag from the intent; payment, time and name are left null.
        if (maskedRestaurantId != null) {
            openRestaurant(maskedRestaurantId, address, fulfillmentType, null, null, null, true, false, isAddMoreItems, false);
            return;
        }

        // The launch mode comes from the serializable extra, or else from the int key used by
        // shortcuts. The default -1 matches no key, so fromKey returns null and routing moves on
        // to reorder.
        MainActivity.LaunchMode launchMode = (MainActivity.LaunchMode) intent.getSerializableExtra("tag.mainActivity.launchMode");
        if (launchMode == null) {
            launchMode = MainActivity.LaunchMode.fromKey(intent.getIntExtra("tag.mainActivity.shortcuts.launchMode", -1));
        }
        if(launchMode != null) {
            switch (launchMode) {
                case SEARCH:
                    selectTab(NavigationTab.SEARCH);
                    showSearch();
                    return;
                case FUTURE_ORDERS:
                    selectTab(NavigationTab.MY_ACCOUNT);
                    showFutureOrders();
                    return;
                case PAST_ORDERS:
                    selectTab(NavigationTab.MY_ACCOUNT);
                    showFragmentInTab(PastOrdersListParentFragment.newInstance(), NavigationTab.MY_ACCOUNT);
                    return;
                case SAVED_RESTAURANTS:
                    selectTab(NavigationTab.MY_ACCOUNT);
                    showFragmentInTab(SavedRestaurantsFragment.newInstance(), NavigationTab.MY_ACCOUNT);
                    return;
                case MY_ACCOUNT:
                    selectTab(NavigationTab.MY_ACCOUNT);
                    return;
                case CART:
                    selectTab(NavigationTab.CART);
                    showCart(false);
                    return;
                case CART_TO_PICKUP:
                    // Handed to the cart controller instead of selecting a tab here.
                    showCartTab();
                    return;
                case ORDER_TRACKING:
                    final NavigationTab tab = NavigationTab.MY_ACCOUNT;
                    // setFireOpenScreenEvent(false) is called on the shared MY_ACCOUNT tab object,
                    // so the setting stays with that tab after this branch; tracking then opens as
                    // its own activity.
                    tab.setFireOpenScreenEvent(false);
                    selectTab(tab);
                    startActivity(TrackOrderActivity.deepLinkIntent(intent.getStringExtra("tag.mainActivity.pastOrderId")));
                    return;
                case ORDER_DETAILS: {
                    final String pastOrderId = intent.getStringExtra("tag.mainActivity.pastOrderId");
                    final ReceiptLaunchSource launchReason = (ReceiptLaunchSource) intent.getSerializableExtra("tag.mainActivity.orderDetails.launchReason");
                    // MY_ACCOUNT is selected only for cart-launched receipts. A null pastOrderId
                    // means the restaurant and cart extras are used to open the order instead.
                    if (ReceiptLaunchSource.isLaunchedFromCart(launchReason)) {
                        selectTab(NavigationTab.MY_ACCOUNT);
                    }
                    if (pastOrderId == null) {
                        final GHSIRestaurantDataModel restaurant = intent.getParcelableExtra("tag.mainActivity.restaurant");
                        final GHSICartDataModel cart = intent.getParcelableExtra("tag.mainActivity.cart");
                        pastOrdersLauncher.openOrder(this, restaurant, cart, launchReason);
                    } else {
                        pastOrdersLauncher.openOrder(this, pastOrderId, launchReason);
                    }
                    return;
                }
                case EXPRESS_REORDER:
                    final GHSIPastOrderDataModel pastOrder = intent.getParcelableExtra("tag.mainActivity.expressReorder.pastOrder");
                    final GHSIRestaurantDataModel restaurant = intent.getParcelableExtra("tag.mainActivity.expressReorder.restaurant");
                    final PastOrdersSection screenType = (PastOrdersSection) intent.getSerializableExtra("tag.mainActivity.expressReorder.screenType");
                    startExpressReorder(pastOrder, restaurant, screenType);
                    return;
                // Each LaunchMode constant has its own case above, so this runs only for a
                // constant without one.
                default:
                    selectTab(NavigationTab.SEARCH);
                    showSearch();
                    showDefaultScreen();
                    return;
            }
        }

        // Reached only when no launch mode resolved. Reorder validations open the menu in reorder
        // mode with a copy of the intent's address, or with null when none was sent.
        final ReorderValidations reorderValidations = intent.getParcelableExtra("tag.mainActivity.reorderValidations");
        final boolean processInvalidItems = intent.getBooleanExtra("tag.mainActivity.reorderProcessInvalidItems", false);
        if (reorderValidations != null) {
            @SuppressWarnings("ConstantConditions") final GHSAddressDataModel copiedAddress =
                    address != null ? AddressUtils.copyAddress(address) : null;
            openReorder(processInvalidItems, reorderValidations, copiedAddress);
            return;
        }

        // If the coordinator shows its dialog, routing stops here and pending notifications are
        // not shown.
        if (handleAutoLogin(intent)) return;

        showDefaultScreen();
    }

    private void launchLogin() {
        // Request code 4 marks this login as started from a deep link; onActivityResult resumes
        // that link when it returns RESULT_OK.
        startActivityForResult(LoginActivity.newIntent(this, LoginActivity.LoginSource.LOGIN, false), 4);
    }

    public void showSearch() {
        showFragment(SearchFragment.newInstance());
    }

    /**
     * Arguments pass to RestaurantFragment.newInstance in the same order.
     */
    private void openRestaurant(String maskedRestaurantId, GHSIAddressDataModel searchAddress, FulfillmentType searchFulfillmentType,
                                Long selectedPaymentTypeId, String fulfillmentDateTime, String restaurantName, boolean trackViewRestaurant, boolean isReorder,
                                boolean isAddMoreItems, boolean fromRtp) {
        // Reset the stored menu before entering a restaurant.
        userSession.setFoodMenu((GHSIFoodMenuDataModel) null);
        showFragment(RestaurantFragment.newInstance(maskedRestaurantId, searchAddress, searchFulfillmentType, selectedPaymentTypeId,
                        fulfillmentDateTime, restaurantName, trackViewRestaurant, isReorder, isAddMoreItems, fromRtp));
    }

    private void openReorder(boolean processInvalidItems, ReorderValidations reorderValidations, GHSAddressDataModel address) {
        // Reset the stored menu before entering a restaurant.
        userSession.setFoodMenu((GHSIFoodMenuDataModel) null);
        showFragment(RestaurantFragment.newInstance(processInvalidItems, reorderValidations, address));
    }

    /**
     * Created in onCreate and used only by openHybridTrackOrder.
     */
    private HybridFlowManager hybridWebContent;

    public void openTrackOrder(OrderStatusAdapterModel orderStatusAdapterModel) {
        // The TRACK_ORDER_WEBVIEW flag picks the hybrid web flow over the native tracking
        // activity; showOrderStatus makes the same choice against the native fragment.
        if (preferences.getBoolean(FeatureFlag.TRACK_ORDER_WEBVIEW)) {
            openHybridTrackOrder();
        } else {
            startActivity(TrackOrderActivity.orderStatusIntent(orderStatusAdapterModel));
        }
    }

    public void showOrderStatus() {
        if (preferences.getBoolean(FeatureFlag.TRACK_ORDER_WEBVIEW)) {
            openHybridTrackOrder();
        } else {
            showFragment(OrderStatusFragment.newInstance());
        }
    }

    private void openHybridTrackOrder() {
        // The hybrid flow is drawn into navigation_container through the support fragment manager.
        hybridWebContent.start(this, getSupportFragmentManager(), R.id.navigation_container, getString(R.string.umami_hybrid),
                new HybridTrackOrderFragment());
    }

    @SuppressWarnings("WeakerAccess")
    public void showFutureOrders() {
        showFragment(FutureOrdersFragment.newInstance());
    }

    public void showPastOrders() {
        showFragment(PastOrdersListParentFragment.newInstance());
    }

    public void showCart(boolean preventCartRedirect) {
        // The cart fragment always goes into the CART tab; preventCartRedirect is passed through
        // to it.
        showFragmentInTab(CartFragment.newInstance(preventCartRedirect), NavigationTab.CART);
    }

    public void updateDonateTheChange() {
        // The cast to RxJava's Action picks the matching overload for cartController::showCartTab.
        lifecycleObserver.subscribeCompletableUseCaseWithErrorHandler(cartPresenter, (io.reactivex.functions.Action) cartController::showCartTab);
    }

    public void setCheckoutInProgress(boolean checkoutInProgress) {
        this.checkoutInProgress = checkoutInProgress;
    }

    /** Runs the pending tab and fragment changes now, so currentFragment is the one just shown. */
    public void refreshNavigation() {
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void showCartTab() {
        cartController.showCartTab();
    }

    @Override
    public CartFragment.CartListener getCartListener() {
        return cartController;
    }

    /**
     * Null before onCreate builds it and after onDestroy.
     */
    public PastOrdersPresenter2 getNavigator() {
        return pastOrdersNavigator;
    }

    @Override
    public void onSearchRequested(String newSearchTerm, GHSIAddressDataModel newAddress, FulfillmentType orderType, Long time,
                                  String categoryId, String sourcePage, boolean hasParameterUpdate, boolean clearAllRefinements) {
        // The new term, address, order type and time go into the search's criteria before the search is shown.
        com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria criteria = userSession.getFilterSortCriteria();
        // Refinements are reset before new values are applied, so the reset never wipes the new
        // parameters.
        if (clearAllRefinements) {
            criteria.resetFilterValues();
        }
        // Without hasParameterUpdate the other arguments are ignored; with it, only non-null ones
        // overwrite the criteria. Example: a new term with a null address keeps the old address.
        if (hasParameterUpdate) {
            if (newSearchTerm != null) {
                criteria.setSearchTerm(newSearchTerm);
            }
            if (newAddress != null) {
                criteria.setAddress(newAddress, newAddress.getAddress1());
            }
            if (orderType != null) {
                criteria.setOrderType(orderType);
            }
            // A time also switches the sub-order type to FUTURE; a null time leaves both
            // untouched.
            if (time != null) {
                criteria.setWhenFor(time);
                criteria.setSubOrderType(com.garvotia.dinerapp.android.order.OrderTiming.FUTURE);
            }
        }
        // Written back to the session even when nothing changed.
        userSession.setFilterSortCriteria(criteria);
        showSearch();
    }

    private void sendUserLoggedInBroadcast() {
        // Sent through LocalBroadcastManager, so only receivers registered in this process for
        // ACTION_USER_LOGGED_IN get it.
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(new Intent(getString(R.string.ACTION_USER_LOGGED_IN)));
    }

    @Override
    public void openOrderTracking(GHSICartDataModel cartData,
                               GHSIRestaurantDataModel restaurantDataModel,
                               String pastOrderDeliveryTime,
                               String lastGarvoTiaOrderStatusDescription,
                               String lastGarvoTiaOrderStatusType,
                               String fulfillmentType
    ) {
        // The receipt is tagged as launched from order status.
        final Intent overviewIntent = receiptPresenter.buildIntent(
                cartData,
                restaurantDataModel,
                pastOrderDeliveryTime,
                lastGarvoTiaOrderStatusDescription,
                lastGarvoTiaOrderStatusType,
                fulfillmentType,
                ReceiptLaunchSource.LAUNCHED_BY_ORDER_STATUS
        );

        startActivity(overviewIntent);
    }

    /**
     * Held so onStop can stop its requests; null when none has started or after stop.
     */
    private ReorderPresenter pastOrderReorder;

    public void startExpressReorder(final GHSIPastOrderDataModel pastOrder, final GHSIRestaurantDataModel restaurant, final PastOrdersSection screenType) {
        // Uses pastOrdersNavigator, so this needs onCreate to have run.
        pastOrderReorder = new ReorderPresenter(this, screenType, pastOrdersNavigator, userSession, cartRepository);
        pastOrderReorder.reorder(pastOrder, restaurant);
    }

    @Override
    public void onAddressClicked() {
        showPastOrders();
    }

    @Override
    public void onPaymentClicked() {
        showFutureOrders();
    }

    @Override
    public void onOrderStatusSelected(OrderStatusAdapterModel pastOrderData) {
        openTrackOrder(pastOrderData);
    }

    @Override
    public void onFavoritesClicked() {
        showFragment(SavedRestaurantsFragment.newInstance());
    }

    public boolean isOnNonSearchScreen() {
        // True on any tab other than SEARCH.
        return currentTab() != NavigationTab.SEARCH;
    }

    /**
     * Each mode has a fixed int key used by shortcut intents, and fromKey maps it back.
     */
    public enum LaunchMode {
        SEARCH(0),
        FUTURE_ORDERS(1),
        PAST_ORDERS(2),
        MY_ACCOUNT(3),
        CART(4),
        CART_TO_PICKUP(5),
        ORDER_DETAILS(6),
        EXPRESS_REORDER(7),
        SAVED_RESTAURANTS(8),
        ORDER_TRACKING(9);

        private final int key;

        LaunchMode(int key) {
            this.key = key;
        }

        public int getKey() {
            return key;
        }

        /**
         * Linear search over values(). An unknown key, such as handleIntent's -1 default, gives
         * null. Example: key 4 gives CART.
         */
        public static LaunchMode fromKey(int key) {
            for (LaunchMode launchMode : LaunchMode.values()) {
                if (key == launchMode.getKey()) {
                    return launchMode;
                }
            }

            return null;
        }
    }

    /**
     * Given to deep-link navigation to start login when a link needs it; the result comes back
     * with code 4.
     */
    private final LogInRequiredListener loginCallback = this::launchLogin;

    /**
     * Shows the popups that deep-link navigation asks for, storing each in notificationPopup so
     * onStop can dismiss it.
     */
    private final NavigationCallback deepLinkListener = new NavigationCallback() {
        @Override
        public void navigateTo(String message) {
            notificationPopup = new NotificationPopup(
                    MainActivity.this,
                    userSession,
                    getSupportFragmentManager(),
                    message,
                    notificationConfig,
                    lifecycleObserver
            );
            // Positive and negative answers go to the current SearchFragment as true and false.
            notificationPopup.setPositiveListener(view -> onPositive(view));
            notificationPopup.setNegativeListener(view -> onNegative(view));
            notificationPopup.show();
        }

        @Override
        public void navigateToWithFallback(String message, Runnable fallback) {
            notificationPopup = new NotificationPopup(
                    MainActivity.this,
                    userSession,
                    getSupportFragmentManager(),
                    message,
                    notificationConfig,
                    lifecycleObserver
            );
            // Only a positive listener is set; confirming runs the fallback supplied by the
            // navigator.
            notificationPopup.setPositiveListener(view -> onPopupConfirmed(fallback, view));
            notificationPopup.show();
        }

        private void onPositive(View v) {
            updateSearchFragment(true);
        }

        private void onNegative(View v) {
            updateSearchFragment(false);
        }

        private void onPopupConfirmed(Runnable fallback, View view) {
            fallback.run();
        }
    };

    private void updateSearchFragment(boolean toggleState) {
        // Does nothing when the visible fragment is not a SearchFragment, for example if the user
        // moved on before answering.
        Fragment fragment = currentFragment();
        if (fragment instanceof SearchFragment) {
            ((SearchFragment) fragment).onPromptResult(toggleState);
        }
    }

    private PastOrdersPresenter2 pastOrdersNavigator;

    private boolean handleAutoLogin(final Intent intent) {
        // The isAutoLogin extra defaults to false. The result is whether the coordinator showed
        // its dialog for the MAIN entry point.
        final boolean isAutoLogin = intent.getBooleanExtra("tag.mainActivity.isAutoLogin", false);
        return dialogCoordinator.maybeShowDialog(SoftCutoverDialogCoordinator.EntryPoint.MAIN, this, isAutoLogin);
    }

    private void showDefaultScreen() {
        // Shows only pending notifications; the tab and fragment stay as they are.
        notificationManager.showPending();
    }
}
