/*
 * Immutable menu category holding a numeric id, name, description, its items and a display order.
 * The name, description and item list must be non-null, while id and displayOrder accept any
 * value, negatives included. Equality covers all five fields, so two categories with the same id
 * but different items or order are unequal.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model;

import java.util.List;

/**
 * Value class for MenuCategory, in the form AutoValue generates: fields, accessors, equals, hashCode and toString.
 */
final class AutoValue_MenuCategory extends MenuCategory {
    private final long id;
    private final String name;
    private final String description;
    private final List<MenuItem2> menuItems;
    private final int displayOrder;

    AutoValue_MenuCategory(long id, String name, String description, List<MenuItem2> menuItems, int displayOrder) {
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        if (menuItems == null) {
            throw new NullPointerException("Null menuItems");
        }
        this.menuItems = menuItems;
        // displayOrder is stored as given, and this class never sorts by it.
        this.displayOrder = displayOrder;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        return menuItems;
    }

    @Override
    public int getDisplayOrder() {
        return displayOrder;
    }

    @Override
    public String toString() {
        return "MenuCategory{"
            + "id=" + id + ", "
            + "name=" + name + ", "
            + "description=" + description + ", "
            + "menuItems=" + menuItems + ", "
            + "displayOrder=" + displayOrder
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MenuCategory) {
            MenuCategory that = (MenuCategory) o;
            // The primitive id and displayOrder compare with ==. The item list uses List.equals,
            // so item order matters.
            return this.id == that.getId()
                && this.name.equals(that.getName())
                && this.description.equals(that.getDescription())
                && this.menuItems.equals(that.getMenuItems())
                && this.displayOrder == that.getDisplayOrder();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, as Long.hashCode
        // does. Example: for id 4294967297 (2^32 + 1), 1 XOR 4294967297 gives 4294967296, whose
        // low 32 bits are 0, the same contribution as id 0.
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= menuItems.hashCode();
        h *= 1000003;
        // The int displayOrder is XORed in directly, with no further mixing.
        h ^= displayOrder;
        return h;
    }
}
