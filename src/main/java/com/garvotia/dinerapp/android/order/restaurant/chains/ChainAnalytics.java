/*
 * Sends chain-restaurant analytics through an AnalyticsTracker. The event objects are built once
 * as static constants and shared by every instance, so each tracking method only forwards a
 * prebuilt event to the tracker.
 */
package com.garvotia.dinerapp.android.order.restaurant.chains;

import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public class ChainAnalytics {


    private final AnalyticsTracker tracker;

    ChainAnalytics(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * Sent as a click, not as an analytics event, unlike the two location-selection events below.
     */
    private static final AnalyticsEvent2 locationsModalEvent = AnalyticsEvent2.create(FeatureArea.CORE_ORDERING_EXP, FlowStep.MULTI_RESTAURANT_PAGE_RESTAURANT_CHAIN, "restaurant locations modal");
    /**
     * The same and different location events share category and action and differ only in label;
     * both carry the value "false".
     */
    private static final OrderDetails sameLocationEvent = OrderDetails.builder("chain restaurants", "select location cta").label("same location selected").value("false").build();
    private static final OrderDetails differentLocationEvent = OrderDetails.builder("chain restaurants", "select location cta").label("different location selected").value("false").build();

    public void trackLocationsModalOpened() {
        tracker.trackClick(locationsModalEvent);
    }

    public void trackSameLocationSelected() {
        tracker.trackAnalyticsEvent(sameLocationEvent);
    }

    public void trackDifferentLocationSelected() {
        tracker.trackAnalyticsEvent(differentLocationEvent);
    }
}
