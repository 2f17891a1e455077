/*
 * Holds an immutable pair of free-menu item and category and supplies FreeMenu's two getters,
 * along with equality and hashing. equals accepts any FreeMenu and compares through that object's
 * getters. hashCode mixes the two fields with multiply-and-XOR steps.
 */
package com.garvotia.order.model;

import com.google.gson.annotations.SerializedName;

abstract class ActionMessagesMetadataModel extends FreeMenu {

    private final FreeMenuItem freeMenuItems;
    private final FreeMenuCategory freeMenuCategory;

    ActionMessagesMetadataModel(FreeMenuItem freeMenuItems, FreeMenuCategory freeMenuCategory) {
        this.freeMenuItems = freeMenuItems;
        this.freeMenuCategory = freeMenuCategory;
    }

    @SerializedName("free_menu_items")
    @Override
    public FreeMenuItem getFreeMenuItems() {
        return freeMenuItems;
    }

    @SerializedName("free_menu_category")
    @Override
    public FreeMenuCategory getFreeMenuCategory() {
        return freeMenuCategory;
    }

    @Override
    public String toString() {
        return "ActionMessagesMetadataResponseModel{" +
                "freeMenuItems=" + freeMenuItems +
                ", freeCategory=" + freeMenuCategory +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FreeMenu) {
            FreeMenu that = (FreeMenu) o;
            // On each side, two nulls count as equal; otherwise the comparison goes to the field's
            // own equals. Both fields must match for the result to be true.
            return ((this.freeMenuItems == null) ? (that.getFreeMenuItems() == null) : this.freeMenuItems.equals(that.getFreeMenuItems()))
                    && ((this.freeMenuCategory == null) ? (that.getFreeMenuCategory() == null) : this.freeMenuCategory.equals(that.getFreeMenuCategory()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With both fields null, h is 1000003 squared wrapped to int, which is -721379959. A
        // non-null field's hash is XORed in after each multiply.
        int h = 1;
        h *= 1000003;
        h ^= (freeMenuItems == null) ? 0 : this.freeMenuItems.hashCode();
        h *= 1000003;
        h ^= (freeMenuCategory == null) ? 0 : this.freeMenuCategory.hashCode();
        return h;
    }
}
