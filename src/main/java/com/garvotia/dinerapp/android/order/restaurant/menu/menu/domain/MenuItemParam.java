/*
 * Immutable MenuItemSelectionRequest holding a required menu item and an optional
 * PreviousOrdersDomainModel, exposed through getItem and getMenu.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.PreviousOrdersDomainModel;

final class MenuItemParam extends MenuItemSelectionMapper.MenuItemSelectionRequest {
  private final GHSIFoodMenuDataModel.GHSIMenuItem menuItem;
  private final PreviousOrdersDomainModel previousOrdersDomainModel;

  MenuItemParam(GHSIFoodMenuDataModel.GHSIMenuItem menuItem, PreviousOrdersDomainModel previousOrdersDomainModel) {
    // Only the menu item is required. previousOrdersDomainModel may be null and is stored as
    // given.
    if (menuItem == null) {
      throw new NullPointerException("Null menuItem");
    }
    this.menuItem = menuItem;
    this.previousOrdersDomainModel = previousOrdersDomainModel;
  }

  @Override
  public GHSIFoodMenuDataModel.GHSIMenuItem getItem() {
    return menuItem;
  }

  @Override
  public PreviousOrdersDomainModel getMenu() {
    return previousOrdersDomainModel;
  }

  @Override
  public String toString() {
    return "Param{"
        + "menuItem="
        + menuItem
        + ", "
        + "previousOrdersDomainModel="
        + previousOrdersDomainModel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MenuItemSelectionMapper.MenuItemSelectionRequest) {
      MenuItemSelectionMapper.MenuItemSelectionRequest that =
          (MenuItemSelectionMapper.MenuItemSelectionRequest) o;
      // The second field is compared null-safely. Two requests with the same item and both
      // previous-orders values null are equal, while null against a non-null value is not.
      return this.menuItem.equals(that.getItem())
          && (this.previousOrdersDomainModel == null
              ? that.getMenu() == null
              : this.previousOrdersDomainModel.equals(that.getMenu()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= menuItem.hashCode();
    h *= 1000003;
    // A null previous-orders value hashes as 0, which matches the null case in equals so that
    // equal requests share a hash.
    h ^=
        (previousOrdersDomainModel == null) ? 0 : previousOrdersDomainModel.hashCode();
    return h;
  }
}
