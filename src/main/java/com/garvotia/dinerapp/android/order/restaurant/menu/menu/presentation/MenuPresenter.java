/*
 * Drives a restaurant menu screen. It loads the menu, loyalty data, in-app notifications, chain
 * locations and address lookups through injected use cases, and turns each result into a callback
 * pushed onto a single PublishSubject that the view layer observes through getViewState. All
 * asynchronous work goes through the SchedulingBase field, which refreshMenu and hideMenuSearch
 * clear. A successful menu load caches the restaurant, categories, item-id sets and previous
 * orders in fields that later calls such as quickAdd, selectMenuItem, searchMenuItems,
 * scrollToMenuItem and getBadgeLabel read, so those calls depend on a load having finished. Quick
 * add runs as a chain: address, pickup or cart steps complete into QuickAddAction, which calls
 * quickAdd, and QuickAddSubscriber then drives processing, success, fade and removal states with
 * timers.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.loyalty.model.Program;
import com.garvotia.dinerapp.android.account.AddressSelection;
import com.garvotia.dinerapp.android.ApplicationFlags;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFDisplayLocation;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFMessageType;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFNotificationDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFVariant;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.loyalty.data2.RewardsLoader;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.MenuItemTypeClassifier;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.receipt.donate.CartDataProvider;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboSelections;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemSelections;
import com.garvotia.dinerapp.android.order.restaurant.deadrestaurant.DeadRestaurantMessages;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.AddressCriteriaLoader;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.AddressSearchMapper;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.CartAddressLoader;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.ChainLocationsSource;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuItemNameMapper;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuItemSelectionMapper;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuItemsSearcher;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuLoader;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.QuickAddUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.SetAddressUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.ChainLocationDomainModel;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuCategory;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuItem2;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuItemChoicesDomainModel;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuListItem;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.PreviousMenuItemDomainModel;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.PreviousOrdersDomainModel;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.viewmodel.ChangeLocationModel;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.viewmodel.LoyaltyData;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.viewmodel.LoyaltySignInData;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable.dialog.TemporarilyUnavailableDialogModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable.dialog.TemporarilyUnavailableDialogModelMapper;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.RestaurantBadgeHelper;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.AddressHelper;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.cart.RestaurantFormatter;
import com.garvotia.dinerapp.android.utils.inapp.messages.ImfNotificationProvider;
import com.garvotia.dinerapp.android.utils.loyalty.LoyaltyState;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.views.orderSettingsToggle.OrderSettingsToggleModel;
import com.garvotia.dinerapp.android.views.restaurant.loyalty.LoyaltyRowMapper;
import com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewModel;
import com.garvotia.dinerapp.android.views.rtp.banner.RtpOfferState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class MenuPresenter {

    /**
     * Categories from the last successful menu load. The empty default makes searchMenuItems and
     * openMenuSearch return without acting, and sends scrollToMenuItem and getBadgeLabel to their
     * no-match outcomes.
     */
    private List<MenuCategory> menuSections = Collections.emptyList();
    /**
     * Item ids filled from MenuResult.getPopularItems on load; MenuItemSubscriber checks
     * membership to pass the isFavorite flag for combo and enhanced items.
     */
    private Set<String> favoriteItemIds = new HashSet<>();
    /**
     * Item ids filled from MenuResult.getBadgedItems on load; passed as the isBadged flag to combo
     * and enhanced item screens.
     */
    private Set<String> recentItemIds = new HashSet<>();

    /**
     * A PublishSubject keeps no backlog, so callbacks emitted while nothing is subscribed are
     * never delivered. The getters below return the last stored values independently of this
     * stream.
     */
    private final io.reactivex.subjects.Subject<Notifiable<MenuView>> viewState = io.reactivex.subjects.PublishSubject.create();

    /**
     * Sign-in prompt data. A menu load replaces it with a populated banner, or hideLoyaltySignIn
     * resets it to EMPTY.
     */
    private LoyaltySignInData loyaltyBanner = LoyaltySignInData.createEmpty();

    /**
     * Set from the loaded restaurant; showRestaurantInfo reads it when its callback runs.
     */
    private String restaurantName = "";

    /**
     * Set from the loaded restaurant. The empty default is what showRestaurantInfo and the
     * selectMenuItem log message use before any load.
     */
    private String restaurantId = "";
    private final MenuItemsSearcher menuItemsSearcher;
    private final AddressCriteriaLoader addressUseCase;
    private final ChainLocationsSource chainLocationsSource;
    private final MenuItemNameMapper menuItemNameMapper;
    private final MenuItemSelectionMapper menuItemSelectionMapper;
    /**
     * Package-private and null until a menu load succeeds. quickAdd and showTemporarilyUnavailable
     * check it for null, while showServiceFees requires it to be set already.
     */
    GHSIRestaurantDataModel restaurant;
    /**
     * Address passed into each QuickAddRequest. This class only reads it; as a package-private
     * field it can be set from elsewhere in the package.
     */
    GHSIAddressDataModel address;
    private final SchedulingBase subscriptions;
    private final FlagResolver preferences;
    private final TemporarilyUnavailableDialogModelMapper temporarilyUnavailableMapper;
    private final DeadRestaurantMessages deadRestaurantMessages;
    private final RestaurantMenuTracker tracker;
    private final CrashLogger logger;
    private final MenuItemTypeClassifier itemTypeClassifier;
    private final RestaurantBadgeHelper restaurantBadgeHelper;
    private final CartDataProvider cartDataProvider;

    private final ResourceProvider resources;
    private final AddressSearchMapper addressSearchMapper;
    private final AddressHelper addressHelper;
    private final SetAddressUseCase setAddressUseCase;
    private final MenuLoader menuDomain;
    private final QuickAddUseCase quickAddUseCase;
    /**
     * Previous orders from the last menu load. When it is null, quickAdd looks items up in an
     * empty map and finds no history item.
     */
    private  PreviousOrdersDomainModel restaurantMenu;
    private final CartAddressLoader cartAddressLoader;
    private final ImfNotificationProvider imfNotificationProvider;
    private final ApplicationFlags applicationFlags;
    private final RewardsLoader loyaltyRepository;
    private final LoyaltyRowMapper loyaltyRowMapper;
    /**
     * Passed with orderType and orderSubtype to the item, settings and order-again screens. Its
     * default is 0, and this class only reads it.
     */
    long scheduledTime;
    /**
     * Current fulfillment type. It is read by quick add, item screens and tracking, and
     * quickAddWithOrderType overwrites it.
     */
    FulfillmentType orderType = FulfillmentType.DELIVERY;
    OrderTiming orderSubtype = OrderTiming.DEFAULT;
    /**
     * Locations fetched for the restaurant's brand, kept for showRestaurantInfo; replaced whole on
     * each fetch.
     */
    private List<ChainLocationDomainModel> chainLocations = new ArrayList<>();
    /**
     * Starts hidden with no locations available, and is updated by loadChainLocations and
     * onChainLocationsLoaded before each related emission.
     */
    private ChangeLocationModel chainLocationState = ChangeLocationModel.create(View.GONE, false);
    /**
     * Replaced only when a loyalty program with campaigns or entitlements arrives and the badge
     * helper reports the loyalty feature enabled.
     */
    private LoyaltyData loyaltyOffers = LoyaltyData.EMPTY;

    /**
     * Package-private constructor that only stores collaborators. No work starts until
     * startMenuLoad, loadMenuData or another entry point is called.
     */
    MenuPresenter(ResourceProvider resources,
                         MenuLoader menuDomain,
                         MenuItemsSearcher menuItemsSearcher,
                         AddressCriteriaLoader addressUseCase,
                         CartDataProvider cartDataProvider,
                         ChainLocationsSource chainLocationsSource,
                         MenuItemSelectionMapper menuItemSelectionMapper,
                  CartAddressLoader cartAddressLoader, MenuItemNameMapper menuItemNameMapper, QuickAddUseCase quickAddUseCase, SchedulingBase subscriptions,
                  FlagResolver preferences, TemporarilyUnavailableDialogModelMapper temporarilyUnavailableMapper,
                  DeadRestaurantMessages deadRestaurantMessages, ApplicationFlags applicationFlags, RestaurantMenuTracker tracker, CrashLogger logger, MenuItemTypeClassifier itemTypeClassifier, RewardsLoader loyaltyRepository, LoyaltyRowMapper loyaltyRowMapper, RestaurantBadgeHelper restaurantBadgeHelper, AddressSearchMapper addressSearchMapper, AddressHelper addressHelper, SetAddressUseCase setAddressUseCase, ImfNotificationProvider imfNotificationProvider) {
        this.menuDomain = menuDomain;
        this.menuItemsSearcher = menuItemsSearcher;
        this.addressUseCase = addressUseCase;
        this.cartDataProvider = cartDataProvider;
        this.chainLocationsSource = chainLocationsSource;
        this.menuItemNameMapper = menuItemNameMapper;
        this.menuItemSelectionMapper = menuItemSelectionMapper;
        this.cartAddressLoader = cartAddressLoader;
        this.quickAddUseCase = quickAddUseCase;
        this.subscriptions = subscriptions;
        this.preferences = preferences;
        this.temporarilyUnavailableMapper = temporarilyUnavailableMapper;
        this.deadRestaurantMessages = deadRestaurantMessages;
        this.applicationFlags = applicationFlags;
        this.tracker = tracker;
        this.logger = logger;
        this.itemTypeClassifier = itemTypeClassifier;
        this.loyaltyRepository = loyaltyRepository;
        this.loyaltyRowMapper = loyaltyRowMapper;
        this.restaurantBadgeHelper = restaurantBadgeHelper;
        this.resources = resources;
        this.addressSearchMapper = addressSearchMapper;
        this.addressHelper = addressHelper;
        this.setAddressUseCase = setAddressUseCase;
        this.imfNotificationProvider = imfNotificationProvider;
    }

    /**
     * Exposes the subject typed as an Observable, so callers subscribe but cannot emit. Each item
     * is a callback the subscriber runs against its MenuView.
     */
    public io.reactivex.Observable<Notifiable<MenuView>> getViewState() {
        return viewState;
    }

    ChangeLocationModel getChainLocationState() {
        return chainLocationState;
    }

    /**
     * Emits the hide only when the caller reports the spinner as shown, so the view gets no
     * clearStatus call otherwise.
     */
    void hideSpinnerIf(boolean isSpinnerVisible) {
        if (isSpinnerVisible) {
            viewState.onNext(MenuPresenter::hideSpinner);
        }
    }

    private static void hideSpinner(MenuView view) {
        view.clearStatus();
        view.setSpinnerVisible(false);
    }

    /**
     * Requests a restaurant-menu notification message. Only onSuccess is overridden here, so the
     * view receives nothing from this call unless a notification model arrives.
     */
    void loadMenuData() {
        subscriptions.subscribeSingle(imfNotificationProvider.execute(IMFVariant.create(IMFDisplayLocation.RESTAURANT_MENU, IMFMessageType.NOTIFICATION)),
                new MaybeObserverAdapter<IMFNotificationDataModel>() {
                    @Override
                    public void onSuccess(IMFNotificationDataModel imfNotificationDataModel) {
                        viewState.onNext(view -> view.showNotification(imfNotificationDataModel));
                    }
        });

    }

    /**
     * Resets the tracker's menu-view state and calls subscriptions.clear. That call covers all
     * held work, including menu, loyalty, quick-add timers and address lookups, not only the menu.
     */
    void refreshMenu() {
        tracker.resetMenuView();
        subscriptions.clear();
    }

    /**
     * Picks the load order from two flags. With loyalty off, only the menu loads. With loyalty on
     * and WAIT_FOR_LOYALTY_RESPONSE on, only loyalty starts here, and LoyaltyResponseSubscriber
     * starts the menu afterwards. With loyalty on and waiting off, both start at once. For
     * example, RESTAURANT_LOYALTY=true with WAIT=false subscribes the menu first, then loyalty, in
     * parallel.
     */
    void startMenuLoad(String restaurantId, String sponsoredListingId, String brand, String additionalProperties,
    OrderTiming timing, Long milliseconds, boolean restoreScrollState, boolean retry, FulfillmentType orderType) {
        // Loading is emitted before any request is subscribed, so the view shows progress ahead of
        // every result.
        viewState.onNext(MenuView::showLoading);
        MenuLoader.MenuParam param = new MenuLoader.MenuParam(restaurantId, sponsoredListingId, brand, additionalProperties, timing, milliseconds, restoreScrollState, orderType);
        if (!preferences.getBoolean(FeatureFlag.RESTAURANT_LOYALTY)) {
            subscribeMenu(param, retry);
        } else {
            if (preferences.getBoolean(FeatureFlag.WAIT_FOR_LOYALTY_RESPONSE)) {
                subscribeLoyalty(param, retry);
            } else {
                subscribeMenu(param, retry);
                subscribeLoyalty(param, retry);
            }
        }
    }

    private void subscribeMenu(MenuLoader.MenuParam param, boolean retry) {
        // MenuDataSubscriber carries the retry flag, which it passes unchanged to
        // showApiErrorWithRetry on an API error and to showMenuCategories on success.
        subscriptions.subscribeSingle(menuDomain.execute(param), new MenuDataSubscriber(retry));
    }

    private void subscribeLoyalty(MenuLoader.MenuParam param, boolean retry) {
        // Loyalty is keyed only by restaurant id. The full param is kept so the subscriber can
        // start the matching menu load later in wait mode.
        subscriptions.subscribeSingle(loyaltyRepository.execute(param.getRestaurantId()), new LoyaltyResponseSubscriber(param, retry));
    }

    /**
     * Requires restaurant to be loaded. Either description may be null when its fee object is
     * absent, and both are passed through; nothing is emitted only when the order-type settings
     * themselves are missing.
     */
    void showServiceFees() {
        GHSIRestaurantDataModel.IOrderTypeSettings orderTypeSettings = restaurant.getOrderTypeSettings();
        if (orderTypeSettings == null) {
            return;
        }
        GHSIRestaurantDataModel.IOrderTypeSettings.IServiceFee serviceFee = orderTypeSettings.getServiceFee();
        GHSIRestaurantDataModel.IOrderTypeSettings.ISmallOrderFee smallOrderFee = orderTypeSettings.getSmallOrderFee();
        String desc = serviceFee != null ? serviceFee.getDescription() : null;
        String smallOrderDesc = smallOrderFee != null ? smallOrderFee.getDescription() : null;

        viewState.onNext(view -> applyServiceFees(desc, smallOrderDesc, view));
    }

    private static void applyServiceFees(String desc, String smallOrderDesc, MenuView view) {
        view.showServiceFees(desc, smallOrderDesc);
    }

    /**
     * Searches the cached categories. Before a menu loads the list is empty, and the call returns
     * without subscribing. Results carry the term that produced them to the view.
     */
    void searchMenuItems(String searchTerm) {
        if (menuSections.isEmpty()) {
            return;
        }
        subscriptions.subscribeParamSingle(menuItemsSearcher, new MenuItemsSearcher.MenuItemsRequest(searchTerm, menuSections), searchResult -> showSearchResults(searchTerm, searchResult));
    }

    private void showSearchResults(String searchTerm, List<MenuListItem> results) throws Exception {
        viewState.onNext(view -> applySearchResults(results, searchTerm, view));
    }

    private static void applySearchResults(List<MenuListItem> results, String searchTerm, MenuView view) {
        view.showSearchResults(results, searchTerm);
    }

    /**
     * Stores the chosen type on the presenter, so it also affects later quick adds, item screens
     * and tracking, not just this add.
     */
    void quickAddWithOrderType(String itemId, FulfillmentType orderType) {
        this.orderType = orderType;
        quickAdd(itemId);
    }

    void quickAdd(final String itemId) {
        if (restaurant != null) {
            tracker.trackQuickAddFromOrderAgain(itemId);
            // Looks up the item in previous orders so the request can carry its past selections.
            // With no history, the empty map yields null and the request carries no history item.
            // The map is raw, so the value is cast.
            Map prevOrderItems = (restaurantMenu != null) ? restaurantMenu.getMenuItemIdToMenuItemMap() : new HashMap();
            PreviousMenuItemDomainModel itemFromHistory = (PreviousMenuItemDomainModel) prevOrderItems.get(itemId);
            QuickAddUseCase.QuickAddRequest request = new QuickAddUseCase.QuickAddRequest(restaurant, address, itemId, orderType, orderSubtype, itemFromHistory);
            // Minimum spinner time in milliseconds, read from resources; zero or a negative value
            // skips the floor.
            int spinnerDuration = resources.getInteger(R.integer.quick_add_spinner_floor_ms);

            io.reactivex.Completable events = quickAddUseCase.execute(request);
            // keeps the spinner visible for at least the configured minimum time
            if (spinnerDuration > 0) {
                // Merging makes the Completable finish only after both the add and the timer
                // finish. For example, an add taking 100 ms with a 500 ms floor completes at 500
                // ms. An error from the add still ends the merge at once.
                events = events.mergeWith(io.reactivex.Completable.timer(spinnerDuration, TimeUnit.MILLISECONDS));
            }
            // QuickAddSubscriber.onStart emits the processing state on subscription, and its
            // callbacks then drive the success or error UI for this item.
            subscriptions.subscribeCompletable(events, new QuickAddSubscriber(itemId));

        } else {
            // With no restaurant cached, nothing is emitted, so the view gets no processing,
            // success or error state for this item.
            logger.log("Restaurant was null on Quick Add.");
        }
    }

    /**
     * Fetches the cart's delivery context and opens order settings with that address and delivery
     * flag, plus the presenter's current restaurant, order type, timing and scheduled time.
     */
    void showMenuSearch() {
        tracker.trackOrderSettings();
        subscriptions.subscribeSingle(cartAddressLoader.execute(), new MaybeObserverAdapter<CartAddressLoader.DeliveryContext>() {
            @Override
            public void onSuccess(CartAddressLoader.DeliveryContext deliveryContext) {
                final boolean isDelivery = deliveryContext.isDelivery();
                final GHSIAddressDataModel deliveryAddress = deliveryContext.getAddress();
                viewState.onNext(view -> applyAddress(deliveryAddress, isDelivery, view));
            }

            private void applyAddress(GHSIAddressDataModel deliveryAddress, boolean isDelivery, MenuView view) {
                // Reads restaurant, orderType, orderSubtype and scheduledTime when the view runs
                // the callback, not when the context arrived.
                view.showOrderSettings(restaurant, orderType, orderSubtype, deliveryAddress, scheduledTime, isDelivery);
            }
        });

    }

    void trackMenuView() {
        tracker.trackPreorderSelected(restaurant);
    }

    /**
     * Acts only once categories exist. The flag chooses between opening the search bar through
     * showSpinnerOff and showing the spinner through showSpinnerOn; tracking fires in both cases.
     */
    void openMenuSearch() {
        if (!menuSections.isEmpty()) {
            if (preferences.getBoolean(FeatureFlag.MENU_SEARCH_WITHOUT_KEYBOARD_FOCUS)) {
                viewState.onNext(MenuPresenter::showSpinnerOff);
            } else {
                viewState.onNext(MenuPresenter::showSpinnerOn);
            }
            tracker.trackOrderFlowSearchResults(restaurant, orderType);
        }
    }

    private static void showSpinnerOff(MenuView view) {
        view.clearStatus();
        view.showMenuSearchBar();
    }

    private static void showSpinnerOn(MenuView view) {
        view.clearStatus();
        view.setSpinnerVisible(true);
    }

    /**
     * Calls subscriptions.clear before resetting, and that call applies to all held work, not only
     * the search.
     */
    void hideMenuSearch() {
        subscriptions.clear();
        viewState.onNext(MenuPresenter::applyMenuSearchHidden);

    }

    private static void applyMenuSearchHidden(MenuView view) {
        view.resetSearch();
        view.hideSearch();
    }

    void showTemporarilyUnavailable() {
        // using the same restaurant cached after the menu loaded
        GHSIRestaurantDataModel restaurant = this.restaurant;
        if (restaurant != null) {
            // Working on the local copy means the null check and the mapping see the same instance
            // even if a later menu load replaces the field.
            final TemporarilyUnavailableDialogModel dialogModel = temporarilyUnavailableMapper.toModel(restaurant);
            viewState.onNext(view -> applyTemporarilyUnavailable(dialogModel, view));
        }
    }

    private static void applyTemporarilyUnavailable(TemporarilyUnavailableDialogModel dialogModel, MenuView view) {
        view.showTemporarilyUnavailableDialog(dialogModel);
    }

    /**
     * Reads restaurantId, restaurantName and chainLocations when the view runs the callback, so it
     * shows whatever is stored at that moment rather than at the time of the request.
     */
    private void applyRestaurantInfo(MenuView view) {
        view.showChainLocations(restaurantId, restaurantName, chainLocations);
    }

    void showRestaurantInfo() {
        viewState.onNext(this::applyRestaurantInfo);
    }

    /**
     * Devices without telephony get showUnavailable instead of the number, and the phone-link
     * tracking fires only when a number is shown.
     */
    void showPhoneOrder(String number) {
        if (applicationFlags.hasTelephony()) {
            tracker.trackPhoneOrderLink(restaurant);
            viewState.onNext(view -> applyPhoneNumber(number, view));
        } else {
            viewState.onNext(MenuView::showUnavailable);
        }
    }

    private static void applyPhoneNumber(String number, MenuView view) {
        view.showPhoneNumber(number);
    }

    /**
     * A missing item is reported as a logged NullPointerException carrying the restaurant and item
     * ids, and nothing is shown. Otherwise the item and previous orders go through the selection
     * mapper, and MenuItemSubscriber picks the screen by item type.
     */
    void selectMenuItem(final GHSIFoodMenuDataModel menu, final String itemId) {
        GHSIFoodMenuDataModel.GHSIMenuItem menuItem = menu.getMenuItemById(itemId);
        if (menuItem == null) {
            String infoMessage = "Restaurant ID: " + restaurantId + " -- Menu Item ID: " + itemId;
            logger.logException(new NullPointerException(infoMessage));
            return;
        }
        MenuItemSelectionMapper.MenuItemSelectionRequest request = MenuItemSelectionMapper.MenuItemSelectionRequest.of(menuItem, restaurantMenu);
        MenuItemSubscriber subscriber = new MenuItemSubscriber(itemId);
        subscriptions.subscribeSingle(menuItemSelectionMapper.execute(request), subscriber);
    }

    private static void applyMenuItems(MenuView view) {
        view.launchLogin();
    }

    /**
     * Emits a callback that runs launchLogin on the view.
     */
    void showMenuItems() {
        viewState.onNext(MenuPresenter::applyMenuItems);
    }

    /**
     * Treats the id as a category id. Long.decode accepts decimal, 0x hex and leading-zero octal
     * forms, so "012" means 10. The first category with a matching id is scrolled to by its list
     * index: id "42" at index 3 emits scrollToItem(3). No match or an unparsable id emits nothing.
     */
    void scrollToMenuItem(String itemId) {
        try {
            final long sectionId = Long.decode(itemId);
            for (int i = 0; i < menuSections.size(); i++) {
                if (menuSections.get(i).getId() == sectionId) {
                    // The index is copied because the lambda can capture only an effectively final
                    // value.
                    final int finalI = i;
                    viewState.onNext(view -> applyScrollTo(finalI, view));
                    return;
                }
            }
        } catch (NumberFormatException ignored) {

        }
    }

    private static void applyScrollTo(int i, MenuView view) {
        view.scrollToItem(i);
    }

    /**
     * Maps the cached categories to an id-to-name map for the order-again row, then emits it
     * together with the current restaurant and order context.
     */
    void loadMenuSections() {
        subscriptions.subscribeParamSingle(menuItemNameMapper, menuSections, this::onItemNamesLoaded);
    }

    private void onItemNamesLoaded(HashMap<Long, String> map) throws Exception {
        viewState.onNext(view -> applyItemNames(map, view));
    }

    /**
     * Reads restaurant, orderType, orderSubtype and scheduledTime when the callback runs.
     */
    private void applyItemNames(HashMap<Long, String> map, MenuView view) {
        view.showOrderAgainItems(map, restaurant, orderType, orderSubtype, scheduledTime);
    }

    void trackOrderSettingsToggle(OrderSettingsToggleModel toggleModel, String restaurantId) {
        tracker.trackPreorderInundated(toggleModel, restaurantId);
    }


    /**
     * Both handled branches end in QuickAddAction, which runs quickAdd for the item. A typed
     * address is first applied by the address use case, and the add runs only if that Completable
     * completes. Pickup updates the view and completes at once. Other selection types match no
     * case and do nothing.
     */
    void onAddressSelection(AddressSelection selection, String itemId) {
        switch (selection.getSelectionType()) {
            case ADDRESS_SELECTED:
                io.reactivex.Completable completable = addressUseCase.execute(selection.getAddressText());
                subscriptions.subscribeCompletable(completable, new QuickAddAction(itemId));
                break;
            case PICKUP_SELECTED:
                viewState.onNext(MenuView::showPickupSelected);
                subscriptions.subscribeCompletable(io.reactivex.Completable.complete(), new QuickAddAction(itemId));
                break;
        }
    }

    /**
     * AddressLookupSubscriber shows the loading state on start, then auto-selects a single match,
     * lists several, or reports no results.
     */
    void searchAddress(final String searchTerm) {
        subscriptions.subscribeSingle(addressSearchMapper.execute(searchTerm), new AddressLookupSubscriber(searchTerm));
    }

    void trackCartOpen() {
        tracker.showRestaurantHeader(restaurant, orderType);
    }

    void logMenuView(RtpOfferState eligibilityState) {
        tracker.logMenuView(restaurant, orderType, eligibilityState);
    }

    void trackMenuExit() {
        tracker.setCateringMode(restaurant);
    }

    void trackMenuScroll(){
        tracker.trackMenuExit();
    }

    void showMenuLoading() {
        tracker.trackCouponsView();
        // The lambda defers reading restaurant until the view runs it.
        viewState.onNext(view -> applyRestaurantLoading(view));
    }

    private void applyRestaurantLoading(MenuView view) {
        view.showRestaurantLoading(restaurant);
    }

    void showMenuContent() {
        viewState.onNext(this::applyMenuContent);
        tracker.trackTermsClick();
    }

    private void applyMenuContent(MenuView view) {
        view.showMenuContent(restaurant);
    }

    void showMenuError() {
        tracker.trackSearchRestaurants(restaurant);
        viewState.onNext(MenuPresenter::applyMenuError);
    }

    private static void applyMenuError(MenuView view) {
        view.setMenuError(true);
    }

    void trackMenuAction() {
        tracker.trackRestaurantDetailsView(restaurant, orderType);
    }

    void trackCategoryClick(String categoryString) {
        tracker.trackCategoryClick(categoryString);
    }

    /**
     * Runs the cart data provider and quick-adds the item once it completes. An error never
     * reaches onComplete, so the add is skipped.
     */
    void loadCartData(String itemId) {
        subscriptions.subscribeCompletable(cartDataProvider.execute(), new QuickAddAction(itemId));
    }

    /**
     * These getters return the last stored values, which a view can read to rebuild state it
     * missed on the non-replaying subject.
     */
    List<MenuCategory> getMenuSections() {
        return menuSections;
    }

    LoyaltyData getLoyaltyOffers() {
        return loyaltyOffers;
    }

    LoyaltySignInData getLoyaltyBanner() {
        return loyaltyBanner;
    }



    /**
     * Parses the id with Long.valueOf and scans every category's items for the first matching
     * numeric id, returning that item's analytics badges. A null or unparsable id makes valueOf
     * throw NumberFormatException, which is caught, and that or no match returns the fixed "not
     * badged" label. For example, "123" matching an item in the second category returns at once
     * without scanning further.
     */
    String getBadgeLabel(String itemId){
        String loyaltyBadge = "not badged";
        try {
            long l = Long.valueOf(itemId);
            for (MenuCategory category: menuSections) {
                for (MenuItem2 menuItem : category.getMenuItems()) {
                    if (menuItem.getId() == l) {
                        loyaltyBadge = menuItem.getAnalyticsBadges();
                        return loyaltyBadge;
                    }
                }
            }
        } catch (NumberFormatException e) {
            //no-op
        }
        return  loyaltyBadge;
    }


    /**
     * Handles the loyalty program result. When WAIT_FOR_LOYALTY_RESPONSE is on, it is responsible
     * for starting the menu load from both onSuccess and onError, because startMenuLoad skipped it
     * in that mode.
     */
    private class LoyaltyResponseSubscriber extends MaybeObserverAdapter<Program> {

        private final MenuLoader.MenuParam param;

        private final boolean retry;

        LoyaltyResponseSubscriber(MenuLoader.MenuParam param, boolean retry) {
            this.param = param;
            this.retry = retry;
        }

        @Override
        public void onSuccess(final Program program) {
            // A program with neither campaigns nor entitlements shows nothing, and in wait mode
            // the menu still has to be started here.
            if (program.getCampaigns().isEmpty() && program.getEntitlements().isEmpty()) {
                if (preferences.getBoolean(FeatureFlag.WAIT_FOR_LOYALTY_RESPONSE)) {
                    subscribeMenu(param, retry);
                }
                return;
            }
            // Offers are built only when the badge helper reports the loyalty feature enabled.
            // Both row callbacks push the whole program to the view through notifyLoyaltyUpdate.
            if (restaurantBadgeHelper.isLoyaltyFeatureEnabled()) {
                tracker.handlePendingOrder(param.getRestaurantId(), program.getEntitlements(), program.getCampaigns());
                loyaltyOffers = LoyaltyData.create(
                        program.getProgramTitle(),
                        loyaltyRowMapper.mapLoyalty(program),
                        (item) -> onItemSelected(program, item),
                        view -> onDetailsClicked(program, view)
                );
                // The callback reads loyaltyOffers when it runs, and getLoyaltyOffers returns the
                // same stored value.
                viewState.onNext(view -> applyLoyaltyOffers(view));
            }
            // Without wait mode, startMenuLoad already subscribed the menu, so returning here
            // avoids a second load.
            if (!preferences.getBoolean(FeatureFlag.WAIT_FOR_LOYALTY_RESPONSE)) {
                return;
            }
            subscribeMenu(param, retry);
        }

        private void onItemSelected(Program program, RestaurantViewModel item) {
            notifyLoyaltyUpdate(program);
        }

        private void onDetailsClicked(Program program, View view) {
            notifyLoyaltyUpdate(program);
        }

        private void applyLoyaltyOffers(MenuView view) {
            view.showLoyaltyOffers(loyaltyOffers);
        }

        @Override
        public void onError(Throwable e) {
            // An error is otherwise ignored; in wait mode the menu is still loaded, so a loyalty
            // failure does not block it.
            if (preferences.getBoolean(FeatureFlag.WAIT_FOR_LOYALTY_RESPONSE)) {
                subscribeMenu(param, retry);
            }
        }

        private static void applyLoyaltyProgram(Program program, MenuView view) {
            view.showLoyaltyProgram(program);
        }


        void notifyLoyaltyUpdate(Program program) {
            viewState.onNext(view -> applyLoyaltyProgram(program, view));
        }
    }

    /**
     * Drives one item's quick-add UI. It shows processing on start, then success, a fade after the
     * success duration, and removal after the slow animation duration. For example, with a success
     * duration of 1000 ms and a slow duration of 300 ms, the fade comes 1000 ms after completion
     * and the removal 1300 ms after.
     */
    private class QuickAddSubscriber extends io.reactivex.observers.DisposableCompletableObserver {

        private final String itemId;

        QuickAddSubscriber(String itemId) {
            this.itemId = itemId;
        }

        private void applySuccess(MenuView view) {
            view.showItemSuccess(itemId);
        }

        @Override
        public void onComplete() {

            viewState.onNext(view -> applySuccess(view));
            tracker.trackQuickAddResult(true);
            int fadeDuration = resources.getInteger(R.integer.quick_add_success_duration_ms);
            // The fade and removal timers go through subscriptions like other work, so they are
            // subject to its clear calls.
            subscriptions.subscribeCompletable(io.reactivex.Completable.timer(fadeDuration, TimeUnit.MILLISECONDS), new CompletableObserverAdapter() {
                @Override
                public void onComplete() {
                    fadeOutItem(itemId);

                }
            });
        }

        private void fadeOutItem(final String itemId) {
            viewState.onNext(view -> applyFade(itemId, view));
            int fadeDuration = resources.getInteger(R.integer.animation_duration_slow);
            subscriptions.subscribeCompletable(io.reactivex.Completable.timer(fadeDuration, TimeUnit.MILLISECONDS), new CompletableObserverAdapter() {
                @Override
                public void onComplete() {
                    removeItem(itemId);
                }
            });
        }

        private static void applyFade(String itemId, MenuView view) {
            view.showItemFading(itemId);
        }

        private static void applyRemove(String itemId, MenuView view) {
            view.showItemRemoved(itemId);
        }

        private void removeItem(final String itemId) {
            viewState.onNext(view -> applyRemove(itemId, view));
        }

        private void applyProcessing(MenuView view) {
            view.showItemProcessing(itemId);
        }

        @Override
        protected void onStart() {
            viewState.onNext(view -> applyProcessing(view));
        }

        /**
         * Known quick-add failures map to dedicated view calls. OrderTypeNotSelectedException
         * shows the restaurant, API errors show their message, and any other error is only logged.
         * In each case the failure is tracked and the item's processing state is cleared with
         * showItemRemoved.
         */
        @Override
        public void onError(Throwable e) {
            if (e instanceof QuickAddUseCase.RestaurantClosedException) {
                viewState.onNext(MenuView::showRestaurantClosed);
            } else if (e instanceof QuickAddUseCase.AddressOutOfRangeException) {
                viewState.onNext(MenuView::showAddressOutOfRange);
            } else if (e instanceof QuickAddUseCase.CartAlreadyStartedException) {
                viewState.onNext(MenuView::showCartAlreadyStarted);
            } else if (e instanceof QuickAddUseCase.OrderTypeNotSelectedException) {
                viewState.onNext(view -> applyRestaurant(view));
            } else if (e instanceof ApiError) {
                viewState.onNext(view -> applyApiError(e, view));
            } else {
                logger.log(e.getMessage());
            }
            tracker.trackQuickAddResult(false);

            viewState.onNext(view -> clearItem(view));
        }

        private void applyRestaurant(MenuView view) {
            view.showRestaurant(restaurant);
        }

        private static void applyApiError(Throwable e, MenuView view) {
            view.showApiError((ApiError) e);
        }

        private void clearItem(MenuView view) {
            view.showItemRemoved(itemId);
        }
    }

    /**
     * Completion callback used after address, pickup or cart steps to run quickAdd. It reads
     * restaurant and orderType at completion time, not when it was created.
     */
    private class QuickAddAction extends CompletableObserverAdapter {

        private final String itemId;

        QuickAddAction(String itemId) {
            this.itemId = itemId;
        }

        @Override
        public void onComplete() {
            quickAdd(itemId);
        }
    }

    private class MenuDataSubscriber extends io.reactivex.observers.DisposableSingleObserver<MenuLoader.MenuResult> {

        private boolean retry;

        MenuDataSubscriber(boolean retry) {
            this.retry = retry;
        }

        /**
         * Only ApiError failures reach the view; other error types emit nothing from here.
         */
        @Override
        public void onError(Throwable e) {
            if (e instanceof ApiError) {
                viewState.onNext(view -> applyError(e, view));
            }
        }

        private void applyError(Throwable e, MenuView view) {
            view.showApiErrorWithRetry((ApiError) e, retry);
        }

        @Override
        public void onSuccess(MenuLoader.MenuResult result) {
            // Caches the result in presenter fields before any emission, so the emitted callbacks
            // and later calls see the new restaurant and categories.
            menuSections = result.getMenuCategories();
            favoriteItemIds = result.getPopularItems();
            recentItemIds = result.getBadgedItems();
            restaurantName = result.getRestaurant().getRestaurantName();
            restaurantId = result.getRestaurant().getRestaurantId();
            restaurantMenu = result.getPreviousOrders();
            restaurant = result.getRestaurant();
            // The sign-in banner is considered only when the loyalty feature is off. A restaurant
            // with a loyalty badge gets a banner with its name and logo; otherwise the banner is
            // cleared. With the feature on, the banner is always cleared, and offers come only
            // from LoyaltyResponseSubscriber.
            if (!restaurantBadgeHelper.isLoyaltyFeatureEnabled()) {
                if (restaurantBadgeHelper.hasLoyaltyBadge(restaurant)) {
                    tracker.navigateTo(LoyaltyState.LOYALTY_AVAILABLE_AFTER_SIGNING);
                    // The dimension is truncated to an int and used for both width and height, and
                    // a null image URL becomes an empty string.
                    int size = (int) resources.getDimension(R.dimen.loyalty_sign_in_prompt_logo_size);
                    String mediaImageUrl = StringUtils.nullToEmpty(restaurant.getRestaurantMediaImage(size, size));
                    loyaltyBanner = LoyaltySignInData.create(true, restaurantName, mediaImageUrl);
                    viewState.onNext(view -> applyLoyaltySignIn(view));
                } else {
                    tracker.navigateTo(LoyaltyState.NO_LOYALTY_AVAILABLE);
                    hideLoyaltySignIn();
                }
            } else {
                hideLoyaltySignIn();
            }
            // A restricted-package restaurant shows the dead-restaurant message instead of
            // categories and skips chain-location loading entirely.
            if (RestaurantFormatter.hasRestrictedPackage(restaurant)) {
                viewState.onNext(view -> applyDeadRestaurant(view));
            } else {
                viewState.onNext(view -> applyMenuCategories(result, view));
                loadChainLocations(result.getRestaurant().getBrandId());
            }
        }

        private void applyLoyaltySignIn(MenuView view) {
            view.showLoyaltySignIn(loyaltyBanner);
        }

        private void applyDeadRestaurant(MenuView view) {
            view.showDeadRestaurantMessage(deadRestaurantMessages.getDeadRestaurantMessage(restaurant.getRestaurantName()), restaurant, orderType, restaurant);
        }

        private void applyMenuCategories(MenuLoader.MenuResult result, MenuView view) {
            view.showMenuCategories(result.getMenuCategories(), restaurant, retry);
        }
    }

    /**
     * Resets the stored banner to EMPTY so getLoyaltyBanner matches the hidden banner.
     */
    private void hideLoyaltySignIn() {
        loyaltyBanner = LoyaltySignInData.EMPTY;
        viewState.onNext(MenuView::hideLoyaltyBanner);
    }

    /**
     * Chooses the item screen from the classifier's type for the item's features. ORIGINAL opens
     * details. COMBO passes the requested id and combo selections, checking favorite and badge
     * flags against that requested id. ENHANCED uses the selection's item id and option ids by
     * choice, checking the flags against the item's own menu item id. Any error falls back to a
     * generic screen for the requested id.
     */
    private class MenuItemSubscriber extends io.reactivex.observers.DisposableSingleObserver<MenuItemSelectionMapper.MenuItemSelectionResult> {

        final String itemId;

        MenuItemSubscriber(String itemId) {
            this.itemId = itemId;
        }

        @Override
        public void onSuccess(MenuItemSelectionMapper.MenuItemSelectionResult result) {
            viewState.onNext(view -> applyItemSelection(result, view));
        }

        private void applyItemSelection(MenuItemSelectionMapper.MenuItemSelectionResult result, MenuView view) {
            GHSIFoodMenuDataModel.GHSIMenuItem item = result.getItem();
            List<String> itemFeatures = item.getMenuItemFeatures();
            MenuItemTypeClassifier.MenuItemType type = itemTypeClassifier.classify(itemFeatures);
            MenuItemChoicesDomainModel selection = result.getSelection();
            // Any type not listed here leaves the view unchanged.
            switch (type) {
                case ORIGINAL:
                    view.showMenuItemDetails(selection, restaurant, orderType, orderSubtype, scheduledTime);
                    break;
                case COMBO:
                    ComboSelections comboSelections = ComboSelections.create(selection.getQuantity(), selection.getSelections());
                    view.showComboItem(itemId, item.getMenuItemName(), comboSelections, restaurant, orderType, orderSubtype, scheduledTime,
                            favoriteItemIds.contains(itemId),
                            recentItemIds.contains(itemId));
                    break;
                case ENHANCED:
                    EnhancedMenuItemSelections enhancedSelections = EnhancedMenuItemSelections.create(selection.getMenuItemId(), selection.getQuantity(), selection.getOptionIdsByChoice());
                    String categoryItemId = item.getMenuItemId();
                    view.showEnhancedItem(selection.getMenuItemId(), item.getMenuItemName(), enhancedSelections, restaurant, orderType, orderSubtype,
                            favoriteItemIds.contains(categoryItemId),
                            recentItemIds.contains(categoryItemId),
                            scheduledTime);
                    break;
            }

        }

        @Override
        public void onError(Throwable e) {
            viewState.onNext(this::applyFallback);
        }

        private void applyFallback(MenuView view) {
            view.showMenuItemFallback(itemId, restaurant, orderType, orderSubtype, scheduledTime);
        }
    }


    /**
     * Runs after SetAddressUseCase completes and shows the chosen address with its formatted text
     * and the set flag true.
     */
    private class AddressSelectedAction extends CompletableObserverAdapter {
        private final GHSIAddressDataModel address;
        private final String addressText;

        AddressSelectedAction(GHSIAddressDataModel address, String addressText) {
            this.address = address;
            this.addressText = addressText;

        }

        private void applyAddress(MenuView view) {
            view.showAddressSelected(address, addressText, true);
        }

        @Override
        public void onComplete() {
            viewState.onNext(view -> applyAddress(view));
        }
    }

    /**
     * A null brand, or the CHANGE_CHAIN_LOCATION flag being off, hides the control. Otherwise the
     * control shows as loading (VISIBLE, false) and the brand's locations are fetched. The stored
     * state changes before each emission, so getChainLocationState and the callbacks agree.
     */
    private void loadChainLocations(String brandId) {
        if (brandId == null || !preferences.getBoolean(FeatureFlag.CHANGE_CHAIN_LOCATION)) {
            chainLocationState = ChangeLocationModel.create(View.GONE, false);
            viewState.onNext(view -> applyChangeLocationHidden(view));
        } else {
            chainLocationState = ChangeLocationModel.create(View.VISIBLE, false);
            viewState.onNext(view -> applyChangeLocationLoading(view));
            subscriptions.subscribeParamSingle(chainLocationsSource, brandId, this::onChainLocationsLoaded);
        }
    }

    private void applyChangeLocationLoading(MenuView view) {
        view.showChangeLocation(chainLocationState);
    }

    /**
     * A non-empty list marks locations as available: three locations give VISIBLE and true, and an
     * empty list gives VISIBLE and false. The list is kept for showRestaurantInfo.
     */
    private void onChainLocationsLoaded(List<ChainLocationDomainModel> locations) throws Exception {
        this.chainLocations = locations;
        chainLocationState = ChangeLocationModel.create(View.VISIBLE, !locations.isEmpty());
        viewState.onNext(view -> applyChangeLocationLoaded(view));
    }

    private void applyChangeLocationLoaded(MenuView view) {
        view.showChangeLocation(chainLocationState);
    }

    private void applyChangeLocationHidden(MenuView view) {
        view.showChangeLocation(chainLocationState);
    }

    /**
     * onStart turns the address spinner on, and every success or error path turns it off first.
     */
    private class AddressLookupSubscriber extends io.reactivex.observers.DisposableSingleObserver<List<GHSIAddressDataModel>> {

        private final String searchText;

        AddressLookupSubscriber(String searchText) {
            this.searchText = searchText;
        }

        private static void applyLoadingOn(MenuView view) {
            view.setAddressLoading(true);
        }
        @Override
        public void onStart() {
            viewState.onNext(view -> applyLoadingOn(view));
        }

        private static void applyLoadingOff(MenuView view) {
            view.setAddressLoading(false);
        }


        @Override
        public void onSuccess(List<GHSIAddressDataModel> addresses) {
            viewState.onNext(view -> applyLoadingOff(view));
            // After filtering, exactly one address is applied automatically and then shown as
            // selected; several are offered as options; none shows the search text with a null
            // address. For example, three raw results that filter down to one count as an exact
            // match.
            List<GHSIAddressDataModel> validAddresses = addressHelper.filterAddresses(addresses);
            boolean exactAddressMatch = validAddresses.size() == 1;
            if (exactAddressMatch) {
                String addressText1 = addressHelper.formatAddress(validAddresses.get(0));
                SetAddressUseCase.AddressRequest request = SetAddressUseCase.AddressRequest.of(addressText1, validAddresses.get(0));
                subscriptions.subscribeCompletable(setAddressUseCase.execute(request), new AddressSelectedAction(validAddresses.get(0), addressText1) );
            } else {
                if (!validAddresses.isEmpty()) {
                    viewState.onNext(view -> applyAddressList(validAddresses, view));
                } else {
                    viewState.onNext(view -> applyNoResults(view));
                }
            }

        }

        private static void applyAddressList(List addresses, MenuView view) {
            view.showAddressOptions(addresses);
        }

        private void applyNoResults(MenuView view) {
            view.showAddressSelected(null, searchText, true);
        }

        private static void applyError(ApiError error, MenuView view) {
            view.showAddressError(error.getHeader(), error.getLocalizedMessage());
        }

        /**
         * A zero-results API error is shown the same way as an empty list, and other API errors
         * show their header and message. Errors that are not API errors only turn off the spinner.
         */
        @Override
        public void onError(Throwable e) {
            viewState.onNext(view -> applyLoadingOff(view));
            if (e instanceof ApiError) {
                ApiError error = (ApiError) e;
                if (error.getErrorCode() == ErrorCode.ERROR_CODE_ADDRESS_LOOKUP_ZERO_RESULTS) {
                    viewState.onNext(view -> applyNoResults(view));
                } else {
                    viewState.onNext(view -> applyError(error, view));
                }
            }

        }
    }

    /**
     * A null section id is ignored; otherwise the tracker also receives the cached categories.
     */
    void trackMenuItemsCategory(String sectionId, String longId, boolean isFavorite) {
        if (sectionId != null) {
            tracker.trackMenuItemsCategory(isFavorite,sectionId,menuSections, longId);
        }
    }

    /**
     * Operations the presenter calls through emitted callbacks; an implementation applies each one
     * as it receives it from getViewState.
     */
    public interface MenuView {

        void showRestaurantClosed();

        void scrollToItem(int i);

        void showLoyaltyProgram(Program program);

        void showApiError(ApiError error);

        void showApiErrorWithRetry(ApiError error, boolean retry);

        void showNotification(IMFNotificationDataModel imfNotificationDataModel);

        void showAddressSelected(GHSIAddressDataModel address, String addressText, boolean isAddressSet);

        void showRestaurant(GHSIRestaurantDataModel restaurant);

        void showOrderSettings(GHSIRestaurantDataModel restaurant, FulfillmentType orderType, OrderTiming timing, GHSIAddressDataModel address, long scheduledTime, boolean isDelivery);

        void showMenuItemDetails(MenuItemChoicesDomainModel choices, GHSIRestaurantDataModel restaurant, FulfillmentType orderType, OrderTiming orderSubtype, long scheduledTime);

        void showChangeLocation(ChangeLocationModel model);

        void showLoyaltyOffers(LoyaltyData loyaltyData);

        void showLoyaltySignIn(LoyaltySignInData loyaltySignInData);

        void showTemporarilyUnavailableDialog(TemporarilyUnavailableDialogModel dialogModel);

        void showItemProcessing(String itemId);

        void showDeadRestaurantMessage(String deadRestaurantMessage, GHSIRestaurantDataModel restaurant, FulfillmentType orderType, GHSIRestaurantDataModel data);

        void showMenuItemFallback(String itemId, GHSIRestaurantDataModel restaurant, FulfillmentType orderType, OrderTiming orderSubtype, long scheduledTime);

        void showServiceFees(String deliveryFeeDesc, String smallOrderFeeDesc);

        void showComboItem(String itemId, String itemName, ComboSelections selections, GHSIRestaurantDataModel restaurant, FulfillmentType orderType, OrderTiming orderSubtype, long scheduledTime, boolean isFavorite, boolean isBadged);

        void showEnhancedItem(String categoryItemId, String groupName, EnhancedMenuItemSelections selections, GHSIRestaurantDataModel restaurant, FulfillmentType orderType, OrderTiming orderSubtype, boolean isFavorite, boolean isBadged, long scheduledTime);

        void showChainLocations(String restaurantId, String restaurantName, List<ChainLocationDomainModel> locations);

        void showOrderAgainItems(HashMap<Long, String> map, GHSIRestaurantDataModel restaurant, FulfillmentType orderType, OrderTiming orderSubtype, long scheduledTime);

        void showAddressOptions(List<GHSIAddressDataModel> addresses);

        void showMenuCategories(List<MenuCategory> menuCategories, GHSIRestaurantDataModel restaurant, boolean is);

        void showSearchResults(List<MenuListItem> results, String searchTerm);

        void setAddressLoading(boolean loading);

        void showAddressOutOfRange();

        void showRestaurantLoading(GHSIRestaurantDataModel restaurant);

        void showItemSuccess(String itemId);

        void showAddressError(String header, String localizedMessage);

        void setSpinnerVisible(boolean on);

        void showLoading();

        void showMenuContent(GHSIRestaurantDataModel restaurant);

        void showItemFading(String itemId);

        void setMenuError(boolean error);

        void clearStatus();

        void showItemRemoved(String itemId);

        void resetSearch();

        void showPhoneNumber(String number);

        void showMenuSearchBar();

        void hideSearch();

        void showPickupSelected();

        void hideLoyaltyBanner();

        void showCartAlreadyStarted();

        void showUnavailable();

        void launchLogin();

        void hideActionBar();
    }
}
