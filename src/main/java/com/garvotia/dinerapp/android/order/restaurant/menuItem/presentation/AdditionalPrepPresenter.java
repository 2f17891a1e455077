/*
 * Keeps the additional-prep dialog's state in Rx subjects and sends its analytics events. show
 * publishes the cancel label and item count, then wires combineLatest so each cancel emission
 * tracks one add-to-bag event per added item plus a summary event. emitCancel and emitKeepDelivery
 * push Unit values that the fragment reads through cancelStream and keepStream.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.navigation.Unit;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;

public class AdditionalPrepPresenter {
    /**
     * The BehaviorSubjects replay their latest value to late subscribers. The cancel and keep
     * PublishSubjects deliver only to current subscribers.
     */
    private final io.reactivex.subjects.Subject<Integer> countSubject = io.reactivex.subjects.BehaviorSubject.create();
    private final io.reactivex.subjects.Subject<String> cancelLabelSubject = io.reactivex.subjects.BehaviorSubject.create();
    private final io.reactivex.subjects.Subject<Unit> cancelSubject = io.reactivex.subjects.PublishSubject.create();
    private final io.reactivex.subjects.Subject<Unit> keepSubject = io.reactivex.subjects.PublishSubject.create();

    private final AnalyticsTracker analytics;
    private final ResourceProvider resourceProvider;

    AdditionalPrepPresenter(AnalyticsTracker analytics,
                            ResourceProvider resourceProvider) {
        this.analytics = analytics;
        this.resourceProvider = resourceProvider;
    }

    void show(FulfillmentType fulfillmentType, int numOfAddedMenuItems) {
        // A null type is treated as delivery; the type's lowercase name is formatted into the
        // cancel label.
        if (fulfillmentType == null) {
            fulfillmentType = FulfillmentType.DELIVERY;
        }

        cancelLabelSubject.onNext(resourceProvider.getFormattedString(
                R.string.menu_item_additional_prep_time_cancel,
                fulfillmentType.toString().toLowerCase()));

        countSubject.onNext(numOfAddedMenuItems);

        // Each cancel emission is paired with the latest count. For example, count 3 followed by
        // one cancel tap sends three add-to-bag events and one summary event.
        io.reactivex.Observable.combineLatest(countSubject, cancelSubject, (numItemsAdded, unit) -> combineCount(numItemsAdded, unit))
                .doOnNext(count -> trackAddToBag(count))
                .subscribe();
    }

    void trackModifyOrderImpression() {
        analytics.trackAnalyticsEvent(OrderDetails.builder("modify your order",
                "order needs more time_impression")
                .build());
    }

    io.reactivex.Observable<String> cancelLabelStream() {
        return cancelLabelSubject;
    }

    void emitCancel() {
        cancelSubject.onNext(Unit.instance);
    }

    io.reactivex.Observable<Unit> cancelStream() {
        return cancelSubject;
    }

    void emitKeepDelivery() {
        // The keep CTA is tracked before the emission, so it is recorded before the listener's
        // onKeepDeliveryRequested runs.
        analytics.trackAnalyticsEvent(OrderDetails.builder(
                "modify your order",
                "order needs more time_cta")
                .setLabel("cancel and keep delivery time")
                .build());
        keepSubject.onNext(Unit.instance);
    }

    io.reactivex.Observable<Unit> keepStream() {
        return keepSubject;
    }

    private void trackAddToBag(int numitemsAdded) {
        // A count of zero or less skips the per-item loop but still sends the summary event.
        for (int i = 0; i < numitemsAdded; ++i) {
            analytics.trackAnalyticsEvent(OrderDetails.builder("menu item", "add to bag")
                .setLabel("success")
                .build());
        }

        analytics.trackAnalyticsEvent(OrderDetails.builder("modify your order", "order needs more time_cta")
                .setLabel("add to bag for later delivery_successful")
                .build());
    }

    /**
     * Returns only the count; the Unit from the cancel stream serves just as the trigger.
     */
    private static Integer combineCount(Integer numAdded, Unit t) throws Exception {
        return numAdded;
    }


}
