/*
 * Immutable value holding every text, visibility flag, list and model for a scheduled order's
 * details, as the concrete ScheduledOrderDetails. The constructor rejects null for each reference
 * field, so the getters, equals, hashCode and toString use those fields without null checks.
 * Several getters expose a field under another name; for example, getScheduledForText returns
 * orderType. equals pairs each field with that same getter, so changing a pairing means changing
 * both places.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.detail;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.orderInfo.viewState.AllocationDetailViewState;
import com.garvotia.dinerapp.android.order.orderInfo.viewState.PaymentMethodViewState;

import java.util.List;

final class ScheduledOrderModelValue extends ScheduledOrderDetails {
    private final String restaurantName;
    private final String restaurantImageUrl;
    private final String restaurantAddress;
    private final String phone;
    /**
     * Visibility fields are plain ints taken as given, with no range check. They are compared by
     * value in equals and mixed directly into hashCode.
     */
    private final int phoneVisibility;
    private final String orderType;
    private final String dateTimeInfo;
    private final int deliveryAddressVisibility;
    private final String deliveryAddress;
    private final int orderConfirmationVisibility;
    private final String orderConfirmation;
    private final int orderInformationVisibility;
    private final String orderInformation;
    /**
     * Set from the paymentHolderVisibility argument and returned by getEditMessageVisibility.
     */
    private final int paymentHoldeVisibility;
    private final PaymentMethodViewState paymentMethodViewState;
    /**
     * Stored as passed, without a copy, so later changes to the list show through getOrderItems
     * and change equals and hashCode.
     */
    private final List<AllocationDetailViewState> allocationDetails;
    private final int allocationsVisibility;
    private final String taxLabel;
    private final int estimatedTaxVisibility;
    private final GHSICartDataModel cartDataModel;
    private final GHSIRestaurantDataModel restaurantDataModel;

    ScheduledOrderModelValue(final String restaurantName, final String restaurantImageUrl,
                             final String restaurantAddress, final String restaurantPhone, final int phoneVisibility, final String orderType, final String dateTimeInfo, final int deliveryAddressVisibility,
                             final String deliveryAddress, final int orderConfirmationVisibility, final String orderConfirmation,
                             final int orderInformationVisibility, final String orderInformation, final int paymentHolderVisibility,
                             final PaymentMethodViewState paymentMethodViewState, final List<AllocationDetailViewState> allocationDetails,
                             final int allocationsVisibility, final String taxLabel, final int estimatedTaxVisibility, final GHSICartDataModel cartDataModel, final GHSIRestaurantDataModel restaurantDataModel) {
        // Each check runs before its field is set, so construction fails at the first null
        // reference in argument order, with a message naming that field. Only the int arguments go
        // unchecked.
        if (restaurantName == null) {
            throw new NullPointerException("Null restaurantName");
        }
        this.restaurantName = restaurantName;
        if (restaurantImageUrl == null) {
            throw new NullPointerException("Null restaurantImageUrl");
        }
        this.restaurantImageUrl = restaurantImageUrl;
        if (restaurantAddress == null) {
            throw new NullPointerException("Null restaurantAddress");
        }
        this.restaurantAddress = restaurantAddress;
        // The message names the field phone, not the restaurantPhone argument.
        if (restaurantPhone == null) {
            throw new NullPointerException("Null phone");
        }
        this.phone = restaurantPhone;
        this.phoneVisibility = phoneVisibility;
        if (orderType == null) {
            throw new NullPointerException("Null orderType");
        }
        this.orderType = orderType;
        if (dateTimeInfo == null) {
            throw new NullPointerException("Null dateTimeInfo");
        }
        this.dateTimeInfo = dateTimeInfo;
        this.deliveryAddressVisibility = deliveryAddressVisibility;
        if (deliveryAddress == null) {
            throw new NullPointerException("Null deliveryAddress");
        }
        this.deliveryAddress = deliveryAddress;
        this.orderConfirmationVisibility = orderConfirmationVisibility;
        if (orderConfirmation == null) {
            throw new NullPointerException("Null orderConfirmation");
        }
        this.orderConfirmation = orderConfirmation;
        this.orderInformationVisibility = orderInformationVisibility;
        if (orderInformation == null) {
            throw new NullPointerException("Null orderInformation");
        }
        this.orderInformation = orderInformation;
        this.paymentHoldeVisibility = paymentHolderVisibility;
        if (paymentMethodViewState == null) {
            throw new NullPointerException("Null paymentMethodViewState");
        }
        this.paymentMethodViewState = paymentMethodViewState;
        if (allocationDetails == null) {
            throw new NullPointerException("Null allocationDetails");
        }
        this.allocationDetails = allocationDetails;
        this.allocationsVisibility = allocationsVisibility;
        if (taxLabel == null) {
            throw new NullPointerException("Null taxLabel");
        }
        this.taxLabel = taxLabel;
        this.estimatedTaxVisibility = estimatedTaxVisibility;
        if (cartDataModel == null) {
            throw new NullPointerException("Null cartDataModel");
        }
        this.cartDataModel = cartDataModel;
        if (restaurantDataModel == null) {
            throw new NullPointerException("Null restaurantDataModel");
        }
        this.restaurantDataModel = restaurantDataModel;
    }

    @Override
    public String getRestaurantName() {
        return restaurantName;
    }

    @Override
    public String getRestaurantImageUrl() {
        return restaurantImageUrl;
    }

    @Override
    public String getRestaurantAddress() {
        return restaurantAddress;
    }

    @Override
    public String getRestaurantPhone() {
        return phone;
    }

    @Override
    public int getPhoneVisibility() {
        return phoneVisibility;
    }

    @Override
    public String getScheduledForText() {
        // Backed by orderType; equals uses the same pairing.
        return orderType;
    }

    @Override
    public String getDateText() {
        return dateTimeInfo;
    }

    @Override
    public int getDeliveryVisibility() {
        return deliveryAddressVisibility;
    }

    @Override
    public String getToAddressText() {
        return deliveryAddress;
    }

    /**
     * Backed by orderConfirmationVisibility; equals compares that field with getAddressVisibility.
     */
    @Override
    public int getAddressVisibility() {
        return orderConfirmationVisibility;
    }

    @Override
    public String getEditWindowText() {
        return orderConfirmation;
    }

    /**
     * Backed by orderInformationVisibility.
     */
    @Override
    public int getEditWindowVisibility() {
        return orderInformationVisibility;
    }

    @Override
    public String getEditWindowMessage() {
        return orderInformation;
    }

    /**
     * Backed by paymentHoldeVisibility.
     */
    @Override
    public int getEditMessageVisibility() {
        return paymentHoldeVisibility;
    }

    @Override
    public PaymentMethodViewState getOrderInfo() {
        return paymentMethodViewState;
    }

    @Override
    public List<AllocationDetailViewState> getOrderItems() {
        return allocationDetails;
    }

    @Override
    public int getOrderItemsVisibility() {
        return allocationsVisibility;
    }

    @Override
    public String getSalesTaxLabel() {
        return taxLabel;
    }

    @Override
    public int getSalesTaxVisibility() {
        return estimatedTaxVisibility;
    }

    @Override
    public GHSICartDataModel getCartModel() {
        return cartDataModel;
    }

    @Override
    public GHSIRestaurantDataModel getRestaurantModel() {
        return restaurantDataModel;
    }

    /**
     * The prefix uses the type name ScheduledOrderDetails rather than this class's name.
     */
    @Override
    public String toString() {
        // Keys are field names, not getter names, so for example orderType and taxLabel appear
        // here while the getters that return them are getScheduledForText and getSalesTaxLabel.
        return "ScheduledOrderDetails{restaurantName=" + restaurantName + ", restaurantImageUrl=" + restaurantImageUrl + ", restaurantAddress=" + restaurantAddress
                + ", phone=" + phone + ", phoneVisibility=" + phoneVisibility + ", orderType=" + orderType + ", dateTimeInfo=" + dateTimeInfo
                + ", deliveryAddressVisibility=" + deliveryAddressVisibility + ", deliveryAddress=" + deliveryAddress + ", orderConfirmationVisibility=" + orderConfirmationVisibility
                + ", orderConfirmation=" + orderConfirmation + ", orderInformationVisibility=" + orderInformationVisibility + ", orderInformation=" + orderInformation
                + ", paymentHoldeVisibility=" + paymentHoldeVisibility + ", paymentMethodViewState=" + paymentMethodViewState + ", allocationDetails=" + allocationDetails
                + ", allocationsVisibility=" + allocationsVisibility + ", taxLabel=" + taxLabel + ", estimatedTaxVisibility=" + estimatedTaxVisibility
                + ", cartDataModel=" + cartDataModel + ", restaurantDataModel=" + restaurantDataModel + "}";
    }

    /**
     * Equality holds against any ScheduledOrderDetails, not only this class, and compares getters
     * field by field. Ints compare by value and the rest by their own equals; allocationDetails
     * compares element by element, in order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ScheduledOrderDetails) {
            ScheduledOrderDetails that = (ScheduledOrderDetails) o;
            // This side's fields are never null, so equals is always called on them. If the other
            // object returns null from a getter, that comparison gives false under the equals
            // contract instead of throwing. The && chain stops at the first difference.
            return restaurantName.equals(that.getRestaurantName())
                    && restaurantImageUrl.equals(that.getRestaurantImageUrl())
                    && restaurantAddress.equals(that.getRestaurantAddress())
                    && phone.equals(that.getRestaurantPhone())
                    && phoneVisibility == that.getPhoneVisibility()
                    && orderType.equals(that.getScheduledForText())
                    && dateTimeInfo.equals(that.getDateText())
                    && deliveryAddressVisibility == that.getDeliveryVisibility()
                    && deliveryAddress.equals(that.getToAddressText())
                    && orderConfirmationVisibility == that.getAddressVisibility()
                    && orderConfirmation.equals(that.getEditWindowText())
                    && orderInformationVisibility == that.getEditWindowVisibility()
                    && orderInformation.equals(that.getEditWindowMessage())
                    && paymentHoldeVisibility == that.getEditMessageVisibility()
                    && paymentMethodViewState.equals(that.getOrderInfo())
                    && allocationDetails.equals(that.getOrderItems())
                    && allocationsVisibility == that.getOrderItemsVisibility()
                    && taxLabel.equals(that.getSalesTaxLabel())
                    && estimatedTaxVisibility == that.getSalesTaxVisibility()
                    && cartDataModel.equals(that.getCartModel())
                    && restaurantDataModel.equals(that.getRestaurantModel());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For each field in declaration order, the value is multiplied by 1000003 and then the
        // field's hash is XORed in, with int overflow wrapping; ints are XORed in as their own
        // value. For two fields hashing to 5 and 7 the result would be ((1 * 1000003) ^ 5) *
        // 1000003 ^ 7. Because equals accepts any ScheduledOrderDetails, equal objects of another
        // class get the same hash only if that class mixes the same values in the same way.
        int h = 1;
        h *= 1000003;
        h ^= restaurantName.hashCode();
        h *= 1000003;
        h ^= restaurantImageUrl.hashCode();
        h *= 1000003;
        h ^= restaurantAddress.hashCode();
        h *= 1000003;
        h ^= phone.hashCode();
        h *= 1000003;
        h ^= phoneVisibility;
        h *= 1000003;
        h ^= orderType.hashCode();
        h *= 1000003;
        h ^= dateTimeInfo.hashCode();
        h *= 1000003;
        h ^= deliveryAddressVisibility;
        h *= 1000003;
        h ^= deliveryAddress.hashCode();
        h *= 1000003;
        h ^= orderConfirmationVisibility;
        h *= 1000003;
        h ^= orderConfirmation.hashCode();
        h *= 1000003;
        h ^= orderInformationVisibility;
        h *= 1000003;
        h ^= orderInformation.hashCode();
        h *= 1000003;
        h ^= paymentHoldeVisibility;
        h *= 1000003;
        h ^= paymentMethodViewState.hashCode();
        h *= 1000003;
        h ^= allocationDetails.hashCode();
        h *= 1000003;
        h ^= allocationsVisibility;
        h *= 1000003;
        h ^= taxLabel.hashCode();
        h *= 1000003;
        h ^= estimatedTaxVisibility;
        h *= 1000003;
        h ^= cartDataModel.hashCode();
        h *= 1000003;
        h ^= restaurantDataModel.hashCode();
        return h;
    }
}
