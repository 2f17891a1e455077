/*
 * Callbacks for menu item interactions: opening an item, adding a quantity, selecting a section
 * and quick-add.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.peek;

public interface MenuItemActionListener {

    void onItemClicked(String itemId, String sectionName, boolean isTempItemId);
    void onItemAdded(String itemId, int quantity, boolean hasModifiers);
    void onSectionSelected(String sectionName);
    void onQuickAddClicked(String itemId);
}
