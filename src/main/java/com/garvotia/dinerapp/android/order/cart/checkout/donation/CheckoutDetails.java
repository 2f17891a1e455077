/*
 * Immutable snapshot of checkout contact data that implements
 * CheckoutContactProvider.CheckoutContact: order type, first and last name, phone and delivery
 * address. Only the order type is required, and the constructor rejects a null one. The other four
 * values may be null, and equals and hashCode treat null as an ordinary value. The accessors hand
 * back the stored references unchanged.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.donation;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;

final class CheckoutDetails extends CheckoutContactProvider.CheckoutContact {

    private final FulfillmentType orderType;
    private final String firstName;
    private final String lastName;
    private final String phoneNumber;
    private final GHSIAddressDataModel deliveryAddress;

    CheckoutDetails(FulfillmentType orderType, String firstName, String lastName, String phoneNumber,
            GHSIAddressDataModel deliveryAddress) {
        // A null order type throws before any field is assigned. That is why equals and hashCode
        // call orderType methods directly, with no null check.
        if (orderType == null) {
            throw new NullPointerException("Null orderType");
        }
        this.orderType = orderType;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.deliveryAddress = deliveryAddress;
    }

    @Override
    public FulfillmentType getOrderType() {
        return orderType;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public String getPhone() {
        return phoneNumber;
    }

    @Override
    public GHSIAddressDataModel getAddress() {
        return deliveryAddress;
    }

    @Override
    public String toString() {
        return "Result{orderType=" + orderType + ", firstName=" + firstName + ", lastName=" + lastName
                + ", phoneNumber=" + phoneNumber + ", deliveryAddress=" + deliveryAddress + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any CheckoutContactProvider.CheckoutContact by its accessors, so another implementation
        // holding the same values compares equal.
        if (o instanceof CheckoutContactProvider.CheckoutContact) {
            CheckoutContactProvider.CheckoutContact that = (CheckoutContactProvider.CheckoutContact) o;
            // Each nullable field matches only when both sides are null or its equals accepts the
            // other side. For example, two details with null phone numbers and otherwise equal
            // values compare equal.
            return orderType.equals(that.getOrderType())
                    && (firstName == null ? that.getFirstName() == null : firstName.equals(that.getFirstName()))
                    && (lastName == null ? that.getLastName() == null : lastName.equals(that.getLastName()))
                    && (phoneNumber == null ? that.getPhone() == null : phoneNumber.equals(that.getPhone()))
                    && (deliveryAddress == null
                            ? that.getAddress() == null
                            : deliveryAddress.equals(that.getAddress()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields go in the same order as in equals. It starts at 1, then multiplies by 1000003 and
        // XORs in each field's hash, using 0 for a null. Objects that equals accepts therefore get
        // the same result.
        int h = 1;
        h *= 1000003;
        h ^= orderType.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
        h *= 1000003;
        h ^= (deliveryAddress == null) ? 0 : deliveryAddress.hashCode();
        return h;
    }
}
