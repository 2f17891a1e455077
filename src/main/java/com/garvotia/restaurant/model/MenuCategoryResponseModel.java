/*
 * Holds one immutable menu category: an id, a display name, a required list of menu items and a
 * description for diners. The constructor rejects a null item list and stores the other values
 * unchecked. Getters implement the MenuSection accessors. equals compares against any MenuSection
 * through them, and hashCode folds the four values in the same order.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class MenuCategoryResponseModel extends MenuSection {

    private final String categoryId;
    private final String name;
    private final List<MenuItem> menuItems;
    private final String dinerDescription;

    MenuCategoryResponseModel(String categoryId, String name, List<MenuItem> menuItems, String dinerDescription) {
        this.categoryId = categoryId;
        this.name = name;
        // A category with no items must pass an empty list, not null. Passing null throws before
        // any object exists.
        if (menuItems == null) {
            throw new NullPointerException("Null menuItems");
        }
        // The item list is kept by reference, not copied. Edits the caller makes afterwards show
        // through getMenuItems and alter equals and hashCode.
        this.menuItems = menuItems;
        this.dinerDescription = dinerDescription;
    }

    @Override
    public String getId() {
        return categoryId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    @SerializedName("menu_item_list")
    public List<MenuItem> getMenuItems() {
        return menuItems;
    }

    @Override
    @SerializedName("diner_description")
    public String getDinerDescription() {
        return dinerDescription;
    }

    @Override
    public String toString() {
        return "MenuCategoryResponseModel{"
                + "id=" + categoryId + ", "
                + "name=" + name + ", "
                + "menuItems=" + menuItems + ", "
                + "dinerDescription=" + dinerDescription
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MenuSection) {
            MenuSection that = (MenuSection) o;
            // The id, name and description use the null-safe test. The item list is compared with
            // List.equals, so two categories with the same items in a different order are not
            // equal.
            return (this.categoryId == null ? that.getId() == null : this.categoryId.equals(that.getId()))
                    && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
                    && this.menuItems.equals(that.getMenuItems())
                    && (this.dinerDescription == null ? that.getDinerDescription() == null : this.dinerDescription.equals(that.getDinerDescription()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the four hashes in declaration order, multiplying by 1000003 before each XOR. The
        // list hash goes in directly, since it cannot be null.
        int h = 1;
        h *= 1000003;
        h ^= (categoryId == null) ? 0 : this.categoryId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= this.menuItems.hashCode();
        h *= 1000003;
        h ^= (dinerDescription == null) ? 0 : this.dinerDescription.hashCode();
        return h;
    }

}
