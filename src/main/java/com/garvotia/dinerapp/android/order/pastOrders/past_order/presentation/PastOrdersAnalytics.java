/*
 * Sends past-order analytics through a shared AnalyticsTracker: a ratings-submit click event, and
 * a meal-detail click that is tagged with the restaurant id.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation;

import java.util.HashMap;
import java.util.Map;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;

public class PastOrdersAnalytics {

    private final AnalyticsTracker analyticsTracker;

    /**
     * Package-private, so instances come from PastOrdersAnalyticsProvider or from code in this
     * package.
     */
    PastOrdersAnalytics(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    void trackSubmitRatingsClick() {
        analyticsTracker.trackAnalyticsEvent(OrderDetails.builder("submit ratings and reviews",
                "submit ratings-rate_cta")
                .label("order history_link")
                .build());
    }

    void trackMealDetailView(String restaurantId) {
        // The RestaurantID page property is set before the click is tracked, so the tracker
        // already holds it when the click event is sent.
        Map<String, Object> pageProperties = new HashMap<>();
        pageProperties.put("RestaurantID", restaurantId);
        this.analyticsTracker.trackProperties(pageProperties);
        this.analyticsTracker.trackClick(AnalyticsEvent2
                .create(
                        FeatureArea.CONVENIENCE_FEATURES,
                        FlowStep.USER_ACCOUNT_INFO,
                        "order history meal detail")
        );

    }
}
