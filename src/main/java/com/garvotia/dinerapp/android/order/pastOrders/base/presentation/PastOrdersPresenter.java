/*
 * Turns user actions on a past-orders list into analytics events and view commands. Each handler
 * records its tracking event, may run a use case through the shared SchedulingBase runner, and
 * then pushes a Notifiable wrapping a PastOrdersView call into a PublishSubject that the screen
 * reads through observeViews. The section set by setSource is shared state read by the search and
 * receipt tracking paths, so it should be set before those handlers fire. stopRequests calls clear
 * on the same runner that every use-case subscription here goes through.
 */
package com.garvotia.dinerapp.android.order.pastOrders.base.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.account.utils.listeners.OrderActionsListener;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.FutureOrderAvailability;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelper;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.PreorderTimeUseCase;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.PreorderTimeUseCase.PreorderParams;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderPastOrderUseCase;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.FilterStateSource;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerArgs;
import com.garvotia.dinerapp.android.order.timePicker.FutureOrderResult;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.ItemType;
import com.garvotia.dinerapp.android.utils.analytics.PageName;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.pastOrders.ReorderSubscriber;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

public class PastOrdersPresenter implements OrderActionsListener {

    private final PreorderTimeUseCase scheduleOrderUseCase;
    private final SchedulingBase useCaseRunner;
    private final ReorderPastOrderUseCase slotUseCase;
    private final FilterStateSource searchCriteriaSource;
    private final AnalyticsTracker analyticsTracker;
    /**
     * Commands are published, not stored: a PublishSubject delivers only to observers subscribed
     * when the command is emitted, so a command emitted while no view is subscribed is dropped
     * rather than replayed.
     */
    private final io.reactivex.subjects.PublishSubject<Notifiable<PastOrdersView>> viewSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Mutable section read by trackCartState and trackReceiptClick; it stays null until setSource
     * is called.
     */
    private PastOrdersSection currentSource;

    PastOrdersPresenter(PreorderTimeUseCase scheduleOrderUseCase,
                        ReorderPastOrderUseCase slotUseCase,
                        SchedulingBase useCaseRunner,
                        FilterStateSource searchCriteriaSource,
                        AnalyticsTracker analyticsTracker) {
        this.scheduleOrderUseCase = scheduleOrderUseCase;
        this.slotUseCase = slotUseCase;
        this.useCaseRunner = useCaseRunner;
        this.searchCriteriaSource = searchCriteriaSource;
        this.analyticsTracker = analyticsTracker;
    }

    public void setSource(PastOrdersSection source) {
        this.currentSource = source;
    }

    public void stopRequests() {
        useCaseRunner.clear();
    }

    public Observable<Notifiable<PastOrdersView>> observeViews() {
        return viewSubject;
    }

    @Override
    public void onMessage(String message) {
        // A message that fails the isNotBlank check starts no search and records no event.
        if (StringUtils.isNotBlank(message)) {
            // The callback receives a FilterSortCriteria from the criteria source, and its address
            // is paired with this message for the search.
            useCaseRunner.subscribeObservableUseCase(searchCriteriaSource, criteria -> searchWithCriteria(message, criteria));
        }
    }

    /**
     * Only the address is read from the criteria; showSearchResults always passes DELIVERY as the
     * fulfillment type, whatever else the criteria hold.
     */
    private void searchWithCriteria(String message, FilterSortCriteria criteria) throws Exception {
        GHSIAddressDataModel address = criteria.getAddress();
        // Tracking runs before the command is emitted, so the event is recorded even if no view is
        // subscribed to receive it.
        trackCartState();
        viewSubject.onNext((Notifiable<PastOrdersView>) view -> PastOrdersPresenter.showSearchResults(message, address, view));
    }

    private static void showSearchResults(String message, GHSIAddressDataModel address, PastOrdersView view) {
        view.showSearchResults(message, FulfillmentType.DELIVERY, address);
    }

    @Override
    public void onAction(String orderId, String restId) {
        // Requires setSource to have run first, because trackReceiptClick reads
        // currentSource.analyticsName, which throws NullPointerException when currentSource is
        // null.
        trackReceiptClick(restId, orderId);
        viewSubject.onNext((Notifiable<PastOrdersView>) view -> showReceipt(orderId, view));
    }

    private static void showReceipt(String orderId, PastOrdersView view) {
        // fromAutoPop is always false on this path.
        view.showReceipt(orderId, false);
    }

    @Override
    public void onPreorder(GHSIPastOrderDataModel order, FutureOrderAvailability availability, String orderTime, PastOrdersSection screenType) {
        // Bundles the order, its availability, the requested time and the section into one params
        // value for the preorder use case.
        PreorderParams params = PreorderParams.create(order, availability, orderTime, screenType);
        // Only the success callback is overridden here; the returned picker args are forwarded to
        // the view as a time-slot request.
        useCaseRunner.subscribeSingle(scheduleOrderUseCase.execute(params), new MaybeObserverAdapter<DateTimePickerArgs>() {
            @Override
            public void onSuccess(DateTimePickerArgs args) {
                viewSubject.onNext((Notifiable<PastOrdersView>) view -> showTimeSlot(args, view));
            }

            private void showTimeSlot(DateTimePickerArgs args, PastOrdersView view) {
                view.showTimeSlot(args);
            }
        });
    }

    @Override
    public void onReorder(GHSIPastOrderDataModel order, PastOrdersSection screenType) {
        // Only the RECENTS section gets a label, and every other section sends an empty one.
        // screenType.analyticsName is sent as the custom parameter in all cases, so screenType
        // must not be null.
        String source = screenType == PastOrdersSection.RECENTS ? "recent orders" : "";
        analyticsTracker.trackAnalyticsEvent(OrderDetails.builder("order history ctas", "reorder options_cta").label(source).setCustomParameter(screenType.analyticsName).build());
        viewSubject.onNext((Notifiable<PastOrdersView>) view -> showReorderOptions(order, screenType, view));
    }

    private static void showReorderOptions(GHSIPastOrderDataModel order, PastOrdersSection screenType, PastOrdersView view) {
        view.showReorderOptions(order, screenType);
    }

    @Override
    public void onTrack(GHSIPastOrderDataModel order, PastOrdersSection source) {
        // PastOrderHelper derives the history type from the section, and the item type is fixed to
        // EXPRESS_REORDER.
        analyticsTracker.trackPastOrder(PastOrderHelper.historyTypeFor(source), order, ItemType.EXPRESS_REORDER);
        viewSubject.onNext((Notifiable<PastOrdersView>) view -> showExpressReorder(order, source, view));
    }

    private static void showExpressReorder(GHSIPastOrderDataModel order, PastOrdersSection screenType, PastOrdersView view) {
        view.showExpressReorder(order, screenType);
    }

    private static void showOrderDetails(GHSIPastOrderDataModel order, PastOrdersSection screenType, PastOrdersView view) {
        view.showOrderDetails(order, screenType);
    }

    @Override
    public void onReceipt(GHSIPastOrderDataModel order, PastOrdersSection screenType) {
        // Unlike the other handlers, opening order details records no analytics event.
        viewSubject.onNext((Notifiable<PastOrdersView>) view -> showOrderDetails(order, screenType, view));
    }

    @Override
    public void onDismiss() {
        // The label is fixed to recent orders and does not depend on currentSource.
        analyticsTracker.trackAnalyticsEvent(OrderDetails.builder("order history ctas", "view all_cta").label("recent orders").build());
        viewSubject.onNext((Notifiable<PastOrdersView>) PastOrdersView::showAllOrders);
    }

    public void showTimePicker(FutureOrderResult<GHSIPastOrderDataModel> futureOrderResult,
                               ReorderPastOrderUseCase.ReorderView view) {
        // A null result ends the flow without subscribing anything.
        if (futureOrderResult == null) {
            return;
        }

        // The ReorderSubscriber gets the caller's ReorderView and the section carried by the
        // result, so its outcome goes to that view rather than through viewSubject.
        useCaseRunner.subscribeSingle(slotUseCase.execute(futureOrderResult),
                new ReorderSubscriber(view, futureOrderResult.screenType));
    }

    /**
     * Display and navigation targets for the presenter; in this class each method is called only
     * inside a Notifiable emitted on viewSubject.
     */
    public interface PastOrdersView {
        void showSearchResults(String message, FulfillmentType deliveryMode, GHSIAddressDataModel address);

        void showReceipt(String orderId, boolean fromAutoPop);

        void showTimeSlot(DateTimePickerArgs timeSlot);

        void showAllOrders();

        void showReorderOptions(GHSIPastOrderDataModel order, PastOrdersSection screenType);

        void showExpressReorder(GHSIPastOrderDataModel order, PastOrdersSection screenType);

        void showOrderDetails(GHSIPastOrderDataModel order, PastOrdersSection screenType);
    }

    private void trackCartState() {
        // PAST_ORDER sends the label successful, and any other section, including a null one,
        // sends recent orders. For example, currentSource RECENTS gives recent orders.
        if (currentSource == PastOrdersSection.PAST_ORDER) {
            analyticsTracker.trackAnalyticsEvent(OrderDetails.builder("order history ctas", "menu link_cta").label("successful").build());
        } else {
            analyticsTracker.trackAnalyticsEvent(OrderDetails.builder("order history ctas", "menu link_cta").label("recent orders").build());
        }
    }

    private void trackReceiptClick(String restId, String orderId) {
        // Same labelling rule as onReorder, but it reads currentSource instead of a parameter.
        String source = currentSource == PastOrdersSection.RECENTS ? "recent orders" : "";
        analyticsTracker.trackAnalyticsEvent(OrderDetails.builder("order history ctas", "view receipt_cta").label(source).setCustomParameter(currentSource.analyticsName).build());

        // The PAST_ORDER_LIST section also sends a page-level event carrying the order and
        // restaurant ids, so one tap there produces two events.
        if (currentSource == PastOrdersSection.PAST_ORDER_LIST) {
            analyticsTracker.trackEvent(PageName.ORDER_HISTORY_ORDERS.toString(), orderId, restId);
        }
    }
}
