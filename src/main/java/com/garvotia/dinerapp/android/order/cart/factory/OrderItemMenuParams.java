/*
 * Immutable pair of a cart order item and its matching menu item, read through the
 * CartItemMenuPair getters. The constructor rejects null for both, which lets equals and hashCode
 * call them directly. Equality accepts any CartItemMenuPair with equal parts, not only this class.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;

final class OrderItemMenuParams extends CartItemsComboMapper.CartItemMenuPair {
    private final GHSICartDataModel.GHSIOrderItem orderItem;
    private final GHSIFoodMenuDataModel.GHSIMenuItem menuItem;

    OrderItemMenuParams(GHSICartDataModel.GHSIOrderItem orderItem, GHSIFoodMenuDataModel.GHSIMenuItem menuItem) {
        if (orderItem == null) {
            throw new NullPointerException("Null orderItem");
        }
        this.orderItem = orderItem;
        if (menuItem == null) {
            throw new NullPointerException("Null menuItem");
        }
        this.menuItem = menuItem;
    }

    @Override
    public GHSICartDataModel.GHSIOrderItem getOrderItem() {
        return orderItem;
    }

    @Override
    public GHSIFoodMenuDataModel.GHSIMenuItem getMenuItem() {
        return menuItem;
    }

    @Override
    public String toString() {
        return "Param{orderItem=" + orderItem + ", menuItem=" + menuItem + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CartItemsComboMapper.CartItemMenuPair) {
            CartItemsComboMapper.CartItemMenuPair other = (CartItemsComboMapper.CartItemMenuPair) o;
            return orderItem.equals(other.getOrderItem()) && menuItem.equals(other.getMenuItem());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The order item's hash is mixed by XOR and multiplied by 1000003 with wrapping int
        // overflow, then XORed with the menu item's hash, so swapping the two fields changes the
        // result.
        return (orderItem.hashCode() ^ 0xf4243) * 1000003 ^ menuItem.hashCode();
    }
}
