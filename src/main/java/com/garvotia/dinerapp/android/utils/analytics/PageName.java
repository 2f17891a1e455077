/*
 * Page names for analytics, each carrying the label that toString returns, so code that logs a
 * PageName sends this text rather than the constant name. Labels differ in case: ORDER_HISTORY
 * yields "Order History" while ORDER_HISTORY_ORDERS yields "order history orders".
 */
package com.garvotia.dinerapp.android.utils.analytics;

public enum PageName {
    SEARCH("search restaurants"),
    SEARCH_AUTOCOMPLETE_PREDICTIVE_RESTAURANTS("search autocomplete predictive restaurants"),
    PICKUP_SEARCH_RESTAURANTS_MAP("pickup search restaurants map"),
    ORDER_HISTORY("Order History"),
    ORDER_HISTORY_ORDERS("order history orders"),
    ORDER_HISTORY_RESTAURANTS("order history restaurants"),
    RESTAURANT_TARGETED_PROMOTION("restaurant targeted promotion"),
    REVIEWS("reviews"),
    REVIEW_REPLIES("review replies"),
    FAVORITE_RESTAURANT_BASED_RESTAURANTS("favorite restaurant based restaurants"),
    FAVORITE_CUISINE_BASED_RESTAURANTS("favorite cuisine based restaurants"),
    POPULAR_RESTAURANTS("popular restaurants"),
    FREE_DELIVERY_RESTAURANTS("free delivery restaurants"),
    /**
     * The label here does not follow the constant name, but name() still returns
     * FASTEST_DELIVERY_RESTAURANTS.
     */
    FASTEST_DELIVERY_RESTAURANTS("delivered fastest to you"),
    CLOSEST_RESTAURANTS("closest restaurants"),
    CONTACT_US("contact");

    private String name;

    PageName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
