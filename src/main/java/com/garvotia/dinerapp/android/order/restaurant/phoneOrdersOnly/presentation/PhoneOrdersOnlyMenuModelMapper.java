/*
 * Turns a restaurant, fulfillment type and delivery address into the PhoneOrdersOnlyMenuModel that
 * PhoneOrderOnlyMenuView renders. It sets panel visibility from the restaurant's package state,
 * chooses a phone number and leaves the fee text to DeliveryFeeToggleBuilder.
 */
package com.garvotia.dinerapp.android.order.restaurant.phoneOrdersOnly.presentation;

import android.view.View;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.DeliveryFeeToggleBuilder;
import com.garvotia.dinerapp.android.views.orderSettingsToggle.OrderSettingsFees;

public class PhoneOrdersOnlyMenuModelMapper {

    private final DeliveryFeeToggleBuilder feeCalculator;

    // Dagger
    PhoneOrdersOnlyMenuModelMapper(DeliveryFeeToggleBuilder feeCalculator) {
        this.feeCalculator = feeCalculator;
    }

    public PhoneOrdersOnlyMenuModel toMenuModel(GHSIRestaurantDataModel restaurant,
                                                FulfillmentType fulfillmentType,
                                                GHSIAddressDataModel currentDeliveryAddress) {
        // Shown only for restaurants in package state 3
        final int visibility = restaurant.getPackageState() ==
                3 ? View.VISIBLE : View.GONE;

        String phoneNumber = restaurant.getRestaurantPhoneNumber();
        // Falls back to the routing number only when the primary number is null; an empty or blank
        // primary number is kept as it is.
        if (phoneNumber == null) {
            phoneNumber = restaurant.getRestaurantRoutingPhoneNumber();
        }

        // build takes the restaurant, address and fulfillment type in that order, which differs
        // from this method's parameter order.
        final OrderSettingsFees fees = feeCalculator.build(restaurant, currentDeliveryAddress, fulfillmentType);

        return PhoneOrdersOnlyMenuModel.create(visibility, phoneNumber, fees);
    }
}
