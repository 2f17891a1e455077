/*
 * Final concrete add-menu-item value; its constructor passes all six fields unchanged and in order
 * to CartItemValue.
 */
package com.garvotia.api.request;

import java.util.List;

final class AddMenuItemRequestDefault extends CartItemValue {
    AddMenuItemRequestDefault(String menuItemId, List<MenuOption> options, Integer quantity, String specialInstructions, Boolean applyFreeGrub, String restaurantId) {
        super(menuItemId, options, quantity, specialInstructions, applyFreeGrub, restaurantId);
    }
}
