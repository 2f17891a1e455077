/*
 * Turns a promo or gift-card ErrorCode into a user-facing string through the injected
 * ResourceProvider. getErrorMessage returns null for a null code and for any code the switch does
 * not list. Most listed codes map to a fixed string, while four build the message from the
 * restaurant name, the cart's order type or the brand name. restaurant and cart are read only in
 * those cases, so other codes work even when they are null.
 */
package com.garvotia.dinerapp.android.order.cart.checkout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;

/**
 * Maps promotional errors to user-friendly messages.
 */
public class PromoErrorMessageResolver {
    private final ResourceProvider resources;

    /**
     * Package-private, so only code in this package can construct it; the provider is kept for
     * every lookup.
     */
    PromoErrorMessageResolver(ResourceProvider resources) {
        this.resources = resources;
    }

    /**
     * Maps promotional errors to user-friendly messages.
     *
     * @param errorCode the error code to map
     * @param restaurant the current restaurant
     * @param cart the current cart
     * @return the error message to convey the specified error code to the user
     */
    public String getErrorMessage(final ErrorCode errorCode,
                                  final GHSIRestaurantDataModel restaurant,
                                  final GHSICartDataModel cart) {

        // Checked first because switching on a null enum throws NullPointerException.
        if (errorCode == null) return null;

        switch (errorCode) {
            case ERROR_CODE_GIFT_CARD_NO_BALANCE:
                return resources.getString(R.string.error_message_review_order_gift_card_no_balance);
            case ERROR_CODE_PROMO_CODE_NOT_AVAILABLE_FOR_FUTURE_ORDER:
                return resources.getString(R.string.error_message_review_order_code_not_available_for_future_order);
            case ERROR_CODE_NOT_AVAILABLE_FOR_DINER:
                return resources.getString(R.string.error_message_review_order_code_not_available_for_diner);
            case ERROR_CODE_ONLY_AVAILABLE_ON_DELIVERY_ORDER:
                return resources.getString(R.string.error_message_review_order_only_availble_on_delivery_order);
            case ERROR_CODE_NOT_AVAILABLE_TO_PAYMENT_TYPE:
                return resources.getString(R.string.error_message_code_not_available_to_payment_type);
            case ERROR_CODE_PROMO_CODE_ORDER_MIN_NOT_MET:
                return resources.getString(R.string.error_message_review_order_promo_minimum_not_met);
            case ERROR_CODE_NOT_FIRST_TIME_AT_RESTAURANT:
                // Requires a non-null restaurant; its name is passed as is, unlike the restaurant
                // case below, which turns a null name into an empty string.
                return resources.getFormattedString(R.string.error_message_review_order_code_not_first_time_at_restaurant,
                    restaurant.getRestaurantName());
            case ERROR_CODE_PROMO_CODE_MAX_USAGE_REACHED:
                return resources.getString(R.string.error_header_promo_code_max_usage_reached);
            case ERROR_CODE_GIFT_CARD_MAX_USAGE_REACHED:
                return resources.getString(R.string.error_header_gift_card_max_usage_reached);
            case ERROR_CODE_PROMO_CODE_EXPIRED:
                return resources.getString(R.string.error_header_code_expired);
            case ERROR_CODE_NOT_AVAILABLE_TO_ORDER_TYPE: {
                // Names the opposite fulfillment type: a DELIVERY cart yields PICKUP, and every
                // other order type, including null, yields DELIVERY. The same lowercased name
                // fills both format placeholders; for example, a delivery cart puts PICKUP's
                // toString, lowercased, into both slots. The cart itself must be non-null.
                FulfillmentType orderType = FulfillmentType.DELIVERY == cart.getOrderType() ? FulfillmentType.PICKUP : FulfillmentType.DELIVERY;
                String orderTypeName = orderType.toString().toLowerCase();

                return resources.getFormattedString(
                    R.string.error_message_review_order_code_not_available_to_order_type,
                    orderTypeName,
                    orderTypeName);
            }
            case ERROR_CODE_PROMO_CODE_NOT_FIRST_TIME_DINER:
                return resources.getString(R.string.error_message_code_not_first_time_diner);
            case ERROR_CODE_NOT_FIRST_TIME_APP_USER:
                return resources.getString(R.string.error_message_code_not_first_time_app_user);
            case ERROR_CODE_PROMO_CODE_ONE_PER_USER_REACHED:
                return resources.getString(R.string.error_message_code_cannot_redeem_single_use_promo);
            case ERROR_CODE_PROMO_CODE_NOT_AVAILABLE_FOR_RESTAURANT: {
                // nullToEmpty keeps a missing restaurant name from reaching the formatter as null;
                // the restaurant object itself must still be non-null.
                String restaurantName = StringUtils.nullToEmpty(restaurant.getRestaurantName());

                return resources.getFormattedString(R.string.error_placeholder_code_not_available_for_restaurant,
                    restaurantName);
            }
            case ERROR_CODE_PROMO_CODE_NOT_AVAILABLE_ON_APPLICATION: {
                // The brand name comes from resources and is then inserted into the message.
                String brandName = resources.getString(R.string.brand_name_capitalized);

                return resources.getFormattedString(R.string.error_placeholder_code_not_available_on_application,
                    brandName);
            }
            case ERROR_CODE_PROMO_CODE_NOT_AVAILABLE_IN_MARKET:
                return resources.getString(R.string.error_message_code_not_available_in_market);
            case ERROR_CODE_UNKNOWN:
                return resources.getString(R.string.error_message_code_unknown);
        }
        // Reached for any ErrorCode constant without a case above, so callers must handle a null
        // message.
        return null;
    }
}
