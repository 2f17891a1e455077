/*
 * Immutable menu search request carrying a restaurant, an optional time and location, several
 * display flags and a list of item tags, plus a builder that assembles it. version, restaurantId
 * and menuItemTags are required and rejected when null; the other eleven values may be null.
 * equals accepts any MenuSearch and compares all fourteen values through its getters, and hashCode
 * mixes them in declaration order. The builder has setters for version, restaurantId, menuItemTags
 * and includePromos only, so the other ten values it passes on are null.
 */
package com.garvotia.api.request2;

import java.util.List;

import org.joda.time.DateTime;

abstract class AbstractRestaurantRequest extends MenuSearch {

  private final String version;
  private final String restaurantId;
  private final DateTime time;
  private final String latitude;
  private final String longitude;
  private final Boolean hideUnavailableMenuItems;
  private final Boolean hideChoiceCategories;
  private final Boolean hideMenuItems;
  private final Boolean isFutureOrder;
  private final String zipCode;
  private final Boolean showMenuItemCoupons;
  /**
   * Required, and stored as the caller's list reference without a copy in this class, so later
   * changes to that list show through the getter, equals and hashCode.
   */
  private final List<String> menuItemTags;
  private final Boolean showHoursInRestaurantLocalTime;
  private final Boolean includePromos;

  AbstractRestaurantRequest(
      String version,
      String restaurantId,
      DateTime time,
      String latitude,
      String longitude,
      Boolean hideUnavailableMenuItems,
      Boolean hideChoiceCategories,
      Boolean hideMenuItems,
      Boolean isFutureOrder,
      String zipCode,
      Boolean showMenuItemCoupons,
      List<String> menuItemTags,
      Boolean showHoursInRestaurantLocalTime,
      Boolean includePromos) {
    // Checks are interleaved with assignments; menuItemTags is checked only after the optional
    // fields are set, but a null there still aborts construction with "Null menuItemTags".
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
    if (restaurantId == null) {
      throw new NullPointerException("Null restaurantId");
    }
    this.restaurantId = restaurantId;
    this.time = time;
    this.latitude = latitude;
    this.longitude = longitude;
    this.hideUnavailableMenuItems = hideUnavailableMenuItems;
    this.hideChoiceCategories = hideChoiceCategories;
    this.hideMenuItems = hideMenuItems;
    this.isFutureOrder = isFutureOrder;
    this.zipCode = zipCode;
    this.showMenuItemCoupons = showMenuItemCoupons;
    if (menuItemTags == null) {
      throw new NullPointerException("Null menuItemTags");
    }
    this.menuItemTags = menuItemTags;
    this.showHoursInRestaurantLocalTime = showHoursInRestaurantLocalTime;
    this.includePromos = includePromos;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public String getRestaurantId() {
    return restaurantId;
  }

  @Override
  public DateTime getTime() {
    return time;
  }

  @Override
  public String getLatitude() {
    return latitude;
  }

  @Override
  public String getLongitude() {
    return longitude;
  }

  @Override
  public Boolean getHideUnavailableMenuItems() {
    return hideUnavailableMenuItems;
  }

  @Override
  public Boolean getHideChoiceCategories() {
    return hideChoiceCategories;
  }

  @Override
  public Boolean getHideMenuItems() {
    return hideMenuItems;
  }

  @Override
  public Boolean getIsFutureOrder() {
    return isFutureOrder;
  }

  @Override
  public String getZipCode() {
    return zipCode;
  }

  @Override
  public Boolean getShowMenuItemCoupons() {
    return showMenuItemCoupons;
  }

  @Override
  public List<String> getMenuItemTags() {
    return menuItemTags;
  }

  @Override
  public Boolean getShowHoursInRestaurantLocalTime() {
    return showHoursInRestaurantLocalTime;
  }

  @Override
  public Boolean getIncludePromos() {
    return includePromos;
  }

  @Override
  public String toString() {
    // The label and keys follow the stored field names in declaration order.
    return "GetRestaurantRequest{"
        + "version=" + version + ", "
        + "restaurantId=" + restaurantId + ", "
        + "time=" + time + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "hideUnavailableMenuItems=" + hideUnavailableMenuItems + ", "
        + "hideChoiceCategories=" + hideChoiceCategories + ", "
        + "hideMenuItems=" + hideMenuItems + ", "
        + "isFutureOrder=" + isFutureOrder + ", "
        + "zipCode=" + zipCode + ", "
        + "showMenuItemCoupons=" + showMenuItemCoupons + ", "
        + "menuItemTags=" + menuItemTags + ", "
        + "showHoursInRestaurantLocalTime=" + showHoursInRestaurantLocalTime + ", "
        + "includePromos=" + includePromos
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MenuSearch) {
      MenuSearch that = (MenuSearch) o;
      // version, restaurantId and menuItemTags skip the null guard because they cannot be null.
      // List equality is element by element and ordered, so tags ["a", "b"] and ["b", "a"] make
      // two searches unequal.
      return this.version.equals(that.getVersion())
          && this.restaurantId.equals(that.getRestaurantId())
          && (this.time == null ? that.getTime() == null : this.time.equals(that.getTime()))
          && (this.latitude == null ? that.getLatitude() == null : this.latitude.equals(that.getLatitude()))
          && (this.longitude == null ? that.getLongitude() == null : this.longitude.equals(that.getLongitude()))
          && (this.hideUnavailableMenuItems == null ? that.getHideUnavailableMenuItems() == null : this.hideUnavailableMenuItems.equals(that.getHideUnavailableMenuItems()))
          && (this.hideChoiceCategories == null ? that.getHideChoiceCategories() == null : this.hideChoiceCategories.equals(that.getHideChoiceCategories()))
          && (this.hideMenuItems == null ? that.getHideMenuItems() == null : this.hideMenuItems.equals(that.getHideMenuItems()))
          && (this.isFutureOrder == null ? that.getIsFutureOrder() == null : this.isFutureOrder.equals(that.getIsFutureOrder()))
          && (this.zipCode == null ? that.getZipCode() == null : this.zipCode.equals(that.getZipCode()))
          && (this.showMenuItemCoupons == null ? that.getShowMenuItemCoupons() == null : this.showMenuItemCoupons.equals(that.getShowMenuItemCoupons()))
          && this.menuItemTags.equals(that.getMenuItemTags())
          && (this.showHoursInRestaurantLocalTime == null ? that.getShowHoursInRestaurantLocalTime() == null : this.showHoursInRestaurantLocalTime.equals(that.getShowHoursInRestaurantLocalTime()))
          && (this.includePromos == null ? that.getIncludePromos() == null : this.includePromos.equals(that.getIncludePromos()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the fourteen fields compared by equals is mixed in here, with null counted as 0, so
    // equal requests hash alike; adding a field to one method and not the other breaks that rule.
    int h = 1;
    h *= 1000003;
    h ^= version.hashCode();
    h *= 1000003;
    h ^= restaurantId.hashCode();
    h *= 1000003;
    h ^= (time == null) ? 0 : time.hashCode();
    h *= 1000003;
    h ^= (latitude == null) ? 0 : latitude.hashCode();
    h *= 1000003;
    h ^= (longitude == null) ? 0 : longitude.hashCode();
    h *= 1000003;
    h ^= (hideUnavailableMenuItems == null) ? 0 : hideUnavailableMenuItems.hashCode();
    h *= 1000003;
    h ^= (hideChoiceCategories == null) ? 0 : hideChoiceCategories.hashCode();
    h *= 1000003;
    h ^= (hideMenuItems == null) ? 0 : hideMenuItems.hashCode();
    h *= 1000003;
    h ^= (isFutureOrder == null) ? 0 : isFutureOrder.hashCode();
    h *= 1000003;
    h ^= (zipCode == null) ? 0 : zipCode.hashCode();
    h *= 1000003;
    h ^= (showMenuItemCoupons == null) ? 0 : showMenuItemCoupons.hashCode();
    h *= 1000003;
    h ^= menuItemTags.hashCode();
    h *= 1000003;
    h ^= (showHoursInRestaurantLocalTime == null) ? 0 : showHoursInRestaurantLocalTime.hashCode();
    h *= 1000003;
    h ^= (includePromos == null) ? 0 : includePromos.hashCode();
    return h;
  }

  /**
   * Collects values for a MenuSearchImpl; every field starts null.
   */
  static final class RestaurantRequestBuilderImpl extends MenuSearchBuilder {
    private String version;
    private String restaurantId;
    private DateTime time;
    private String latitude;
    private String longitude;
    private Boolean hideUnavailableMenuItems;
    private Boolean hideChoiceCategories;
    private Boolean hideMenuItems;
    private Boolean isFutureOrder;
    private String zipCode;
    private Boolean showMenuItemCoupons;
    private List<String> menuItemTags;
    private Boolean showHoursInRestaurantLocalTime;
    private Boolean includePromos;

    RestaurantRequestBuilderImpl() {
    }

    /**
     * Null is rejected here and again in build, so the missing-property message appears only when
     * a required setter was never called.
     */
    public MenuSearchBuilder setVersion(String version) {
      if (version == null) {
        throw new NullPointerException("Null version");
      }
      this.version = version;
      return this;
    }

    @Override
    public MenuSearchBuilder setRestaurantId(String restaurantId) {
      if (restaurantId == null) {
        throw new NullPointerException("Null restaurantId");
      }
      this.restaurantId = restaurantId;
      return this;
    }

    /**
     * The list is kept as given; an empty list passes both this check and build.
     */
    @Override
    public MenuSearchBuilder setMenuItemTags(List<String> menuItemTags) {
      if (menuItemTags == null) {
        throw new NullPointerException("Null menuItemTags");
      }
      this.menuItemTags = menuItemTags;
      return this;
    }

    /**
     * Optional flag; null is accepted and stored.
     */
    @Override
    public MenuSearchBuilder setIncludePromos(Boolean includePromos) {
      this.includePromos = includePromos;
      return this;
    }

    @Override
    public MenuSearch build() {
      // Collects every missing required name in order; with only version set, the message is
      // "Missing required properties: restaurantId menuItemTags".
      String missing = "";
      if (this.version == null) {
        missing += " version";
      }
      if (this.restaurantId == null) {
        missing += " restaurantId";
      }
      if (this.menuItemTags == null) {
        missing += " menuItemTags";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor order. time, latitude, longitude, the three hide flags,
      // isFutureOrder, zipCode, showMenuItemCoupons and showHoursInRestaurantLocalTime are always
      // null here, because no setter in this builder writes them.
      return new MenuSearchImpl(
          this.version,
          this.restaurantId,
          this.time,
          this.latitude,
          this.longitude,
          this.hideUnavailableMenuItems,
          this.hideChoiceCategories,
          this.hideMenuItems,
          this.isFutureOrder,
          this.zipCode,
          this.showMenuItemCoupons,
          this.menuItemTags,
          this.showHoursInRestaurantLocalTime,
          this.includePromos);
    }
  }

}
