package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.navigation.Unit;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;

public class AdditionalPrepPresenter {
    private final io.b.m.c_2<Integer> countSubject = io.b.m.a_2.r();
    private final io.b.m.c_2<String> cancelLabelSubject = io.b.m.a_2.r();
    private final io.b.m.c_2<Unit> cancelSubject = io.b.m.b_2.r();
    private final io.b.m.c_2<Unit> keepSubject = io.b.m.b_2.r();

    private final AnalyticsTracker analytics;
    private final ResourceProvider resourceProvider;

    AdditionalPrepPresenter(AnalyticsTracker analytics,
                            ResourceProvider resourceProvider) {
        this.analytics = analytics;
        this.resourceProvider = resourceProvider;
    }

    void show(FulfillmentType fulfillmentType, int numOfAddedMenuItems) {
        // A null type is treated as delivery, and that also decides the cancel label text.
        if (fulfillmentType == null) {
            fulfillmentType = FulfillmentType.DELIVERY;
        }

        // The label embeds the lowercased toString() of the type.
        cancelLabelSubject.a(resourceProvider.getFormattedString(
                R.string.menu_item_additional_prep_time_cancel,
                fulfillmentType.toString().toLowerCase()));

        countSubject.a(numOfAddedMenuItems);

        // Add-to-bag tracking fires when cancel is emitted and uses the item count given here.
        // combineCount keeps only the count and ignores the cancel value.
        io.b.q.a(countSubject, cancelSubject, (numItemsAdded, unit) -> combineCount(numItemsAdded, unit))
                .c(count -> trackAddToBag(count))
                .p();
    }

    void trackModifyOrderImpression() {
        analytics.trackAnalyticsEvent(OrderDetails.builder("modify your order",
                "order needs more time_impression")
                .build());
    }

    io.b.q<String> cancelLabelStream() {
        return cancelLabelSubject;
    }

    void emitCancel() {
        cancelSubject.a(Unit.INSTANCE);
    }

    io.b.q<Unit> cancelStream() {
        return cancelSubject;
    }

    void emitKeepDelivery() {
        // The click is tracked before the event reaches the host.
        analytics.trackAnalyticsEvent(OrderDetails.builder(
                "modify your order",
                "order needs more time_cta")
                .setLabel("cancel and keep delivery time")
                .build());
        keepSubject.a(Unit.INSTANCE);
    }

    io.b.q<Unit> keepStream() {
        return keepSubject;
    }

    /**
     * Sends one "add to bag" event per added item, then one summary event. With a count of 0 or a
     * negative count, only the summary is sent.
     */
    private void trackAddToBag(int numitemsAdded) {
        for (int i = 0; i < numitemsAdded; ++i) {
            analytics.trackAnalyticsEvent(OrderDetails.builder("menu item", "add to bag")
                .setLabel("success")
                .build());
        }

        analytics.trackAnalyticsEvent(OrderDetails.builder("modify your order", "order needs more time_cta")
                .setLabel("add to bag for later delivery_successful")
                .build());
    }

    private static Integer combineCount(Integer numAdded, Unit t) throws Exception {
        return numAdded;
    }


}
