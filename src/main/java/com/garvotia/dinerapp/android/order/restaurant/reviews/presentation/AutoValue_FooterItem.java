/*
 * Immutable value holding a footer row's item type, error flag and error string resource, compared
 * by value against any FooterItem. The adapter reads the flag through isVisible to choose between
 * an error message and a loading indicator, and reads the resource through getHeight.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation;

final class AutoValue_FooterItem extends FooterItem {

  private final ReviewItemType itemType;

  private final boolean isError;

  private final int errorStringResource;

  AutoValue_FooterItem(
      ReviewItemType itemType,
      boolean isError,
      int errorStringResource) {
    // itemType is the only reference field, so rejecting null here lets equals and hashCode
    // dereference it without checks.
    if (itemType == null) {
      throw new NullPointerException("Null getItemType");
    }
    this.itemType = itemType;
    this.isError = isError;
    this.errorStringResource = errorStringResource;
  }

  @Override
  public ReviewItemType getItemType() {
    return itemType;
  }

  @Override
  public boolean isVisible() {
    return isError;
  }

  @Override
  public int getHeight() {
    return errorStringResource;
  }

  @Override
  public String toString() {
    return "ReviewsFooterModel{"
        + "getItemType=" + itemType + ", "
        + "isError=" + isError + ", "
        + "errorStringResource=" + errorStringResource
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FooterItem) {
      FooterItem that = (FooterItem) o;
      return (this.itemType.equals(that.getItemType()))
           && (this.isError == that.isVisible())
           && (this.errorStringResource == that.getHeight());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.itemType.hashCode();
    h *= 1000003;
    // Booleans contribute 1231 or 1237, the same values Boolean.hashCode uses.
    h ^= this.isError ? 1231 : 1237;
    h *= 1000003;
    h ^= this.errorStringResource;
    return h;
  }

}
