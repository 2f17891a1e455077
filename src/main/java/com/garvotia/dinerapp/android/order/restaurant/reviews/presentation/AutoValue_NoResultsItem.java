/*
 * Immutable value wrapping only a non-null review item type; equality and hash depend on that type
 * alone, and it equals any NoResultsItem that reports the same type.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation;

final class AutoValue_NoResultsItem extends NoResultsItem {

  private final ReviewItemType itemType;

  AutoValue_NoResultsItem(
      ReviewItemType itemType) {
    if (itemType == null) {
      throw new NullPointerException("Null itemType");
    }
    this.itemType = itemType;
  }

  @Override
  public ReviewItemType getItemType() {
    return itemType;
  }

  @Override
  public String toString() {
    return "ReviewsNoResultsModel{"
        + "itemType=" + itemType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NoResultsItem) {
      NoResultsItem that = (NoResultsItem) o;
      return (this.itemType.equals(that.getItemType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is (1 × 1000003) XOR the type's hash, the same multiply-then-XOR step FooterItem
    // applies per field.
    int h = 1;
    h *= 1000003;
    h ^= this.itemType.hashCode();
    return h;
  }

}
