/*
 * Mutable holder for a menu item update: item and restaurant identifiers, special instructions, a
 * free-grub flag, a quantity and the chosen options, each behind a getter and setter declared by
 * GHSIMenuItemUpdateModel. The nested GHSCartOptionsModel holds one option identifier with its
 * sub-option identifiers and implements GHSICartOptions, the element type of the options list.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMenuItemUpdateModel;

import java.util.List;

public class GHSMenuItemUpdateModel implements GHSIMenuItemUpdateModel {
    private String menuItemId;
    private String specialInstructions;
    private String restaurantId;
    /**
     * Kept as a primitive, so it defaults to false and the Boolean accessors box and unbox it.
     */
    private boolean applyFreeGrub;
    private int quantity;
    private List<GHSICartOptions> options;

    @Override
    public void setMenuItemId(String menuItemId) {
        this.menuItemId = menuItemId;
    }

    @Override
    public String getMenuItemId() {
        return menuItemId;
    }

    @Override
    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    @Override
    public String getSpecialInstructions() {
        return specialInstructions;
    }

    @Override
    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    @Override
    public String getRestaurantId() {
        return restaurantId;
    }

    @Override
    public void setApplyFreeGrub(Boolean applyFreeGrub) {
        // The Boolean argument is auto-unboxed into the primitive field, so it must be non-null,
        // and getApplyFreeGrub never returns null.
        this.applyFreeGrub = applyFreeGrub;
    }

    @Override
    public Boolean getApplyFreeGrub() {
        return applyFreeGrub;
    }

    @Override
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public int getQuantity() {
        return quantity;
    }

    @Override
    public void setOptions(List<GHSICartOptions> options) {
        // Stores the caller's list itself, not a copy, so later changes to that list show up here.
        this.options = options;
    }

    @Override
    public List<GHSICartOptions> getOptions() {
        return options;
    }


    public static class GHSCartOptionsModel implements GHSICartOptions {
        private String id;
        /**
         * Held as given, without copying; stays null until set.
         */
        private List<String> subOptionIds;

        @Override
        public void setId(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public void setSubOptionIds(List<String> subOptionIds) {
            this.subOptionIds = subOptionIds;
        }

        @Override
        public List<String> getSubOptionIds() {
            return subOptionIds;
        }
    }
}
