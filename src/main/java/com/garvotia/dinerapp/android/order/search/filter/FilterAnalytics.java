/*
 * Reports cuisine-filter interactions to the analytics tracker supplied at construction. The
 * experiment click goes out as an AnalyticsEvent2 click event. Resetting and selecting cuisines go
 * out as "restaurant list filter" order-detail events through trackAnalyticsEvent. The constructor
 * is package-private, so instances come from FilterAnalyticsFactory or other code in this package.
 */
package com.garvotia.dinerapp.android.order.search.filter;

import com.garvotia.dinerapp.android.order.search.filter.presentation.CuisinesActivity;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;

import java.util.Locale;

public class FilterAnalytics {

    private final AnalyticsTracker tracker;

    FilterAnalytics(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * Sent through trackClick, unlike the two methods below, which send built OrderDetails events.
     */
    public void trackCuisineFilterExperiment() {
        tracker.trackClick(AnalyticsEvent2.create(
                FeatureArea.CORE_ORDERING_EXP, FlowStep.RESTAURANT_SEARCH, "restaurants cuisine filter"));
    }

    /**
     * The label is fixed, so every reset reports the same action and label whatever was selected.
     */
    public void trackResetCuisines() {
        tracker.trackAnalyticsEvent(OrderDetails.builder("restaurant list filter", "remove filters")
                .label("reset all cuisines")
                .build()
        );
    }

    /**
     * The cuisine must be non-null, since it is lower-cased before sending; a null throws
     * NullPointerException. The default locale drives the lower-casing.
     */
    public void trackCuisineSelected(String cuisine, CuisinesActivity.CuisinesEntryPoint entryPoint) {
        // MY_GARVOTIA selects the mygrubhub action; every other entry point, including null,
        // selects the search action.
        tracker.trackAnalyticsEvent(OrderDetails.builder("restaurant list filter",
                entryPoint == CuisinesActivity.CuisinesEntryPoint.MY_GARVOTIA ?
                        "filter by cuisine_mygrubhub" : "filter by cuisine_search")
                .label(cuisine.toLowerCase(Locale.getDefault()))
                .build()
        );
    }
}
