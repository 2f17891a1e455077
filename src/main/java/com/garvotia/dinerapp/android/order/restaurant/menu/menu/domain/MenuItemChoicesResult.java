/*
 * Immutable MenuItemSelectionResult that pairs a menu item with the choices built for it; both are
 * required. The getters return the stored references. equals and hashCode combine the item and the
 * choices, so equal pairs give the same hash.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuItemChoicesDomainModel;

final class MenuItemChoicesResult extends MenuItemSelectionMapper.MenuItemSelectionResult {
  private final GHSIFoodMenuDataModel.GHSIMenuItem menuItem;
  private final MenuItemChoicesDomainModel menuItemChoices;

  MenuItemChoicesResult(GHSIFoodMenuDataModel.GHSIMenuItem menuItem, MenuItemChoicesDomainModel menuItemChoices) {
    // Nulls are rejected before assignment, so equals and hashCode can dereference both fields
    // without checks.
    if (menuItem == null) {
      throw new NullPointerException("Null menuItem");
    }
    this.menuItem = menuItem;
    if (menuItemChoices == null) {
      throw new NullPointerException("Null menuItemChoices");
    }
    this.menuItemChoices = menuItemChoices;
  }

  @Override
  public GHSIFoodMenuDataModel.GHSIMenuItem getItem() {
    return menuItem;
  }

  @Override
  public MenuItemChoicesDomainModel getSelection() {
    return menuItemChoices;
  }

  @Override
  public String toString() {
    return "Result{"
        + "menuItem="
        + menuItem
        + ", "
        + "menuItemChoices="
        + menuItemChoices
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any MenuItemSelectionResult whose getItem and getSelection are equal, whatever its
    // class.
    if (o instanceof MenuItemSelectionMapper.MenuItemSelectionResult) {
      MenuItemSelectionMapper.MenuItemSelectionResult that =
          (MenuItemSelectionMapper.MenuItemSelectionResult) o;
      return this.menuItem.equals(that.getItem())
          && this.menuItemChoices.equals(that.getSelection());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= menuItem.hashCode();
    h *= 1000003;
    h ^= menuItemChoices.hashCode();
    return h;
  }
}
