/*
 * Immutable request for a single menu item, plus a builder for it. version, restaurantId and
 * menuItemId are required: the builder setters reject null, build reports any that were never set,
 * and the constructor checks them again, while time may stay null. equals accepts any
 * MenuItemRequest and compares through its getters, and hashCode mixes the four fields in the same
 * order.
 */
package com.garvotia.api.request2;

import org.joda.time.DateTime;

abstract class AbstractMenuItemRequest extends MenuItemRequest {

  private final String version;
  private final String restaurantId;
  private final String menuItemId;
  private final DateTime time;

  AbstractMenuItemRequest(
      String version,
      String restaurantId,
      String menuItemId,
      DateTime time) {
    // Each required field is checked just before it is assigned, so the first null in the order
    // version, restaurantId, menuItemId decides the exception message.
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
    if (restaurantId == null) {
      throw new NullPointerException("Null restaurantId");
    }
    this.restaurantId = restaurantId;
    if (menuItemId == null) {
      throw new NullPointerException("Null menuItemId");
    }
    this.menuItemId = menuItemId;
    this.time = time;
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
  public String getMenuItemId() {
    return menuItemId;
  }

  @Override
  public DateTime getTime() {
    return time;
  }

  @Override
  public String toString() {
    return "GetMenuItemRequest{"
        + "version=" + version + ", "
        + "restaurantId=" + restaurantId + ", "
        + "menuItemId=" + menuItemId + ", "
        + "time=" + time
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MenuItemRequest) {
      MenuItemRequest that = (MenuItemRequest) o;
      // The three required strings are compared directly because the constructor guarantees they
      // are non-null; only time needs the null-safe form.
      return this.version.equals(that.getVersion())
          && this.restaurantId.equals(that.getRestaurantId())
          && this.menuItemId.equals(that.getMenuItemId())
          && (this.time == null ? that.getTime() == null : this.time.equals(that.getTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same scheme as the other request types, multiplying by 1000003 and XORing each
    // field hash; changing the field order changes every hash value.
    int h = 1;
    h *= 1000003;
    h ^= version.hashCode();
    h *= 1000003;
    h ^= restaurantId.hashCode();
    h *= 1000003;
    h ^= menuItemId.hashCode();
    h *= 1000003;
    h ^= (time == null) ? 0 : time.hashCode();
    return h;
  }

  static final class MenuItemRequestBuilderImpl extends MenuItemRequestBuilder {
    private String version;
    private String restaurantId;
    private String menuItemId;
    private DateTime time;

    MenuItemRequestBuilderImpl() {
    }

    /**
     * Throws immediately on null rather than leaving the failure to build.
     */
    public MenuItemRequestBuilder setVersion(String version) {
      if (version == null) {
        throw new NullPointerException("Null version");
      }
      this.version = version;
      return this;
    }

    @Override
    public MenuItemRequestBuilder setRestaurantId(String restaurantId) {
      if (restaurantId == null) {
        throw new NullPointerException("Null restaurantId");
      }
      this.restaurantId = restaurantId;
      return this;
    }

    @Override
    public MenuItemRequestBuilder setMenuItemId(String menuItemId) {
      if (menuItemId == null) {
        throw new NullPointerException("Null menuItemId");
      }
      this.menuItemId = menuItemId;
      return this;
    }

    @Override
    public MenuItemRequestBuilder setTime(DateTime time) {
      this.time = time;
      return this;
    }

    @Override
    public MenuItemRequest build() {
      // Lists every missing required name, not just the first: a fresh builder fails with "Missing
      // required properties: version restaurantId menuItemId".
      String missing = "";
      if (this.version == null) {
        missing += " version";
      }
      if (this.restaurantId == null) {
        missing += " restaurantId";
      }
      if (this.menuItemId == null) {
        missing += " menuItemId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when all three required values are non-null; time may still be null.
      return new MenuItemRequestImpl(
          this.version,
          this.restaurantId,
          this.menuItemId,
          this.time);
    }
  }

}
