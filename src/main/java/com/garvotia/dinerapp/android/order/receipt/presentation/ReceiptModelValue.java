/*
 * Stores every receipt field passed to ReceiptModel.create in final fields and returns each one
 * unchanged through its getter. The constructor rejects null for every reference argument except
 * restaurantBrandId. As a result, equals and hashCode can call methods on those fields directly,
 * and only restaurantBrandId needs a null branch. equals and hashCode both cover all 39 fields in
 * the same order. Nested values take part through their own equality: list elements through
 * MenuItemWithPriceValue and Subtotal, and the header through SpannableString.
 */
package com.garvotia.dinerapp.android.order.receipt.presentation;

import android.text.SpannableString;

import java.util.List;

// Immutable implementation of ReceiptModel
final class ReceiptModelValue extends ReceiptModel {
    private final String dinerFirstName;
    private final String dinerLastName;
    /**
     * Only null is rejected for the diner strings, so an empty name or phone number is accepted.
     */
    private final String dinerPhoneNumber;
    private final String orderNumber;
    /**
     * This and the other visibility ints are stored and compared as raw numbers, with no range
     * check.
     */
    private final int orderNumberVisibility;
    private final boolean delivery;
    private final String combinedPaymentTypesText;
    private final int paymentHoldVisibility;
    private final boolean asapOrder;
    private final String estimatedText;
    private final String addressText;
    private final int estimatedVisibility;
    private final String estimatedTimeWithBuffer;
    private final String addressInfoForDeliveryOrPickup;
    private final String orderInstructions;
    private final int orderInstructionsVisibility;
    private final String restaurantName;
    private final String restaurantId;
    /**
     * The one reference field allowed to be null.
     */
    private final String restaurantBrandId;
    /**
     * Holds the caller's List reference, with no copy taken here. equals and hashCode therefore
     * read whatever the list contains at the moment they run.
     */
    private final List<MenuItemWithPrice> orderItemsWithPrices;
    /**
     * Element equality for this list comes from Subtotal.equals, which compares labels only.
     */
    private final List<Subtotal> subTotals;
    private final String amountDue;
    private final String restaurantPhoneNumber;
    private final String restaurantPhoneButtonText;
    private final boolean restaurantPhoneButtonEnabled;
    private final int callRestaurantVisibility;
    private final String orderId;
    /**
     * Coordinates stay as strings and are never parsed, so comparison is textual: "1.0" and "1.00"
     * are different values here.
     */
    private final String restaurantLatitude;
    private final String restaurantLongitude;
    private final int thankYouImageVisibility;
    private final int updatedOrderVisibility;
    /**
     * Styled text; equals and hashCode delegate to this SpannableString object.
     */
    private final SpannableString headerText;
    private final int futureOrderTaxMessageVisibility;
    private final String subHeaderText;
    private final boolean managedDelivery;
    private final String gtmPaymentLog;
    private final boolean newDiner;
    /**
     * The only long field; hashCode folds its two 32-bit halves into one int.
     */
    private final long cityId;
    private final String cartId;

    /**
     * Checks and assigns in parameter order. When several arguments are null, the message names
     * the first one; for example, if both orderNumber and cartId are null, it throws "Null
     * orderNumber". Primitive arguments are taken as given.
     */
    ReceiptModelValue(
            String dinerFirstName,
            String dinerLastName,
            String dinerPhoneNumber,
            String orderNumber,
            int orderNumberVisibility,
            boolean delivery,
            String combinedPaymentTypesText,
            int paymentHoldVisibility,
            boolean asapOrder,
            String estimatedText,
            String addressText,
            int estimatedVisibility,
            String estimatedTimeWithBuffer,
            String addressInfoForDeliveryOrPickup,
            String orderInstructions,
            int orderInstructionsVisibility,
            String restaurantName,
            String restaurantId,
            String restaurantBrandId,
            List<MenuItemWithPrice> orderItemsWithPrices,
            List<Subtotal> subTotals,
            String amountDue,
            String restaurantPhoneNumber,
            String restaurantPhoneButtonText,
            boolean restaurantPhoneButtonEnabled,
            int callRestaurantVisibility,
            String orderId,
            String restaurantLatitude,
            String restaurantLongitude,
            int thankYouImageVisibility,
            int updatedOrderVisibility,
            SpannableString headerText,
            int futureOrderTaxMessageVisibility,
            String subHeaderText,
            boolean managedDelivery,
            String gtmPaymentLog,
            boolean newDiner,
            long cityId,
            String cartId) {
        if (dinerFirstName == null) {
            throw new NullPointerException("Null dinerFirstName");
        }
        this.dinerFirstName = dinerFirstName;
        if (dinerLastName == null) {
            throw new NullPointerException("Null dinerLastName");
        }
        this.dinerLastName = dinerLastName;
        if (dinerPhoneNumber == null) {
            throw new NullPointerException("Null dinerPhoneNumber");
        }
        this.dinerPhoneNumber = dinerPhoneNumber;
        if (orderNumber == null) {
            throw new NullPointerException("Null orderNumber");
        }
        this.orderNumber = orderNumber;
        this.orderNumberVisibility = orderNumberVisibility;
        this.delivery = delivery;
        if (combinedPaymentTypesText == null) {
            throw new NullPointerException("Null combinedPaymentTypesText");
        }
        this.combinedPaymentTypesText = combinedPaymentTypesText;
        this.paymentHoldVisibility = paymentHoldVisibility;
        this.asapOrder = asapOrder;
        if (estimatedText == null) {
            throw new NullPointerException("Null estimatedText");
        }
        this.estimatedText = estimatedText;
        if (addressText == null) {
            throw new NullPointerException("Null addressText");
        }
        this.addressText = addressText;
        this.estimatedVisibility = estimatedVisibility;
        if (estimatedTimeWithBuffer == null) {
            throw new NullPointerException("Null estimatedTimeWithBuffer");
        }
        this.estimatedTimeWithBuffer = estimatedTimeWithBuffer;
        if (addressInfoForDeliveryOrPickup == null) {
            throw new NullPointerException("Null addressInfoForDeliveryOrPickup");
        }
        this.addressInfoForDeliveryOrPickup = addressInfoForDeliveryOrPickup;
        if (orderInstructions == null) {
            throw new NullPointerException("Null orderInstructions");
        }
        this.orderInstructions = orderInstructions;
        this.orderInstructionsVisibility = orderInstructionsVisibility;
        if (restaurantName == null) {
            throw new NullPointerException("Null restaurantName");
        }
        this.restaurantName = restaurantName;
        if (restaurantId == null) {
            throw new NullPointerException("Null restaurantId");
        }
        this.restaurantId = restaurantId;
        // No null check here: restaurantBrandId may be null, and both equals and hashCode handle
        // that case.
        this.restaurantBrandId = restaurantBrandId;
        // Both lists must be non-null but may be empty. Their elements are not checked, so a null
        // element is stored as is.
        if (orderItemsWithPrices == null) {
            throw new NullPointerException("Null orderItemsWithPrices");
        }
        this.orderItemsWithPrices = orderItemsWithPrices;
        if (subTotals == null) {
            throw new NullPointerException("Null subTotals");
        }
        this.subTotals = subTotals;
        if (amountDue == null) {
            throw new NullPointerException("Null amountDue");
        }
        this.amountDue = amountDue;
        if (restaurantPhoneNumber == null) {
            throw new NullPointerException("Null restaurantPhoneNumber");
        }
        this.restaurantPhoneNumber = restaurantPhoneNumber;
        if (restaurantPhoneButtonText == null) {
            throw new NullPointerException("Null restaurantPhoneButtonText");
        }
        this.restaurantPhoneButtonText = restaurantPhoneButtonText;
        this.restaurantPhoneButtonEnabled = restaurantPhoneButtonEnabled;
        this.callRestaurantVisibility = callRestaurantVisibility;
        if (orderId == null) {
            throw new NullPointerException("Null orderId");
        }
        this.orderId = orderId;
        if (restaurantLatitude == null) {
            throw new NullPointerException("Null restaurantLatitude");
        }
        this.restaurantLatitude = restaurantLatitude;
        if (restaurantLongitude == null) {
            throw new NullPointerException("Null restaurantLongitude");
        }
        this.restaurantLongitude = restaurantLongitude;
        this.thankYouImageVisibility = thankYouImageVisibility;
        this.updatedOrderVisibility = updatedOrderVisibility;
        // headerText is required just like the String fields, even though it carries styling.
        if (headerText == null) {
            throw new NullPointerException("Null headerText");
        }

        this.headerText = headerText;
        this.futureOrderTaxMessageVisibility = futureOrderTaxMessageVisibility;
        if (subHeaderText == null) {
            throw new NullPointerException("Null subHeaderText");
        }
        this.subHeaderText = subHeaderText;
        this.managedDelivery = managedDelivery;
        // The exception message spells the name as GTMPaymentLog, the same key toString uses, so
        // search logs for that spelling.
        if (gtmPaymentLog == null) {
            throw new NullPointerException("Null GTMPaymentLog");
        }
        this.gtmPaymentLog = gtmPaymentLog;
        this.newDiner = newDiner;
        // No range check: zero and negative city ids are stored as given.
        this.cityId = cityId;
        if (cartId == null) {
            throw new NullPointerException("Null cartId");
        }
        this.cartId = cartId;
    }

    /**
     * Every getter returns its field exactly as stored; nothing is formatted or defaulted when it
     * is read.
     */
    @Override
    public String getDinerFirstName() {
        return dinerFirstName;
    }

    @Override
    public String getDinerLastName() {
        return dinerLastName;
    }

    @Override
    public String getDinerPhoneNumber() {
        return dinerPhoneNumber;
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public int getOrderNumberVisibility() {
        return orderNumberVisibility;
    }

    @Override
    public boolean isDelivery() {
        return delivery;
    }

    @Override
    public String getCombinedPaymentTypesText() {
        return combinedPaymentTypesText;
    }

    @Override
    public int getPaymentHoldVisibility() {
        return paymentHoldVisibility;
    }

    @Override
    public boolean isAsapOrder() {
        return asapOrder;
    }

    @Override
    public String getEstimatedText() {
        return estimatedText;
    }

    @Override
    public String getAddressText() {
        return addressText;
    }

    @Override
    public int getEstimatedVisibility() {
        return estimatedVisibility;
    }

    @Override
    public String getEstimatedTimeWithBuffer() {
        return estimatedTimeWithBuffer;
    }

    @Override
    public String getAddressInfoForDeliveryOrPickup() {
        return addressInfoForDeliveryOrPickup;
    }

    @Override
    public String getOrderInstructions() {
        return orderInstructions;
    }

    @Override
    public int getOrderInstructionsVisibility() {
        return orderInstructionsVisibility;
    }

    @Override
    public String getRestaurantName() {
        return restaurantName;
    }

    @Override
    public String getRestaurantId() {
        return restaurantId;
    }

    /**
     * Can return null, unlike every other reference getter in this class.
     */
    @Override
    public String getRestaurantBrandId() {
        return restaurantBrandId;
    }

    /**
     * Returns the stored list reference itself, so callers see the same object that was passed to
     * create.
     */
    @Override
    public List<MenuItemWithPrice> getOrderItemsWithPrices() {
        return orderItemsWithPrices;
    }

    @Override
    public List<Subtotal> getSubTotals() {
        return subTotals;
    }

    @Override
    public String getAmountDue() {
        return amountDue;
    }

    @Override
    public String getRestaurantPhoneNumber() {
        return restaurantPhoneNumber;
    }

    @Override
    public String getRestaurantPhoneButtonText() {
        return restaurantPhoneButtonText;
    }

    @Override
    public boolean isRestaurantPhoneButtonEnabled() {
        return restaurantPhoneButtonEnabled;
    }

    @Override
    public int getCallRestaurantVisibility() {
        return callRestaurantVisibility;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getRestaurantLatitude() {
        return restaurantLatitude;
    }

    @Override
    public String getRestaurantLongitude() {
        return restaurantLongitude;
    }

    @Override
    public int getThankYouImageVisibility() {
        return thankYouImageVisibility;
    }

    @Override
    public int getUpdatedOrderVisibility() {
        return updatedOrderVisibility;
    }

    /**
     * Returns the same SpannableString object that was passed to the constructor.
     */
    @Override
    public SpannableString getHeaderText() {
        return headerText;
    }

    @Override
    public int getFutureOrderTaxMessageVisibility() {
        return futureOrderTaxMessageVisibility;
    }

    @Override
    public String getSubHeaderText() {
        return subHeaderText;
    }

    @Override
    public boolean isManagedDelivery() {
        return managedDelivery;
    }

    @Override
    public String getGtmPaymentLog() {
        return gtmPaymentLog;
    }

    @Override
    public boolean isNewDiner() {
        return newDiner;
    }

    @Override
    public long getCityId() {
        return cityId;
    }

    @Override
    public String getCartId() {
        return cartId;
    }

    /**
     * Concatenates every field in constructor order; lists and headerText appear through their own
     * toString. A null restaurantBrandId prints as null. The output includes the diner's name and
     * phone number.
     */
    @Override
    public String toString() {
        return "ReceiptModel{"
                + "dinerFirstName=" + dinerFirstName + ", "
                + "dinerLastName=" + dinerLastName + ", "
                + "dinerPhoneNumber=" + dinerPhoneNumber + ", "
                + "orderNumber=" + orderNumber + ", "
                + "orderNumberVisibility=" + orderNumberVisibility + ", "
                + "delivery=" + delivery + ", "
                + "combinedPaymentTypesText=" + combinedPaymentTypesText + ", "
                + "paymentHoldVisibility=" + paymentHoldVisibility + ", "
                + "asapOrder=" + asapOrder + ", "
                + "estimatedText=" + estimatedText +", "
                + "addressText=" + addressText + ", "
                + "estimatedVisibility=" + estimatedVisibility + ", "
                + "estimatedTimeWithBuffer=" + estimatedTimeWithBuffer + ", "
                + "addressInfoForDeliveryOrPickup=" + addressInfoForDeliveryOrPickup + ", "
                + "orderInstructions=" + orderInstructions + ", "
                + "orderInstructionsVisibility=" + orderInstructionsVisibility + ", "
                + "restaurantName=" + restaurantName + ", "
                + "restaurantId=" + restaurantId + ", "
                + "restaurantBrandId=" + restaurantBrandId + ", "
                + "orderItemsWithPrices=" + orderItemsWithPrices + ", "
                + "subTotals=" + subTotals + ", "
                + "amountDue=" + amountDue + ", "
                + "restaurantPhoneNumber=" + restaurantPhoneNumber + ", "
                + "restaurantPhoneButtonText=" + restaurantPhoneButtonText + ", "
                + "restaurantPhontButtonEnabled=" + restaurantPhoneButtonEnabled + ", "
                + "callRestaurantVisibility=" + callRestaurantVisibility + ", "
                + "orderId=" + orderId + ", "
                + "restaurantLatitude=" + restaurantLatitude + ", "
                + "restaurantLongitude=" + restaurantLongitude + ", "
                + "thankYouImageVisibility=" + thankYouImageVisibility + ", "
                + "updatedOrderVisibility=" + updatedOrderVisibility + ", "
                + "headerText=" + headerText + ", "
                + "futureOrderTaxMessageVisibility=" + futureOrderTaxMessageVisibility + ", "
                + "subHeaderText=" + subHeaderText + ", "
                + "managedDelivery=" + managedDelivery + ", "
                + "GTMPaymentLog=" + gtmPaymentLog + ", "
                + "newDiner=" + newDiner + ", "
                + "cityId=" + cityId + ", "
                + "cartId=" + cartId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ReceiptModel and reads the other object only through getters. The fields on
        // this side are known to be non-null, which is why they can call equals without a guard.
        if (o instanceof ReceiptModel) {
            ReceiptModel that = (ReceiptModel) o;
            // Stops at the first field that differs, in constructor order. restaurantBrandId uses
            // a null-aware comparison: null equals null, and null never equals a non-null id. List
            // fields use List.equals, which matches elements pairwise in order, so the same items
            // in a different order make two receipts unequal.
            return (this.dinerFirstName.equals(that.getDinerFirstName()))
                    && (this.dinerLastName.equals(that.getDinerLastName()))
                    && (this.dinerPhoneNumber.equals(that.getDinerPhoneNumber()))
                    && (this.orderNumber.equals(that.getOrderNumber()))
                    && (this.orderNumberVisibility == that.getOrderNumberVisibility())
                    && (this.delivery == that.isDelivery())
                    && (this.combinedPaymentTypesText.equals(that.getCombinedPaymentTypesText()))
                    && (this.paymentHoldVisibility == that.getPaymentHoldVisibility())
                    && (this.asapOrder == that.isAsapOrder())
                    && (this.estimatedText.equals(that.getEstimatedText()))
                    && this.addressText.equals(that.getAddressText())
                    && (this.estimatedVisibility == that.getEstimatedVisibility())
                    && (this.estimatedTimeWithBuffer.equals(that.getEstimatedTimeWithBuffer()))
                    && (this.addressInfoForDeliveryOrPickup.equals(that.getAddressInfoForDeliveryOrPickup()))
                    && (this.orderInstructions.equals(that.getOrderInstructions()))
                    && (this.orderInstructionsVisibility == that.getOrderInstructionsVisibility())
                    && (this.restaurantName.equals(that.getRestaurantName()))
                    && (this.restaurantId.equals(that.getRestaurantId()))
                    && (this.restaurantBrandId == null ? that.getRestaurantBrandId() == null : this.restaurantBrandId.equals(that.getRestaurantBrandId()))
                    && (this.orderItemsWithPrices.equals(that.getOrderItemsWithPrices()))
                    && (this.subTotals.equals(that.getSubTotals()))
                    && (this.amountDue.equals(that.getAmountDue()))
                    && (this.restaurantPhoneNumber.equals(that.getRestaurantPhoneNumber()))
                    && (this.restaurantPhoneButtonText.equals(that.getRestaurantPhoneButtonText()))
                    && (this.restaurantPhoneButtonEnabled == that.isRestaurantPhoneButtonEnabled())
                    && (this.callRestaurantVisibility == that.getCallRestaurantVisibility())
                    && (this.orderId.equals(that.getOrderId()))
                    && (this.restaurantLatitude.equals(that.getRestaurantLatitude()))
                    && (this.restaurantLongitude.equals(that.getRestaurantLongitude()))
                    && (this.thankYouImageVisibility == that.getThankYouImageVisibility())
                    && (this.updatedOrderVisibility == that.getUpdatedOrderVisibility())
                    && (this.headerText.equals(that.getHeaderText()))
                    && (this.futureOrderTaxMessageVisibility == that.getFutureOrderTaxMessageVisibility())
                    && (this.subHeaderText.equals(that.getSubHeaderText()))
                    && (this.managedDelivery == that.isManagedDelivery())
                    && (this.gtmPaymentLog.equals(that.getGtmPaymentLog()))
                    && (this.newDiner == that.isNewDiner())
                    && (this.cityId == that.getCityId())
                    && (this.cartId.equals(that.getCartId()));
        }
        // Null and any object that is not a ReceiptModel are unequal, because instanceof is false
        // for them.
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them: for each field, multiply the
        // running value by 1000003, then XOR in that field's hash, letting int overflow wrap. The
        // first step as an example: 1 * 1000003 = 1000003, and if dinerFirstName is "A" (hash 65),
        // 1000003 ^ 65 = 999938.
        int h = 1;
        h *= 1000003;
        h ^= this.dinerFirstName.hashCode();
        h *= 1000003;
        h ^= this.dinerLastName.hashCode();
        h *= 1000003;
        h ^= this.dinerPhoneNumber.hashCode();
        h *= 1000003;
        h ^= this.orderNumber.hashCode();
        h *= 1000003;
        // Int fields are XORed in as they are, with no hash call.
        h ^= this.orderNumberVisibility;
        h *= 1000003;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // returns.
        h ^= this.delivery ? 1231 : 1237;
        h *= 1000003;
        h ^= this.combinedPaymentTypesText.hashCode();
        h *= 1000003;
        h ^= this.paymentHoldVisibility;
        h *= 1000003;
        h ^= this.asapOrder ? 1231 : 1237;
        h *= 1000003;
        h ^= this.estimatedText.hashCode();
        h *= 1000003;
        h ^= this.addressText.hashCode();
        h *= 1000003;
        h ^= this.estimatedVisibility;
        h *= 1000003;
        h ^= this.estimatedTimeWithBuffer.hashCode();
        h *= 1000003;
        h ^= this.addressInfoForDeliveryOrPickup.hashCode();
        h *= 1000003;
        h ^= this.orderInstructions.hashCode();
        h *= 1000003;
        h ^= this.orderInstructionsVisibility;
        h *= 1000003;
        h ^= this.restaurantName.hashCode();
        h *= 1000003;
        h ^= this.restaurantId.hashCode();
        h *= 1000003;
        // A null restaurantBrandId contributes 0, mirroring the null branch in equals so that
        // equal receipts hash alike.
        h ^= (this.restaurantBrandId == null) ? 0 : this.restaurantBrandId.hashCode();
        h *= 1000003;
        // List.hashCode depends on element order and on each element's hash, which matches how
        // List.equals compares.
        h ^= this.orderItemsWithPrices.hashCode();
        h *= 1000003;
        // Subtotal hashes come from labels only, so changing a row's value or reward flag does not
        // change this step.
        h ^= this.subTotals.hashCode();
        h *= 1000003;
        h ^= this.amountDue.hashCode();
        h *= 1000003;
        h ^= this.restaurantPhoneNumber.hashCode();
        h *= 1000003;
        h ^= this.restaurantPhoneButtonText.hashCode();
        h *= 1000003;
        h ^= this.restaurantPhoneButtonEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= this.callRestaurantVisibility;
        h *= 1000003;
        h ^= this.orderId.hashCode();
        h *= 1000003;
        h ^= this.restaurantLatitude.hashCode();
        h *= 1000003;
        h ^= this.restaurantLongitude.hashCode();
        h *= 1000003;
        h ^= this.thankYouImageVisibility;
        h *= 1000003;
        h ^= this.updatedOrderVisibility;
        h *= 1000003;
        // Uses the SpannableString's own hash, matching the headerText.equals call in equals.
        h ^= this.headerText.hashCode();
        h *= 1000003;
        h ^= this.futureOrderTaxMessageVisibility;
        h *= 1000003;
        h ^= this.subHeaderText.hashCode();
        h *= 1000003;
        h ^= this.managedDelivery ? 1231 : 1237;
        h *= 1000003;
        h ^= this.gtmPaymentLog.hashCode();
        h *= 1000003;
        h ^= this.newDiner ? 1231 : 1237;
        h *= 1000003;
        // Folds the long the same way Long.hashCode does: the high half is XORed onto the low
        // half, and the compound assignment keeps only the low 32 bits. For cityId 5 this adds 5;
        // for cityId 4294967296 (2^32) it adds 1, because 1 ^ 2^32 truncates to 1.
        h ^= (this.cityId >>> 32) ^ this.cityId;
        h *= 1000003;
        // cartId comes last, matching its place in equals, and h is returned without any further
        // mixing.
        h ^= this.cartId.hashCode();
        return h;
    }
}
