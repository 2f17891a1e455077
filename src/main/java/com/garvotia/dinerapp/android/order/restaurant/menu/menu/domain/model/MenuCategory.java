/*
 * Immutable menu category: a named, described group of MenuItem2 rows with a display order, shown
 * in the menu list as a MenuListItem.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model;

import java.util.List;

public abstract class MenuCategory implements MenuListItem {

    public static MenuCategory create(long id, String name, String description, List<MenuItem2> menuItems, int displayOrder) {
        return new AutoValue_MenuCategory(id, name, description, menuItems, displayOrder);
    }

    @Override
    public abstract long getId();
    public abstract String getName();
    public abstract String getDescription();
    public abstract List<MenuItem2> getMenuItems();
    public abstract int getDisplayOrder();

    // view type id of a category row
    @Override
    public int getViewType() {
        // Differs from the 4004 returned by MenuItem2, so a list can tell category rows from item
        // rows.
        return 4003;
    }

}
