/*
 * Immutable input pairing a required menu item with an optional PreviousOrdersDomainModel named
 * menu. Only item is null-checked. equals, hashCode and toString each handle a null menu instead
 * of failing.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.PreviousOrdersDomainModel;

/**
 * Value class for MenuItemSelectionMapper.MenuItemSelectionRequest, in the form AutoValue generates: fields, accessors, equals, hashCode and toString.
 */
final class AutoValue_MenuItemSelectionMapper_MenuItemSelectionRequest extends MenuItemSelectionMapper.MenuItemSelectionRequest {
    private final GHSIFoodMenuDataModel.GHSIMenuItem item;
    private final PreviousOrdersDomainModel menu;

    AutoValue_MenuItemSelectionMapper_MenuItemSelectionRequest(GHSIFoodMenuDataModel.GHSIMenuItem item, PreviousOrdersDomainModel menu) {
        if (item == null) {
            throw new NullPointerException("Null item");
        }
        this.item = item;
        // No check here: a null menu is stored and returned as is.
        this.menu = menu;
    }

    @Override
    public GHSIFoodMenuDataModel.GHSIMenuItem getItem() {
        return item;
    }

    @Override
    public PreviousOrdersDomainModel getMenu() {
        return menu;
    }

    @Override
    public String toString() {
        return "MenuItemSelectionRequest{"
            + "item=" + item + ", "
            + "menu=" + menu
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MenuItemSelectionMapper.MenuItemSelectionRequest) {
            MenuItemSelectionMapper.MenuItemSelectionRequest that = (MenuItemSelectionMapper.MenuItemSelectionRequest) o;
            // Two requests with null menus are equal when their items are; a null menu never
            // equals a non-null one.
            return this.item.equals(that.getItem())
                && (this.menu == null ? that.getMenu() == null : this.menu.equals(that.getMenu()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= item.hashCode();
        h *= 1000003;
        // A null menu hashes as 0.
        h ^= (menu == null) ? 0 : menu.hashCode();
        return h;
    }
}
