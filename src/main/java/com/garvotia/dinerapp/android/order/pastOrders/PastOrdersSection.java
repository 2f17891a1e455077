/*
 * Names the past-order screens, each paired with the label used for analytics.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import com.garvotia.dinerapp.android.utils.StringUtils;

public enum PastOrdersSection {
    NONE(""),
    RECENTS(""),
    PAST_ORDER_LIST("order history_list of orders"),
    PAST_ORDER(""),
    GROUPED_BY_RESTAURANT("order history_grouped by restaurants"),
    PAST_ORDERS_BY_RESTAURANT("");

    public final String analyticsName;

    PastOrdersSection(String analyticsName) {
        this.analyticsName = analyticsName;
    }

    /**
     * Only PAST_ORDER_LIST and GROUPED_BY_RESTAURANT are given non-blank labels; the other four
     * are built with an empty one.
     */
    public boolean isAnalyticsNameDefined() {
        return StringUtils.isNotBlank(analyticsName);
    }
}
