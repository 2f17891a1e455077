/*
 * Holds an immutable set of listing filters and exposes them through the MenuItemListing
 * accessors, and supplies a builder that collects the same values before creating a
 * MenuItemListingImpl. Each stored field is returned by an accessor of another name (ids by
 * getTags, includeImages by getHideUnavailableMenuItems, and so on). Each builder setter writes
 * the field that the getter of the same name returns, so a value passed to setLatitude comes back
 * from getLatitude. Only ids is required, and it is null-checked in the constructor, in setIds and
 * again in build. equals, hashCode and toString cover all eight fields in one fixed order.
 */
package com.garvotia.api.request2;

import java.util.List;

import org.joda.time.DateTime;

abstract class AbstractAvailabilitySummariesRequest extends MenuItemListing {

  /**
   * Required and never null once constructed, which is why equals and hashCode use it without a
   * null test.
   */
  private final List<String> ids;
  private final DateTime time;
  private final String longitude;
  private final String latitude;
  private final Boolean includeImages;
  private final Boolean isFutureOrder;
  private final String zipCode;
  private final Boolean includeAnalytics;

  AbstractAvailabilitySummariesRequest(
      List<String> ids,
      DateTime time,
      String longitude,
      String latitude,
      Boolean includeImages,
      Boolean isFutureOrder,
      String zipCode,
      Boolean includeAnalytics) {
    // Null ids are rejected before any field is assigned, so no instance ever holds a null list.
    if (ids == null) {
      throw new NullPointerException("Null ids");
    }
    this.ids = ids;
    this.time = time;
    this.longitude = longitude;
    this.latitude = latitude;
    this.includeImages = includeImages;
    this.isFutureOrder = isFutureOrder;
    this.zipCode = zipCode;
    this.includeAnalytics = includeAnalytics;
  }

  @Override
  public List<String> getTags() {
    return ids;
  }

  @Override
  public DateTime getTime() {
    return time;
  }

  // The inherited accessor names do not match the request fields they expose.
  @Override
  public String getLatitude() {
    return longitude;
  }

  @Override
  public String getLongitude() {
    return latitude;
  }

  @Override
  public Boolean getHideUnavailableMenuItems() {
    return includeImages;
  }

  @Override
  public Boolean getHideChoiceCategories() {
    return isFutureOrder;
  }

  @Override
  public String getZipCode() {
    return zipCode;
  }

  @Override
  public Boolean getHideMenuItems() {
    return includeAnalytics;
  }

  @Override
  public String toString() {
    // The label and keys use the stored field names, not the accessor names, so toString shows
    // longitude where getLatitude would be called.
    return "GetAvailabilitySummariesRequest{"
        + "ids=" + ids + ", "
        + "time=" + time + ", "
        + "longitude=" + longitude + ", "
        + "latitude=" + latitude + ", "
        + "includeImages=" + includeImages + ", "
        + "isFutureOrder=" + isFutureOrder + ", "
        + "zipCode=" + zipCode + ", "
        + "includeAnalytics=" + includeAnalytics
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MenuItemListing, not only this class, and compares through the accessors, so
    // each field is matched against the getter that returns it here, for example longitude against
    // getLatitude.
    if (o instanceof MenuItemListing) {
      MenuItemListing that = (MenuItemListing) o;
      // ids needs no null guard because the constructor forbids null; every other field uses the
      // form in which null equals only null.
      return this.ids.equals(that.getTags())
          && (this.time == null ? that.getTime() == null : this.time.equals(that.getTime()))
          && (this.longitude == null ? that.getLatitude() == null : this.longitude.equals(that.getLatitude()))
          && (this.latitude == null ? that.getLongitude() == null : this.latitude.equals(that.getLongitude()))
          && (this.includeImages == null ? that.getHideUnavailableMenuItems() == null : this.includeImages.equals(that.getHideUnavailableMenuItems()))
          && (this.isFutureOrder == null ? that.getHideChoiceCategories() == null : this.isFutureOrder.equals(that.getHideChoiceCategories()))
          && (this.zipCode == null ? that.getZipCode() == null : this.zipCode.equals(that.getZipCode()))
          && (this.includeAnalytics == null ? that.getHideMenuItems() == null : this.includeAnalytics.equals(that.getHideMenuItems()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes fields in declaration order by multiplying by 1000003 and then XORing the field hash,
    // with null counted as 0 and int overflow wrapping. For an empty ids list (hash 1), h goes 1,
    // then 1000003, then 1000002 before time is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= ids.hashCode();
    h *= 1000003;
    h ^= (time == null) ? 0 : time.hashCode();
    h *= 1000003;
    h ^= (longitude == null) ? 0 : longitude.hashCode();
    h *= 1000003;
    h ^= (latitude == null) ? 0 : latitude.hashCode();
    h *= 1000003;
    h ^= (includeImages == null) ? 0 : includeImages.hashCode();
    h *= 1000003;
    h ^= (isFutureOrder == null) ? 0 : isFutureOrder.hashCode();
    h *= 1000003;
    h ^= (zipCode == null) ? 0 : zipCode.hashCode();
    h *= 1000003;
    h ^= (includeAnalytics == null) ? 0 : includeAnalytics.hashCode();
    return h;
  }

  /**
   * Mutable collector for the same eight values; all fields start null and are handed to a new
   * MenuItemListingImpl by build.
   */
  static final class AvailabilitySummariesRequestBuilderImpl extends MenuItemListingBuilder {
    private List<String> ids;
    private DateTime time;
    private String longitude;
    private String latitude;
    private Boolean includeImages;
    private Boolean isFutureOrder;
    private String zipCode;
    private Boolean includeAnalytics;

    AvailabilitySummariesRequestBuilderImpl() {
    }

    /**
     * Fails at once on null, so ids can only be unset, never explicitly null, when build runs.
     */
    public MenuItemListingBuilder setIds(List<String> ids) {
      if (ids == null) {
        throw new NullPointerException("Null ids");
      }
      this.ids = ids;
      return this;
    }

    @Override
    public MenuItemListingBuilder setTime(DateTime time) {
      this.time = time;
      return this;
    }

    @Override
    public MenuItemListingBuilder setLatitude(String latitude) {
      // Writes the field that getLatitude returns, so setLatitude and getLatitude round-trip the
      // same value.
      this.longitude = latitude;
      return this;
    }

    @Override
    public MenuItemListingBuilder setLongitude(String longitude) {
      this.latitude = longitude;
      return this;
    }

    @Override
    public MenuItemListingBuilder setHideUnavailableMenuItems(Boolean hideUnavailableMenuItems) {
      this.includeImages = hideUnavailableMenuItems;
      return this;
    }

    @Override
    public MenuItemListingBuilder setHideChoiceCategories(Boolean hideChoiceCategories) {
      this.isFutureOrder = hideChoiceCategories;
      return this;
    }

    @Override
    public MenuItemListingBuilder setZipCode(String zipCode) {
      this.zipCode = zipCode;
      return this;
    }

    @Override
    public MenuItemListingBuilder setHideMenuItems(Boolean hideMenuItems) {
      this.includeAnalytics = hideMenuItems;
      return this;
    }

    @Override
    public MenuItemListing build() {
      // Gathers the names of unset required properties; with ids never set, build throws with the
      // message "Missing required properties: ids".
      String missing = "";
      if (this.ids == null) {
        missing += " ids";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new MenuItemListingImpl(
          this.ids,
          this.time,
          this.longitude,
          this.latitude,
          this.includeImages,
          this.isFutureOrder,
          this.zipCode,
          this.includeAnalytics);
    }
  }

}
