/*
 * Turns chain location domain models into selectable UI models for a locations list. Each location
 * is formatted independently: rating, distance, fee, delivery time range and a closing-soon
 * warning become display strings, and the view visibility flags are derived from those strings and
 * the location's flags. The entry whose restaurant ID matches the current restaurant is marked
 * selected. All text comes from the ResourceProvider, so output depends on the active locale and
 * string resources.
 */
package com.garvotia.dinerapp.android.order.restaurant.chains.locations;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.chains.presentation.model.ChainLocationPresentation;
import com.garvotia.dinerapp.android.order.restaurant.chains.presentation.model.ChainLocationSelectionModel;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.ChainLocationDomainModel;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.order.OrderTimeText;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.format.DateTimeFormat;

public class ChainLocationsMapper {

    private final ResourceProvider resourceProvider;

    ChainLocationsMapper(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    /**
     * Output keeps the input order, one model per location; an empty input list yields an empty
     * list.
     */
    List<ChainLocationSelectionModel> mapChainLocations(String currentRestaurantId, List<ChainLocationDomainModel> chainLocations, FulfillmentType fulfillmentType) {
        List<ChainLocationSelectionModel> mappedChainLocations = new ArrayList<>();

        for (ChainLocationDomainModel location : chainLocations) {
            mappedChainLocations.add(mapChainLocation(currentRestaurantId, location, fulfillmentType));
        }

        return mappedChainLocations;
    }

    private ChainLocationSelectionModel mapChainLocation(String currentRestaurantId, ChainLocationDomainModel chainLocation, FulfillmentType fulfillmentType) {
        String timeRange = formatTimeRange(chainLocation.getTimeRange());
        String distance = getDistanceText(chainLocation);
        String deliveryFee = getDeliveryFeeText(chainLocation);
        int feeVisibility = getDeliveryVisibility(fulfillmentType);
        String ratingText = getRatingText(chainLocation);
        String closeWarning = getCloseWarning(chainLocation);

        // The first two visibility flags depend on closed state and are mutually exclusive;
        // likewise, the slot after the fee visibility is shown only when there is no close
        // warning, and the last slot only when there is one.
        ChainLocationSelectionModel mappedChainLocation = new ChainLocationSelectionModel(ChainLocationPresentation.create(
                chainLocation.getRestaurantId(),
                chainLocation.getAddress(),
                chainLocation.getRating(),
                ratingText,
                chainLocation.isUnrated() ? View.GONE : View.VISIBLE,
                chainLocation.isClosed() ? View.GONE : View.VISIBLE,
                chainLocation.isClosed() ? View.VISIBLE : View.GONE,
                distance,
                timeRange,
                deliveryFee,
                feeVisibility,
                closeWarning.isEmpty() ? View.VISIBLE : View.GONE,
                closeWarning,
                closeWarning.isEmpty() ? View.GONE : View.VISIBLE));

        // Marks the entry matching the current restaurant; Params rejects a null current ID, so
        // this equals call has a non-null receiver when reached through the use case.
        mappedChainLocation.setSelected(currentRestaurantId.equals(chainLocation.getRestaurantId()));
        return mappedChainLocation;
    }

    /**
     * Returns a warning only when closing is 0 to 60 whole minutes away; getStandardMinutes
     * truncates, so 60 minutes 59 seconds still counts as 60 and warns, while a close time already
     * passed gives a negative value and an empty string.
     */
    private String getCloseWarning(ChainLocationDomainModel chainLocation) {
        DateTime closesAt = new DateTime(chainLocation.getCloseTime());
        Duration timeUntilClose = new Duration(DateTime.now(), closesAt);

        if (timeUntilClose.getStandardMinutes() >= 0L && timeUntilClose.getStandardMinutes() <= 60L) {
            // Lowercased so, for example, a 9:30 PM close prints as "9:30pm".
            String closesTime = DateTimeFormat.forPattern("h:mma").print(closesAt).toLowerCase();
            return resourceProvider.getFormattedString(R.string.chain_location_close_warning, closesTime);
        }

        return "";
    }

    /**
     * New takes precedence over unrated; only rated, non-new locations get a count-based text.
     */
    private String getRatingText(ChainLocationDomainModel chainLocation) {
        String ratingText;
        if (chainLocation.isNew()) {
            ratingText = resourceProvider.getString(R.string.search_new);
        } else if (chainLocation.isUnrated()) {
            ratingText = resourceProvider.getString(R.string.search_unrated);
        } else {

            int ratingsCount = chainLocation.getRatingCount();

            DecimalFormat roundRatingFormatter = new DecimalFormat("#.##");

            // Examples: 999 gives the plural form with "999"; 1500 becomes 1.5 and formats as
            // "1.5"; 9994 becomes 9.994 and formats as "9.99"; 9995 and above use the fixed max
            // string.
            if (ratingsCount < 1000) {
                ratingText = resourceProvider.getQuantityString(R.plurals.search_ratings, ratingsCount, String.valueOf(ratingsCount));
            } else if (ratingsCount < 9995) {
                float roundedToThousandsRatingCount = (((float) ratingsCount) / 1000f);
                ratingText = resourceProvider.getFormattedString(R.string.search_ratings_k, roundRatingFormatter.format(roundedToThousandsRatingCount));
            } else {
                ratingText = resourceProvider.getString(R.string.search_ratings_max);
            }
        }
        return ratingText;
    }

    /**
     * Fee text is always computed, but shown only for delivery orders.
     */
    private int getDeliveryVisibility(FulfillmentType fulfillmentType) {
        return fulfillmentType == FulfillmentType.DELIVERY ? View.VISIBLE : View.GONE;
    }

    private String getDeliveryFeeText(ChainLocationDomainModel chainLocation) {
        int deliveryFee = chainLocation.getDeliveryFee().getAmount();
        boolean isMinimum = chainLocation.getDeliveryFee().isMinimum();
        boolean hasFee = chainLocation.getDeliveryFee().hasFee();

        return formatDeliveryFee(deliveryFee, isMinimum, hasFee);
    }

    /**
     * The amount is divided by 100 before formatting, so 299 becomes 2.99; without a fee the
     * no-fee string is returned and the amount is ignored.
     */
    private String formatDeliveryFee(int deliveryFee, boolean deliveryFeeIsMinimum, boolean hasFee) {
        float deliveryFeeInDollars = (deliveryFee / 100f);

        if (!hasFee) {
            return resourceProvider.getString(R.string.order_settings_no_fee);
        }

        String price = resourceProvider.getFormattedString(R.string.price_format, deliveryFeeInDollars);
        // The minimum and exact variants wrap the same formatted price.
        int formatStringId = deliveryFeeIsMinimum ? R.string.chain_location_delivery_fee_min : R.string.chain_location_delivery_fee_exact;

        return resourceProvider.getFormattedString(formatStringId, price);
    }

    /**
     * An unparseable distance yields an empty string rather than failing the whole mapping.
     */
    private String getDistanceText(ChainLocationDomainModel chainLocation) {
        String distance = "";

        try {
            float distanceFl = Float.parseFloat(chainLocation.getDistance());
            distance = resourceProvider.formatMiles(distanceFl);
        } catch (NumberFormatException e) {
            // improperly formatted distance, ignore
        }

        return distance;
    }

    private String formatTimeRange(ChainLocationDomainModel.TimeRangeDomainModel timeRange) {
        // A negative lower bound means no time range is shown.
        if (timeRange.getLowerBound() < 0L) {
            return "";
        }

        // The range text from OrderTimeText is substituted into the minutes template with
        // String.format.
        return String.format(resourceProvider.getString(R.string.restaurant_header_minutes), OrderTimeText.formatRangeBounds(timeRange.getLowerBound(), timeRange.getUpperBound(), true));
    }
}
