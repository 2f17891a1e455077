/*
 * Decides how the order-settings toggle should look for one restaurant, fulfillment type and
 * address, and packs the result into an OrderSettingsToggleModel. buildState first classifies the
 * restaurant with availability(). A switch over that result then turns on the matching views and
 * fills the time and address texts. Fee text comes from the DeliveryFeeToggleBuilder, and a
 * feature flag decides whether its fee text is kept or swapped for a minimum-order text.
 * isPickup() resolves pickup versus delivery in the same way for the label, the next-order time
 * and the estimated time range.
 */
package com.garvotia.dinerapp.android.views.orderSettingsToggle;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRange;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderAvailability;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.AddressHelper;
import com.garvotia.dinerapp.android.utils.DateParser;
import com.garvotia.dinerapp.android.utils.DeliveryFeeToggleBuilder;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.cart.RestaurantFormatter;
import com.garvotia.dinerapp.android.utils.hours.HoursStringFormatter;

import java.util.Locale;

public class OrderSettingsMapper {

    /**
     * Flags are queried on each build rather than cached in this class.
     */
    private final FlagResolver experiments;
    private final AddressHelper addressFormatter;
    private final DeliveryFeeToggleBuilder chargeCalculator;
    private final ResourceProvider resources;
    private final HoursStringFormatter timeFormatter;
    private final DateParser dateParser;

    OrderSettingsMapper(FlagResolver experiments,
                        AddressHelper addressFormatter,
                        DeliveryFeeToggleBuilder chargeCalculator,
                        ResourceProvider resources,
                        HoursStringFormatter timeFormatter,
                        DateParser dateParser) {
        this.experiments = experiments;
        this.addressFormatter = addressFormatter;
        this.chargeCalculator = chargeCalculator;
        this.resources = resources;
        this.timeFormatter = timeFormatter;
        this.dateParser = dateParser;
    }

    /**
     * orderTiming, timeInMillis and isPrepTimeIncluded pass through to the model unchanged, and
     * isPrepTimeIncluded also picks which estimated range is read.
     */
    public OrderSettingsToggleModel buildState(GHSIRestaurantDataModel restaurant, FulfillmentType type, GHSIAddressDataModel address,
                                               boolean hasCartItems, OrderTiming orderTiming, long timeInMillis, boolean isPrepTimeIncluded ) {
        OrderAvailability availability = availability(restaurant, type);

        // These defaults are the hidden state: any view the switch does not turn on stays GONE,
        // and any text it does not fill stays empty.
        String orderType = "";
        String orderTime = "";
        String address2 = "";
        String inundatedText = "";
        int cartVisibility = View.GONE;
        int orderNowVisibility = View.GONE;
        int unavailableVisibility = View.GONE;
        int nextOrderVisibility = View.GONE;
        int preorderVisibility = View.GONE;
        int inundatedVisibility = View.GONE;
        // Each branch only turns views on; for example, PREORDER_AVAILABLE shows the order-now,
        // unavailable and preorder views together.
        switch (availability) {
            case ORDER_AVAILABLE:
                // Only this state computes the address, so in every other state address2 stays
                // empty and the cart stays hidden.
                address2 = addressText(address);
                cartVisibility = cartVisibility(address2, hasCartItems, type);
                orderNowVisibility = View.VISIBLE;
                nextOrderVisibility = View.VISIBLE;
                // In this state the detail text is the type label with a trailing ", ", not a
                // time.
                orderTime = orderTypeLabel(restaurant, type);
                break;
            case PREORDER_INUNDATED:
                preorderVisibility = View.VISIBLE;
                inundatedVisibility = View.VISIBLE;
                String popular = resources.getString(R.string.restaurant_header_popular);
                // The type's toString() is lowercased with the device's default locale before it
                // is inserted into the sentence.
                String fulfillmentMethod = type.toString().toLowerCase(Locale.getDefault());
                inundatedText = resources.getFormattedString(R.string.restaurant_header_future_order_inundated, popular, fulfillmentMethod, nextOrderTimeText(restaurant, type));
                break;
            case PREORDER_AVAILABLE:
                orderNowVisibility = View.VISIBLE;
                unavailableVisibility = View.VISIBLE;
                preorderVisibility = View.VISIBLE;
                orderType = timeFormatter.formatOrderType(type);
                orderTime = nextOrderTimeText(restaurant, type);
                break;
            // Reached by ORDER_PHONE_ONLY, TEMPORARILY_UNAVAILABLE and PREORDER_UNAVAILABLE, the
            // other results availability() returns; only the unavailable view shows.
            default:
                unavailableVisibility = View.VISIBLE;
                break;
        }

        OrderSettingsFees fees = chargeCalculator.build(restaurant, address, type);

        String feesText;
        boolean feesEnabled;

        // With the flag on, fees are never tappable: a text containing the free-delivery string is
        // kept as is, and any other text is replaced by the minimum-order text.
        if (experiments.getBoolean(FeatureFlag.HIDE_FEES_IN_ORDER_SETTINGS)) {
            if (fees.getText().contains(resources.getString(R.string.order_settings_free_delivery))) {
                feesText = fees.getText();
                feesEnabled = false;
            } else {
                feesText = chargeCalculator.getMinimumText(type, restaurant);
                feesEnabled = false;
            }
        } else {
            feesText = fees.getText();
            feesEnabled = fees.isEnabled();
        }

        // The separator shows only when the cart has no items.
        return OrderSettingsToggleModel.builder()
                .setAvailabilityVisibility(availabilityVisibility(availability))
                .setOrderAvailability(availability)
                .setCartVisibility(cartVisibility)
                .setAddressText("To: " + address2)
                .setFeesText(feesText)
                .setFeesEnabled(feesEnabled)
                .setInundatedVisibility(inundatedVisibility)
                .setInundatedText(inundatedText)
                .setUnavailableVisibility(unavailableVisibility)
                .setOrderNowVisibility(orderNowVisibility)
                .setNextOrderVisibility(nextOrderVisibility)
                .setPreorderVisibility(preorderVisibility)
                .setOrderTypeText(orderType)
                .setDetailText(orderTime)
                .setOrderTiming(orderTiming)
                .setTimestamp(timeInMillis)
                .setPrepTimeIncluded(isPrepTimeIncluded)
                .setEstimatedTime(estimatedTime(isPrepTimeIncluded, restaurant, type))
                .setSeparatorVisibility(hasCartItems ? View.GONE : View.VISIBLE)
                .build();
    }

    private String orderTypeLabel(GHSIRestaurantDataModel restaurant, FulfillmentType type) {
        boolean isPickup = isPickup(type, restaurant);
        return resources.getString(isPickup
                ? R.string.order_settings_order_type_toggle_pickup
                : R.string.order_settings_order_type_toggle_delivery) + ", ";
    }

    /**
     * Asks for the next order time under the resolved type, so DELIVERY_OR_PICKUP is never passed
     * on, parses it with an ISO-8601 millisecond pattern ending in a literal 'Z', and formats the
     * result as elapsed-time text.
     */
    private String nextOrderTimeText(GHSIRestaurantDataModel restaurant, FulfillmentType type) {
        boolean isPickup = isPickup(type, restaurant);
        long time = dateParser.parse(restaurant.getNextOrderTime(isPickup ? FulfillmentType.PICKUP : FulfillmentType.DELIVERY),
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true);
        return timeFormatter.formatElapsed(time);
    }

    /**
     * Only phone-only and temporarily unavailable hide the availability area; ORDER_AVAILABLE and
     * every preorder state keep it visible.
     */
    private int availabilityVisibility(OrderAvailability availability) {
        switch (availability) {
            case ORDER_PHONE_ONLY:
            case TEMPORARILY_UNAVAILABLE:
                return View.GONE;
            default:
                return View.VISIBLE;
        }
    }

    /**
     * The checks run in priority order and the first match wins. An inundated restaurant inside
     * its preorder window is PREORDER_INUNDATED even when open. An open but phone-only restaurant
     * is ORDER_PHONE_ONLY even if RestaurantFormatter would call it not orderable.
     */
    private OrderAvailability availability(GHSIRestaurantDataModel restaurant, FulfillmentType type) {
        boolean isInherentlyAvailable = restaurant.isOpen(type);
        boolean isPhoneOnly = restaurant.getPackageState() == 3;
        boolean withinValidOrderWindow = restaurant.withinValidPreorderWindow(type);
        boolean isInundated = restaurant.isInundated();

        if (isInundated && withinValidOrderWindow) {
            return OrderAvailability.PREORDER_INUNDATED;
        } else if (isInherentlyAvailable && !isPhoneOnly) {
            return OrderAvailability.ORDER_AVAILABLE;
        } else if (isPhoneOnly) {
            return OrderAvailability.ORDER_PHONE_ONLY;
        } else if (RestaurantFormatter.isNotOrderable(restaurant)) {
            return OrderAvailability.TEMPORARILY_UNAVAILABLE;
        } else if (withinValidOrderWindow) {
            return OrderAvailability.PREORDER_AVAILABLE;
        } else {
            return OrderAvailability.PREORDER_UNAVAILABLE;
        }
    }

    /**
     * DELIVERY_OR_PICKUP counts as pickup only for a restaurant that offers no delivery, so with
     * offersDelivery() true it resolves to delivery.
     */
    private boolean isPickup(FulfillmentType type, GHSIRestaurantDataModel restaurant) {
        return type == FulfillmentType.PICKUP ||
                (type == FulfillmentType.DELIVERY_OR_PICKUP && !restaurant.offersDelivery());
    }

    /**
     * The flag must be on, the short address non-empty, the cart non-empty and the type not
     * PICKUP; DELIVERY_OR_PICKUP still qualifies.
     */
    private int cartVisibility(String addressString, boolean hasCartItems, FulfillmentType type) {
        return experiments.getBoolean(FeatureFlag.CLICK_ITEMS_CART) && !addressString.isEmpty() && hasCartItems
                && type != FulfillmentType.PICKUP
                ? View.VISIBLE : View.GONE;
    }
    
    /**
     * Empty for a null address and whenever the flag is off, so only a flagged, non-null address
     * yields text.
     */
    private String addressText(GHSIAddressDataModel address) {
        if (address == null) {
            return "";
        }
        boolean hidePills = experiments.getBoolean(FeatureFlag.CLICK_ITEMS_CART);
        return hidePills ? addressFormatter.formatShortAddress(address) : "";
    }

    /**
     * Picks one of four estimate getters: pickup or delivery by isPickup(), and with or without
     * additional prep time by the flag passed in.
     */
    private GHSIRange estimatedTime(boolean isPrepTimeIncluded, GHSIRestaurantDataModel restaurant, FulfillmentType type) {
        if (isPrepTimeIncluded) {
            return isPickup(type, restaurant) ? restaurant.getEstimatedPickupReadyTimeWithAdditionalPrepTime()
                    : restaurant.getEstimatedDeliveryTimeWithAdditionalPrepTime();
        } else {
            return isPickup(type, restaurant) ? restaurant.getEstimatedPickupReadyTime()
                    : restaurant.getEstimatedDeliveryTime();
        }
    }
}
