/*
 * Immutable value for an availability outcome: restaurant id, fulfillment type and an optional
 * delivery address, built through AvailabilityResult.create. The id and type must be non-null and
 * are checked in the constructor. The address may be null, and equals, hashCode and toString each
 * handle that case. Equality compares field by field through the getters of any
 * AvailabilityResult.
 */
package com.garvotia.dinerapp.android.account.favorites.availability;

import com.garvotia.dinerapp.android.account.favorites.availability.AvailabilityUseCase.AvailabilityResult;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;

final class AvailabilityResultValue extends AvailabilityResult {

    AvailabilityResultValue(String restaurantId, FulfillmentType orderType, GHSIAddressDataModel deliveryAddress) {
        if (restaurantId == null) {
            throw new NullPointerException("Null restaurantId");
        }
        this.restaurantId = restaurantId;
        if (orderType == null) {
            throw new NullPointerException("Null orderType");
        }
        this.orderType = orderType;
        // No null check here, because a pickup result from AvailabilityUseCase carries a null
        // address.
        this.deliveryAddress = deliveryAddress;
    }

    @Override
    public String getRestaurantId() {
        return restaurantId;
    }

    @Override
    public FulfillmentType getOrderType() {
        return orderType;
    }

    @Override
    public GHSIAddressDataModel getDeliveryAddress() {
        return deliveryAddress;
    }

    private final String restaurantId;
    private final FulfillmentType orderType;
    private final GHSIAddressDataModel deliveryAddress;

    @Override
    public String toString() {
        return "Result{"
                + "restaurantId=" + restaurantId + ", "
                + "orderType=" + orderType + ", "
                + "deliveryAddress=" + deliveryAddress
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AvailabilityResult) {
            AvailabilityResult that = (AvailabilityResult) o;
            // The address test treats two nulls as equal and a null against a non-null as unequal,
            // and it never calls equals on a null reference.
            return ((this.restaurantId.equals(that.getRestaurantId()))
                    && (this.orderType.equals(that.getOrderType()))
                    && ((this.deliveryAddress == null) ? (that.getDeliveryAddress() == null) : this.deliveryAddress.equals(that.getDeliveryAddress())));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same 1000003 multiply-and-XOR step per field. A null address contributes 0, so
        // a result with no address and one whose address hashes to 0 share a hash code but still
        // compare unequal.
        int h = 1;
        h *= 1000003;
        h ^= this.restaurantId.hashCode();
        h *= 1000003;
        h ^= this.orderType.hashCode();
        h *= 1000003;
        h ^= (deliveryAddress == null) ? 0 : this.deliveryAddress.hashCode();
        return h;
    }

}
