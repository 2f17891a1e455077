/*
 * Drives the restaurant-grouped past-orders screen. It loads restaurant groups, turns them into
 * items with PastOrderItemFactory, diffs them against the previous list and hands the diff to the
 * view. Results and clicks are not delivered by direct calls but pushed as Notifiable actions onto
 * two subjects the screen subscribes to: one for list state, one for navigation. The presenter is
 * itself the listener for every item click, so the factory's runnables end here, where analytics
 * are recorded and the matching navigation action is queued. Subscriptions live in the
 * SchedulingBase, which loadRestaurants and dispose clear.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import android.support.v4.util.SparseArrayCompat;

import com.garvotia.dinerapp.android.dataServices.interfaces.FutureOrderAvailability;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.diff.PastOrderDiffCallback;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.PreorderTimeUseCase;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderPastOrderUseCase;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.mapping.PastOrdersSource;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerArgs;
import com.garvotia.dinerapp.android.order.timePicker.FutureOrderResult;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.ItemType;
import com.garvotia.dinerapp.android.utils.analytics.PageName;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.pastOrders.ReorderSubscriber;

import java.util.ArrayList;
import java.util.List;

public class PastOrderRestaurantListPresenter implements PastOrderItemFactory.PastOrderActionListener {

    interface PastOrderListView {

        void showLoading();
        void onTimeSelected(android.support.v7.util.DiffUtil.DiffResult result);
        void showError(Throwable e, Runnable retry);
    }

    interface RestaurantNavigator extends PastOrderActionHandler {

        void openRestaurantOrders(String restaurantId);
    }

    /**
     * BehaviorSubject replays the latest list action to a new subscriber, so a view that
     * subscribes after loading has finished still receives the most recent loading, diff or error
     * state.
     */
    private final io.reactivex.subjects.Subject<Notifiable<PastOrderListView>> viewActionsSubject = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * PublishSubject delivers navigation actions only to current subscribers; one emitted while
     * nothing is subscribed is not replayed later.
     */
    private final io.reactivex.subjects.Subject<Notifiable<RestaurantNavigator>> restaurantActionsSubject = io.reactivex.subjects.PublishSubject.create();

    private final SchedulingBase subscriptionManager;
    private PastOrdersSource pastOrderDetailsHelper;
    private final PastOrderItemFactory itemFactory;
    /**
     * Items currently shown. buildAdapter replaces this list each time a load reaches the diff
     * step, and trackItemClick indexes into it.
     */
    private List<PastOrderItem> pastOrderItems = new ArrayList<>();
    private final PreorderTimeUseCase timePickerController;
    private final ReorderPastOrderUseCase orderDataMapper;
    private final AnalyticsTracker analyticsTracker;

    PastOrderRestaurantListPresenter(PastOrderItemFactory itemFactory,
                                     SchedulingBase subscriptionManager,
                                     PastOrdersSource pastOrderDetailsHelper,
                                     final PreorderTimeUseCase timePickerController,
                                     ReorderPastOrderUseCase orderDataMapper,
                                     final AnalyticsTracker analyticsTracker) {

        this.itemFactory = itemFactory;
        this.subscriptionManager = subscriptionManager;
        this.pastOrderDetailsHelper = pastOrderDetailsHelper;
        this.timePickerController = timePickerController;
        this.orderDataMapper = orderDataMapper;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Only records analytics for an express reorder; the section decides the history type
     * reported.
     */
    void reorderExpress(final GHSIPastOrderDataModel pastOrder, final PastOrdersSection section) {

        analyticsTracker.trackPastOrder(
                PastOrderHelper.historyTypeFor(section), pastOrder, ItemType.EXPRESS_REORDER);
    }

    /**
     * Maps the picked future-order result through the reorder use case and lets ReorderSubscriber
     * report to the view using the result's screen type.
     */
    void subscribeTimePicker(final PastOrdersPresenter2 view, final FutureOrderResult<GHSIPastOrderDataModel> result) {

        subscriptionManager.subscribeSingle(
                orderDataMapper.execute(result),
                new ReorderSubscriber(view, result.screenType));
    }

    void trackRestaurantClick(final String restaurantName, final String restaurantId) {

        analyticsTracker.trackEvent(PageName.ORDER_HISTORY_RESTAURANTS.toString(), restaurantId, restaurantName);
    }

    /**
     * The position must be a valid index into pastOrderItems, the most recently diffed list. The
     * payload maps that position to "restaurantId.title"; for example, position 2 with restaurant
     * "r7" and title "Delivery" gives {2: "r7.Delivery"}.
     */
    void trackItemClick(int position) {

        SparseArrayCompat<String> data = new SparseArrayCompat<>();
        PastOrderItem item = pastOrderItems.get(position);
        data.put(position, String.format("%s.%s", item.getRestaurant().getRestaurantId(), item.getDetails().getTitle()));
        analyticsTracker.trackAction(PageName.ORDER_HISTORY_RESTAURANTS, null, data);
    }

    List<PastOrderItem> getPastOrderItems() { return pastOrderItems; }

    void loadRestaurants() {

        // Earlier subscriptions, such as a previous load or a pending preorder lookup, are cleared
        // before the new request, and the loading state is emitted ahead of any result.
        subscriptionManager.clear();
        this.viewActionsSubject.onNext((Notifiable<PastOrderListView>) PastOrderListView::showLoading);

        // The steps run in order: groups become items, buildAdapter pairs them with the old list
        // and stores them, then DiffUtil computes the changes. As a result, pastOrderItems already
        // holds the new list when onSuccess runs.
        subscriptionManager.subscribeSingle(
                pastOrderDetailsHelper.execute()
                        .map(this::createItems)

                        // Diff the new items against the previously shown ones
                        .map(this::buildAdapter)
                        .map(android.support.v7.util.DiffUtil::calculateDiff),

                new MaybeObserverAdapter<android.support.v7.util.DiffUtil.DiffResult>() {

                    private static void notifyItemsLoaded(final android.support.v7.util.DiffUtil.DiffResult result, final PastOrderListView view) {
                        view.onTimeSelected(result);
                    }

                    @Override
                    public void onSuccess(final android.support.v7.util.DiffUtil.DiffResult result) {
                        viewActionsSubject.onNext((Notifiable<PastOrderListView>) view -> notifyItemsLoaded(result, view));
                    }

                    private void notifyError(final Throwable e, final PastOrderListView view) {
                        // The retry runnable restarts the whole load, which clears the
                        // subscriptions again.
                        view.showError(e, PastOrderRestaurantListPresenter.this::loadRestaurants);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        viewActionsSubject.onNext((Notifiable<PastOrderListView>) view -> notifyError(e, view));
                    }
                });
    }

    private List createItems(List<RestaurantOrderGroup> groups) throws Exception {

        return itemFactory.createItems(groups, this);
    }

    /**
     * The callback is created before the field is overwritten so it sees both the new items and
     * the previous list; swapping the two lines would diff the new list against itself.
     */
    private PastOrderDiffCallback buildAdapter(final List<PastOrderItem> items) throws Exception {

        final PastOrderDiffCallback adapter = new PastOrderDiffCallback(items, pastOrderItems);

        pastOrderItems = items;
        return adapter;
    }

    public io.reactivex.Observable<Notifiable<PastOrderListView>> getViewActions() {
        return viewActionsSubject;
    }

    public io.reactivex.Observable<Notifiable<RestaurantNavigator>> getRestaurantActions() { return restaurantActionsSubject; }

    public void dispose() { subscriptionManager.clear(); }

    /**
     * Header click for a group with several orders. It asks the navigator for its
     * alert-with-action for that restaurant, order and fulfillment type.
     */
    @Override
    public void onClickRestaurant(String restaurantId, String orderId, FulfillmentType fulfillmentType) {
        restaurantActionsSubject.onNext((Notifiable<RestaurantNavigator>) navigator -> notifyRestaurantClicked(restaurantId, orderId, fulfillmentType, navigator));
    }


    private static void notifyRestaurantClicked(String restaurantId, String orderId, FulfillmentType fulfillmentType, RestaurantNavigator navigator) {
        navigator.showAlertWithAction(restaurantId, orderId, fulfillmentType);
    }

    /**
     * Reached from a detail row or from a single-order header; the navigator shows its alert for
     * that order.
     */
    @Override
    public void onOrderClicked(final String orderId, final String restaurantId) {
        restaurantActionsSubject.onNext((Notifiable<RestaurantNavigator>) navigator -> notifyOrderClicked(orderId, restaurantId, navigator));
    }

    private static void notifyOrderClicked(String orderId, String restaurantId, RestaurantNavigator navigator) {
        navigator.showAlert(orderId, restaurantId);
    }

    /**
     * Records the view-all tap before queueing navigation to the restaurant's full order list.
     */
    @Override
    public void onViewAllClicked(final String restaurantId) {
        analyticsTracker.trackAnalyticsEvent(OrderDetails.builder("order history ctas",
                "view all restaurant orders_cta").build());
        restaurantActionsSubject.onNext((Notifiable<RestaurantNavigator>) navigator -> notifyViewAllClicked(restaurantId, navigator));
    }

    private static void notifyViewAllClicked(String restaurantId, RestaurantNavigator navigator) {
        navigator.openRestaurantOrders(restaurantId);
    }


    /**
     * Builds preorder params tagged with the grouped-by-restaurant section and runs the
     * time-picker use case; on success the picker arguments go to the navigator. Only onSuccess is
     * overridden in this observer.
     */
    @Override
    public void onPreorderClicked(GHSIPastOrderDataModel data,
                                  final FutureOrderAvailability availabilitySummary,
                                  final String nextAvailableTime) {

        PreorderTimeUseCase.PreorderParams params =
                PreorderTimeUseCase.PreorderParams.create(data,
                        availabilitySummary,
                        nextAvailableTime,
                        PastOrdersSection.GROUPED_BY_RESTAURANT);

        subscriptionManager.subscribeSingle(
                timePickerController.execute(params),
                new MaybeObserverAdapter<DateTimePickerArgs>() {

                    private static void notifyTimeSelected(DateTimePickerArgs result, RestaurantNavigator navigator) {
                        navigator.onTimeSelected(result);
                    }

                    @Override
                    public void onSuccess(final DateTimePickerArgs result) {
                        restaurantActionsSubject.onNext((Notifiable<RestaurantNavigator>) navigator -> notifyTimeSelected(result, navigator));
                    }
                });
    }

    /**
     * Records the reorder tap with the grouped-by-restaurant section name, then asks the navigator
     * to reorder using that same section.
     */
    @Override
    public void onReorderClicked(GHSIPastOrderDataModel data) {
        analyticsTracker.trackAnalyticsEvent(OrderDetails.builder("order history ctas",
                "reorder options_cta").setCustomParameter(PastOrdersSection.GROUPED_BY_RESTAURANT.analyticsName).build());
        restaurantActionsSubject.onNext((Notifiable<RestaurantNavigator>) navigator -> notifyReorderClicked(data, navigator));
    }

    private static void notifyReorderClicked(GHSIPastOrderDataModel data, RestaurantNavigator navigator) {
        navigator.reorder(data, PastOrdersSection.GROUPED_BY_RESTAURANT);
    }
}
