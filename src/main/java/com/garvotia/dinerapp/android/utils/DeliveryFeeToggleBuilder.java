/*
 * Builds the fee summary for order settings: a text that joins the order minimum and a delivery or
 * pickup fee message, plus a flag for whether extra fees apply. build takes the minimum for the
 * fulfillment type, then the pickup or delivery fee text, and joins them with a comma. The
 * delivery path chooses between a flat amount, a percentage and a "from" minimum fee by the
 * address's precision. All text comes from string resources through the injected ResourceProvider.
 * Fee presence is read from the restaurant's order type settings.
 */
package com.garvotia.dinerapp.android.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderChargesDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAmount;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.views.orderSettingsToggle.OrderSettingsFees;

import java.util.Locale;

public class DeliveryFeeToggleBuilder {

    /**
     * Source of every label and format string used here.
     */
    private final ResourceProvider strings;

    DeliveryFeeToggleBuilder(ResourceProvider strings) {
        this.strings = strings;
    }

    @NonNull
    public OrderSettingsFees build(@NonNull GHSIRestaurantDataModel restaurant, @Nullable GHSIAddressDataModel address, FulfillmentType fulfillmentType) {
        final String minimumText = getMinimumText(fulfillmentType, restaurant);
        final OrderSettingsFees feeToggle;
        // Only PICKUP takes the pickup branch; DELIVERY_OR_PICKUP and null get delivery fee text
        // even when getOrderMinimum used the pickup minimum.
        if (fulfillmentType == FulfillmentType.PICKUP) {
            feeToggle = buildPickupFeeToggle(restaurant);
        } else {
            feeToggle = buildDeliveryFeeToggle(restaurant, address);
        }
        // Result text is "<minimum text>, <fee text>"; hasFees is copied from the chosen fee
        // toggle.
        return OrderSettingsFees.builder()
            .text(minimumText + ", " + feeToggle.getText())
            .hasFees(feeToggle.isEnabled())
            .build();
    }

    public String getMinimumText(FulfillmentType fulfillmentType, GHSIRestaurantDataModel restaurant){
        final float minimum = getOrderMinimum(fulfillmentType, restaurant);
        // Exact float compare: only a minimum of exactly zero shows the no-minimum text.
        if (minimum == 0) {
            return strings.getString(R.string.order_settings_price_no_minimum);
        } else {
            // Rounded to two places with CurrencyUtils.round before it fills the format.
            float minimumExact = com.garvotia.dinerapp.android.utils.CurrencyUtils.round(minimum, 2);
            return strings.getFormattedString(R.string.order_settings_price_minimum, minimumExact);
        }
    }

    public float getOrderMinimum(FulfillmentType fulfillmentType, GHSIRestaurantDataModel restaurant) {
        // A null type, a missing minimum amount or an unhandled type all give 0, which
        // getMinimumText shows as no minimum.
        if (fulfillmentType == null) {
            return 0;
        }

        switch (fulfillmentType) {
            case DELIVERY:
                return restaurant.getDeliveryMinimum() != null ? restaurant.getDeliveryMinimum().getAmount() : 0;
            case PICKUP:
                return restaurant.getPickupMinimum()  != null ? restaurant.getPickupMinimum().getAmount() : 0;
            case DELIVERY_OR_PICKUP:
                // Restaurants that offer delivery use the delivery minimum; the rest use the
                // pickup minimum.
                if (restaurant.offersDelivery()) {
                    return restaurant.getDeliveryMinimum() != null ? restaurant.getDeliveryMinimum().getAmount() : 0;
                } else {
                    return restaurant.getPickupMinimum() != null ? restaurant.getPickupMinimum().getAmount() : 0;
                }
            default:
                return 0;
        }
    }

    @NonNull
    private OrderSettingsFees buildFeeToggle(@NonNull GHSIRestaurantDataModel restaurant, FulfillmentType fulfillmentType) {
        if (hasFeeForType(restaurant, fulfillmentType)) {
            return OrderSettingsFees.builder()
                .text(strings.getFormattedString(R.string.order_settings_delivery_fees_apply, restaurant.getRestaurantName()))
                .hasFees(true)
                .build();
        } else {
            return OrderSettingsFees.builder()
                .text(strings.getString(R.string.order_settings_free_delivery))
                .hasFees(false)
                .build();
        }
    }

    @NonNull
    public OrderSettingsFees buildDeliveryFeeToggle(@NonNull GHSIRestaurantDataModel restaurant, @Nullable GHSIAddressDataModel address) {
        // getDeliveryAmount decides whether the minimum or the full delivery fee is shown; zero
        // goes to the generic toggle.
        float deliveryAmount = getDeliveryAmount(restaurant, address).getAmount();
        if (deliveryAmount == 0) {
            return buildFeeToggle(restaurant, FulfillmentType.DELIVERY);
        } else {
            return buildDeliveryFeeToggleWithAmount(restaurant, address, deliveryAmount);
        }
    }

    @NonNull
    private OrderSettingsFees buildDeliveryFeeToggleWithAmount(@NonNull GHSIRestaurantDataModel restaurant, @Nullable GHSIAddressDataModel address, float amount) {
        final boolean hasFee = hasFeeForType(restaurant, FulfillmentType.DELIVERY);
        final String feeMessage;
        // A percentage fee takes priority over the flat amount, with a "plus" format when other
        // fees apply.
        if (restaurant.getDeliveryPercentage() > 0) {
            int formatId = hasFee ? R.string.percentage_format_with_plus : R.string.percentage_format;
            feeMessage = strings.getFormattedString(formatId, restaurant.getDeliveryPercentage());
        } else {
            // The extra-charges format is used when fees apply, or when the fee could still change
            // because the address is missing or imprecise.
            boolean hasExtra = hasFee || hasExtraDeliveryCharge(restaurant, address);
            int formatId = hasExtra ? R.string.price_format_extra_charges : R.string.price_format;
            feeMessage = strings.getFormattedString(formatId, amount);
        }

        // Plural header when fees apply, singular otherwise. For example, an amount of 2.99 with
        // no percentage, no fees and a precise address fills price_format, then
        // restaurant_header_delivery_fee.
        int formatId = hasFee ? R.string.restaurant_header_delivery_fees : R.string.restaurant_header_delivery_fee;
        return OrderSettingsFees.builder().text(strings.getFormattedString(formatId, feeMessage)).hasFees(hasFee).build();
    }

    @NonNull
    public OrderSettingsFees buildPickupFeeToggle(@NonNull GHSIRestaurantDataModel restaurant) {
        if (hasFeeForType(restaurant, FulfillmentType.PICKUP)) {
            return OrderSettingsFees.builder()
                .text(strings.getFormattedString(R.string.order_settings_service_fees_apply, restaurant.getRestaurantName()))
                .hasFees(true)
                .build();
        } else {
            return OrderSettingsFees.builder()
                .text(strings.getString(R.string.order_settings_no_fee).toLowerCase(Locale.getDefault()))
                .hasFees(false)
                .build();
        }
    }

    private boolean hasFeeForType(@NonNull GHSIRestaurantDataModel restaurant, FulfillmentType fulfillmentType) {
        GHSIRestaurantDataModel.IOrderTypeSettings orderTypeSettings = restaurant.getOrderTypeSettings();
        // True when settings exist and either a small order fee is set for a non-pickup type, or a
        // service fee has a part for the type (delivery part for non-pickup, pickup part for
        // PICKUP). For example, PICKUP with only a small order fee gives false.
        return orderTypeSettings != null &&
            ((fulfillmentType != FulfillmentType.PICKUP && orderTypeSettings.getSmallOrderFee() != null)
                || (orderTypeSettings.getServiceFee() != null &&
                ((fulfillmentType != FulfillmentType.PICKUP ? orderTypeSettings.getServiceFee().getDeliveryFee() : orderTypeSettings.getServiceFee().getPickupFee()) != null)));
    }

    public boolean hasSmallOrderFee(@NonNull GHSIRestaurantDataModel restaurant) {
        GHSIRestaurantDataModel.IOrderTypeSettings orderTypeSettings = restaurant.getOrderTypeSettings();
        // Unlike hasFeeForType, this ignores the fulfillment type.
        return orderTypeSettings != null && orderTypeSettings.getSmallOrderFee() != null;
    }

    public boolean hasSmallOrderFeeInCart(@NonNull GHSICartDataModel cart) {
        // Matches fee items against the toString of CHAIN_SMALL_ORDER_FEE and skips items with a
        // null type; an empty fee list gives false.
        for (V2OrderChargesDTO.V2OrderFees.V2FeeItem feeItem : cart.getFeeItems()) {
            String feeType = feeItem.getType();
            if (feeType != null && feeType.equals(V2OrderChargesDTO.V2OrderFees.V2FeeItem.FeeType.CHAIN_SMALL_ORDER_FEE.toString())) {
                return true;
            }
        }
        return false;
    }

    private boolean hasExtraDeliveryCharge(@NonNull GHSIRestaurantDataModel restaurant, @Nullable GHSIAddressDataModel address) {
        if (address == null) {
            // With no address the final fee is unknown, so it counts as a possible extra charge.
            return true;
        }

        // Extra charge when the full fee differs from the minimum fee (exact compare) and the
        // address is not precise.
        return restaurant.getDeliveryFeeWithoutDiscounts().getAmountExact() != restaurant.getDeliveryFeeMinimum().getAmountExact() && !address.getIsPrecise();
    }

    @NonNull
    private GHSIAmount getDeliveryAmount(@NonNull GHSIRestaurantDataModel restaurant, @Nullable GHSIAddressDataModel address) {
        // Any positive full fee or percentage means the minimum fee is shown as the starting
        // amount; otherwise the regular delivery fee is shown.
        boolean hasEnteredAddress = restaurant.getDeliveryFeeWithoutDiscounts().getAmountExact() > 0 || restaurant.getDeliveryPercentage() > 0;
        GHSIAmount deliveryAmount = hasEnteredAddress ? restaurant.getDeliveryFeeMinimum() : restaurant.getDeliveryFee();
        // A precise address overrides the choice. For example, a full fee of 5.00 and a minimum of
        // 2.00 show 2.00 for an imprecise address and getDeliveryFee() for a precise one.
        if (address != null && address.getIsPrecise()) {
            deliveryAmount = restaurant.getDeliveryFee();
        }
        return deliveryAmount;
    }
}
