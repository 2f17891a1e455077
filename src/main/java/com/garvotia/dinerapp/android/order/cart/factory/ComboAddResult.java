/*
 * Immutable value holding a cart combo's menu item id, menu item name, cart line id and combo
 * selections, read through the CartItemCombo getters. The constructor rejects null for every
 * field, so equals and hashCode can call methods on the fields without null checks. Equality
 * compares against any CartItemCombo through its getters, so an instance of another subclass with
 * the same four values compares equal.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboSelections;

final class ComboAddResult extends CartItemsComboMapper.CartItemCombo {
    private final String itemId;
    private final String menuItemName;
    private final String lineId;
    private final ComboSelections comboSelections;

    ComboAddResult(String itemId, String menuItemName, String lineId, ComboSelections comboSelections) {
        if (itemId == null) {
            throw new NullPointerException("Null itemId");
        }
        this.itemId = itemId;
        if (menuItemName == null) {
            throw new NullPointerException("Null menuItemName");
        }
        this.menuItemName = menuItemName;
        if (lineId == null) {
            throw new NullPointerException("Null lineId");
        }
        this.lineId = lineId;
        if (comboSelections == null) {
            throw new NullPointerException("Null comboSelections");
        }
        this.comboSelections = comboSelections;
    }

    @Override
    public String getMenuItemId() {
        return itemId;
    }

    @Override
    public String getMenuItemName() {
        return menuItemName;
    }

    @Override
    public String getCartId() {
        // getCartId returns the value that was passed in as lineId.
        return lineId;
    }

    @Override
    public ComboSelections getComboSelections() {
        return comboSelections;
    }

    @Override
    public String toString() {
        return "Result{itemId=" + itemId + ", menuItemName=" + menuItemName + ", lineId=" + lineId
                + ", comboSelections=" + comboSelections + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CartItemsComboMapper.CartItemCombo) {
            CartItemsComboMapper.CartItemCombo other = (CartItemsComboMapper.CartItemCombo) o;
            return itemId.equals(other.getMenuItemId())
                    && menuItemName.equals(other.getMenuItemName())
                    && lineId.equals(other.getCartId())
                    && comboSelections.equals(other.getComboSelections());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in turn by XOR and by multiplication by 1000003, with int
        // overflow wrapping, so the result depends on field order. Equal objects give equal hashes
        // because the same four fields drive both methods.
        return (((itemId.hashCode() ^ 0xf4243) * 1000003 ^ menuItemName.hashCode()) * 1000003 ^ lineId.hashCode())
                * 1000003 ^ comboSelections.hashCode();
    }
}
