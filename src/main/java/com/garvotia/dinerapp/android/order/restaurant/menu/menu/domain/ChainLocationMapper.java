/*
 * Turns a chain-location load result into a list of ChainLocationDomainModel, one per restaurant,
 * in list order. toChainLocations reads the order type, the preorder flag and the
 * address-precision flag once from the result. It passes them to mapChainLocation, which fills
 * each model from small per-field helpers over the Restaurant. Fee helpers work in integer cents,
 * and most helpers use 0, false or -1 for a missing boxed value instead of throwing. The mapper
 * keeps no state.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.search.json.Address2;
import com.garvotia.search.json.Fee;
import com.garvotia.search.json.RatingSummary2;
import com.garvotia.search.json.Restaurant;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.ChainLocationDomainModel;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.loader.chain.ChainLocationResult;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class ChainLocationMapper {

    ChainLocationMapper() {
    }

    /**
     * Output order follows the restaurant list, and an empty list gives an empty result. The
     * location list itself must not be null, since the loop would throw.
     */
    public List<ChainLocationDomainModel> toChainLocations(ChainLocationResult chainLocationResult) {
        List<Restaurant> restaurants = chainLocationResult.getChainLocations();
        FulfillmentType orderType = chainLocationResult.getOrderType();
        boolean preorder = chainLocationResult.isPreorder();
        boolean preciseAddress = chainLocationResult.isAddressPrecise();
        List<ChainLocationDomainModel> chainLocations = new ArrayList<>();
        for (Restaurant restaurant : restaurants) {
            chainLocations.add(mapChainLocation(restaurant, orderType, preorder, preciseAddress));
        }
        return chainLocations;
    }

    /**
     * The three flags are the same for every restaurant in one result, so the caller reads them
     * once and passes them down.
     */
    private ChainLocationDomainModel mapChainLocation(Restaurant restaurant, FulfillmentType orderType,
                                                      boolean preorder, boolean preciseAddress) {
        return ChainLocationDomainModel.create(
                mapName(restaurant),
                mapAddress(restaurant),
                mapRating(restaurant),
                isOpen(restaurant),
                hasPromotion(restaurant),
                mapEstimatedTime(restaurant),
                isOrderable(restaurant),
                mapTimeRange(restaurant, orderType, preorder),
                mapDeliveryFee(restaurant, orderType, preciseAddress),
                mapDescription(restaurant),
                mapLastUpdated(restaurant)
        );
    }

    private String mapName(Restaurant restaurant) {
        return StringUtils.nullToEmpty(restaurant.getRestaurantId()).trim();
    }

    private ChainLocationDomainModel.TimeRangeDomainModel mapTimeRange(Restaurant restaurant, FulfillmentType orderType,
                                                                      boolean preorder) {
        // Preorders carry no time estimate.
        if (preorder) {
            return ChainLocationDomainModel.TimeRangeDomainModel.create(
                    -1,
                    -1
            );
        }
        // Delivery orders read the delivery estimate and every other fulfillment type reads the
        // pickup estimate; a missing estimate becomes -1. For example, a delivery estimate of 30
        // gives the range 30 to 40.
        boolean delivery = orderType == FulfillmentType.DELIVERY;
        int start;
        if (delivery) {
            Integer time = restaurant.getDeliveryTimeEstimate();
            start = time != null ? time : -1;
        } else {
            Integer time = restaurant.getPickupTimeEstimate();
            start = time != null ? time : -1;
        }
        // The range spans ten units from the estimate.
        return ChainLocationDomainModel.TimeRangeDomainModel.create(
                start,
                start + 10
        );
    }

    private String mapDescription(Restaurant restaurant) {
        return StringUtils.nullToEmpty(restaurant.getDistanceFromLocation()).trim();
    }

    /**
     * Returns -1L when there is no date, otherwise epoch milliseconds from Date.getTime.
     */
    private long mapLastUpdated(Restaurant restaurant) {
        DateTime date = restaurant.getNextClosedAt();
        return date != null ? date.toDate().getTime() : -1L;
    }

    /**
     * The amount comes from mapDeliveryMinimum and the free flag from hasFreeDelivery, and both
     * depend on address precision. The third flag is true only for a non-pickup order whose open
     * value is explicitly false; a null open value counts as not closed. DELIVERY with open=false
     * gives true, while PICKUP with open=false gives false.
     */
    private ChainLocationDomainModel.DeliveryFeeDomainModel mapDeliveryFee(Restaurant restaurant, FulfillmentType orderType,
                                                                           boolean preciseAddress) {
        int deliveryFee = mapDeliveryMinimum(restaurant, preciseAddress);
        boolean freeDelivery = hasFreeDelivery(restaurant, preciseAddress);
        Boolean b = restaurant.getOpen();
        boolean closed = b != null ? !b : false;
        return ChainLocationDomainModel.DeliveryFeeDomainModel.create(
                deliveryFee,
                freeDelivery,
                orderType != FulfillmentType.PICKUP && closed
        );
    }

    /**
     * Any positive fee percentage returns true at once. Otherwise fee cents are compared. With no
     * percentage, a minimum of 199 and an undiscounted fee of 299, an imprecise address gives true
     * and a precise one gives false. Equal cents always give false, and a missing Fee counts as 0
     * cents.
     */
    private boolean hasFreeDelivery(Restaurant restaurant, boolean preciseAddress) {
        Double d = restaurant.getDeliveryFeePercent();
        double deliveryFeePercent = d != null ? d : 0;
        if (deliveryFeePercent > 0) {
            return true;
        }
        Fee fee = restaurant.getMinDeliveryFee();
        int minDeliveryFee = fee != null ? mapDeliveryFee(fee) : 0;
        fee = restaurant.getDeliveryFeeWithoutDiscounts();
        int deliveryFeeWithoutDiscounts = fee != null ? mapDeliveryFee(fee) : 0;
        return deliveryFeeWithoutDiscounts != minDeliveryFee && !preciseAddress;
    }

    /**
     * With a precise address the plain delivery fee cents are returned. Otherwise the minimum fee
     * is used when the undiscounted fee or the percentage is positive, and the plain fee is used
     * if not. Example: imprecise, undiscounted 299, minimum 199, plain 249 gives 199; with
     * undiscounted 0 and no percentage it gives 249.
     */
    private int mapDeliveryMinimum(Restaurant restaurant, boolean preciseAddress) {
        boolean hasDeliveryFeeOrDiscount = toInt(restaurant.getDeliveryFeeWithoutDiscounts()) > 0
                || toDouble(restaurant.getDeliveryFeePercent()) > 0;
        int deliveryFee = toInt(restaurant.getDeliveryFee());
        int minFee = toInt(restaurant.getMinDeliveryFee());
        int minDeliveryFee = hasDeliveryFeeOrDiscount ? minFee : deliveryFee;
        return preciseAddress ? deliveryFee : minDeliveryFee;
    }

    private boolean isOrderable(Restaurant restaurant) {
        return toBoolean(restaurant.getGoTo());
    }

    private int mapEstimatedTime(Restaurant restaurant) {
        RatingSummary2 ratingSummary = restaurant.getRatings();
        if (ratingSummary != null) {
            Double d = ratingSummary.getRatingCount();
            return d != null ? d.intValue() : 0;
        } else {
            return 0;
        }
    }

    private boolean hasPromotion(Restaurant restaurant) {
        RatingSummary2 ratingSummary = restaurant.getRatings();
        return ratingSummary != null && toBoolean(ratingSummary.getTooFew());
    }

    private boolean isOpen(Restaurant restaurant) {
        return toBoolean(restaurant.getNewRestaurant());
    }

    private String mapAddress(Restaurant restaurant) {
        Address2 address = restaurant.getAddress();
        return address != null ? StringUtils.nullToEmpty(address.getStreetAddress()).trim() : "";
    }

    /**
     * Returns 0 when there is no rating summary or neither rating value is set.
     */
    private float mapRating(Restaurant restaurant) {
        RatingSummary2 ratingSummary = restaurant.getRatings();
        // Prefers the numeric half-point rating, falling back to the textual value.
        if (ratingSummary != null && ratingSummary.getRatingBayesianHalfPoint() != null) {
            Double d = ratingSummary.getRatingBayesianHalfPoint();
            return d != null ? d.floatValue() : 0;
        } else if (ratingSummary != null && ratingSummary.getRatingValue() != null) {
            return Float.valueOf(ratingSummary.getRatingValue());
        } else {
            return 0f;
        }
    }

    /**
     * Null cents read as 0. The Fee must be non-null, which toInt checks before calling.
     */
    private int mapDeliveryFee(Fee f) {
        Integer i = f.getCents();
        return i != null ? i : 0;
    }

    private int toInt(Fee f) {
        return f != null ? mapDeliveryFee(f) : 0;
    }

    /**
     * Null-safe unboxing: a missing value reads as 0.0 here and as false in toBoolean.
     */
    private double toDouble(Double d) {
        return d != null ? d : 0.0;
    }

    private boolean toBoolean(Boolean b) {
        return b != null ? b : false;
    }
}
