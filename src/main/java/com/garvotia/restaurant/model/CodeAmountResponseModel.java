/*
 * Holds one immutable order-minimum record. It has six nullable values: a type, a currency, an
 * Integer value, a minimum in cents, a menu category id and a menu item id. The constructor sets
 * them once and the ItemOrderMinimum getters expose them. No argument is checked, so any getter
 * may return null. equals, hashCode and toString all cover the six values in constructor order.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

abstract class CodeAmountResponseModel extends ItemOrderMinimum {

    private final String type;
    private final String currency;
    private final Integer value;
    /**
     * An Integer count of cents with no range or sign check. It can be null, and equals then
     * matches it only against another null.
     */
    private final Integer orderMinimumInCents;
    private final String menuCategoryId;
    private final String menuItemId;

    /**
     * Stores all six values as given, with no null, range or consistency checks between the
     * category id and the item id.
     */
    CodeAmountResponseModel(String type, String currency, Integer value, Integer orderMinimumInCents, String menuCategoryId, String menuItemId) {
        this.type = type;
        this.currency = currency;
        this.value = value;
        this.orderMinimumInCents = orderMinimumInCents;
        this.menuCategoryId = menuCategoryId;
        this.menuItemId = menuItemId;
    }

    @Override
    public String getId() {
        return type;
    }

    @Override
    public String getName() {
        return currency;
    }

    @Override
    public Integer getQuantity() {
        return value;
    }

    @Override
    @SerializedName("order_minimum_in_cents")
    public Integer getOrderMinimumInCents() {
        return orderMinimumInCents;
    }

    @Override
    @SerializedName("menu_category_id")
    public String getMenuCategoryId() {
        return menuCategoryId;
    }

    @Override
    @SerializedName("menu_item_id")
    public String getMenuItemId() {
        return menuItemId;
    }

    @Override
    public String toString() {
        return "CodeAmountResponseModel{"
                + "type=" + type + ", "
                + "currency=" + currency + ", "
                + "value=" + value + ", "
                + "orderMinimumInCents=" + orderMinimumInCents + ", "
                + "menuCategoryId=" + menuCategoryId + ", "
                + "menuItemId=" + menuItemId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ItemOrderMinimum and reads its values through the getters. Each pair of
        // values is compared null-safely, in the same order as hashCode folds them.
        if (o instanceof ItemOrderMinimum) {
            ItemOrderMinimum that = (ItemOrderMinimum) o;
            return (this.type == null ? that.getId() == null : this.type.equals(that.getId()))
                    && (this.currency == null ? that.getName() == null : this.currency.equals(that.getName()))
                    && (this.value == null ? that.getQuantity() == null : this.value.equals(that.getQuantity()))
                    && (this.orderMinimumInCents == null ? that.getOrderMinimumInCents() == null : this.orderMinimumInCents.equals(that.getOrderMinimumInCents()))
                    && (this.menuCategoryId == null ? that.getMenuCategoryId() == null : this.menuCategoryId.equals(that.getMenuCategoryId()))
                    && (this.menuItemId == null ? that.getMenuItemId() == null : this.menuItemId.equals(that.getMenuItemId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR fold as the other models, with 0 for each
        // null. With all six fields null, the result depends only on the six multiplications.
        int h = 1;
        h *= 1000003;
        h ^= (type == null) ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= (currency == null) ? 0 : this.currency.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : this.value.hashCode();
        h *= 1000003;
        h ^= (orderMinimumInCents == null) ? 0 : this.orderMinimumInCents.hashCode();
        h *= 1000003;
        h ^= (menuCategoryId == null) ? 0 : this.menuCategoryId.hashCode();
        h *= 1000003;
        h ^= (menuItemId == null) ? 0 : this.menuItemId.hashCode();
        return h;
    }

}
