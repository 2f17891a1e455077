/*
 * Describes each deals carousel by three things: a search sort key, a list of search facets, and a
 * predicate on the user's order type that decides whether the carousel searches at all.
 * getLocationMode picks the location mode for the search request.
 */
package com.garvotia.dinerapp.android.account.deals.data;

import com.garvotia.dinerapp.android.order.FulfillmentType;

import io.reactivex.functions.Predicate;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public enum DealsSort {
    POPULAR(
            "default_withCarouselImageBoost",
            Arrays.asList("open_now:true", "restaurant_image:search_home_page"),
            filter -> true
    ),
    FREE_DELIVERY(
            "default",
            Arrays.asList("open_now:true", "restaurant_image:search_home_page", "free_delivery:true"),
            FulfillmentType.DELIVERY::equals
    ),
    FASTEST_DELIVERY(
            "delivery_estimate_withCarouselImageBoost",
            Arrays.asList("open_now:true", "restaurant_image:search_home_page"),
            FulfillmentType.DELIVERY::equals
    ),
    CLOSEST(
            "distance",
            Arrays.asList("open_now:true", "restaurant_image:search_home_page"),
            FulfillmentType.PICKUP::equals
    );

    public final String sort;
    public final List<String> facets;
    /**
     * Tested against the current order type. The DELIVERY and PICKUP method references return
     * false for any other value, including null.
     */
    public final Predicate<FulfillmentType> filter;

    DealsSort(String sort, List<String> facets, Predicate<FulfillmentType> filter) {
        this.sort = sort;
        this.facets = facets;
        this.filter = filter;
    }

    /**
     * POPULAR follows the user's order type, converted to the other FulfillmentType enum through
     * its lower-cased name, and Locale.US keeps that lower-casing independent of the device
     * language. CLOSEST asks for PICKUP, and the rest ask for DELIVERY.
     */
    public com.garvotia.enums.FulfillmentType getLocationMode(FulfillmentType fulfillmentType){
        switch (this){
            case POPULAR:
                return com.garvotia.enums.FulfillmentType.fromString(fulfillmentType.toString().toLowerCase(Locale.US));
            case CLOSEST:
                return com.garvotia.enums.FulfillmentType.PICKUP;
            case FASTEST_DELIVERY:
            case FREE_DELIVERY:
            default:
                return com.garvotia.enums.FulfillmentType.DELIVERY;
        }
    }
}
