/*
 * Defines the read-only shape of a receipt screen's data, plus two nested value shapes: order
 * lines and subtotal rows. Objects are built only through static factories. create builds a
 * ReceiptModelValue, MenuItemWithPrice.of builds a MenuItemWithPriceValue, and Subtotal.of or
 * ofReward builds a SubtotalValue with the reward flag fixed to false or true. The shown
 * implementations reject null strings and lists, except restaurantBrandId, which may be null.
 */
package com.garvotia.dinerapp.android.order.receipt.presentation;

import android.text.SpannableString;

import java.util.List;

public abstract class ReceiptModel {
    /**
     * Package-private, so receipts are built only within this package. The arguments pass
     * unchanged, in the same order, to ReceiptModelValue, which null-checks every reference
     * parameter except restaurantBrandId. Many parameters share a type, so swapping two of them,
     * such as dinerFirstName and dinerLastName, still compiles.
     */
    static ReceiptModel create(String dinerFirstName,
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
        return new ReceiptModelValue(dinerFirstName,
                dinerLastName,
                dinerPhoneNumber,
                orderNumber,
                orderNumberVisibility,
                delivery,
                combinedPaymentTypesText,
                paymentHoldVisibility,
                asapOrder,
                estimatedText,
                addressText,
                estimatedVisibility,
                estimatedTimeWithBuffer,
                addressInfoForDeliveryOrPickup,
                orderInstructions,
                orderInstructionsVisibility,
                restaurantName,
                restaurantId,
                restaurantBrandId,
                orderItemsWithPrices,
                subTotals,
                amountDue,
                restaurantPhoneNumber,
                restaurantPhoneButtonText,
                restaurantPhoneButtonEnabled,
                callRestaurantVisibility,
                orderId,
                restaurantLatitude,
                restaurantLongitude,
                thankYouImageVisibility,
                updatedOrderVisibility,
                headerText,
                futureOrderTaxMessageVisibility,
                subHeaderText,
                managedDelivery,
                gtmPaymentLog,
                newDiner,
                cityId,
                cartId);
    }

    /**
     * The getters are declared in a different order from create's parameters. ReceiptModelValue
     * implements each one by returning its stored field.
     */
    public abstract String getOrderId();

    public abstract String getRestaurantLatitude();

    public abstract String getRestaurantLongitude();

    public abstract int getThankYouImageVisibility();

    public abstract int getUpdatedOrderVisibility();

    /**
     * Returns styled text rather than a plain String, so receipt equality depends on
     * SpannableString.equals.
     */
    public abstract SpannableString getHeaderText();

    public abstract int getFutureOrderTaxMessageVisibility();

    public abstract String getSubHeaderText();

    public abstract boolean isManagedDelivery();

    public abstract String getGtmPaymentLog();

    public abstract boolean isNewDiner();

    /**
     * cityId is the only long value, and ReceiptModelValue.hashCode folds it to an int.
     */
    public abstract long getCityId();

    public abstract String getCartId();

    public abstract String getDinerFirstName();

    public abstract String getDinerLastName();

    public abstract String getDinerPhoneNumber();

    public abstract String getOrderNumber();

    public abstract int getOrderNumberVisibility();

    public abstract boolean isDelivery();

    public abstract String getCombinedPaymentTypesText();

    public abstract int getPaymentHoldVisibility();

    public abstract boolean isAsapOrder();

    public abstract String getEstimatedText();

    public abstract String getAddressText();

    public abstract int getEstimatedVisibility();

    public abstract String getEstimatedTimeWithBuffer();

    public abstract String getAddressInfoForDeliveryOrPickup();

    public abstract String getOrderInstructions();

    public abstract int getOrderInstructionsVisibility();

    public abstract String getRestaurantName();

    public abstract String getRestaurantId();

    /**
     * May return null; it is the only reference getter whose value the constructor does not check.
     */
    public abstract String getRestaurantBrandId();

    /**
     * Returns the list that was handed to create; ReceiptModelValue does not copy it.
     */
    public abstract List<MenuItemWithPrice> getOrderItemsWithPrices();

    public abstract List<Subtotal> getSubTotals();

    public abstract String getAmountDue();

    public abstract String getRestaurantPhoneNumber();

    public abstract String getRestaurantPhoneButtonText();

    public abstract boolean isRestaurantPhoneButtonEnabled();

    public abstract int getCallRestaurantVisibility();

    /**
     * Declares no equals or hashCode of its own; MenuItemWithPriceValue supplies them.
     */
    public static abstract class MenuItemWithPrice {
        /**
         * Public, unlike create, so item rows can be built outside this package. All three strings
         * must be non-null or the constructor throws NullPointerException.
         */
        public static MenuItemWithPrice of(String countAndName,
                                           String formattedPrice,
                                           String customOptions,
                                           int optionsVisibility){
            return new MenuItemWithPriceValue(countAndName, formattedPrice, customOptions, optionsVisibility);
        }

        public abstract String getCountAndName();

        public abstract String getFormattedPrice();

        public abstract String getCustomOptions();

        public abstract int getOptionsVisibility();
    }

    public static abstract class Subtotal {
        /**
         * Builds a plain row whose isReward is false. Both label and value must be non-null.
         */
        public static Subtotal of(String label, String value) {
            return new SubtotalValue(label, value, false);
        }

        /**
         * Same as of, but with isReward true; this is the only factory that marks a row as a
         * reward.
         */
        public static Subtotal ofReward(String label, String value) {
            return new SubtotalValue(label, value, true);
        }

        public abstract String getLabel();

        public abstract String getValue();

        public abstract boolean isReward();

        /**
         * Equality uses the label alone. For example, Subtotal.of("Tax", "1.00") equals
         * Subtotal.of("Tax", "2.00"), and it also equals Subtotal.ofReward("Tax", "1.00").
         * SubtotalValue does not override this, so two receipts whose subtotal lists differ only
         * in values or reward flags compare equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (obj instanceof Subtotal) {
                Subtotal that = (Subtotal) obj;
                return getLabel().equals(that.getLabel());
            }
            return false;
        }

        /**
         * Consistent with equals: it hashes only the label, XORed with 1000003, so rows that are
         * equal by label share a hash.
         */
        @Override
        public int hashCode() {
            return getLabel().hashCode() ^ 1000003;
        }
    }
}
