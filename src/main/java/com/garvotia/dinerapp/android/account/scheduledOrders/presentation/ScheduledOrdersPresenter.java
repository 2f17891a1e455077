/*
 * Loads the user's scheduled orders and publishes them through BehaviorSubjects: the full list, a
 * short list of at most three, a loading flag, and a flag for more than three orders. One-off
 * results and navigation requests go through a PublishSubject of actions, which the subscribed
 * view, such as FutureOrderNavigator, runs on itself. Because loading subscribes to a Flowable,
 * every emitted list republishes all four values and a new load result. reloadOrders fetches the
 * current filter and asks the view to open the time picker with it.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.presentation;

import com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrder;
import com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderFilterMapper;
import com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderFilterMapper.ScheduledOrderFilter;
import com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrdersLoader;
import com.garvotia.dinerapp.android.account.utils.LoadResult;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.observers.ObserverAdapter;

import java.util.List;

import io.reactivex.Observable;

public class ScheduledOrdersPresenter {
    private final io.reactivex.subjects.Subject<List<ScheduledOrder>> futureOrdersSubject = io.reactivex.subjects.BehaviorSubject.create();
    private final io.reactivex.subjects.Subject<List<ScheduledOrder>> futureOrdersListSubject = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * After a successful load, emits true when the list is non-empty and false when it is empty.
     * It also emits false on any failure.
     */
    private final io.reactivex.subjects.Subject<Boolean> loadingSubject = io.reactivex.subjects.BehaviorSubject.create();
    private final io.reactivex.subjects.Subject<Boolean> hasMoreSubject = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * Actions emitted while no view is subscribed are not kept.
     */
    private final io.reactivex.subjects.Subject<Notifiable<ScheduledOrdersView>> viewActionSubject = io.reactivex.subjects.PublishSubject.create();
    private final ScheduledOrdersLoader orderSource;
    private final ScheduledOrderFilterMapper cancelUseCase;
    private final SchedulingBase scheduler;
    private final AnalyticsTracker analytics;

    ScheduledOrdersPresenter(ScheduledOrdersLoader source, ScheduledOrderFilterMapper cancelUseCase, SchedulingBase scheduler, AnalyticsTracker analytics) {
        this.orderSource = source;
        this.cancelUseCase = cancelUseCase;
        this.scheduler = scheduler;
        this.analytics = analytics;
    }

    public void loadScheduledOrders() {
        scheduler.subscribeFlowable(orderSource.loadScheduledOrders(), new ObserverAdapter<List<ScheduledOrder>>() {
            @Override
            public void onNext(List<ScheduledOrder> scheduledOrders) {
                publishOrders(scheduledOrders);
            }

            @Override
            public void onError(Throwable e) {
                loadingSubject.onNext(false);
                if (e instanceof ApiError) {
                    final ApiError apiError = (ApiError) e;
                    // A 401 reports FAIL_AUTH_ERROR together with the error, and returns early so
                    // the generic failure is not also sent.
                    if (apiError.getErrorCode() == ErrorCode.ERROR_CODE_HTTP401) {
                        viewActionSubject.onNext(view -> showAuthError(apiError, view));
                        return;
                    }
                }
                // Any other failure, including errors that are not ApiErrors, reports
                // FAIL_WITHOUT_CACHE with no error attached.
                viewActionSubject.onNext(view -> showLoadFailure(view));
            }

            private void showAuthError(ApiError apiError, ScheduledOrdersView view) {
                view.showLoadResult(LoadResult.FAIL_AUTH_ERROR, apiError);
            }

            private void showLoadFailure(ScheduledOrdersView view) {
                view.showLoadResult(LoadResult.FAIL_WITHOUT_CACHE, null);
            }
        });
    }

    public void dispose() {
        scheduler.clear();
    }

    private void publishOrders(List<ScheduledOrder> orders) {
        // With 5 orders, hasMore is true and the short list holds orders 0 to 2. With 2 orders,
        // hasMore is false and the short list holds both.
        hasMoreSubject.onNext(orders.size() > 3);
        futureOrdersSubject.onNext(orders);
        // The short list shows at most the first three orders.
        futureOrdersListSubject.onNext(orders.subList(0, Math.min(orders.size(), 3)));

        // An empty result still counts as a success, reported as SUCCESS_WITHOUT_DATA.
        final boolean orderListIsEmpty = orders.isEmpty();
        loadingSubject.onNext(!orderListIsEmpty);
        final LoadResult result;
        if (orderListIsEmpty) {
            result = LoadResult.SUCCESS_WITHOUT_DATA;
        } else {
            result = LoadResult.SUCCESS_WITH_DATA;
        }

        viewActionSubject.onNext(view -> showLoadResult(result, view));
    }

    private static void showLoadResult(LoadResult result, ScheduledOrdersView view) {
        view.showLoadResult(result, null);
    }

    /**
     * Subscribers get the latest full list immediately, because the subject is a BehaviorSubject.
     */
    public Observable<List<ScheduledOrder>> getOrdersObservable() {
        return futureOrdersSubject;
    }

    Observable<List<ScheduledOrder>> getListObservable() {
        return futureOrdersListSubject;
    }

    public Observable<Boolean> getLoadingObservable() {
        return loadingSubject;
    }

    Observable<Boolean> getHasMoreObservable() {
        return hasMoreSubject;
    }

    public Observable<Notifiable<ScheduledOrdersView>> getViewActionObservable() {
        return viewActionSubject;
    }

    public void onViewAllClicked() {
        analytics.trackAnalyticsEvent(OrderDetails.builder("order history ctas", "view all_cta")
                .label("scheduled orders").build());
        // Analytics are recorded first, then the view is asked to navigate.
        viewActionSubject.onNext(ScheduledOrdersView::navigateToAllOrders);
    }

    public void onReceiptClicked(String orderId, String restaurantId, boolean isPendingOrder, long expectedTime, boolean switchToTab) {
        analytics.trackAnalyticsEvent(OrderDetails.builder("order history ctas", "view receipt_cta")
                .label("scheduled orders").build());
        // isPendingOrder reaches the view as the isScheduled argument of openReceipt.
        viewActionSubject.onNext(view -> showReceipt(orderId, restaurantId, isPendingOrder, expectedTime, switchToTab, view));
    }

    private static void showReceipt(String orderId, String restaurantId, boolean isPendingOrder, long expectedTime, boolean switchToTab, ScheduledOrdersView view) {
        view.openReceipt(orderId, restaurantId, isPendingOrder, expectedTime, switchToTab);
    }

    public void reloadOrders() {
        // Runs the filter use case through the scheduler. Each ScheduledOrderFilter it delivers
        // goes to onFilterChanged.
        this.scheduler.subscribeSingleUseCase(cancelUseCase, this::onFilterChanged);
    }

    private void onFilterChanged(ScheduledOrderFilter filterPair) throws Exception {
        // The filter's time and fulfillment type are read when the view runs the action.
        viewActionSubject.onNext(view -> showTimePicker(filterPair, view));
    }

    private void showTimePicker(ScheduledOrderFilter filterPair, ScheduledOrdersView view) {
        view.openTimePicker(filterPair.getWhenFor(), filterPair.getOrderType());
    }

    /**
     * Implemented by FutureOrderNavigator, which turns each of these calls into navigation.
     */
    public interface ScheduledOrdersView {

        void navigateToAllOrders();

        void openReceipt(String orderId, String restaurantId, boolean isScheduled, long expectedTime, boolean updateTab);

        void showLoadResult(LoadResult result, ApiError apiError);

        void openTimePicker(long whenFor, FulfillmentType orderType);
    }
}
