/*
 * Immutable holder behind PhoneOrdersOnlyMenuModel with value semantics: two models are equal when
 * visibility, phone number and fees match, and hashCode agrees with that. The phone number may be
 * null; fees may not.
 */
package com.garvotia.dinerapp.android.order.restaurant.phoneOrdersOnly.presentation;

import com.garvotia.dinerapp.android.views.orderSettingsToggle.OrderSettingsFees;

/**
 * Value implementation of {@link PhoneOrdersOnlyMenuModel}.
 */
final class PhoneOrdersOnlyMenuModelImpl extends PhoneOrdersOnlyMenuModel {
    private final int visibility;

    private final String restaurantPhoneNumber;

    private final OrderSettingsFees fees;

    PhoneOrdersOnlyMenuModelImpl(
            int visibility,
            String restaurantPhoneNumber,
            OrderSettingsFees fees) {

        this.visibility = visibility;
        this.restaurantPhoneNumber = restaurantPhoneNumber;

        // Fees are required because equals and hashCode below call methods on them with no null
        // check, while the phone number is compared null-safely.
        if (fees == null) {
            throw new NullPointerException("Null getFees");
        }
        this.fees = fees;
    }

    @Override
    public int getVisibility() {
        return this.visibility;
    }

    @Override
    public String getRestaurantPhoneNumber() {
        return this.restaurantPhoneNumber;
    }

    @Override
    public OrderSettingsFees getFees() {
        return this.fees;
    }

    @Override
    public String toString() {
        return "PhoneOrdersOnlyMenuModel{"
                + "visibility=" + visibility
                + ", restaurantPhoneNumber=" + restaurantPhoneNumber
                + ", getFees=" + fees
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PhoneOrdersOnlyMenuModel, not just this class, and compares through its
        // getters, so another implementation holding the same values counts as equal.
        if (o instanceof PhoneOrdersOnlyMenuModel) {
            PhoneOrdersOnlyMenuModel that = (PhoneOrdersOnlyMenuModel) o;
            return (this.visibility == that.getVisibility())
                    && ((this.restaurantPhoneNumber == null) ? (that.getRestaurantPhoneNumber() == null) : this.restaurantPhoneNumber.equals(that.getRestaurantPhoneNumber()))
                    && (this.fees.equals(that.getFees()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Each field is folded in by multiplying by 1000003 and XORing, with int overflow
        // wrapping; e.g. with visibility View.GONE (8) the first step gives 1000003 ^ 8 = 1000011.
        h$ *= 1000003;
        h$ ^= this.visibility;
        h$ *= 1000003;
        h$ ^= (this.restaurantPhoneNumber == null) ? 0 : this.restaurantPhoneNumber.hashCode();
        h$ *= 1000003;
        h$ ^= this.fees.hashCode();
        return h$;
    }
}
