/*
 * Abstract value type describing what the phone-only panel renders: its visibility as a View
 * constant, an optional phone number and the fees. create builds a PhoneOrdersOnlyMenuModelImpl,
 * and that class rejects null fees.
 */
package com.garvotia.dinerapp.android.order.restaurant.phoneOrdersOnly.presentation;

import com.garvotia.dinerapp.android.views.orderSettingsToggle.OrderSettingsFees;

/**
 * Model for rendering {@link PhoneOrderOnlyMenuView}
 */
public abstract class PhoneOrdersOnlyMenuModel {

    public static PhoneOrdersOnlyMenuModel create(int visibility,
                                                  String restaurantPhoneNumber,
                                                  OrderSettingsFees fees) {
        return new PhoneOrdersOnlyMenuModelImpl(
                visibility,
                restaurantPhoneNumber,
                fees
        );
    }

    public abstract int getVisibility();

    public abstract String getRestaurantPhoneNumber();

    public abstract OrderSettingsFees getFees();
}
