/*
 * Wraps a single nullable menu category id behind FreeMenuCategory's getter and bases toString,
 * equality and hashing on that id alone.
 */
package com.garvotia.order.model;

import com.google.gson.annotations.SerializedName;

abstract class FreeMenuCategoryResponseModel extends FreeMenuCategory {
  @Override
  @SerializedName("menu_category_id")
  public String getMenuCategoryId() {
    return menuCategoryId;
  }
  private final String menuCategoryId;

  FreeMenuCategoryResponseModel(
      String menuCategoryId) {
    this.menuCategoryId = menuCategoryId;
  }

  @Override
  public String toString() {
    return "FreeMenuCategoryResponseModel{"
         + "menuCategoryId=" + menuCategoryId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any FreeMenuCategory with an equal id, or to one whose id is also null.
    if (o instanceof FreeMenuCategory) {
      FreeMenuCategory that = (FreeMenuCategory) o;
      return
          (this.menuCategoryId == null ? that.getMenuCategoryId() == null : this.menuCategoryId.equals(that.getMenuCategoryId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a null id the hash is 1 * 1000003 ^ 0 = 1000003; otherwise it is 1000003 XOR the
    // string's hash.
    int h = 1;
    h *= 1000003;
    h ^= (menuCategoryId == null) ? 0 : menuCategoryId.hashCode();
    return h;
  }

}
