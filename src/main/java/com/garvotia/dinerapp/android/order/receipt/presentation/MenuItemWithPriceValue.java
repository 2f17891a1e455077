/*
 * Holds one priced order line for a receipt as an immutable value: three required strings and an
 * int that is stored without checks. Instances come from ReceiptModel.MenuItemWithPrice.of.
 * Equality and hashing use all four fields, so lists of these lines compare element by element
 * when ReceiptModelValue compares two receipts.
 */
package com.garvotia.dinerapp.android.order.receipt.presentation;

// Immutable implementation of ReceiptModel.MenuItemWithPrice
final class MenuItemWithPriceValue extends ReceiptModel.MenuItemWithPrice {
    private final String countAndName;
    private final String formattedPrice;
    private final String customOptions;
    private final int optionsVisibility;

    /**
     * Package-private, so callers go through the MenuItemWithPrice.of factory. Each string is
     * null-checked before it is assigned, and the first null in argument order decides which
     * NullPointerException message is thrown. optionsVisibility is kept as passed, with no range
     * check.
     */
    MenuItemWithPriceValue(
            String countAndName,
            String formattedPrice,
            String customOptions,
            int optionsVisibility) {
        if (countAndName == null) {
            throw new NullPointerException("Null countAndName");
        }
        this.countAndName = countAndName;
        if (formattedPrice == null) {
            throw new NullPointerException("Null formattedPrice");
        }
        this.formattedPrice = formattedPrice;
        if (customOptions == null) {
            throw new NullPointerException("Null customOptions");
        }
        this.customOptions = customOptions;
        this.optionsVisibility = optionsVisibility;
    }

    @Override
    public String getCountAndName() {
        return countAndName;
    }

    @Override
    public String getFormattedPrice() {
        return formattedPrice;
    }

    @Override
    public String getCustomOptions() {
        return customOptions;
    }

    @Override
    public int getOptionsVisibility() {
        return optionsVisibility;
    }

    @Override
    public String toString() {
        // The prefix printed here is MenuItemWithPriceModel, not the class name, so log searches
        // should use that text.
        return "MenuItemWithPriceModel{"
                + "countAndName=" + countAndName + ", "
                + "formattedPrice=" + formattedPrice + ", "
                + "customOptions=" + customOptions + ", "
                + "optionsVisibility=" + optionsVisibility
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any MenuItemWithPrice and reads the other side only through its getters, so a
        // different implementation holding the same four values counts as equal.
        if (o instanceof ReceiptModel.MenuItemWithPrice) {
            ReceiptModel.MenuItemWithPrice that = (ReceiptModel.MenuItemWithPrice) o;
            return (this.countAndName.equals(that.getCountAndName()))
                    && (this.formattedPrice.equals(that.getFormattedPrice()))
                    && (this.customOptions.equals(that.getCustomOptions()))
                    && (this.optionsVisibility == that.getOptionsVisibility());
        }
        // Null and any object that is not a MenuItemWithPrice are unequal, because instanceof is
        // false for them.
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, in
        // the same order equals checks them. Int overflow simply wraps. The int field is XORed in
        // directly, so an optionsVisibility of 0 leaves the last product unchanged.
        int h = 1;
        h *= 1000003;
        h ^= this.countAndName.hashCode();
        h *= 1000003;
        h ^= this.formattedPrice.hashCode();
        h *= 1000003;
        h ^= this.customOptions.hashCode();
        h *= 1000003;
        h ^= this.optionsVisibility;
        return h;
    }
}
