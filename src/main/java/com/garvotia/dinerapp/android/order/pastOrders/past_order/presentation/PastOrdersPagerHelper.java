/*
 * Backs the past-orders pager: it creates the fragment and styled title for each of its two tabs
 * and records the screen view and tab selections for analytics. The position checks in
 * createFragment and getPageTitle and the mapping in onTabSelected must agree: position 0 is the
 * order list and position 1 is the grouping by restaurant.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation;

import android.support.v4.app.Fragment;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderRestaurantListFragment;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.data.deeplink.PastOrdersDeepLink;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.SpannableFormatter;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;

import java.util.Map;

public class PastOrdersPagerHelper {
    private final ClickstreamTracker clickstreamTracker;
    private final AnalyticsTracker analyticsTracker;
    private final SpannableFormatter textStyler;
    private final ResourceProvider resourceProvider;

    PastOrdersPagerHelper(ClickstreamTracker clickstreamTracker,
                          AnalyticsTracker analyticsTracker,
                          SpannableFormatter textStyler,
                          ResourceProvider resourceProvider) {
        this.clickstreamTracker = clickstreamTracker;
        this.analyticsTracker = analyticsTracker;
        this.textStyler = textStyler;
        this.resourceProvider = resourceProvider;
    }

    void trackScreenView() {
        // The cast gives the null argument the Map type.
        clickstreamTracker.trackPageView("order history", (Map) null);
    }

    void onTabSelected(int position) {
        // Any position other than 0 maps to GROUPED_BY_RESTAURANT, so an out-of-range position is
        // tracked as that section instead of being rejected.
        final PastOrdersSection section = position == 0 ?
                PastOrdersSection.PAST_ORDER_LIST
                : PastOrdersSection.GROUPED_BY_RESTAURANT;
        trackTabSelection(section);
    }

    Fragment createFragment(int position, String tabArgument, PastOrdersDeepLink pastOrdersData) {
        if (position == 0) {
            // Only the first page receives the tab argument and the deep link.
            return PastOrdersListFragment.newInstance(tabArgument, pastOrdersData);
        } else if (position == 1) {
            return PastOrderRestaurantListFragment.newInstance();
        } else {
            throw new IllegalArgumentException("No such fragment for position: " + position);
        }
    }

    CharSequence getPageTitle(int position) {
        final String title;
        if (position == 0) {
            title = resourceProvider.getString(R.string.past_orders_tab_orders);
        } else if (position == 1) {
            title = resourceProvider.getString(R.string.past_orders_tab_restaurants);
        } else {
            throw new IllegalArgumentException("No such title for position: " + position);
        }
        // Both resource ids go to applyTypeface as ids rather than being resolved here.
        int textSize = R.dimen.ghs_font_size_ghsans_base;
        int ghsFont = R.string.ghs_font_ghsans;
        return textStyler.applyTypeface(title, ghsFont, textSize);
    }

    private void trackTabSelection(PastOrdersSection section) {
        // Each tab selection sends one click event, labelled with the section's analytics name.
        analyticsTracker.trackClick(
                AnalyticsEvent2.builder(FeatureArea.CONVENIENCE_FEATURES, FlowStep.USER_ACCOUNT_INFO,
                        "order history")
                        .label(section.analyticsName)
                        .build()
        );
    }
}
