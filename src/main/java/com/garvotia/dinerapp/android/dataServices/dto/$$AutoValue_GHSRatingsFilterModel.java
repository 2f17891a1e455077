/*
 * Stores the rating filter's two values and gives the model value semantics: equals, hashCode and
 * toString read only rating and userSelected. build() and newBuilder produce
 * AutoValue_GHSRatingsFilterModel instances.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

abstract class $$AutoValue_GHSRatingsFilterModel extends GHSRatingsFilterModel {

  private final int rating;
  private final boolean userSelected;

  $$AutoValue_GHSRatingsFilterModel(int rating, boolean userSelected) {
    this.rating = rating;
    this.userSelected = userSelected;
  }

  @Override
  public int rating() {
    return rating;
  }

  @Override
  public boolean userSelected() {
    return userSelected;
  }

  @Override
  public String toString() {
    return "GHSRatingsFilterModel{rating=" + rating + ", userSelected=" + userSelected + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any GHSRatingsFilterModel and compares through its accessors, so another subclass
    // with equal rating and userSelected is equal.
    if (o instanceof GHSRatingsFilterModel) {
      GHSRatingsFilterModel that = (GHSRatingsFilterModel) o;
      return (this.rating == that.rating())
           && (this.userSelected == that.userSelected());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before each field in wrapping int arithmetic, so field order matters;
    // userSelected adds 1231 for true and 1237 for false, the values Boolean.hashCode uses.
    int h = 1;
    h *= 1000003;
    h ^= rating;
    h *= 1000003;
    h ^= userSelected ? 1231 : 1237;
    return h;
  }

  @Override
  public GHSRatingsFilterModel.Builder newBuilder() {
    // The copy starts with this instance's values, so setting one property and calling build()
    // keeps the other.
    return new Builder(this);
  }

  /**
   * Both properties must be set before build(); GHSRatingsFilterModel.builder() sets them to 0 and
   * false.
   */
  static final class Builder extends GHSRatingsFilterModel.Builder {
    /**
     * Boxed so that null marks a property never set.
     */
    private Integer rating;
    private Boolean userSelected;

    Builder() {
    }

    private Builder(GHSRatingsFilterModel source) {
      this.rating = source.rating();
      this.userSelected = source.userSelected();
    }

    @Override
    public GHSRatingsFilterModel.Builder rating(int rating) {
      this.rating = rating;
      return this;
    }

    @Override
    public GHSRatingsFilterModel.Builder userSelected(boolean userSelected) {
      this.userSelected = userSelected;
      return this;
    }

    @Override
    public GHSRatingsFilterModel build() {
      // Collects the names of all unset properties; for example, neither set gives "Missing
      // required properties: rating userSelected".
      String missing = "";
      if (this.rating == null) {
        missing += " rating";
      }
      if (this.userSelected == null) {
        missing += " userSelected";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GHSRatingsFilterModel(this.rating, this.userSelected);
    }
  }
}
