/*
 * Immutable value class for a menu item's name and id. The constructor rejects null for either
 * field, and equals, hashCode and toString are all based on both fields.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.reviewMenuItem;

final class ReviewMenuItemModelImpl extends ReviewMenuItemModel {
  private final String menuItemName;
  private final String menuItemId;

  ReviewMenuItemModelImpl(
      String menuItemName,
      String menuItemId) {
    if (menuItemName == null) {
      throw new NullPointerException("Null menuItemName");
    }
    this.menuItemName = menuItemName;
    if (menuItemId == null) {
      throw new NullPointerException("Null menuItemId");
    }
    this.menuItemId = menuItemId;
  }

  @Override
  public String getMenuItemName() {
    return menuItemName;
  }

  @Override
  public String getMenuItemId() {
    return menuItemId;
  }

  @Override
  public String toString() {
    return "ReviewMenuItemModel{"
        + "menuItemName=" + menuItemName + ", "
        + "menuItemId=" + menuItemId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ReviewMenuItemModel, not just this class, and compares through the getters.
    if (o instanceof ReviewMenuItemModel) {
      ReviewMenuItemModel that = (ReviewMenuItemModel) o;
      return (this.menuItemName.equals(that.getMenuItemName()))
           && (this.menuItemId.equals(that.getMenuItemId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in turn, using the same two fields as
    // equals so equal models hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.menuItemName.hashCode();
    h *= 1000003;
    h ^= this.menuItemId.hashCode();
    return h;
  }
}
