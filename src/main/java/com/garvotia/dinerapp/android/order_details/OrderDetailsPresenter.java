/*
 * Shows one order's details by filling a set of view models and emitting one-shot commands for the
 * screen through two subjects. The data comes from one of two sources: a past order fetched by id,
 * or a cart and restaurant handed in directly. For a past order, the order is fetched first and
 * its cart data is applied, then the restaurant is fetched by the order's restaurant id to fill
 * the header. A failure in either fetch goes to the error stream. The pastOrder, restaurant and
 * cart fields hold what was loaded, and the action, restaurant and phone commands read them later.
 */
package com.garvotia.dinerapp.android.order_details;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.tip.TipEligibility;
import com.garvotia.dinerapp.android.order.orderInfo.CorporateCreditAllocator;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelper;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.PreorderTimeUseCase;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderPastOrderUseCase;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.mapping.PastOrderMapper;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerArgs;
import com.garvotia.dinerapp.android.order.timePicker.FutureOrderResult;
import com.garvotia.dinerapp.android.track_order.RestaurantLoader;
import com.garvotia.dinerapp.android.utils.PriceFormatter;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.dates.Clock;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

public class OrderDetailsPresenter {
    private final SchedulingBase requestExecutor;
    private final PastOrderMapper pastOrderService;
    private final RestaurantLoader trackOrderService;
    private final PastOrderHelper orderUtils;
    private final ResourceProvider resourceProvider;

    private final OrderDetailsPricingViewModel cartItemsPresenter;
    private final ReorderPastOrderUseCase reorderUseCase;
    private final CorporateCreditAllocator orderInfoMapper;
    private final PreorderTimeUseCase reorderRequestBuilder;

    /**
     * Mutable state filled by the load paths. pastOrder is only set by a successful past-order
     * fetch and cart only by loadOrder, so at most one of them is normally set; restaurant comes
     * from either path.
     */
    private GHSIPastOrderDataModel pastOrder;
    private GHSIRestaurantDataModel restaurant;
    private GHSICartDataModel cart;

    private final Clock dateFormatter;
    private final AppPreferences userSession;
    private final FlagResolver appSettings;

    /**
     * Each event is a callback that the subscribed view runs against itself. Events sent while
     * nothing is subscribed are dropped, as PublishSubject does not replay.
     */
    private final io.reactivex.subjects.PublishSubject<Notifiable<ErrorView>> errorSubject = io.reactivex.subjects.PublishSubject.create();
    private final io.reactivex.subjects.PublishSubject<Notifiable<OrderDetailsView>> viewSubject = io.reactivex.subjects.PublishSubject.create();

    private final ReceiptToggleViewModel loadingState;
    private final OrderDetailsCardViewModel headerModel;
    private final CallRestaurantViewModel reorderButtonState;
    private final OrderDetailsAddressViewModel deliveryState;
    private final InstructionsViewModel specialInstructionsState;
    private final OrderItemsViewModel priceSummary;

    /**
     * The pricing and call-button models are built here from the injected helpers rather than
     * injected, so each presenter owns its own set of view models.
     */
    OrderDetailsPresenter(SchedulingBase requestExecutor,
                          PastOrderMapper pastOrderService,
                          RestaurantLoader trackOrderService,
                          PastOrderHelper orderUtils,
                          ResourceProvider resourceProvider,
                          PriceFormatter priceFormatter,
                          TipEligibility tipEligibility,
                          PreorderTimeUseCase reorderRequestBuilder,
                          AppPreferences userSession,
                          ReorderPastOrderUseCase reorderUseCase,
                          FlagResolver appSettings,
                          Clock dateFormatter,
                          CorporateCreditAllocator orderInfoMapper) {
        this.requestExecutor = requestExecutor;
        this.trackOrderService = trackOrderService;
        this.orderUtils = orderUtils;
        this.resourceProvider = resourceProvider;
        this.pastOrderService = pastOrderService;

        this.loadingState = new ReceiptToggleViewModel();
        this.headerModel = new OrderDetailsCardViewModel();
        this.deliveryState = new OrderDetailsAddressViewModel();
        this.specialInstructionsState = new InstructionsViewModel(resourceProvider);
        this.priceSummary = new OrderItemsViewModel();
        this.reorderRequestBuilder = reorderRequestBuilder;
        this.userSession = userSession;
        this.reorderUseCase = reorderUseCase;
        this.appSettings = appSettings;
        this.dateFormatter = dateFormatter;
        this.orderInfoMapper = orderInfoMapper;

        this.cartItemsPresenter = new OrderDetailsPricingViewModel(resourceProvider, priceFormatter, tipEligibility, appSettings, dateFormatter);
        this.reorderButtonState = new CallRestaurantViewModel(resourceProvider);
    }

    /**
     * A non-null id always wins, and the restaurant and cart arguments are then ignored in favour
     * of the fetched data. With a null id and either argument null, nothing is loaded.
     * populateCart must run before populateHeader because the header reads the delivery flag that
     * populateCart sets.
     */
    public void loadOrder(String pastOrderId, GHSIRestaurantDataModel restaurant, GHSICartDataModel cart) {
        if (pastOrderId != null) {
            loadPastOrder(pastOrderId);
        } else if ((cart != null) && (restaurant != null)) {
            this.restaurant = restaurant;
            this.cart = cart;
            reorderButtonState.setLoading(false);
            populateCart(cart);
            populateHeader(restaurant);
        }
    }

    public io.reactivex.Observable<Notifiable<ErrorView>> getErrorEvents() {
        return errorSubject;
    }

    public io.reactivex.Observable<Notifiable<OrderDetailsView>> getViewEvents() {
        return viewSubject;
    }

    public ReceiptToggleViewModel getLoadingState() {
        return loadingState;
    }

    public OrderDetailsCardViewModel getHeaderModel() {
        return headerModel;
    }

    CallRestaurantViewModel getReorderButtonState() {
        return reorderButtonState;
    }

    OrderDetailsAddressViewModel getDeliveryState() {
        return deliveryState;
    }

    InstructionsViewModel getSpecialInstructionsState() {
        return specialInstructionsState;
    }

    OrderItemsViewModel getPriceSummary() {
        return priceSummary;
    }

    OrderDetailsPricingViewModel getCartItemsPresenter() {
        return cartItemsPresenter;
    }

    /**
     * Re-applies whichever source is loaded, preferring the past order, without any network call.
     */
    public void reload() {
        if (pastOrder != null) {
            populateCart(pastOrder);
        } else if (cart != null) {
            populateCart(cart);
        }
        loadingState.setEnabled(false);
    }

    /**
     * Does nothing until a restaurant is known. A NONE action falls through the switch with no
     * effect.
     */
    public void onActionClicked() {
        if (restaurant != null) {
            switch (resolveOrderAction(restaurant)) {
                case REORDER:
                    reorder();
                    break;
                case PREORDER:
                    preorder();
                    break;
            }
        }
    }

    /**
     * Needs a past order, so a screen opened from a cart never reorders here.
     */
    private void reorder() {
        if (pastOrder != null && restaurant != null) {
            viewSubject.onNext(this::notifyPastOrder);
        }
    }

    private void notifyPastOrder(OrderDetailsView view) {
        view.showReorder(pastOrder, restaurant);
    }

    /**
     * Looks up the next order time key the same way getRestaurantKey does, then builds the time
     * picker arguments asynchronously.
     */
    private void preorder() {
        if (pastOrder != null && restaurant != null) {
            String restaurantAvailabilityKey = orderUtils.nextOrderTimeFor(
                    userSession.getRestaurantAvailabilityMap(),
                    pastOrder.getRestaurantId(),
                    pastOrder.getOrderType());
            requestExecutor.subscribeSingle(reorderRequestBuilder.execute(
                    PreorderTimeUseCase.PreorderParams.create(pastOrder, restaurant, restaurantAvailabilityKey, PastOrdersSection.PAST_ORDER)
                    ), new MaybeObserverAdapter<DateTimePickerArgs>() {
                @Override
                public void onSuccess(DateTimePickerArgs timePickerArgs) {
                    // Only success is handled here. An empty result or an error emits nothing to
                    // the view.
                    viewSubject.onNext(view -> showTimePickerTo(timePickerArgs, view));
                }
            });
        }
    }

    private static void showTimePickerTo(DateTimePickerArgs timePickerArgs, OrderDetailsView view) {
        view.showTimePicker(timePickerArgs);
    }

    /**
     * A null picker result is ignored. The loading indicator is shown on subscribe and hidden on
     * both success and error, so it cannot stay visible after the call ends.
     */
    void submitOrder(FutureOrderResult<GHSIPastOrderDataModel> timePickerResult) {
        if (timePickerResult != null) {
            requestExecutor.subscribeSingle(reorderUseCase.execute(timePickerResult),
                    new io.reactivex.observers.DisposableSingleObserver<ReorderPastOrderUseCase.ReorderResult>() {
                @Override
                public void onStart() {
                    loadingState.setVisible(true);
                }

                @Override
                public void onSuccess(ReorderPastOrderUseCase.ReorderResult submitResult) {
                    loadingState.setVisible(false);
                    // The order is only moved to the cart; the screen is told to navigate there
                    // rather than to show anything local.
                    viewSubject.onNext(OrderDetailsPresenter::navigateToCart);
                }

                @Override
                public void onError(Throwable e) {
                    loadingState.setVisible(false);
                    reportError(e);
                }
            });
        }
    }

    private static void navigateToCart(OrderDetailsView view) {
        view.navigateTo(MainActivity.LaunchMode.CART);
    }

    /**
     * Ignored until a restaurant has been loaded.
     */
    public void showRestaurant() {
        if (restaurant != null) {
            viewSubject.onNext(this::sendRestaurant);
        }
    }

    private void sendRestaurant(OrderDetailsView view) {
        view.showRestaurantDetails(restaurant);
    }

    private void notifyPhone(OrderDetailsView view) {
        view.dialPhone(restaurant.getRestaurantPhoneNumber());
    }

    /**
     * Unlike the other actions there is no check here; restaurant is read only when the view runs
     * the command, not when it is queued.
     */
    public void dialRestaurantPhone() {
        viewSubject.onNext(this::notifyPhone);
    }

    private void loadPastOrder(String pastOrderId) {
        requestExecutor.subscribeSingle(pastOrderService.execute(pastOrderId),
                new PastOrderObserver());
    }

    private void loadRestaurant(String id) {
        requestExecutor.subscribeSingle(trackOrderService.execute(id),
                new RestaurantObserver());
    }

    /**
     * Sets the title, image and menu subtitle, then picks the button label from the order action.
     * The delivery flag and the past order must already be set, because resolveOrderAction and the
     * address check below depend on them.
     */
    private void populateHeader(GHSIRestaurantDataModel restaurant) {
        headerModel.setTitle(restaurant.getRestaurantName());
        headerModel.setSubtitle(resourceProvider.getString(R.string.order_details_view_menu));
        headerModel.setImage(restaurant.getBackgroundMediaImage());
        headerModel.setLoading(true);
        // Example: a closed restaurant with a non-empty next-time key gives PREORDER, so the
        // button gets the preorder string; with an empty key it is NONE and the button's loading
        // flag is set false with no label.
        switch (resolveOrderAction(restaurant)) {
            case REORDER:
                reorderButtonState.setLoading(true);
                reorderButtonState.setRestaurantName(resourceProvider.getString(R.string.past_order_reorder));
                break;
            case PREORDER:
                reorderButtonState.setLoading(true);
                reorderButtonState.setRestaurantName(resourceProvider.getString(R.string.past_order_preorder));
                break;
            case NONE:
                reorderButtonState.setLoading(false);
                break;
        }

        // The phone number is left unset when the restaurant suppresses phone contact.
        if (!restaurant.isPhoneContactSuppressed()) {
            reorderButtonState.setPhoneNumber(restaurant.getRestaurantPhoneNumber());
        }
        // For pickup orders the shown address is the restaurant's; delivery orders keep the
        // delivery address set in populateCart.
        if (!deliveryState.getDelivery()) {
            deliveryState.setAddress(restaurant.getRestaurantAddress());
        }
    }

    // Reorder while the restaurant is open, preorder when a later order time is available.
    private OrderAction resolveOrderAction(GHSIRestaurantDataModel restaurant) {
        if (restaurant.isOpenNow(getOrderType())) {
            return OrderAction.REORDER;
        } else if (!getRestaurantKey().isEmpty()) {
            return OrderAction.PREORDER;
        } else {
            return OrderAction.NONE;
        }
    }

    /**
     * Returns an empty string when no past order is loaded, which makes PREORDER impossible on the
     * cart path.
     */
    private String getRestaurantKey() {
        if (pastOrder != null) {
            return orderUtils.nextOrderTimeFor(
                    userSession.getRestaurantAvailabilityMap(),
                    pastOrder.getRestaurantId(),
                    pastOrder.getOrderType());
        } else {
            return "";
        }
    }

    /**
     * Derived from the view model rather than stored, so it reflects the most recent populateCart
     * call.
     */
    private FulfillmentType getOrderType() {
        return deliveryState.getDelivery() ? FulfillmentType.DELIVERY
                : FulfillmentType.PICKUP;
    }

    /**
     * Takes the cart interface, so a past order can be passed here as well, and both load paths
     * share this filling code.
     */
    private void populateCart(GHSICartDataModel cartModel) {
        deliveryState.setDelivery(cartModel.getOrderType() == FulfillmentType.DELIVERY);
        // The picked-up flag comes from the helper's staleness check on the order, not from the
        // order status.
        deliveryState.setPickedUp(orderUtils.isStale(cartModel));

        if (deliveryState.getDelivery()) {
            deliveryState.setAddress(cartModel.getDeliveryAddress());
        }

        deliveryState.setContactInfo(cartModel.getTimePlacedString());

        specialInstructionsState.setSpecialInstructions(cartModel.getOrderSpecialInstructions());

        // The item list shown in the summary is the credit allocation list computed from the
        // order.
        priceSummary.setItems(orderInfoMapper.getCreditAllocations(cartModel));

        cartItemsPresenter.setOrderNumber(cartModel.getOrderNumber());
        cartItemsPresenter.setOrderItems(cartModel.getOrderItems());
        cartItemsPresenter.setPricing(cartModel);
    }

    /**
     * Any throwable that is not an ApiError is replaced by an unknown-code ApiError, so the error
     * view always receives an ApiError.
     */
    private void reportError(Throwable e) {
        ApiError apiError = e instanceof ApiError
                ? (ApiError)e
                : ApiError.fromErrorCode(ErrorCode.ERROR_CODE_UNKNOWN);

        errorSubject.onNext(view -> showError(apiError, view));
    }

    private static void showError(ApiError apiError, ErrorView view) {
        view.showError(apiError);
    }

    /**
     * Second step of the past-order load. It hides the loading indicator that PastOrderObserver
     * showed, on success or on error.
     */
    private class RestaurantObserver extends io.reactivex.observers.DisposableSingleObserver<GHSIRestaurantDataModel> {
        @Override
        public void onSuccess(GHSIRestaurantDataModel restaurantDataModel) {
            restaurant = restaurantDataModel;
            populateHeader(restaurantDataModel);
            loadingState.setVisible(false);
        }

        @Override
        public void onError(Throwable e) {
            loadingState.setVisible(false);
            reportError(e);
        }
    }

    /**
     * First step of the past-order load. On success the indicator stays visible until the chained
     * restaurant fetch ends.
     */
    private class PastOrderObserver extends io.reactivex.observers.DisposableSingleObserver<PastOrderMapper.PastOrderItem> {
        @Override
        protected void onStart() {
            loadingState.setVisible(true);
        }

        @Override
        public void onSuccess(PastOrderMapper.PastOrderItem pastOrderItem) {
            // The order is stored before populateCart, and the restaurant fetch starts only after
            // the cart data is applied, so populateHeader later sees the delivery flag and the
            // past order.
            pastOrder = pastOrderItem.getOrder();
            populateCart(pastOrder);
            loadRestaurant(pastOrder.getRestaurantId());
        }

        @Override
        public void onError(Throwable e) {
            loadingState.setVisible(false);
            reportError(e);
        }
    }

    public interface ErrorView {
        void showError(ApiError apiError);
    }

    public interface OrderDetailsView {
        void navigateTo(MainActivity.LaunchMode mode);

        void showRestaurantDetails(GHSIRestaurantDataModel model);

        void showReorder(GHSIPastOrderDataModel pastOrder, GHSIRestaurantDataModel restaurant);

        void showTimePicker(DateTimePickerArgs dateTimePickerArgs);

        void dialPhone(String phoneNumber);
    }

    /**
     * The action offered for the loaded order; see resolveOrderAction for how it is chosen.
     */
    private enum OrderAction {
        REORDER,
        PREORDER,
        NONE
    }
}
