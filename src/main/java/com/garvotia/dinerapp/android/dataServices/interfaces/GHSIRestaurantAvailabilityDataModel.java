/*
 * Read-only restaurant availability data: a list of per-restaurant summaries, and lookup of a
 * single summary by restaurant ID. Each summary gathers identity, open, premium, inundated and
 * cutoff flags, distance, cuisines, images, address, future order info and hours. Several queries
 * take a FulfillmentType, so delivery and pickup are answered separately.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import com.garvotia.dinerapp.android.dataServices.dto.GHSCloudinaryMediaImage;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2DateTime;
import com.garvotia.dinerapp.android.order.FulfillmentType;

import java.util.List;

public interface GHSIRestaurantAvailabilityDataModel {

    /**
     * Inherits the members of FutureOrderAvailability as well as those declared here.
     */
    interface GHSIRestaurantAvailabilitySummary extends FutureOrderAvailability {

        String getRestaurantName();

        boolean withinValidPreorderWindow(com.garvotia.dinerapp.android.order.FulfillmentType fulfillmentType);

        String getRestaurantId();

        boolean isOpen();

        boolean isOpenInFuture(FulfillmentType fulfillmentType);

        boolean isPremium();

        boolean isInundated();

        boolean isAvailableForDelivery();

        boolean isAvailableForPickup();

        boolean isCutoffForDelivery();

        boolean isCutoffForPickup();

        Float getDistanceInMiles();

        String getDistanceInMilesToString();

        /**
         * This takes the fulfillment type as an argument, while getNextDeliveryTime and
         * getNextPickupTime each cover one fixed type.
         */
        String getNextOrderTime(FulfillmentType fulfillmentType);

        String getNextDeliveryTime();

        String getNextPickupTime();

        List<String> getCuisines();

        boolean offersDeliveryToDinerLocation();

        String getRestaurantLogoImage();
        String getRestaurantCDNImage();
        GHSCloudinaryMediaImage getRestaurantSearchImage();

        GHSIAddressDataModel getAddress();

        GHSIFutureOrderInfo getFutureOrderInfo();

        List<V2DateTime> getHoursOfOperation(FulfillmentType fulfillmentType);
    }

    public List<GHSIRestaurantAvailabilitySummary> getAllSummaries();

    public GHSIRestaurantAvailabilitySummary getSummary(String restaurantId);
}
