/*
 * Groups one restaurant's data with the past orders placed there: the restaurant, its availability
 * summary, order entries each paired with a review, and a timestamp. Fields hold the V2 DTO types
 * while the getters return them as data-model interfaces, so callers of the getters see only the
 * interfaces. The entry list is stored and returned as the same reference, so changes to it show
 * through every holder.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderReviewDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2RestaurantAvailabilityDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2RestaurantDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;

import java.util.List;

public class RestaurantOrderGroup {
    private final V2RestaurantDTO restaurant;
    private final V2RestaurantAvailabilityDTO.V2RestaurantAvailabilitySummary availabilitySummary;
    private final List<PastOrderEntry> entries;
    private final long timestamp;

    RestaurantOrderGroup(V2RestaurantDTO restaurant,
                         V2RestaurantAvailabilityDTO.V2RestaurantAvailabilitySummary availabilitySummary,
                         List<PastOrderEntry> entries,
                         long timestamp) {
        this.restaurant = restaurant;
        this.availabilitySummary = availabilitySummary;
        this.entries = entries;
        this.timestamp = timestamp;
    }

    public GHSIRestaurantDataModel getRestaurant() {
        return this.restaurant;
    }

    public GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary getAvailabilitySummary() {
        return this.availabilitySummary;
    }

    public List<PastOrderEntry> getEntries() {
        return this.entries;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Exposes both DTOs through public fields, while getOrder returns the same order typed as the
     * past-order interface.
     */
    public static class PastOrderEntry {
        public final V2OrderDTO order;
        public final V2OrderReviewDTO review;

        PastOrderEntry(V2OrderDTO order, V2OrderReviewDTO review) {
            this.order = order;
            this.review = review;
        }

        public GHSIPastOrderDataModel getOrder() {
            return this.order;
        }
    }
}
