/*
 * Drives a paged past-orders screen: it requests pages of 25 orders from the loader, turns each
 * order into a header row and a detail row in a SortedList, and sends view updates as lambdas
 * through a PublishSubject that the view observes. Call setState first, because it stores the
 * account listener, the action router, the order-id filter and the two mode flags, and it
 * subscribes to pending-review updates that rewrite matching rows. The fetch methods and
 * PageObserver share currentPage and totalPages, and PageObserver advances the page only when a
 * page has results. After each non-empty page, the order matching the filter, if any, is routed to
 * the action router.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation;

import android.support.v7.util.SortedList;

import com.garvotia.dinerapp.android.account.utils.listeners.OrderActionsListener;
import com.garvotia.dinerapp.android.dataServices.account.ReviewDataService;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderActionListener;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersLoader;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSortOrder;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.OrderIdentifier;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderCollapsibleRow;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderFixedRow;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderItem;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderRow;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderViewModel2;
import com.garvotia.dinerapp.android.utils.ListUtils;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.dates.Clock;
import com.garvotia.dinerapp.android.utils.dates.DateHelper;
import com.garvotia.dinerapp.android.utils.dates.DateFormatter.DateGroup;
import com.garvotia.dinerapp.android.utils.dates.DateFormatter.DateGroup.RelativeDateGroup;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.observers.ObserverAdapter;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

public class PastOrdersPresenter {

    private final SchedulingBase subscriber;
    private final PastOrdersLoader requestFactory;
    private final DateHelper dateGrouper;
    private final ResourceProvider dateFormatter;
    private final AnalyticsTracker analytics;
    private final Clock dateProvider;
    private final ReviewDataService orderHistoryService;

    /**
     * Each view command is emitted as a lambda applied to the view; because this is a
     * PublishSubject, commands emitted before the view subscribes are not replayed.
     */
    private final PublishSubject<Notifiable<PastOrdersView>> viewState = PublishSubject.create();

    /**
     * Set from isEditable; when true, handleReviewNavigation sends the matched filter order to
     * navigateToReview.
     */
    private boolean reviewMode;
    /**
     * Set from isReorderable; it enables the onViewAllToggled route for orders from open
     * restaurants, and the clearOrderStatusRequest call when no order matches.
     */
    private boolean reviewSetMode;
    /**
     * Page number sent with the next request; resetPage sets it to 1, and PageObserver increments
     * it after each page that has results.
     */
    private int currentPage;
    private int totalPages;
    /**
     * Empty by default, so handleReviewNavigation skips matching until setState supplies an id.
     */
    private String orderIdFilter;
    private OrderActionsListener userType;

    private PastOrderActionListener reviewRouter;
    private SortedList<PastOrderRow> orders;

    PastOrdersPresenter(
            SchedulingBase subscriber,
            PastOrdersLoader requestFactory,
            DateHelper dateGrouper,
            ResourceProvider dateFormatter,
            AnalyticsTracker analytics,
            Clock dateProvider,
            ReviewDataService orderHistoryService
    ) {
        this.orderIdFilter = "";
        this.userType = OrderActionsListener.NONE;
        this.reviewRouter = PastOrderActionListener.NO_OP;
        // Default list; setOrdersCallback replaces it with one bound to the caller's callback.
        this.orders = ListUtils.createDiffUtilCallback(PastOrderRow.class);

        this.subscriber = subscriber;
        this.requestFactory = requestFactory;
        this.dateGrouper = dateGrouper;
        this.dateFormatter = dateFormatter;
        this.analytics = analytics;
        this.dateProvider = dateProvider;
        this.orderHistoryService = orderHistoryService;
    }

    public void setState(PastOrderDetails data) {
        this.userType = data.getAccount();
        this.reviewRouter = data.getOrder();
        this.orderIdFilter = data.getOrderId();
        this.reviewMode = data.isEditable();
        this.reviewSetMode = data.isReorderable();

        // Each emitted list of pending reviews is mapped, against the rows present at that moment,
        // into replacement detail rows that AddItemsObserver adds to the list.
        subscriber.subscribeFlowable(
                orderHistoryService.observeReviews().map(this::mergeOrderReviews),
                new AddItemsObserver()
        );
    }

    public Observable<Notifiable<PastOrdersView>> getViewState() {
        return viewState;
    }

    /**
     * Builds a new list instead of rebinding the old one, so rows held by the previous list are
     * not carried over.
     */
    void setOrdersCallback(SortedList.Callback<PastOrderRow> orders) {
        this.orders = new SortedList<>(PastOrderRow.class, orders);
    }

    /**
     * Pull-to-refresh reloads only when the list is empty; otherwise it just stops the refresh
     * indicator and keeps the current rows.
     */
    void onRefresh() {
        if (isListEmpty()) {
            fetchNewOrders();
        } else {
            viewState.onNext(v -> v.setRefreshing(false));
        }
    }

    /**
     * Restarts from page 1 with REFRESH, so a non-empty result clears the list, and a failure
     * shows the error together with the empty state.
     */
    void refresh() {
        viewState.onNext(v -> v.setLoading(true));

        resetPage();
        fetchPage(LoadType.REFRESH);
    }

    void loadNextPage() {
        // totalPages comes from the last loaded page; with 3 total pages, loading page 3 moves
        // currentPage to 4, and 4 > 3 stops further requests.
        if (currentPage > totalPages) {
            return;
        }

        viewState.onNext(PastOrdersView::loadMoreItems);
        fetchPage(LoadType.PAGINATE);
    }

    void onScrolledToEnd() {
        if (isListEmpty()) {
            fetchNewOrders();
        } else {
            loadNextPage();
        }
    }

    /**
     * Restores the no-op listeners and clears the subscriber; the filter, mode flags, paging
     * counters and rows stay as they are.
     */
    void reset() {
        this.userType = OrderActionsListener.NONE;
        this.reviewRouter = PastOrderActionListener.NO_OP;

        subscriber.clear();
    }

    public SortedList<PastOrderRow> getOrders() {
        return orders;
    }

    private void fetchPage(LoadType loadType) {
        // Only the first page shows the refresh indicator; paging requests signal through
        // loadMoreItems instead.
        if (currentPage == 1) {
            viewState.onNext(v -> v.setRefreshing(true));
        }

        // Requests 25 orders at currentPage in default sort order; PageObserver receives either
        // the page or the error, tagged with this load type.
        subscriber.subscribeFlowable(
                requestFactory.loadPastOrders(new PastOrdersLoader.PastOrdersRequest(25, currentPage, PastOrdersSortOrder.DEFAULT)),
                new PageObserver(loadType));
    }

    private void fetchNewOrders() {
        resetPage();
        fetchPage(LoadType.FETCH_NEW);
    }

    private void resetPage() {
        currentPage = 1;
    }

    private boolean isListEmpty() {
        return orders.size() == 0;
    }

    /**
     * Compares every pending review with every row, so the cost is reviews times rows. Rows with
     * isExpandable true are skipped. For a detail row whose order id equals the review's, it
     * builds a copy of the item carrying the review note and state, keeping the original title,
     * group name and timestamp. A review that matches no row adds nothing, and an empty review
     * list yields an empty list.
     */
    private List<PastOrderFixedRow> mergeOrderReviews(List<ReviewDataService.PendingReview> reviews) {
        List<PastOrderFixedRow> items = new LinkedList<>();

        for (ReviewDataService.PendingReview review : reviews) {
            for (int j = 0; j < orders.size(); j++) {
                PastOrderRow row = orders.get(j);
                if (row.isExpandable()) {
                    continue;
                }

                PastOrderItem item = row.getOrder();
                if (review.getOrderId().equals(item.getOrderId())) {
                    PastOrderItem updatedItem = new PastOrderItem(
                            item.reorderable, item.open, item.position, item.available,
                            item.nextAvailableTime, review.getNote(), item.order,
                            item.restaurantAvailability, review.getState()
                    );
                    // The cast expects detail rows to carry a PastOrderViewModel2 as their
                    // category, which is how addOrdersToAdapter builds them.
                    PastOrderViewModel2 originalViewModel = (PastOrderViewModel2) row.getCategory();
                    PastOrderViewModel2 viewModel = new PastOrderViewModel2(
                            updatedItem, originalViewModel.title, dateFormatter, userType
                    );
                    PastOrderFixedRow fixedRow = new PastOrderFixedRow(
                            updatedItem, row.getName(), row.getTimestamp(), viewModel
                    );
                    items.add(fixedRow);
                }
            }
        }

        return items;
    }

    /**
     * REFRESH also hides the loading indicator. REFRESH and FETCH_NEW show the error with the
     * empty state and record a screen view with no count. PAGINATE keeps the rows and shows only
     * an error.
     */
    private void onFetchFailed(LoadType loadType, ApiError error) {
        boolean refresh = loadType == LoadType.REFRESH;
        boolean newData = loadType == LoadType.FETCH_NEW;

        if (refresh) {
            viewState.onNext(v -> v.setLoading(false));
        }

        if (refresh || newData) {
            viewState.onNext(v -> v.showError(error));
            viewState.onNext(PastOrdersView::showEmptyState);

            trackScreenView(null);
        } else {
            viewState.onNext(PastOrdersView::showErrorOnly);
        }
    }

    private void onPageLoaded(List<PastOrderItem> orders, LoadType loadType, Set<String> openRestaurantIds) {
        // An empty page leaves the current rows in place, even for a refresh; it only hides the
        // indicators before showing the empty state.
        if (!orders.isEmpty()) {
            if (loadType == LoadType.REFRESH || loadType == LoadType.FETCH_NEW) {
                // Fresh loads replace the list; PAGINATE appends to it.
                this.orders.clear();
            }

            addOrdersToAdapter(orders);

            // hasMore becomes false only when the filter order was handed to onViewAllToggled; in
            // that branch the refreshing and loading indicators are left as they are.
            boolean lastPage = handleReviewNavigation(orders, openRestaurantIds);
            if (lastPage) {
                viewState.onNext(v -> v.setHasMore(false));
            } else {
                viewState.onNext(v -> {
                    boolean hasMore = true;
                    v.setHasMore(hasMore);
                    v.setRefreshing(false);
                    v.setLoading(false);
                });
            }

            viewState.onNext(PastOrdersView::showContent);
        } else {
            viewState.onNext(v -> {
                v.setRefreshing(false);
                v.setLoading(false);
            });
            viewState.onNext(PastOrdersView::showEmptyState);
        }
    }

    /**
     * Each order adds two rows. The first is a collapsible row labelled with its date group,
     * carrying a cutoff time and an OrderIdentifier built from the group name. The second is a
     * detail row carrying the placement time. Ordering and treatment of equal rows follow the
     * SortedList callback.
     */
    private void addOrdersToAdapter(List<PastOrderItem> orders) {
        for (PastOrderItem order : orders) {
            long timePlaced = order.order.getTimePlacedMillis();
            DateGroup dateGroup = dateGrouper.groupDate(new Date(timePlaced));
            long timeFilter = computeTimeFilter(timePlaced, dateGroup);

            String group = dateGroup.toString(dateFormatter);

            PastOrderCollapsibleRow collapsible = new PastOrderCollapsibleRow(order, group, timeFilter, new OrderIdentifier(group, ""));

            this.orders.add(collapsible);

            PastOrderFixedRow fixed = new PastOrderFixedRow(order, group, timePlaced, new PastOrderViewModel2(order, group, dateFormatter, userType));

            this.orders.add(fixed);
        }
    }

    /**
     * Starts from the end of the placement day. TODAY and YESTERDAY keep that instant, THIS_WEEK
     * and LAST_WEEK move it to another day of the same calendar week, and all other groups go to
     * computeLastOfPeriod.
     */
    private long computeTimeFilter(long timePlaced, DateGroup dateGroup) {
        long timeFilter;
        Calendar time = endOfDayCalendar(timePlaced);

        if (dateGroup == RelativeDateGroup.TODAY) {
            timeFilter = time.getTimeInMillis();
        } else if (dateGroup == RelativeDateGroup.YESTERDAY) {
            timeFilter = time.getTimeInMillis();
        } else if (dateGroup == RelativeDateGroup.THIS_WEEK) {
            // Joda numbers days Monday 1 to Sunday 7, while Calendar uses Sunday 1 to Saturday 7;
            // on a Wednesday Joda gives 3, minus 1 is 2, which Calendar reads as Monday.
            int dayOfWeekIndex = dateProvider.now().getDayOfWeek() - 1;
            time.set(Calendar.DAY_OF_WEEK, dayOfWeekIndex);
            timeFilter = time.getTimeInMillis();
        } else if (dateGroup == RelativeDateGroup.LAST_WEEK) {
            // 7 is Calendar.SATURDAY, the last day of a Sunday-first week.
            int lastDayOfWeekIndex = 7;
            time.set(Calendar.DAY_OF_WEEK, lastDayOfWeekIndex);
            timeFilter = time.getTimeInMillis();
        } else {
            timeFilter = computeLastOfPeriod(time, timePlaced);
        }

        return timeFilter;
    }

    // Calendar at the last millisecond of the day containing the given time
    private Calendar endOfDayCalendar(long time) {
        // Uses the default time zone and locale, so day boundaries follow the device settings.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        int hourOfDay = 23;
        int minuteOfHour = 59;
        int secondOfMinute = 59;
        int millisecondOfSecond = 999;

        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minuteOfHour);
        calendar.set(Calendar.SECOND, secondOfMinute);
        calendar.set(Calendar.MILLISECOND, millisecondOfSecond);

        return calendar;
    }

    /**
     * Compares only the month of the year, not the year itself. In the current month, the cutoff
     * moves to the last day of the week two weeks before the current week of the month; otherwise
     * it becomes the last day of the placement's month, such as the 30th for April.
     */
    private long computeLastOfPeriod(Calendar time, long timePlaced) {
        long timeFilter;
        DateTime dateTime = new DateTime(timePlaced);
        boolean currentMonth = dateProvider.now().getMonthOfYear() == dateTime.getMonthOfYear();
        if (currentMonth) {
            // toCalendar(null) uses the default locale, so its week-of-month numbering follows the
            // same locale rules as the Calendar being adjusted.
            time.set(Calendar.WEEK_OF_MONTH, dateProvider.now().toCalendar(null).get(Calendar.WEEK_OF_MONTH) - 2);
            time.set(Calendar.DAY_OF_WEEK, time.getActualMaximum(Calendar.DAY_OF_WEEK));
        } else {
            time.set(Calendar.DAY_OF_MONTH, time.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        timeFilter = time.getTimeInMillis();
        return timeFilter;
    }

    // Routes the order matching orderIdFilter; returns true only when it was passed to onViewAllToggled
    private boolean handleReviewNavigation(
            List<PastOrderItem> orders, Set<String> openRestaurantIds) {
        // The filter is never cleared here, so every loaded page repeats this match. Only the
        // first matching item is routed, and the method returns right after it.
        if (StringUtils.isNotBlank(orderIdFilter) && !orders.isEmpty()) {
            for (PastOrderItem item : orders) {
                GHSIPastOrderDataModel order = item.order;
                if (orderIdFilter.equals(StringUtils.nullToEmpty(order.getOrderId()))) {
                    if (reviewMode) {
                        navigateToReview(item);
                    } else {
                        if (reviewSetMode && openRestaurantIds.contains(item.getRestaurantId())) {
                            reviewRouter.onViewAllToggled(item.order, false);
                            return true;
                        }
                        reviewRouter.onRestaurantTapped(item.getOrderId());
                    }
                    return false;
                }
            }
        }
        // Reached when the filter is blank, the page is empty or no order matched.
        if (reviewSetMode) {
            reviewRouter.clearOrderStatusRequest();
        }
        return false;
    }

    private void navigateToReview(PastOrderItem item) {
        // Only the AVAILABLE, EXPIRED and QUIT review states open the order; any other state does
        // nothing.
        if (item.reviewState == GHSIOrderReviewDataModel.GHSOrderReviewState.AVAILABLE
                || item.reviewState == GHSIOrderReviewDataModel.GHSOrderReviewState.EXPIRED
                || item.reviewState == GHSIOrderReviewDataModel.GHSOrderReviewState.QUIT) {
            reviewRouter.onOrderTapped(item.order);
        }
    }

    /**
     * A null count sends a null value with the event; the only call shown passes null.
     */
    private void trackScreenView(Integer orderCount) {
        String linkValue = orderCount == null ? null : orderCount.toString();
        AnalyticsEvent2 event = AnalyticsEvent2.builder(FeatureArea.CONVENIENCE_FEATURES,
                FlowStep.USER_ACCOUNT_INFO,
                "order history")
                .withLabel(PastOrdersSection.PAST_ORDER_LIST.analyticsName)
                .withValue(linkValue)
                .build();
        analytics.trackClick(event);
    }

    /**
     * FETCH_NEW and REFRESH replace rows on a non-empty result and report failures with the empty
     * state; PAGINATE appends rows and reports failures with showErrorOnly.
     */
    public enum LoadType {
        FETCH_NEW, REFRESH, PAGINATE
    }

    public interface PastOrdersView {
        void showEmptyState();

        void showContent();

        void loadMoreItems();

        void showError(ApiError error);

        void showErrorOnly();

        void setPageInfo(int currentPage, String message);

        void setLoading(boolean visible);

        void setRefreshing(boolean refreshing);

        void setHasMore(boolean hasMore);
    }

    /**
     * Adds the rewritten detail rows from mergeOrderReviews to the shared list; how a row equal to
     * an existing one is handled depends on the SortedList callback.
     */
    private class AddItemsObserver extends ObserverAdapter<List<PastOrderFixedRow>> {

        @Override
        public void onNext(List<PastOrderFixedRow> reviews) {
            for (PastOrderFixedRow row : reviews) {
                orders.add(row);
            }
        }
    }

    class PageObserver extends ObserverAdapter<PastOrdersLoader.PastOrdersPage> {
        private final LoadType loadType;

        PageObserver(LoadType loadType) {
            super();
            this.loadType = loadType;
        }

        @Override
        public void onNext(PastOrdersLoader.PastOrdersPage page) {
            // Updated from every page, including empty ones, so the bound in loadNextPage follows
            // the latest page count.
            totalPages = page.getTotalPages();

            if (page.getResultCount() > 0) {
                viewState.onNext(v -> v.setPageInfo(page.getCurrentPage(), page.getMessage()));
                // A page with no results leaves currentPage unchanged, so the next request asks
                // for the same page again.
                currentPage++;
            }

            onPageLoaded(page.getItems(), loadType, page.getOpenRestaurantIds());
        }

        @Override
        public void onError(Throwable error) {
            // The cast requires the loader to fail with an ApiError.
            onFetchFailed(loadType, (ApiError) error);
        }
    }
}
