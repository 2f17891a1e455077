/*
 * Holds one past order and its screen section, records analytics for each option in the reorder
 * sheet, and tells its view what to do through a stream of callbacks. setOrder() must be called
 * first; until then the order and section are null. Each action emits Notifiable values on a
 * PublishSubject, and the view subscribes to it and applies each value to itself.
 */
package com.garvotia.dinerapp.android.account.reorder.presenter;

import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.ItemType;
import com.garvotia.dinerapp.android.utils.analytics.PageName;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.subjects.Subject;
import io.reactivex.Observable;

public class ReorderPresenter {

    /**
     * A PublishSubject delivers only to current subscribers and replays nothing, so events emitted
     * while no one is subscribed are dropped.
     */
    private final Subject<Notifiable<ReorderListener>> listeners = io.reactivex.subjects.PublishSubject.create();
    private final AnalyticsTracker tracker;
    private GHSIPastOrderDataModel order;
    private PastOrdersSection screenType;

    ReorderPresenter(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    public void setOrder(GHSIPastOrderDataModel order, PastOrdersSection screenType) {
        this.order = order;
        this.screenType = screenType;
    }

    public void addToCart() {
        tracker.trackPastOrder(PageName.ORDER_HISTORY, order, ItemType.ADD_TO_CART);
        // The dismiss callback is emitted before the add-to-cart one, so the sheet closes first
        // and the listener then receives the order and section.
        listeners.onNext(ReorderListener::onDismiss);
        listeners.onNext(this::notifyAddToCart);
    }

    private void notifyAddToCart(ReorderListener listeners) {
        listeners.onAddToCart(order, screenType);
    }

    public void dismiss() {
        // Unlike the other two actions, this logs a fixed-string event that does not include the
        // order.
        tracker.trackAnalyticsEvent(OrderDetails.builder("order history ctas", "reorder options_dismiss").label("recent orders").build());
        listeners.onNext(ReorderListener::onDismiss);
    }

    public void expressReorder() {
        tracker.trackPastOrder(PageName.ORDER_HISTORY, order, ItemType.EXPRESS_REORDER);
        // Same sequence as addToCart: dismiss first, then the express-reorder callback.
        listeners.onNext(ReorderListener::onDismiss);
        listeners.onNext(this::notifyExpressReorder);
    }

    private void notifyExpressReorder(ReorderListener listeners) {
        listeners.onExpressReorder(order, screenType);
    }

    public Observable<Notifiable<ReorderListener>> getListeners() {
        return listeners;
    }

    public interface ReorderListener {
        void onDismiss();
        void onAddToCart(GHSIPastOrderDataModel order, PastOrdersSection pastOrder);
        void onExpressReorder(GHSIPastOrderDataModel order, PastOrdersSection pastOrder);
    }
}
