/*
 * Names flow steps; each constant carries a lowercase label that toString returns instead of the
 * constant name, e.g. HELP prints "help".
 */
package com.garvotia.dinerapp.android.utils.analytics.category;

public enum FlowStep {
    PREPARE("prepare"),
    RESTAURANT_SEARCH("restaurant search"),
    USER_AUTHENTICATION("user authentication"),
    RESTAURANT_DETAILS("restaurant details"),
    /**
     * This label equals what FlowLabelerImpl.flowLabel("restaurant details") returns when the
     * create-order suffix is chosen.
     */
    RESTAURANT_DETAILS_ORDER_FLOW("restaurant details_create order flow"),
    ORDER_PROCESSING("order processing"),
    APP_NAVIGATION("app navigation"),
    USER_ACCOUNT_INFO("user account info"),
    HELP("help"),
    COMMUNICATIONS("communications"),
    THANK_YOU("thank you"),
    ORDER_STATUS_TRACKING("order status tracking"),
    GIFT_CARDS("gift cards"),
    MULTI_RESTAURANT_PAGE_RESTAURANT_CHAIN("multi restaurant page_restaurant chain"),
    DONATIONS("donations");

    private final String name;

    private FlowStep(String s) {
        name = s;
    }

    @Override
    public String toString() {
        return name;
    }
}
