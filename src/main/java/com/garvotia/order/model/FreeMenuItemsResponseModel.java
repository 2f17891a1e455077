/*
 * Wraps a single nullable menu item id behind FreeMenuItem's getter, with toString, equals and
 * hashCode all based on that id.
 */
package com.garvotia.order.model;

import com.google.gson.annotations.SerializedName;

abstract class FreeMenuItemsResponseModel extends FreeMenuItem {
  @Override
  @SerializedName("menu_item_id")
  public String getMenuItemId() {
    return menuItemId;
  }
  private final String menuItemId;

  FreeMenuItemsResponseModel(
      String menuItemId) {
    this.menuItemId = menuItemId;
  }

  @Override
  public String toString() {
    return "FreeMenuItemsResponseModel{"
         + "menuItemId=" + menuItemId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through getMenuItemId, so any FreeMenuItem with an equal id, or with both ids null,
    // is equal.
    if (o instanceof FreeMenuItem) {
      FreeMenuItem that = (FreeMenuItem) o;
      return
          (this.menuItemId == null ? that.getMenuItemId() == null : this.menuItemId.equals(that.getMenuItemId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Result is 1000003 XOR the id's hash, or exactly 1000003 when the id is null.
    int h = 1;
    h *= 1000003;
    h ^= (menuItemId == null) ? 0 : menuItemId.hashCode();
    return h;
  }

}
