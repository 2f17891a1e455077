/*
 * Drives a single menu-item screen: it holds the item being configured, a list of recommended
 * items and the list sent to cart sync, and it tells a View2 what to show through a stream of
 * deferred view calls. Callers first supply the restaurant, address, fulfillment type and timing,
 * then setMenuItem binds the reactive pipelines and loadMenuItem fetches the item details and
 * recommendations. User actions run use cases through the shared SchedulingBase, and their
 * observers update the lists, rebuild the choice-group and add-button models, and push results or
 * mapped errors to the view. Adding to the cart takes two steps: loadChoices or addItem ends by
 * emitting an ADD or EDIT mode after its availability and choice data, and the bound pipelines
 * route that mode to a confirmation or a finishing call. A later showLoading call replays the last
 * mode, which either sends the added choices to the cart fetcher or applies the quantity and
 * rechecks coupon eligibility.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation;

import android.support.v4.util.Pair;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.navigation.Unit;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartClearAction;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartRefreshAction;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.ChoiceSelectionMapper;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.ChoiceGroupToggleMapper;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.ItemOptionToggleUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartSyncUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CouponEligibilityUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartDataFetcher;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.ItemAvailabilityCheck;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.MenuItemDetailLoader;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.MenuItemsLoader;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.QuantityChange;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.QuantityParser;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.QuantityUpdater;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupMapper;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.header.MenuItemHeaderMapper;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.header.MenuItemHeaderModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.addbutton.AddButtonModelBuilder;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.addbutton.AddButtonModel;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.analytics.CrossSellState;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

/**
 * Holds mutable state that all observer callbacks share. menuItem is the item being configured,
 * menuItems holds the recommendations, and addedItems is the list given to cart sync, the toggle
 * mapper and the add-button model.
 */
public class MenuItemPresenter {

    /**
     * Holds the four pipeline subscriptions made in initStreams and is cleared by onStart.
     * Use-case subscriptions go through the scheduler instead and are cleared by onStop.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private final SchedulingBase scheduler;
    private final MenuItemDetailLoader menuItemDetailLoader;
    private final MenuItemsLoader menuItemsLoader;
    private final ChoiceSelectionMapper choiceSelectionMapper;
    private final ChoiceGroupToggleMapper choiceGroupToggleMapper;
    private final ItemOptionToggleUseCase itemOptionToggleUseCase;
    private final CartSyncUseCase cartSyncUseCase;
    private final CouponEligibilityUseCase couponEligibilityUseCase;
    private final CartClearAction cartClearAction;
    private final CartRefreshAction cartRefreshAction;
    private final ItemAvailabilityCheck itemAvailabilityCheck;
    private final CartDataFetcher cartDataFetcher;
    private final QuantityParser quantityParser;
    private final QuantityUpdater quantityUpdater;
    private final MenuItemHeaderMapper headerMapper;
    private final ChoiceGroupMapper choiceGroupMapper;
    private final AddButtonModelBuilder stateMapper;
    private final MenuItemAnalytics analytics;
    /**
     * Created by setMenuItem. It gets its details only when SaveItemObserver succeeds, so code
     * that reads getDetails relies on that load having finished.
     */
    CartItem menuItem;
    /**
     * Starts empty. SaveItemObserver appends menuItem to it, and ChoicesObserver replaces the
     * whole list with the toggle mapper's result.
     */
    List<CartItem> addedItems = new ArrayList<>();
    private String itemId;
    /**
     * Recommended items. AvailabilityObserver, ItemsObserver and ChoicesObserver replace the list,
     * and ChoiceGroupObserver edits one entry by its position.
     */
    private List<CartItem> menuItems = new ArrayList<>();
    private GHSIRestaurantDataModel restaurant;
    private GHSIAddressDataModel address;
    /**
     * May stay null until setAddress or checkOrderType sets it. The display and open checks fall
     * back to DELIVERY, but the mappers and use cases receive the raw value.
     */
    private FulfillmentType orderType;
    /** The time a new cart is made for; null for ASAP. */
    private DateTime whenFor;
    /**
     * Only markBadged sets it, and it never goes back to false. SaveItemObserver copies it into
     * the loaded details.
     */
    private boolean hasBadge = false;
    /**
     * Each value is a deferred call on View2 that the subscriber of viewObservable runs. Because
     * this is a PublishSubject, calls emitted while nothing is subscribed are dropped.
     */
    private final io.reactivex.subjects.Subject<Notifiable<View2>> viewSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Fed by the availability check started in initStreams. Until it emits once, withLatestFrom in
     * both mode pipelines drops every mode.
     */
    private final io.reactivex.subjects.Subject<Boolean> loadingSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Receives the availability result that EditItemObserver or FutureOrderObserver emits just
     * before the mode.
     */
    private final io.reactivex.subjects.Subject<Boolean> pendingSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Seeded in initStreams and updated by updateQuantity, so bindErrorStreams always reads the
     * current quantity.
     */
    private final io.reactivex.subjects.Subject<Integer> quantitySubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Only FutureOrderObserver emits here. Until it has, the ADD confirmation pipeline and the ADD
     * cart-fetch pipeline drop their triggers.
     */
    private final io.reactivex.subjects.Subject<List<String>> addedChoicesSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Fired by showLoading as a bare trigger. Both pipelines that listen to it ignore its Unit
     * value and use only the latest mode.
     */
    private final io.reactivex.subjects.Subject<Unit> errorSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * The last mode emitted decides which path handles a later showLoading trigger.
     */
    private final io.reactivex.subjects.Subject<AddOrEdit> modeSubject = io.reactivex.subjects.PublishSubject.create();

    /**
     * Package-private and only stores the collaborators. No stream is bound until setMenuItem
     * runs.
     */
    MenuItemPresenter(
            SchedulingBase scheduler,
            MenuItemDetailLoader menuItemDetailLoader,
            MenuItemsLoader menuItemsLoader,
            ChoiceSelectionMapper choiceSelectionMapper,
            ChoiceGroupToggleMapper choiceGroupToggleMapper,
            ItemOptionToggleUseCase itemOptionToggleUseCase,
            CartSyncUseCase cartSyncUseCase,
            CouponEligibilityUseCase couponEligibilityUseCase,
            CartClearAction cartClearAction,
            CartRefreshAction cartRefreshAction,
            ItemAvailabilityCheck itemAvailabilityCheck,
            CartDataFetcher cartDataFetcher,
            QuantityParser quantityParser,
            QuantityUpdater quantityUpdater,
            MenuItemHeaderMapper headerMapper,
            ChoiceGroupMapper choiceGroupMapper,
            AddButtonModelBuilder stateMapper,
            MenuItemAnalytics analytics) {
        this.scheduler = scheduler;
        this.menuItemDetailLoader = menuItemDetailLoader;
        this.menuItemsLoader = menuItemsLoader;
        this.choiceSelectionMapper = choiceSelectionMapper;
        this.choiceGroupToggleMapper = choiceGroupToggleMapper;
        this.itemOptionToggleUseCase = itemOptionToggleUseCase;
        this.cartSyncUseCase = cartSyncUseCase;
        this.couponEligibilityUseCase = couponEligibilityUseCase;
        this.cartClearAction = cartClearAction;
        this.cartRefreshAction = cartRefreshAction;
        this.itemAvailabilityCheck = itemAvailabilityCheck;
        this.cartDataFetcher = cartDataFetcher;
        this.quantityParser = quantityParser;
        this.quantityUpdater = quantityUpdater;
        this.headerMapper = headerMapper;
        this.choiceGroupMapper = choiceGroupMapper;
        this.stateMapper = stateMapper;
        this.analytics = analytics;
    }

    /**
     * Returns the subject itself, so a subscriber sees only the view calls emitted after it
     * subscribes.
     */
    io.reactivex.Observable<Notifiable<View2>> viewObservable() {
        return viewSubject;
    }

    /**
     * Must run before any method that touches menuItem. For a parties-fixed item the note is
     * dropped here, just as updateNote ignores later notes for such items.
     */
    void setMenuItem(String id, String name, int quantity, String note,
                     boolean isPartiesFixedMenuItem, Map<String, List<String>> choicesMap) {
        this.itemId = id;
        menuItem = new CartItem(name, quantity, isPartiesFixedMenuItem?null:note, isPartiesFixedMenuItem, choicesMap);
        initStreams();
    }

    /**
     * Empties the selected-choices collection in place and rebuilds the choice lists and totals
     * from it.
     */
    void clearCart() {
        analytics.trackClearSelections();
        menuItem.getSelectedChoices().clear();
        refreshMenu();
    }

    /**
     * Only handles the case with no choice groups at all. It sends nothing otherwise and needs the
     * details to be loaded already.
     */
    private void refreshItemState() {
        MenuItemDetails menuItem = this.menuItem.getDetails();
        if (menuItem.getDefaultChoiceGroups().isEmpty() && menuItem.getChoiceGroups().isEmpty()) {
            viewSubject.onNext(View2::showNoChoices);
        }
    }

    /**
     * The pipelines are bound before anything is emitted. withLatestFrom only sees values emitted
     * after it subscribes to these PublishSubjects, so the initial loading flag and quantity would
     * otherwise be lost.
     */
    private void initStreams() {
        bindStreams();
        bindChoiceStreams();
        bindQuantityStreams();
        bindErrorStreams();

        scheduler.subscribeSingleUseCase(itemAvailabilityCheck, loadingSubject::onNext);
        // Seeds the quantity, so the EDIT pipeline in bindErrorStreams has a value before the
        // first showLoading trigger.
        quantitySubject.onNext(menuItem.getQuantity());
    }


    /**
     * On each mode, reads the latest loading, pending and added-choice values. For ADD it passes
     * the Pair(flag, choices) to AddressCheckObserver; EDIT emissions are dropped here.
     */
    private void bindStreams() {
        disposables.add(modeSubject.withLatestFrom(
                loadingSubject,
                pendingSubject,
                addedChoicesSubject,
                (mode, isLoading, pending, choices) -> combineAddState(isLoading, pending, choices, mode))
                .filter(MenuItemPresenter::isAddEntry)
                .map(AbstractMap.SimpleImmutableEntry::getValue)
                .subscribe(new AddressCheckObserver()));
    }

    /**
     * The flag is true only when isLoading is false and pending is true. For example (false, true,
     * ["a","b"], ADD) gives entry ADD → (true, ["a","b"]), which leads to the confirmation; (true,
     * true, ...) gives false, which takes the direct add path.
     */
    private static AbstractMap.SimpleImmutableEntry combineAddState(Boolean isLoading,
                                                                    Boolean pending,
                                                                    List pendingChoices,
                                                                    AddOrEdit mode)
            throws Exception {
        boolean notLoading = !isLoading && pending;
        return new AbstractMap.SimpleImmutableEntry(mode, Pair.create(notLoading, pendingChoices));
    }

    /**
     * Declares Exception so it fits RxJava's Predicate through a method reference.
     */
    private static boolean isAddEntry(AbstractMap.SimpleImmutableEntry simpleImmutableEntry)
            throws Exception {
        return AddOrEdit.ADD == simpleImmutableEntry.getKey();
    }


    /**
     * The EDIT counterpart of bindStreams. It needs no added choices, so it fires as soon as
     * loading and pending have emitted, and it hands the same flag to ConfirmOrderTypeObserver.
     */
    private void bindChoiceStreams() {
        disposables.add(modeSubject.withLatestFrom(
                loadingSubject,
                pendingSubject,
                (mode, isLoading, pending) -> combineEditState(isLoading, pending, mode))
                .filter(MenuItemPresenter::isEditState)
                .map(MenuItemPresenter::editFlag)
                .subscribe(new ConfirmOrderTypeObserver()));
    }

    /**
     * Uses the same flag rule as combineAddState, but without the choice list.
     */
    private static Pair combineEditState(Boolean isLoading, Boolean pending,
                                         AddOrEdit mode) throws Exception {
        boolean notLoading = !isLoading && pending;
        return Pair.create(mode, notLoading);
    }

    private static boolean isEditState(Pair state)
            throws Exception {
        return AddOrEdit.EDIT == state.first;
    }

    /**
     * Unchecked cast of the raw Pair's second value. It holds because combineEditState always puts
     * a boolean there.
     */
    private static Boolean editFlag(Pair state)
            throws Exception {
        return (Boolean) state.second;
    }

    /**
     * The trigger value is ignored. Only the mode and the latest added-choice list travel on.
     */
    private static Pair combineAddList(AddOrEdit mode, List choices, Unit error)
            throws Exception {
        return Pair.create(mode, choices);
    }

    /**
     * Each showLoading trigger while the last mode is ADD sends the latest added-choice list to
     * the cart fetcher.
     */
    private void bindQuantityStreams() {
        disposables.add(errorSubject.withLatestFrom(
                modeSubject,
                addedChoicesSubject,
                (error, mode, choices) -> combineAddList(mode, choices, error))
                .filter(MenuItemPresenter::isAddPair)
                .subscribe(this::addItems));
    }

    private static boolean isAddPair(Pair pair)
            throws Exception {
        return AddOrEdit.ADD == pair.first;
    }

    /**
     * The raw list comes from addedChoicesSubject, that is, from the cart-sync result.
     * AddToCartObserver reports the outcome.
     */
    private void addItems(Pair pair)
            throws Exception {
        scheduler.subscribeSingle(cartDataFetcher.execute((List) pair.second),
                new AddToCartObserver());
    }

    private static Pair combineEditQuantity(AddOrEdit mode, Integer quantity,
                                            Unit error)
            throws Exception {
        return Pair.create(mode, quantity);
    }

    /**
     * Each showLoading trigger while the last mode is EDIT takes the latest quantity and applies
     * it, then reruns the coupon check.
     */
    private void bindErrorStreams() {
        disposables.add(errorSubject.withLatestFrom(
                modeSubject,
                quantitySubject,
                (error, mode, quantity) -> combineEditQuantity(mode, quantity, error))
                .filter(MenuItemPresenter::isEditPair)
                .subscribe(this::applyQuantityPair));
    }

    private static boolean isEditPair(Pair pair)
            throws Exception {
        return AddOrEdit.EDIT == pair.first;
    }

    /**
     * The quantity is stored and the menu is refreshed before the coupon check, so the check sees
     * the updated item.
     */
    private void applyQuantityPair(Pair pair)
            throws Exception {
        updateQuantity((int) pair.second);
        checkOrderTypeObserverHook(new ErrorObserver());
    }

    /**
     * orderType can later be overwritten by checkOrderType when the restaurant offers only one
     * fulfillment type.
     */
    void setAddress(GHSIAddressDataModel address, FulfillmentType orderType) {
        this.address = address;
        this.orderType = orderType;
    }

    void setOrderTime(OrderTiming subOrderType, long whenFor) {
        // whenFor is kept only for FUTURE timing, as AddComboToCart forwards it.
        this.whenFor = subOrderType == OrderTiming.FUTURE ? new DateTime(whenFor) : null;
    }

    void setRestaurant(GHSIRestaurantDataModel restaurant) {
        this.restaurant = restaurant;
    }

    /**
     * Keeps three places in step: the cart item, quantitySubject (read by bindErrorStreams) and
     * the rebuilt menu and totals.
     */
    private void updateQuantity(int quantity) {
        menuItem.setQuantity(quantity);
        quantitySubject.onNext(quantity);
        refreshMenu();
    }

    /**
     * Like updateQuantity, but also pushes the value to the view's quantity display.
     */
    private void updateQuantityView(int quantity) {
        updateQuantity(quantity);
        viewSubject.onNext(view -> view.updateQuantity(quantity));
    }

    /**
     * Runs quantityParser on the given string and applies the integer it produces as the new
     * quantity. The notes themselves are not stored here.
     */
    void setSpecialInstructions(String notes) {
        scheduler.subscribeParamSingle(quantityParser, notes, this::updateQuantity);
    }

    /**
     * quantityUpdater computes the new quantity from the checked state and the given quantity. The
     * result updates both the model and the view.
     */
    void setChoiceSelected(boolean isChecked, int quantity) {
        scheduler.subscribeParamSingle(quantityUpdater, new QuantityChange(isChecked, quantity),
                this::updateQuantityView);
    }

    /**
     * A no-op for parties-fixed items, whose note is always null.
     */
    void updateNote(String note) {
        if (!menuItem.isPartiesFixedMenuItem()) {
            menuItem.setNote(note);
        }
    }

    /**
     * False exactly for parties-fixed items.
     */
    boolean canAddToCart() {
        return !menuItem.isPartiesFixedMenuItem();
    }

    /**
     * Any value other than "not badged", null included, sets the flag. Passing "not badged" leaves
     * an earlier true unchanged.
     */
    void markBadged(String hasBadge) {
        if (!"not badged".equals(hasBadge)) {
            this.hasBadge = true;
        }
    }

    private boolean isAddressValid() {
        // "Valid" here means only that the item name is not blank. loadMenuItem uses this to
        // decide whether to load recommendations at all.
        // The name is what setMenuItem gave the cart item as its first value; the details, which
        // also carry a name, are not loaded yet here.
        return StringUtils.isNotBlank(menuItem.getItemId());
    }

    /**
     * Needs setRestaurant first. With only pickup or only delivery, orderType is forced and the
     * view is told of that choice. With both or neither, orderType stays as it was and the view
     * shows a popup instead.
     */
    void checkOrderType() {
        if (this.restaurant.offersPickup() && !this.restaurant.offersDelivery()) {
            orderType = FulfillmentType.PICKUP;
            viewSubject.onNext(MenuItemPresenter::selectPickup);
        } else if (this.restaurant.offersDelivery() && !this.restaurant.offersPickup()) {
            orderType = FulfillmentType.DELIVERY;
            viewSubject.onNext(MenuItemPresenter::selectDelivery);
        } else {
            viewSubject.onNext(View2::showOrderTypePopup);
        }
    }

    private static void selectPickup(View2 view) {
        view.orderTypeSelectedFromPopup(FulfillmentType.PICKUP);
    }

    private static void selectDelivery(View2 view) {
        view.orderTypeSelectedFromPopup(FulfillmentType.DELIVERY);
    }

    /**
     * Syncs the cart with the restaurant, addedItems and whenFor, which is null unless timing is
     * FUTURE. FutureOrderObserver turns the result into the ADD mode, and the view is set to
     * loading right after the call is scheduled.
     */
    void loadChoices() {
        scheduler.subscribeSingle(cartSyncUseCase.execute(new CartSyncUseCase.CartSyncRequest(restaurant, addedItems, whenFor)), new FutureOrderObserver());
        viewSubject.onNext(MenuItemPresenter::setLoading);
    }

    private static void setLoading(View2 view) {
        view.setLoading(true);
    }

    /**
     * The group's id and maximum choice count go to the mapper together with the choice.
     * ChoiceSelectedObserver applies the result to menuItem.
     */
    void addChoice(ChoiceGroupModel choiceGroupModel, String choiceGroupId,
            GHSIFoodMenuDataModel.GHSIMenuItem choice) {
        scheduler.subscribeSingle(choiceSelectionMapper.execute(new ChoiceSelectionMapper.ChoiceSelectionRequest(
                menuItem, choiceGroupModel.getId(), choiceGroupModel.getMaxChoices(), choiceGroupId, choice)),
                new ChoiceSelectedObserver());
    }

    /**
     * Starts one selection per recommended item whose details equal the given ones. Each result is
     * written back by the index captured here, not by matching again.
     */
    void addChoiceToItem(MenuItemDetails menuItemDetails, ChoiceGroupModel choiceGroupModel, String choiceGroupId,
                         GHSIFoodMenuDataModel.GHSIMenuItem choice) {
        for (int i = 0; i < menuItems.size(); i++) {
            if (menuItems.get(i).getDetails().equals(menuItemDetails)) {
                scheduler.subscribeSingle(choiceSelectionMapper.execute(new ChoiceSelectionMapper.ChoiceSelectionRequest(
                        menuItems.get(i), choiceGroupModel.getId(), choiceGroupModel.getMaxChoices(), choiceGroupId, choice)),
                        new ChoiceGroupObserver(i));
            }
        }

    }

    /**
     * ChoicesObserver replaces both menuItems and addedItems with the mapper's result.
     */
    void loadItemChoices(MenuItemDetails details) {
        scheduler.subscribeSingle(choiceGroupToggleMapper.execute(new ChoiceGroupToggleMapper.ToggleRequest(details.getMenuItemId(), menuItems, addedItems)),
                new ChoicesObserver());
    }

    /**
     * Writes straight into the details' expanded-state map under the group id. The rebuilt models
     * then read that map.
     */
    void setChoiceGroupExpanded(ChoiceGroupModel choiceGroup, boolean isExpanded) {
        menuItem.getDetails().getExpandedStates().put(choiceGroup.getId(), isExpanded);
        refreshMenu();
    }

    /**
     * The use case receives the whole recommendation list and returns a new one, which
     * ItemsObserver installs.
     */
    void toggleChoiceGroup(MenuItemDetails menuItemDetails,
                           ChoiceGroupModel choiceGroupModel,
                           boolean isSelected) {
        scheduler.subscribeSingle(itemOptionToggleUseCase.execute(new ItemOptionToggleUseCase.ItemOptionToggleRequest(menuItemDetails.getMenuItemId(), choiceGroupModel.getId(), isSelected, menuItems)),
                new ItemsObserver());
    }

    /**
     * Runs the coupon check first. Only on success does EditItemObserver go on to availability and
     * the EDIT mode.
     */
    void addItem() {
        checkOrderTypeObserverHook(new EditItemObserver());
    }

    /**
     * Refreshes the cart. On success AddItemObserver records analytics and continues with addItem,
     * and the view shows loading right away.
     */
    void loadRestaurant() {
        scheduler.subscribeCompletable(cartRefreshAction.execute(), new AddItemObserver());
        viewSubject.onNext(MenuItemPresenter::addItemSuccess);
    }

    private static void addItemSuccess(View2 view) {
        view.setLoading(true);
    }

    /**
     * Clears the cart. On success CreateItemObserver continues with addItem, and the view shows
     * loading right away.
     */
    void loadAddress() {
        scheduler.subscribeCompletable(cartClearAction.execute(), new CreateItemObserver());
        viewSubject.onNext(MenuItemPresenter::showAddSuccess);
    }

    private static void showAddSuccess(View2 view) {
        view.setLoading(true);
    }

    /**
     * Fires the errorSubject trigger. What happens depends on the last mode emitted: ADD fetches
     * the cart with the added choices, EDIT applies the quantity and rechecks coupons, and nothing
     * happens before any mode.
     */
    void showLoading() {
        errorSubject.onNext(Unit.instance);
    }

    /**
     * Clears the subscriptions held by the scheduler, not the pipeline subscriptions in
     * disposables.
     */
    void onStop() {
        scheduler.clear();
    }

    /**
     * Disposes every pipeline subscription that initStreams added. CompositeDisposable.clear
     * leaves the container usable for later additions.
     */
    void onStart() {
        disposables.clear();
    }

    /**
     * Checks coupon eligibility for the current item and orderType. The caller's observer decides
     * what success and failure mean.
     */
    private void checkOrderTypeObserverHook(io.reactivex.observers.DisposableCompletableObserver obs) {
        scheduler.subscribeCompletable(
                couponEligibilityUseCase.execute(new CouponEligibilityUseCase.CouponEligibilityRequest(menuItem, orderType)), obs);
    }

    /**
     * Needs setRestaurant and setMenuItem first. The detail load always runs. Recommendations load
     * only when isAddressValid passes; otherwise they are hidden, and the cross-sell state is
     * tracked as NOT_INCLUDED at once.
     */
    public void loadMenuItem() {
        scheduler.subscribeSingle(menuItemDetailLoader.execute(
                new MenuItemDetailLoader.MenuItemDetailRequest(restaurant.getRestaurantId(), itemId, orderType)),
                new SaveItemObserver());
        if (isAddressValid()) {
            scheduler.subscribeSingle(menuItemsLoader.execute(
                    new MenuItemsLoader.MenuItemsRequest(restaurant.getRestaurantId(), itemId, orderType)),
                    new AvailabilityObserver());
        } else {
            viewSubject.onNext(View2::hideRecommendations);
            analytics.trackMenuItemAdd(restaurant, orderType, itemId, CrossSellState.NOT_INCLUDED);
        }
    }

    /**
     * Rebuilds both choice-group model lists from the details, the selections and the expanded
     * states. They are stored on the details before the view call is queued, so later reads of the
     * details match what was shown.
     */
    private void refreshMenu() {
        // true for the regular groups and false for the default groups.
        final List<ChoiceGroupModel> choiceGroupModelDetails = choiceGroupMapper
                .toChoiceGroupModels(menuItem.getDetails().getChoiceGroups(), menuItem.getSelectedChoices(), true,
                        menuItem.getDetails().getExpandedStates(), orderType);
        final List<ChoiceGroupModel> defaultChoiceGroupModels = choiceGroupMapper
                .toChoiceGroupModels(menuItem.getDetails().getDefaultChoiceGroups(), menuItem.getSelectedChoices(), false,
                        menuItem.getDetails().getExpandedStates(), orderType);

        menuItem.getDetails().setDefaultChoiceGroupModels(defaultChoiceGroupModels);
        menuItem.getDetails().setChoiceGroupModels(choiceGroupModelDetails);
        viewSubject.onNext(view -> showChoiceLists(choiceGroupModelDetails, defaultChoiceGroupModels, view));
        refreshTotals();
    }

    private void showChoiceLists(List<ChoiceGroupModel> choiceGroupModelDetails, List<ChoiceGroupModel> defaultChoiceGroupModels, View2 view) {
        view.showChoiceGroups(choiceGroupModelDetails, defaultChoiceGroupModels, StringUtils.nullToEmpty(restaurant.getRestaurantId()), itemId);
    }

    /**
     * The open check falls back to DELIVERY when orderType is null. The builder still receives the
     * raw orderType, null included.
     */
    private void refreshTotals() {
        final AddButtonModel state = stateMapper.buildModel(
                addedItems,
                restaurant.isOpen(orderType == null ? FulfillmentType.DELIVERY : orderType),
                orderType);
        viewSubject.onNext(view -> showTotals(state, view));
    }

    private static void showTotals(AddButtonModel state, View2 view) {
        view.updateState(state);
    }

    /**
     * Rebuilds only the regular choice groups of each recommended item, in list order. It then
     * shows all of their details and refreshes the totals.
     */
    private void refreshChoiceGroups() {
        final List<MenuItemDetails> menuItemDetails = new ArrayList<>();
        for (int i = 0; i < menuItems.size(); i++) {
            List<ChoiceGroupModel> choiceGroupModelDetails = choiceGroupMapper
                    .toChoiceGroupModels(menuItems.get(i).getDetails().getChoiceGroups(), menuItems
                            .get(i).getSelectedChoices(), true, menuItems.get(i).getDetails().getExpandedStates(), orderType);
            menuItems.get(i).getDetails().setChoiceGroupModels(choiceGroupModelDetails);
            menuItemDetails.add(menuItems.get(i).getDetails());
        }
        viewSubject.onNext(view -> showGroups(menuItemDetails, view));
        refreshTotals();
    }

    private static void showGroups(List<MenuItemDetails> menuItemDetails, View2 view) {
        view.showItemGroups(menuItemDetails);
    }

    /**
     * The calls the presenter makes on the screen. The presenter never calls it directly; every
     * call is wrapped in a Notifiable and emitted on viewSubject.
     */
    public interface View2 {
        void showTierAsapError(ApiError error, String restaurantName);

        void showOutOfDeliveryArea(GHSIRestaurantDataModel restaurant, GHSIAddressDataModel address);

        void showOrderTypeConfirmation(FulfillmentType orderType, int choiceCount);

        void updateState(AddButtonModel stateModel);

        void showHeader(MenuItemHeaderModel menuItemHeaderModel, GHSIFoodMenuDataModel.GHSIMenuItem menuItem);

        void showItemGroups(List<MenuItemDetails> menuItemDetails);

        void showChoiceGroups(List<ChoiceGroupModel> choiceGroupModelDetails, List<ChoiceGroupModel> defaultChoiceGroupModels, String restaurantId, String menuItemId);

        void setLoading(boolean loading);

        void updateQuantity(int quantity);

        void showFutureOrdersError(ApiError error);

        void showTierPreorderError(ApiError error, String restaurantName);

        void showInvalidCodeError(ApiError error);

        void setAddToBagEnabled(boolean enabled);

        void showRtpMinimumError(ApiError error);

        void hideRecommendations();

        void showCouponMinimumError(ApiError error);

        void onItemSaved();

        void showError(ApiError error);

        void showNoChoices();

        void onChoiceSelected();

        void onItemAdded();

        void showOrderTypePopup();

        void orderTypeSelectedFromPopup(FulfillmentType orderType);
    }

    /**
     * Handles the result of cartClearAction. Success continues to addItem. Failure records
     * restaurant analytics, shows the error only when it is an ApiError, and always turns loading
     * off.
     */
    private class CreateItemObserver extends io.reactivex.observers.DisposableCompletableObserver {
        @Override
        public void onComplete() {
            addItem();
        }

        @Override
        public void onError(Throwable e) {
            analytics.loadRestaurant(MenuItemPresenter.this.restaurant);
            if (e instanceof ApiError) {
                viewSubject.onNext(view -> showFailure(e, view));

            }
            viewSubject.onNext(this::hideLoading);
        }

        private void hideLoading(View2 view) {
            view.setLoading(false);
        }

        private void showFailure(Throwable e, View2 view) {
            view.showError((ApiError) e);
        }
    }

    /**
     * Handles the result of cartRefreshAction. Success records restaurant analytics before
     * addItem. Failure shows any ApiError and always turns loading off.
     */
    private class AddItemObserver extends io.reactivex.observers.DisposableCompletableObserver {
        @Override
        public void onComplete() {
            analytics.loadRestaurant(MenuItemPresenter.this.restaurant);
            addItem();
        }

        @Override
        public void onError(Throwable e) {
            if (e instanceof ApiError) {
                viewSubject.onNext(view -> showFailure(e, view));
            }
            viewSubject.onNext(this::hideLoading);
        }

        private void hideLoading(View2 view) {
            view.setLoading(false);
        }

        private void showFailure(Throwable e, View2 view) {
            view.showError((ApiError) e);
        }
    }

    /**
     * Handles the cart fetch started by addItems. Success treats the item as saved whatever the
     * Option holds. Failure shows any ApiError and re-enables add-to-bag, which its hideLoading
     * helper does instead of changing the loading flag.
     */
    private class AddToCartObserver extends io.reactivex.observers.DisposableSingleObserver<polanski.option.Option<GHSICartDataModel>> {
        @Override
        public void onSuccess(polanski.option.Option<GHSICartDataModel> response) {
            viewSubject.onNext(View2::onItemSaved);
        }

        @Override
        public void onError(Throwable e) {
            if (e instanceof ApiError) {
                viewSubject.onNext(view -> showFailure(e, view));
            }
            viewSubject.onNext(this::hideLoading);
        }

        private void hideLoading(View2 view) {
            view.setAddToBagEnabled(true);
        }

        private void showFailure(Throwable e, View2 view) {
            view.showError((ApiError) e);
        }
    }

    /**
     * Handles the coupon recheck after an EDIT quantity change. Failure goes through handleError,
     * so coupon-minimum errors get their own messages.
     */
    private class ErrorObserver extends io.reactivex.observers.DisposableCompletableObserver {
        @Override
        public void onComplete() {
            viewSubject.onNext(View2::onItemSaved);
        }

        @Override
        public void onError(Throwable e) {
            handleError(e);
        }
    }

    /**
     * The value is the EDIT flag from bindChoiceStreams. true asks the view to confirm the order
     * type with a choice count of zero, falling back to DELIVERY when orderType is null; false
     * ends as saved.
     */
    private class ConfirmOrderTypeObserver implements io.reactivex.functions.Consumer {

        @Override
        public void accept(Object value) throws Exception {
            onResult((Boolean) value);
        }

        public void onResult(Boolean clearCart) {
            if (clearCart) {
                viewSubject.onNext(this::showConfirmation);
            } else {
                viewSubject.onNext(View2::onItemSaved);
            }
        }

        private void showConfirmation(View2 view) {
            view.showOrderTypeConfirmation(orderType == null ? FulfillmentType.DELIVERY : orderType, 0);
        }
    }

    /**
     * The value is Pair(flag, addedChoices) from bindStreams. true asks for confirmation using the
     * size of the choice list; false records success analytics, turns loading off and reports the
     * item as added.
     */
    private class AddressCheckObserver implements io.reactivex.functions.Consumer {

        @Override
        public void accept(Object value) throws Exception {
            onResult((Pair) value);
        }

        public void onResult(Pair<Boolean, List<String>> result) {
            if (result.first) {
                viewSubject.onNext(view -> showAddConfirm(result, view));
            } else {
                // More than one added choice counts as cross-sell: a list of size 2 gives
                // INCLUDED, while size 1 or 0 gives NOT_INCLUDED.
                analytics.trackAddToBagSuccess(
                        result.second.size() > 1 ?
                                CrossSellState.INCLUDED :
                                CrossSellState.NOT_INCLUDED);

                viewSubject.onNext(this::hideLoading);
                viewSubject.onNext(View2::onItemAdded);
            }
        }

        private void hideLoading(View2 view) {
            view.setLoading(false);
        }

        private void showAddConfirm(
                Pair<Boolean, List<String>> result,
                View2 view) {
            view.showOrderTypeConfirmation(orderType == null ? FulfillmentType.DELIVERY : orderType, result.second.size());
        }
    }

    /**
     * After a passing coupon check, runs the availability check, then emits its result and the
     * EDIT mode. That mode reaches ConfirmOrderTypeObserver through bindChoiceStreams.
     */
    private class EditItemObserver extends io.reactivex.observers.DisposableCompletableObserver {

        @Override
        public void onComplete() {
            scheduler.subscribeSingleUseCase(itemAvailabilityCheck, this::onAvailability);
        }

        private void onAvailability(Boolean methodAvailable)
                throws Exception {
            // pending must be emitted before the mode, because withLatestFrom reads it at the
            // moment the mode arrives.
            pendingSubject.onNext(methodAvailable);
            modeSubject.onNext(AddOrEdit.EDIT);
        }

        @Override
        public void onError(Throwable e) {
            handleError(e);
        }
    }

    /**
     * Receives the added-choice list from cart sync, runs the availability check, then feeds the
     * ADD pipeline. Failures are mapped to specific view messages by error code.
     */
    private class FutureOrderObserver extends io.reactivex.observers.DisposableSingleObserver<List<String>> {

        @Override
        public void onSuccess(List<String> addedChoices) {
            scheduler.subscribeSingleUseCase(itemAvailabilityCheck, methodAvailable -> onAvailability(addedChoices, methodAvailable));
        }

        /**
         * Emission order matters: pending and the choice list must already be the latest values
         * when the ADD mode arrives, or the pipeline would combine stale or missing data.
         */
        private void onAvailability(List addedChoices, Boolean methodAvailable)
                throws Exception {
            pendingSubject.onNext(methodAvailable);
            addedChoicesSubject.onNext(addedChoices);
            modeSubject.onNext(AddOrEdit.ADD);
        }

        @Override
        public void onError(Throwable e) {
            if (e instanceof ApiError) {
                ApiError error = (ApiError) e;
                // Out-of-area is shown only when both address and restaurant are known. Otherwise
                // the code falls through to the other checks and, failing those, the generic
                // error. A non-ApiError shows no message, but loading and the button are still
                // reset.
                if (address != null &&
                        restaurant != null &&
                        error.getErrorCode() == ErrorCode.ERROR_CODE_ADDRESS_OUT_OF_DELIVERY_AREA) {
                    viewSubject.onNext(this::showOutOfArea);
                } else if (error.getErrorCode() == ErrorCode.ERROR_CODE_RESTAURANT_NOT_TAKING_FUTURE_ORDERS) {
                    viewSubject.onNext(view -> showFutureOrderDialog(error, view));
                } else if (error.getErrorCode() == ErrorCode.ERROR_CODE_INVALID_FREE_GARVOTIA_CODE) {
                    viewSubject.onNext(view -> showCouponFailure(error, view));
                } else if (error.getErrorCode() == ErrorCode.ERROR_CODE_MENU_ITEM_INVALID_DUE_TO_TIER_ASAP) {
                    viewSubject.onNext(view -> showTierAsap(error, view));
                } else if (error.getErrorCode() == ErrorCode.ERROR_CODE_MENU_ITEM_INVALID_DUE_TO_TIER_PREORDER) {
                    viewSubject.onNext(view -> showTierPreorder(error, view));
                }  else {
                    viewSubject.onNext(view -> showError(error, view));
                }
            }
            // Runs for every failure, ApiError or not, so loading is always turned off and
            // add-to-bag is always re-enabled.
            viewSubject.onNext(this::hideLoadingState);
            viewSubject.onNext(this::setFailed);

        }

        private void showOutOfArea(View2 view) {
            view.showOutOfDeliveryArea(restaurant, address);
        }

        private void showFutureOrderDialog(ApiError error, View2 view) {
            view.showFutureOrdersError(error);
        }

        private void showCouponFailure(ApiError error, View2 view) {
            view.showInvalidCodeError(error);
        }

        private void showTierAsap(ApiError error, View2 view) {
            view.showTierAsapError(error, restaurant.getRestaurantName());
        }

        private void showTierPreorder(ApiError error, View2 view) {
            view.showTierPreorderError(error, restaurant.getRestaurantName());
        }

        private void showError(ApiError error, View2 view) {
            view.showError(error);
        }

        private void hideLoadingState(View2 view) {
            view.setLoading(false);
        }

        private void setFailed(View2 view) {
            view.setAddToBagEnabled(true);
        }
    }

    /**
     * Installs both lists from the toggle result. Only the recommendation groups and the totals
     * are rebuilt, not the main item's choice lists.
     */
    private class ChoicesObserver extends MaybeObserverAdapter<ChoiceGroupToggleMapper.ToggleResult> {
        @Override
        public void onSuccess(ChoiceGroupToggleMapper.ToggleResult results) {
            menuItems = results.getMenuItems();
            addedItems = results.getAddedItems();
            refreshChoiceGroups();
        }
    }

    /**
     * Replaces the recommendations with the toggle use case's list and rebuilds their groups and
     * the totals.
     */
    private class ItemsObserver extends MaybeObserverAdapter<List<CartItem>> {
        @Override
        public void onSuccess(List<CartItem> items) {
            menuItems = items;
            refreshChoiceGroups();
        }
    }

    /**
     * Writes the selection into the recommendation at the index captured by addChoiceToItem. If
     * menuItems was replaced in the meantime, that index refers to the new list.
     */
    private class ChoiceGroupObserver extends MaybeObserverAdapter<ChoiceSelectionMapper.ChoiceSelectionResult> {
        private final int index;

        ChoiceGroupObserver(int index) {
            this.index = index;
        }

        @Override
        public void onSuccess(ChoiceSelectionMapper.ChoiceSelectionResult result) {
            menuItems.get(index).setSelectedChoices(result.getSelectedChoices());
            refreshChoiceGroups();
        }
    }

    /**
     * Applies the new selection to the main item, rebuilds its lists and totals, and then tells
     * the view that a choice was selected.
     */
    private class ChoiceSelectedObserver extends MaybeObserverAdapter<ChoiceSelectionMapper.ChoiceSelectionResult> {
        @Override
        public void onSuccess(ChoiceSelectionMapper.ChoiceSelectionResult result) {
            menuItem.setSelectedChoices(result.getSelectedChoices());
            refreshMenu();
            viewSubject.onNext(View2::onChoiceSelected);
        }
    }

    /**
     * Loads recommendations, racing a 2000 ms timer. If the timer fires first it records UNKNOWN
     * and sets timedOut; a later result still updates the screen but records no second state. For
     * example, a result at 1500 ms disposes the timer observer and records INCLUDED or
     * NOT_INCLUDED, while a result at 2500 ms arrives after UNKNOWN was recorded at 2000 ms and
     * records nothing.
     */
    private class AvailabilityObserver extends io.reactivex.observers.DisposableSingleObserver<MenuItemsLoader.MenuItemsResult> {

        private boolean timedOut = false;
        private io.reactivex.Completable timeout = io.reactivex.Completable.timer(2_000, TimeUnit.MILLISECONDS);
        // Tracks the cross-sell state as unknown when loading takes longer than the timeout.
        private CompletableObserverAdapter timeoutObserver = new CompletableObserverAdapter() {
            @Override
            public void onComplete() {
                timedOut = true;
                analytics.trackMenuItemAdd(restaurant, orderType, itemId, CrossSellState.UNKNOWN);
            }
        };

        @Override
        protected void onStart() {
            scheduler.subscribeCompletable(timeout, timeoutObserver);
        }

        @Override
        public void onSuccess(MenuItemsLoader.MenuItemsResult menuItems) {
            timeoutObserver.dispose();
            if (menuItems.getMenuItems().isEmpty()) {
                viewSubject.onNext(View2::hideRecommendations);
                trackCrossSell(CrossSellState.NOT_INCLUDED);
            } else {
                MenuItemPresenter.this.menuItems = menuItems.getMenuItems();
                refreshChoiceGroups();
                trackCrossSell(CrossSellState.INCLUDED);
            }
        }

        @Override
        public void onError(Throwable e) {
            timeoutObserver.dispose();
            viewSubject.onNext(View2::hideRecommendations);
            trackCrossSell(CrossSellState.NOT_INCLUDED);
        }

        /**
         * Skipped once the timer has fired, so each load records either UNKNOWN or the real
         * outcome, never both.
         */
        private void trackCrossSell(CrossSellState crossSellState) {
            if (!timedOut) {
                analytics.trackMenuItemAdd(restaurant, orderType, itemId, crossSellState);
            }
        }
    }

    /**
     * On success, the loaded details are marked loaded and get the badge flag, then are attached
     * to menuItem. The item is appended to addedItems before analytics and the header are built,
     * and finally the no-choices state and the choice lists are refreshed.
     */
    private class SaveItemObserver extends io.reactivex.observers.DisposableSingleObserver<MenuItemDetailLoader.MenuItemDetail> {

        @Override
        public void onSuccess(MenuItemDetailLoader.MenuItemDetail menuItemDetail) {
            menuItemDetail.getDetails().setLoaded(true);
            menuItemDetail.getDetails().setBadged(hasBadge);
            menuItem.setDetails(menuItemDetail.getDetails());
            // From here on, addedItems carries the main item into cart sync, the toggle mapper and
            // the add-button model.
            addedItems.add(menuItem);
            analytics.trackCartItemAdded(restaurant, menuItem);
            final MenuItemHeaderModel header = headerMapper.toHeaderModel(menuItem, orderType);
            viewSubject.onNext(view -> showHeader(header, menuItemDetail, view));
            // Runs before refreshMenu, so the no-choices call reaches the view ahead of the empty
            // choice lists.
            refreshItemState();
            refreshMenu();
        }

        private void showHeader(MenuItemHeaderModel header,
                                MenuItemDetailLoader.MenuItemDetail menuItemDetail,
                                View2 view) {
            view.showHeader(header, menuItemDetail.getMenuItem());
        }

        private void hideLoading(View2 view) {
            view.setLoading(false);
        }

        @Override
        public void onError(Throwable e) {
            viewSubject.onNext(this::hideLoading);
            viewSubject.onNext(view -> showFailure(e, view));
        }

        private void showFailure(Throwable e, View2 view) {
            // Unlike the other observers, this one converts any Throwable, so non-ApiError
            // failures are also shown.
            view.showError(ApiError.fromThrowable(e));
        }
    }

    private void handleError(Throwable e) {
        // The coupon-specific exceptions are tested before the generic ApiError branch, so
        // they get their minimum-order messages. Every path ends with loading hidden and
        // add-to-bag re-enabled.
        if (e instanceof CouponEligibilityUseCase.DiscountCodeNotMetException) {
            viewSubject.onNext(MenuItemPresenter::showRtpError);
        } else if (e instanceof CouponEligibilityUseCase.CouponNotMetException) {
            viewSubject.onNext(MenuItemPresenter::showCouponError);
        } else if (e instanceof ApiError) {
            ApiError error = (ApiError) e;
            viewSubject.onNext(view -> showError(error, view));
        }
        viewSubject.onNext(MenuItemPresenter::hideLoading);
        viewSubject.onNext(MenuItemPresenter::setFailed);
    }

    private static void showRtpError(View2 view) {
        view.showRtpMinimumError(ApiError.fromErrorCode(ErrorCode.ERROR_CODE_MENU_QUANTITY_CHANGE_DROPS_BELOW_RTP_MIN_ORDER));
    }

    private static void showCouponError(View2 view) {
        view.showCouponMinimumError(ApiError.fromErrorCode(ErrorCode.ERROR_CODE_MENU_QUANTITY_CHANGE_DROPS_BELOW_COUPON_MIN_ORDER));
    }

    /**
     * Tier errors include the restaurant name, so this needs restaurant to be set; every other
     * code falls back to the generic error display.
     */
    private void showError(ApiError error, View2 view) {
        if (error.getErrorCode() == ErrorCode.ERROR_CODE_MENU_ITEM_INVALID_DUE_TO_TIER_ASAP) {
                view.showTierAsapError(error, restaurant.getRestaurantName());
        } else if (error.getErrorCode() == ErrorCode.ERROR_CODE_MENU_ITEM_INVALID_DUE_TO_TIER_PREORDER) {
            view.showTierPreorderError(error, restaurant.getRestaurantName());
        } else {
            view.showError(error);
        }
    }

    private static void hideLoading(View2 view) {
        view.setLoading(false);
    }

    private static void setFailed(View2 view) {
        view.setAddToBagEnabled(true);
    }
    /**
     * Tags each modeSubject emission. ADD comes from FutureOrderObserver and EDIT from
     * EditItemObserver, and the pipelines filter on it to pick the confirmation or cart-fetch path
     * and, for a later showLoading, the cart-fetch or quantity path.
     */
    private enum AddOrEdit {
        ADD,
        EDIT
    }
}
