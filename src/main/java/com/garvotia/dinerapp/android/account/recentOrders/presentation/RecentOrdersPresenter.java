/*
 * Loads the user's recent past orders, trims them to a carousel of at most six cards, and turns
 * load results and user taps into commands for a view. start() requests one page, and each page is
 * mapped into an OrdersResult inside the loader's stream. OrdersObserver then pushes the title,
 * the items, the see-all button and the load state. The two PublishSubjects carry lambdas
 * (Notifiable) that subscribers apply to their own view or listener. A PublishSubject does not
 * replay, so anything emitted before subscription is lost: subscribe to both observables before
 * calling start().
 */
package com.garvotia.dinerapp.android.account.recentOrders.presentation;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;

import com.garvotia.dinerapp.android.account.utils.LoadResult;
import com.garvotia.dinerapp.android.account.utils.adapters.RecentOrdersAdapter;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.dataServices.interfaces.FutureOrderAvailability;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersLoader;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSortOrder;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.PageName;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.observers.ObserverAdapter;
import com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecentOrdersPresenter implements CarouselRecyclerView.ImpressionListener {

    public interface RecentOrdersView {
        void showOrdersContent();
        void showTitle(String title);
        void showEmptyState();
        void showLoadError(LoadResult result, ApiError error);

        void showOrderDetails(GHSIPastOrderDataModel model);
        void showOrderAvailability(GHSIPastOrderDataModel model, FutureOrderAvailability availability, String source);
        void showReceipt(String title, String source);
        void showRating(GHSIPastOrderDataModel model);
        void showLoadState(LoadResult loadState);
        void showAllOrders();
        void showSeeAllButton();
    }

    public interface OrdersListener {
        void showOrders(List<RecentOrderPresentation> items);
    }

    /**
     * Carries data commands for an OrdersListener; it only emits when OrdersObserver receives a
     * non-empty result.
     */
    private final io.reactivex.subjects.Subject<Notifiable<OrdersListener>> ordersSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Carries UI commands for a RecentOrdersView, both from load results and from the click
     * handlers below.
     */
    private final io.reactivex.subjects.Subject<Notifiable<RecentOrdersView>> actionSubject = io.reactivex.subjects.PublishSubject.create();

    private final PastOrdersLoader pastOrdersRepository;
    private final SchedulingBase orderDataService;
    private final RecentOrderPresentationMapper itemFactory;
    private final AnalyticsTracker analyticsTracker;

    RecentOrdersPresenter(SchedulingBase orderDataService,
                          PastOrdersLoader pastOrdersRepository,
                          RecentOrderPresentationMapper itemFactory,
                          AnalyticsTracker analyticsTracker) {
        this.pastOrdersRepository = pastOrdersRepository;
        this.orderDataService = orderDataService;
        this.itemFactory = itemFactory;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Attach notification interface that receives data
     */
    Observable<Notifiable<OrdersListener>> ordersObservable() {
        return ordersSubject;
    }

    /**
     * Attach notification interface that receives UI commands
     */
    Observable<Notifiable<RecentOrdersView>> actionsObservable() {
        return actionSubject;
    }

    public void start() {
        loadOrders();
    }

    private void loadOrders() {
        // Whatever the page holds, buildOrdersResult keeps at most its first six items.
        PastOrdersLoader.PastOrdersRequest request = new PastOrdersLoader.PastOrdersRequest(25, 1, PastOrdersSortOrder.DEFAULT, true);
        // Mapping inside the loader's stream means the observer receives ready-made OrdersResult
        // values. The subscription is handed to orderDataService, which stop() clears.
        orderDataService.subscribeFlowable(pastOrdersRepository.loadPastOrders(request).map(this::buildOrdersResult), new RecentOrdersPresenter.OrdersObserver());
    }

    private OrdersResult buildOrdersResult(PastOrdersLoader.PastOrdersPage page) throws Exception {
        // take(6) keeps at most six items, and each is converted by itemFactory. fromIterable
        // emits from the in-memory list, so blockingGet finishes once the list is collected. For
        // example, a page of 8 items yields 6, and a page of 3 yields 3.
        List<RecentOrderPresentation> resultList = Observable.fromIterable(page.getItems()).take(6L).map(itemFactory::map).toList().blockingGet();

        // a sixth item is turned into the "see all" card
        if (resultList.size() > 5) {
            // Items are rebuilt rather than changed in place; only index 5 gets the seeAll flag.
            // With 6 items the last card becomes "see all"; with 5 or fewer, nothing changes.
            resultList.set(5, resultList.get(5).toBuilder().setSeeAll(true).build());
        }
        // A null page message becomes an empty title, which onNext then skips as blank.
        return new OrdersResult(StringUtils.nullToEmpty(page.getMessage()), resultList);
    }

    private void dispatchLoadState(LoadResult resultCode) {
        // FAIL_WITH_CACHE and SUCCESS_WITH_DATA show content. Every other result, including
        // SUCCESS_WITHOUT_DATA, FAIL_WITHOUT_CACHE and FAIL_AUTH_ERROR, shows the empty state.
        switch (resultCode) {
            case FAIL_WITH_CACHE:
            case SUCCESS_WITH_DATA:
                actionSubject.onNext(RecentOrdersView::showOrdersContent);
                break;
            default:
                actionSubject.onNext(RecentOrdersView::showEmptyState);
        }
    }

    private boolean isAuthError(LoadResult result) {
        return LoadResult.FAIL_AUTH_ERROR.equals(result);
    }

    /**
     * Same as onLoadError with no ApiError; the success paths in OrdersObserver use it too.
     */
    private void onLoadFailure(LoadResult resultCode) {
        onLoadError(resultCode, null);
    }

    /**
     * Emits two commands in order: first content or empty state, then either showLoadError (only
     * for FAIL_AUTH_ERROR) or showLoadState for every other result.
     */
    private void onLoadError(LoadResult resultCode, ApiError apiError) {
        dispatchLoadState(resultCode);

        if (isAuthError(resultCode)) {
            actionSubject.onNext(
                    view -> dispatchLoadError(resultCode, apiError, view));
        } else {
            actionSubject.onNext(
                    view -> dispatchLoadResult(resultCode, view));
        }
    }

    private static void dispatchLoadError(LoadResult result, ApiError error, RecentOrdersView view) {
        view.showLoadError(result, error);
    }

    private static void dispatchLoadResult(LoadResult result, RecentOrdersView view) {
        view.showLoadState(result);
    }

    public void stop() {
        orderDataService.clear();
    }

    @Override
    public void logCarouselImpression(int position, RecyclerView.Adapter adapter) {
        if (adapter instanceof RecentOrdersAdapter) {
            List<RecentOrderPresentation> orders = ((RecentOrdersAdapter) adapter).getOrders();
            if (position < orders.size()) {
                String source = position == 5 ? "see all past orders" : StringUtils.nullToEmpty(orders.get(position).getOrder().getRestaurantId());
                String pageName = PageName.ORDER_HISTORY.toString();
                SparseArrayCompat<String> impressions = new SparseArrayCompat<>();
                impressions.put(position, source);
                analyticsTracker.trackEvent(pageName, 1, impressions);
            }
        }
    }

    private static void dispatchOrderOpened(GHSIPastOrderDataModel item, RecentOrdersPresenter.RecentOrdersView view) {
        view.showOrderDetails(item);
    }

    /**
     * Each click handler wraps its arguments in a lambda; the view method runs only when a
     * subscriber applies it.
     */
    public void onOrderClick(GHSIPastOrderDataModel order) {
        actionSubject.onNext(
                view -> dispatchOrderOpened(order, view));
    }

    private static void dispatchOrderAvailability(GHSIPastOrderDataModel order,
                                                  FutureOrderAvailability availability,
                                                  String source,
                                                  RecentOrdersView view) {
        view.showOrderAvailability(order, availability, source);
    }

    public void onOrderAvailability(GHSIPastOrderDataModel order, FutureOrderAvailability availability, String source) {
        actionSubject.onNext(
                view -> dispatchOrderAvailability(order, availability, source, view));
    }

    /**
     * The receipt id is passed to showReceipt as its title and summaryUrl as its source, after
     * logging the toggle.
     */
    public void onReceiptClick(String id, String summaryUrl) {
        analyticsTracker.trackToggle("view receipt", PageName.ORDER_HISTORY.toString(), true);
        actionSubject.onNext(
                view -> dispatchReceipt(id, summaryUrl, view));
    }

    private static void dispatchReceipt(String id, String summaryUrl, RecentOrdersView view) {
        view.showReceipt(id, summaryUrl);
    }

    public void onRatingClick(GHSIPastOrderDataModel order) {
        analyticsTracker.trackAnalyticsEvent(
                OrderDetails.builder("submit ratings and reviews", "submit ratings-rate_cta")
                        .setLabel("order history_link").build());
        actionSubject.onNext(
                view -> dispatchRating(order, view));
    }

    private static void dispatchRating(GHSIPastOrderDataModel order, RecentOrdersView view) {
        view.showRating(order);
    }

    /**
     * seeAll true means the tap came from the sixth card and is logged as "past orders card";
     * false is logged as "see all link".
     */
    public void onSeeAll(boolean seeAll) {
        Map<String, String> props = new HashMap<>();
        props.put("cta", seeAll ? "past orders card" : "see all link");
        analyticsTracker.trackEvent("see all past orders", PageName.ORDER_HISTORY.toString(), props);
        actionSubject.onNext(RecentOrdersPresenter.RecentOrdersView::showAllOrders);
    }

    private class OrdersObserver extends ObserverAdapter<OrdersResult> {

        private void dispatchTitle(String title, RecentOrdersPresenter.RecentOrdersView view) {
            view.showTitle(title);
        }

        private void dispatchOrders(List<RecentOrderPresentation> orders, RecentOrdersPresenter.OrdersListener listener) {
            listener.showOrders(orders);
        }

        /**
         * Handles each mapped page: empty pages go to the empty-state path, and non-empty ones
         * emit title, see-all button, items, then load state.
         */
        @Override
        public void onNext(OrdersResult orders) {
            List<RecentOrderPresentation> models = orders.orders;
            if (models.isEmpty()) {
                // SUCCESS_WITHOUT_DATA leads to showEmptyState followed by showLoadState.
                onLoadFailure(LoadResult.SUCCESS_WITHOUT_DATA);
            } else {
                String title = orders.header;
                if (StringUtils.isNotBlank(title)) {
                    actionSubject.onNext(
                            view -> dispatchTitle(title, view));
                }
                // Same six-item condition that marked the sixth card in buildOrdersResult.
                if (models.size() > 5) {
                    actionSubject.onNext(
                            RecentOrdersPresenter.RecentOrdersView::showSeeAllButton);
                }

                ordersSubject.onNext(
                        listener -> dispatchOrders(models, listener));
                // With SUCCESS_WITH_DATA, onLoadError emits showOrdersContent and then
                // showLoadState, since it is not an auth error.
                onLoadFailure(LoadResult.SUCCESS_WITH_DATA);
            }
        }

        @Override
        public void onError(Throwable e) {
            LoadResult resultCode;
            ApiError apiError = null;
            if (e instanceof ApiError) {
                apiError = (ApiError) e;
                // Only an HTTP 401 ApiError maps to FAIL_AUTH_ERROR, which alone reaches
                // showLoadError with the error attached. Other errors become FAIL_WITHOUT_CACHE;
                // non-ApiError throwables pass a null apiError.
                resultCode = ((ApiError) e).getErrorCode() == ErrorCode.ERROR_CODE_HTTP401 ? LoadResult.FAIL_AUTH_ERROR : LoadResult.FAIL_WITHOUT_CACHE;
            } else {
                resultCode = LoadResult.FAIL_WITHOUT_CACHE;
            }
            onLoadError(resultCode, apiError);
        }
    }


    /**
     * Holds the non-null header and the at-most-six presentation items built by buildOrdersResult.
     */
    private class OrdersResult {
        private final String header;
        private final List<RecentOrderPresentation> orders;

        OrdersResult(String header, List<RecentOrderPresentation> orders) {
            this.header = header;
            this.orders = orders;
        }
    }
}
