/*
 * Drives an order-status screen. It loads the diner's past orders, then walks them one at a time,
 * requesting a status for each order inside the past-order window and a restaurant for each one
 * not yet cached. When the walk ends, a loader builds the list to show. Each request's callback
 * starts the next step, so the walk runs in sequence, and a new walk can overtake an old one only
 * through the generation counter and the cancel flag. Results and navigation are pushed as
 * callbacks on two subjects, and boolean flags let loadOrders resume from the first phase that has
 * not finished.
 */
package com.garvotia.dinerapp.android.order.orderStatus.presentation;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderEvent;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderStatusDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderListDataModel;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.ApplicationFlags;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.order.orderStatus.di.OrderStatusLoader;
import com.garvotia.dinerapp.android.order.orderStatus.di.OrderStatusMessageBuilder;
import com.garvotia.dinerapp.android.order.orderStatus.di.OrderStatusUseCase;
import com.garvotia.dinerapp.android.order.orderStatus.di.PastOrderListUseCase;
import com.garvotia.dinerapp.android.order.orderStatus.di.RestaurantUseCase;
import com.garvotia.dinerapp.android.order.orderStatus.items.OrderStatusItem;
import com.garvotia.dinerapp.android.order.orderStatus.items.OrderStatusWrapper;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelper;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives row clicks from the order-status adapter and turns them into navigator actions and
 * analytics events.
 */
public class OrderStatusPresenter implements OrderStatusAdapter.OrderActionListener {

    private final PastOrderHelper pastOrderEligibility;
    private final AnalyticsTracker analytics;
    private final ApplicationFlags featureToggles;
    private final ResourceProvider stringResolver;
    private final OrderStatusMessageBuilder eventFilter;
    private final SchedulingBase orderService;
    private final PastOrderListUseCase pastOrderListRequests;
    private final RestaurantUseCase restaurantRequests;
    private final OrderStatusUseCase orderStatusRequests;
    private final OrderStatusLoader orderStatusListRequests;

    /**
     * Both subjects are PublishSubjects, so a view or navigator callback emitted while nothing is
     * subscribed is dropped, not replayed later.
     */
    private final io.reactivex.subjects.Subject<Notifiable<View>> viewStates = io.reactivex.subjects.PublishSubject.create();
    private final io.reactivex.subjects.Subject<Notifiable<Navigator>> actions = io.reactivex.subjects.PublishSubject.create();

    /**
     * Status items gathered during the current walk, in the order of the past orders they belong
     * to; showPastOrders clears it when a new walk starts.
     */
    private final List<OrderStatusWrapper> orderStatusItems = new ArrayList<>();
    /**
     * Restaurants fetched so far, keyed by id. They are kept across walks, so an order whose
     * restaurant is already here skips the restaurant request.
     */
    private final Map<String, GHSIRestaurantDataModel> restaurantsById = new HashMap<>();
    /**
     * Latest past-order list, replaced as a whole on each successful fetch and indexed by the
     * walk's positions.
     */
    private final List<GHSIPastOrderDataModel> pastOrders = new ArrayList<>();

    /**
     * Handed to the past-order list request and to each status request; resetForceRefresh clears
     * it.
     */
    private boolean forceRefresh;

    /**
     * True once the past-order request has finished, with success or with error, so loadOrders
     * does not fetch the list again.
     */
    private boolean pastOrdersLoaded;

    /**
     * True once the walk has passed the last past order; any step that still has orders left sets
     * it back to false.
     */
    private boolean allOrdersChecked;

    /**
     * Guards fetchPastOrders against starting a second list request while one is running.
     */
    private boolean pastOrdersLoading;

    /**
     * True while the request of pendingStatusCallback runs; fetchOrderStatus checks it before
     * cancelling.
     */
    private boolean statusLoading;

    /**
     * Set by showError and cleared when a fetch or a walk step starts. While it is true,
     * showNoResults stays silent, so an error that is on screen is not replaced by the no-results
     * message.
     */
    private boolean hasResults;

    /**
     * The status callback currently expected by the walk. It is cleared when its request finishes,
     * unless a newer callback has replaced it by then.
     */
    private OrderStatusCallback pendingStatusCallback;

    /**
     * Incremented by each new walk. RestaurantCallback compares its captured copy with this value,
     * so a callback from an older walk still caches its restaurant but does not advance the newer
     * walk.
     */
    private int walkGeneration;

    /**
     * Passed unchanged to the list loader together with the gathered items and the restaurants.
     */
    private String filterTerm;

    /**
     * Only records an impression event; it does not reload anything.
     */
    @Override
    public void onRefresh() {
        analytics.trackAnalyticsEvent(OrderDetails.builder("order status tracking",
            "order status tracking_impression")
            .label("real-time order tracking")
            .value("true")
            .build());
    }

    /**
     * The navigation is queued on actions before the click event is tracked.
     */
    @Override
    public void onTrackingClicked(GHSIPastOrderDataModel order, GHSIOrderStatusDataModel status) {
        actions.onNext(navigator -> navigateToOrderStatus(order, status, navigator));
        analytics.trackAnalyticsEvent(OrderDetails.builder("order status tracking",
            "order status tracking_cta")
            .label("real-time order tracking")
            .build());
    }

    @Override
    public void onRestaurantClicked(GHSIPastOrderDataModel order, GHSIRestaurantDataModel restaurant) {
        actions.onNext(navigator -> navigateToRestaurant(order, restaurant, navigator));
    }

    /**
     * A blank phone number does nothing. Dialing and its analytics event happen only when
     * hasTelephony returns true; otherwise a dialing-unavailable dialog is shown.
     */
    @Override
    public void onActionClicked(GHSIPastOrderDataModel order, String phone) {
        if (StringUtils.isNotBlank(phone)) {
            if (featureToggles.hasTelephony()) {
                actions.onNext(navigator -> dialPhone(phone, navigator));
                showDialog(phone, order.getRestaurantId(), order.getOrderId());
            } else {
                showDialError();
            }
        }
    }

    /**
     * The strings are resolved now and captured by the lambda, so the navigator receives ready
     * text.
     */
    private void showDialError() {
        final String title = stringResolver.getString(R.string.error_dialing_unavailable_title);
        final String message = stringResolver.getString(R.string.error_dialing_unavailable_message);
        final String okButton = stringResolver.getString(R.string.ok);
        actions.onNext(navigator -> navigateToDialog(title, message, okButton, navigator));
    }

    /**
     * Shows nothing; it only records an analytics event with the phone, the restaurant id and the
     * order id.
     */
    private void showDialog(String phone, String restaurantId, String order) {
        analytics.trackEvent(phone, restaurantId, order, "restaurant phone number");
    }

    void resetForceRefresh() {
        forceRefresh = false;
    }

    void setFilterTerm(String term) {
        filterTerm = term;
    }

    /**
     * Only the scheduling service is cleared. Cached orders, restaurants and flags remain, so a
     * later loadOrders resumes from them.
     */
    void reset() {
        orderService.clear();
    }

    public Observable<Notifiable<View>> getViewStates() {
        return viewStates;
    }

    /**
     * Resumes at the first unfinished phase: it fetches the list if that never finished, reruns
     * the walk if the walk never reached the end, and otherwise only rebuilds the list. Example:
     * after a list error, pastOrdersLoaded is true and pastOrders is empty, so the next call walks
     * zero orders, and showNoResults then stays quiet because hasResults is true. The tracking
     * click is logged on every call.
     */
    public void loadOrders() {
        if (!pastOrdersLoaded) {
            fetchPastOrders(false);
        } else if (!allOrdersChecked) {
            showPastOrders(false);
        } else {
            publishResults();
        }
        trackOrderTracking();
    }

    private void trackOrderTracking() {
        analytics.trackClick(AnalyticsEvent2.create(FeatureArea.CONVENIENCE_FEATURES, FlowStep.ORDER_STATUS_TRACKING,
            "order tracking status"));
    }

    Observable<Notifiable<Navigator>> getActions() {
        return actions;
    }

    /**
     * A call while a list request runs is ignored, along with its refresh flag. refresh is only
     * handed on to showLoading, while forceRefresh is what the request receives.
     */
    void fetchPastOrders(boolean refresh) {
        if (!pastOrdersLoading) {
            hasResults = false;
            pastOrdersLoaded = false;
            pastOrdersLoading = true;
            orderService.subscribeSingle(pastOrderListRequests.execute(forceRefresh),
                new PastOrdersCallback(refresh));
        }
    }

    /**
     * Starts a new walk: it drops the items gathered so far and bumps walkGeneration, so
     * restaurant callbacks from an earlier walk stop advancing.
     */
    private void showPastOrders(boolean refresh) {
        orderStatusItems.clear();
        walkGeneration++;
        viewStates.onNext(view -> view.showLoading(refresh));

        loadPastOrderAt(0);
    }

    /**
     * Skips ineligible orders by recursing synchronously. Example: with orders [ineligible,
     * eligible], loadPastOrderAt(0) calls itself with 1, which requests that order's status; the
     * walk then continues from its callback. Past the end, it marks the walk finished and
     * publishes.
     */
    private void loadPastOrderAt(int pos) {
        if (pos < pastOrders.size()) {
            hasResults = false;
            allOrdersChecked = false;
            GHSIPastOrderDataModel order = pastOrders.get(pos);
            if (isEligible(order)) {
                fetchOrderStatus(order, pos);
            } else {
                loadPastOrderAt(pos + 1);
            }
        } else {
            allOrdersChecked = true;
            publishResults();
        }
    }

    private void fetchOrderStatus(GHSIPastOrderDataModel order, int pos) {
        if (StringUtils.isNotBlank(order.getOrderId())) {
            // a still running status request is superseded; its result gets ignored
            if (pendingStatusCallback != null && statusLoading) {
                pendingStatusCallback.cancelled = true;
            }
            statusLoading = true;
            OrderStatusUseCase.OrderStatusRequest request = OrderStatusUseCase.OrderStatusRequest.create(forceRefresh, order);
            // The callback is stored before subscribing, so that a request finishing at once still
            // finds itself current in clearPending and resets statusLoading.
            pendingStatusCallback = new OrderStatusCallback(order, pos);
            orderService.subscribeSingle(orderStatusRequests.execute(request), pendingStatusCallback);
        }
    }

    /**
     * A cached restaurant advances straight to the next order; otherwise RestaurantCallback
     * resumes the walk.
     */
    private void fetchRestaurant(int pos, GHSIPastOrderDataModel order) {
        if (restaurantsById.containsKey(order.getRestaurantId())) {
            loadPastOrderAt(pos + 1);
        } else {
            final String restaurantId = order.getRestaurantId();
            if (restaurantId != null) {
                orderService.subscribeSingle(restaurantRequests.execute(restaurantId), new RestaurantCallback(pos));
            }
        }
    }

    private boolean isEligible(GHSIPastOrderDataModel order) {
        return pastOrderEligibility.isWithinPastOrderWindow(order);
    }

    /**
     * The trackable filter only decides whether the loader runs; the loader still receives every
     * gathered item. Example: two items, only one of them with a trackable event, lead to a loader
     * request with both items.
     */
    private void publishResults() {
        List<OrderStatusWrapper> filtered = filterTrackable(orderStatusItems);
        if (!pastOrders.isEmpty() && !filtered.isEmpty()) {
            fetchOrderStatusList();
        } else {
            showNoResults();
        }
    }

    private void fetchOrderStatusList() {
        OrderStatusLoader.OrderStatusParam param = OrderStatusLoader.OrderStatusParam.create(
            orderStatusItems, restaurantsById, filterTerm);
        orderService.subscribeSingle(orderStatusListRequests.execute(param), new ListCallback());
    }

    /**
     * Success and failure both advance the walk, so a failed restaurant only leaves that order
     * without an entry in restaurantsById.
     */
    class RestaurantCallback extends MaybeObserverAdapter<GHSIRestaurantDataModel> {

        private final int index;
        /**
         * Captured when the callback is created, which is when the request is made.
         */
        private final int generation = walkGeneration;

        RestaurantCallback(int index) {
            this.index = index;
        }

        @Override
        public void onSuccess(GHSIRestaurantDataModel restaurant) {
            super.onSuccess(restaurant);
            // Cached even when the callback is stale, since the map is shared across walks.
            restaurantsById.put(restaurant.getRestaurantId(), restaurant);
            if (generation == walkGeneration) {
                loadPastOrderAt(index + 1);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (generation == walkGeneration) {
                loadPastOrderAt(index + 1);
            }
        }
    }

    private class PastOrdersCallback extends MaybeObserverAdapter<GHSIPastOrderListDataModel> {

        final boolean refresh;

        PastOrdersCallback(boolean refresh) {
            this.refresh = refresh;
        }

        @Override
        protected void onStart() {
            super.onStart();
            viewStates.onNext(view -> view.showLoading(refresh));
        }

        @Override
        public void onSuccess(GHSIPastOrderListDataModel model) {
            super.onSuccess(model);
            // pastOrders is replaced before the walk starts, and the loading flags change only
            // after showPastOrders returns.
            pastOrders.clear();
            pastOrders.addAll(model.getPastOrders());
            showPastOrders(refresh);
            markLoadFinished();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ApiError apiError;
            // Any other failure is reported with the unknown error code, so the view always
            // receives an ApiError.
            if (e instanceof ApiError) {
                apiError = ((ApiError) e);
            } else {
                apiError = ApiError.fromErrorCode(ErrorCode.ERROR_CODE_UNKNOWN_V2);
            }
            showError(apiError);
            markLoadFinished();
        }

        private void markLoadFinished() {
            pastOrdersLoading = false;
            pastOrdersLoaded = true;
        }
    }

    class ListCallback extends MaybeObserverAdapter<OrderStatusLoader.OrderStatusResult> {
        @Override
        public void onSuccess(OrderStatusLoader.OrderStatusResult result) {
            super.onSuccess(result);
            viewStates.onNext(view -> view.showOrderStatusItems(result.getListData()));
            int focused = result.getFirstOrderItemPosition();
            // A negative position means there is nothing to focus, so showIndex is not sent.
            if (focused >= 0) {
                viewStates.onNext(view -> view.showIndex(focused));
            }
        }
    }

    /**
     * fetchOrderStatus sets cancelled when a newer status request supersedes this one.
     */
    private class OrderStatusCallback extends MaybeObserverAdapter<GHSIOrderStatusDataModel> {

        private final GHSIPastOrderDataModel order;
        private final int index;

        private boolean cancelled;

        OrderStatusCallback(GHSIPastOrderDataModel order, int index) {
            this.order = order;
            this.index = index;
        }

        @Override
        public void onSuccess(GHSIOrderStatusDataModel status) {
            super.onSuccess(status);
            // A superseded result neither adds an item nor advances the walk, but it still runs
            // clearPending.
            if (!cancelled) {
                addOrderStatusItem(status, order);
                fetchRestaurant(index, order);
            }
            clearPending();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (!cancelled) {
                loadPastOrderAt(index + 1);
            }
            clearPending();
        }

        /**
         * Only the current callback clears the shared state, so a superseded one that finishes
         * later leaves the newer request's flag and reference alone.
         */
        private void clearPending() {
            if (pendingStatusCallback == this) {
                statusLoading = false;
                pendingStatusCallback = null;
            }
        }
    }

    /**
     * blockingGet returns at once here, because fromIterable emits the in-memory list
     * synchronously.
     */
    private List<OrderStatusWrapper> filterTrackable(List<OrderStatusWrapper> orderData) {
        return Observable.fromIterable(orderData)
            .filter(item -> hasTrackableEvent(item))
            .toList()
            .blockingGet();
    }

    /**
     * An item qualifies as soon as one of its events is trackable; an item with no events never
     * qualifies.
     */
    private boolean hasTrackableEvent(OrderStatusWrapper item) {
        for (GHSIOrderEvent event : item.getOrderStatus().getOrderEvents()) {
            if (eventFilter.isTrackable(event)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null error shows nothing and leaves hasResults unchanged.
     */
    private void showError(final ApiError error) {
        if (error != null) {
            viewStates.onNext(view -> view.showError(error));
            hasResults = true;
        }
    }

    private void showNoResults() {
        if (!hasResults) {
            final String message = stringResolver.getString(R.string.error_order_status_no_results);
            viewStates.onNext(view -> view.showMessage(message));
        }
    }

    private static void dialPhone(String phone, Navigator navigator) {
        navigator.dial(phone);
    }

    private static void navigateToOrderStatus(GHSIPastOrderDataModel order, GHSIOrderStatusDataModel status, Navigator navigator) {
        navigator.openOrderStatus(order, status);
    }

    private static void navigateToRestaurant(GHSIPastOrderDataModel order, GHSIRestaurantDataModel restaurant, Navigator navigator) {
        navigator.openRestaurant(order, restaurant);
    }

    private static void navigateToDialog(final String title, final String message, final String buttonLabel, Navigator navigator) {
        navigator.showDialog(title, message, buttonLabel);
    }

    private void addOrderStatusItem(GHSIOrderStatusDataModel status, GHSIPastOrderDataModel pastOrder) {
        orderStatusItems.add(OrderStatusWrapper.create(pastOrder, status));
    }

    /**
     * Package-private, so instances are built within this package, as OrderStatusPresenterFactory
     * does.
     */
    OrderStatusPresenter(PastOrderHelper pastOrderEligibility, AnalyticsTracker analytics, ApplicationFlags featureToggles,
                         ResourceProvider stringResolver, OrderStatusMessageBuilder eventFilter, SchedulingBase service,
                         PastOrderListUseCase pastOrderListRequests, RestaurantUseCase restaurantRequests,
                         OrderStatusUseCase orderStatusRequests, OrderStatusLoader orderStatusListRequests) {
        this.pastOrderEligibility = pastOrderEligibility;
        this.analytics = analytics;
        this.featureToggles = featureToggles;
        this.stringResolver = stringResolver;
        this.eventFilter = eventFilter;
        orderService = service;
        this.pastOrderListRequests = pastOrderListRequests;
        this.restaurantRequests = restaurantRequests;
        this.orderStatusRequests = orderStatusRequests;
        this.orderStatusListRequests = orderStatusListRequests;
    }

    /**
     * Screen callbacks, each delivered as a Notifiable through getViewStates.
     */
    public interface View {

        void showLoading(boolean refreshing);

        void showError(final ApiError error);

        void showMessage(final String message);

        void showOrderStatusItems(List<OrderStatusItem> listData);

        void showIndex(int position);
    }

    /**
     * Navigation callbacks, each delivered as a Notifiable through getActions.
     */
    public interface Navigator {

        void openOrderStatus(GHSIPastOrderDataModel order, GHSIOrderStatusDataModel status);

        void openRestaurant(GHSIPastOrderDataModel order, GHSIRestaurantDataModel restaurant);

        void dial(String phoneNumber);

        void showDialog(String title, String message, String button);

    }
}
