/*
 * Answers restaurant availability questions, exposed through GHSIRestaurantAvailabilityDataModel.
 * getSummary finds one restaurant's summary by id and getAllSummaries returns all of them; each
 * summary holds open and availability flags, cutoffs, estimates, lists of hours and the next open
 * or closed info. Summary methods derive values from those fields: time ranges that add ten to an
 * estimate and sometimes an order-tier prep time, hours for one fulfillment type that fall back to
 * a general list, a 96-hour preorder window test, and an address model built on request. The
 * fields are only read here; nothing in this file assigns them.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.dataServices.dto.GHSAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCloudinaryMediaImage;
import com.garvotia.dinerapp.android.dataServices.dto.GHSRange;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFutureOrderInfo;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRange;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class V2RestaurantAvailabilityDTO implements GHSIRestaurantAvailabilityDataModel {

    /**
     * 96 hours in milliseconds: 96 × 3,600,000 = 345,600,000, the upper bound used by
     * withinValidPreorderWindow.
     */
    private static final int NINETY_SIX_HOURS_MILLIS = 345600000;

    private ArrayList<V2RestaurantAvailabilitySummary> availability_summaries;

    /**
     * A linear scan returns the first non-null summary whose id equals restaurantId, so with
     * duplicate ids the earliest one wins; a null list, a null id or no match gives null.
     */
    @Override
    public GHSIRestaurantAvailabilitySummary getSummary(String restaurantId) {
        GHSIRestaurantAvailabilitySummary summary = null;
        if (availability_summaries != null && restaurantId != null) {
            for (V2RestaurantAvailabilitySummary s : availability_summaries) {
                if (s != null && restaurantId.equals(s.getRestaurantId())) {
                    summary = s;
                    break;
                }
            }
        }
        return summary;
    }

    @Override
    public List<GHSIRestaurantAvailabilitySummary> getAllSummaries() {
        // A non-empty list is copied into a new mutable list of the interface type; a null or
        // empty list returns Collections.emptyList(), which throws on add, so callers cannot
        // assume they may change the result.
        if (availability_summaries != null && !availability_summaries.isEmpty()) {
            return new ArrayList<GHSIRestaurantAvailabilitySummary>(availability_summaries);
        }
        return Collections.emptyList();
    }

    /**
     * Raw address fields, read directly by the summary's getAddress; the enclosing top-level class
     * may access these private fields.
     */
    private static class GHSAddress {
        private String street_address;
        private String locality;
        private String region;
        private String postal_code;
        private String country;
    }

    public static class V2RestaurantAvailabilitySummary implements GHSIRestaurantAvailabilitySummary {
        private String restaurant_id;
        private Integer delivery_estimate;
        private Integer pickup_estimate;
        private Integer delivery_cutoff;
        private Integer pickup_cutoff;
        private String restaurant_name;
        private ArrayList<String> cuisines;
        /**
         * Primitive booleans default to false, so any flag that never received a value reads as
         * false rather than null.
         */
        private boolean premium;
        private boolean open;
        private boolean delivery_offered_to_diner_location;
        private boolean available_for_delivery;
        private boolean available_for_pickup;
        private boolean cutoff_for_delivery;
        private boolean cutoff_for_pickup;
        private String restaurant_cdn_image_url;
        private Float decimal_distance_in_miles;
        private V2FutureOrderRestaurantInfo future_order_info;
        private GHSAddress address;
        private String logo;
        private GHSCloudinaryMediaImage media_image;
        private Map<String, GHSCloudinaryMediaImage> additional_media_images;
        /**
         * Supplies the next delivery and pickup times and the order tiers used for additional prep
         * time; when it is null, those methods return null or zero.
         */
        private V2RestaurantDTO.V2Availability.V2NextOpenClosedInfo next_open_closed_info;
        private ArrayList<V2DateTime> available_hours;
        private ArrayList<V2DateTime> available_hours_pickup;
        private ArrayList<V2DateTime> future_order_available_hours_delivery;
        private ArrayList<V2DateTime> future_order_available_hours_pickup;
        private boolean inundated;

        @Override
        public String getRestaurantId() {
            return restaurant_id;
        }

        @Override
        public boolean isPremium() {
            return premium;
        }

        @Override
        public boolean isOpen() {
            return open;
        }

        @Override
        public boolean isOpenInFuture(FulfillmentType fulfillmentType) {
            // False unless the future order info and the fulfillment type are both present and the
            // info reports the restaurant open for that type.
            return future_order_info != null && fulfillmentType != null && future_order_info.isOpenForFutureOrder(fulfillmentType);
        }

        @Override
        public boolean isAvailableForDelivery() {
            return available_for_delivery;
        }

        @Override
        public boolean isAvailableForPickup() {
            return available_for_pickup;
        }

        @Override
        public boolean isCutoffForDelivery() {
            return cutoff_for_delivery;
        }

        @Override
        public boolean isCutoffForPickup() {
            return cutoff_for_pickup;
        }

        @Override
        public boolean offersDeliveryToDinerLocation() {
            return delivery_offered_to_diner_location;
        }

        @Override
        public String getRestaurantName() {
            return restaurant_name;
        }

        @Override
        public List<String> getCuisines() {
            // A null list becomes a new empty list; otherwise the field itself is returned, so
            // changes a caller makes reach this summary.
            return cuisines == null ? new ArrayList<String>() : cuisines;
        }

        @Override
        public String getRestaurantLogoImage() {
            return logo;
        }

        @Override
        public GHSCloudinaryMediaImage getRestaurantSearchImage() {
            // Uses the SEARCH_HOME_PAGE entry of the additional images only when its tag is
            // exactly "search"; otherwise it falls back to media_image, which may itself be null.
            if (additional_media_images != null
                    && additional_media_images.containsKey("SEARCH_HOME_PAGE")
                    && "search".equals(additional_media_images.get("SEARCH_HOME_PAGE").tag)) {
                return additional_media_images.get("SEARCH_HOME_PAGE");
            } else if (media_image != null) {
                return media_image;
            }
            return null;
        }

        @Override
        public String getRestaurantCDNImage() {
            return restaurant_cdn_image_url;
        }

        @Override
        public GHSIAddressDataModel getAddress() {
            if (address == null) {
                return null;
            }

            // Builds a new GHSAddressDataModel on each call, mapping street, locality, region,
            // postal code and country to address1, city, state, zip and country, so each caller
            // gets its own copy.
            GHSAddressDataModel addressDataModel = new GHSAddressDataModel();
            addressDataModel.setAddress1(address.street_address);
            addressDataModel.setCity(address.locality);
            addressDataModel.setState(address.region);
            addressDataModel.setZip(address.postal_code);
            addressDataModel.setCountry(address.country);

            return addressDataModel;
        }

        @Override
        public Float getDistanceInMiles() {
            return decimal_distance_in_miles;
        }

        @Override
        public String getDistanceInMilesToString() {
            if (decimal_distance_in_miles == null) {
                return "";
            }
            // Rounds to one decimal place, for example 2.46 becomes "2.5"; String.format without a
            // locale uses the default locale, so the separator may be a comma.
            return String.format("%.1f", decimal_distance_in_miles);
        }

        @Override
        public GHSIFutureOrderInfo getFutureOrderInfo() {
            return future_order_info;
        }

        @Override
        public boolean withinValidPreorderWindow(FulfillmentType fulfillmentType) {
            // Null when there is no next open or closed info, which makes the answer false.
            final String nextOrderTime = getNextOrderTime(fulfillmentType);
            if (nextOrderTime == null) {
                return false;
            }

            // Parses the formatted next time back into epoch milliseconds with the given pattern
            // and subtracts the current time; for example, a time 10 hours ahead gives 36,000,000.
            final long msUntilNextOrderTime = CurrencyUtils
                    .parseTimestamp(nextOrderTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true) - System.currentTimeMillis();

            // 36,000,000 < 345,600,000 gives true; a time already in the past gives a negative
            // value and also counts as within the window.
            return msUntilNextOrderTime < NINETY_SIX_HOURS_MILLIS;
        }

        @Override
        public String getNextDeliveryTime() {
            return next_open_closed_info != null ? CurrencyUtils.formatTimestamp(next_open_closed_info.next_delivery_time, true) : null;
        }

        @Override
        public String getNextPickupTime() {
            return next_open_closed_info != null ? CurrencyUtils.formatTimestamp(next_open_closed_info.next_pickup_time, true) : null;
        }

        @Override
        public String getNextOrderTime(FulfillmentType fulfillmentType) {
            // Only PICKUP selects the pickup time; DELIVERY, any other type and null all use the
            // delivery time.
            return fulfillmentType == FulfillmentType.PICKUP ? getNextPickupTime() : getNextDeliveryTime();
        }

        @Override
        public List<V2DateTime> getHoursOfOperation(FulfillmentType fulfillmentType) {
            List<V2DateTime> times = new ArrayList<>();

            // For PICKUP with a non-empty pickup list, that list is used; in every other case,
            // including PICKUP with no pickup hours, the general available_hours list is used, and
            // if neither has entries the result is empty. A new list is returned each time.
            if (fulfillmentType == FulfillmentType.PICKUP && available_hours_pickup != null && !available_hours_pickup.isEmpty()) {
                times.addAll(available_hours_pickup);
            } else if (available_hours != null && !available_hours.isEmpty()) {
                times.addAll(available_hours);
            }

            return times;
        }

        @Override
        public List<V2DateTime> getFutureOrderHoursOfOperation(FulfillmentType fulfillmentType) {
            List<V2DateTime> times = new ArrayList<>();

            // Same rule as getHoursOfOperation, with the future delivery hours as the fallback for
            // every case that does not take the pickup list.
            if (fulfillmentType == FulfillmentType.PICKUP &&
                    future_order_available_hours_pickup != null &&
                    !future_order_available_hours_pickup.isEmpty()) {
                times.addAll(future_order_available_hours_pickup);
            } else if (future_order_available_hours_delivery != null &&
                    !future_order_available_hours_delivery.isEmpty()) {
                times.addAll(future_order_available_hours_delivery);
            }

            return times;
        }

        @Override
        public GHSIRange getEstimatedDeliveryTime() {
            // An estimate of 30 gives a range from 30 to 40; a missing estimate gives 0 to 0
            // rather than null.
            return (delivery_estimate != null) ? new GHSRange(delivery_estimate, delivery_estimate + 10) : new GHSRange(0, 0);
        }

        @Override
        public GHSIRange getEstimatedPickupReadyTime() {
            return (pickup_estimate != null) ? new GHSRange(pickup_estimate, pickup_estimate + 10) : new GHSRange(0, 0);
        }

        @Override
        public GHSIRange getEstimatedDeliveryTimeWithAdditionalPrepTime() {
            // With a delivery estimate of 30 and a first-tier prep time of 15 the range is 45 to
            // 55; the tier time comes from the no-argument getTierAdditionalPrepTime.
            final int additionalPrepTime = getTierAdditionalPrepTime();
            return delivery_estimate != null
                    ? new GHSRange(delivery_estimate + additionalPrepTime,
                    delivery_estimate + 10 + additionalPrepTime)
                    : new GHSRange(0, 0);
        }

        @Override
        public GHSIRange getEstimatedPickupReadyTimeWithAdditionalPrepTime() {
            final int additionalPrepTime = getTierAdditionalPrepTime();
            return pickup_estimate != null
                    ? new GHSRange(pickup_estimate + additionalPrepTime,
                    pickup_estimate + 10 + additionalPrepTime)
                    : new GHSRange(0, 0);
        }

        @Override
        public int getTierAdditionalPrepTime() {
            // Zero when there is no next open or closed info or no order tiers; otherwise the
            // first tier in the iteration order of getOrderTiers decides, whatever its threshold.
            if (next_open_closed_info == null || next_open_closed_info.getOrderTiers().isEmpty()) {
                return 0;
            }

            return next_open_closed_info.getOrderTiers().iterator().next().additional_prep_time_minutes;
        }

        @Override
        public int getTierAdditionalPrepTime(long userTime) {
            if (next_open_closed_info == null || next_open_closed_info.getOrderTiers().isEmpty()) {
                return 0;
            }

            // Returns the prep time of the first tier, in iteration order, whose threshold is
            // strictly below userTime, so tier order matters: with thresholds 100 then 50 and
            // userTime 75 the second tier applies, while userTime 50 matches neither and falls
            // through to 0.
            for (V2RestaurantDTO.V2Availability.V2OrderTier tier : next_open_closed_info.getOrderTiers()) {
                if (userTime > tier.threshold) {
                    return tier.additional_prep_time_minutes;
                }
            }

            return 0;
        }

        @Override
        public int getCutoff(FulfillmentType fulfillmentType) {
            // Returns a cutoff only when the type is DELIVERY or PICKUP and the matching field is
            // set; a null type, any other type or a missing cutoff gives 0.
            if (fulfillmentType == FulfillmentType.DELIVERY && delivery_cutoff != null) {
                return delivery_cutoff;
            } else if (fulfillmentType == FulfillmentType.PICKUP && pickup_cutoff != null) {
                return pickup_cutoff;
            }
            return 0;
        }

        @Override
        public boolean isInundated() {
            return inundated;
        }
    }

}
