/*
 * Final concrete type that readSearch instantiates; it passes its fourteen values unchanged, in
 * the same order, to MenuSearchBase.
 */
package com.garvotia.api.request2;

import java.util.List;

import org.joda.time.DateTime;

final class MenuSearchImpl extends MenuSearchBase {

  /**
   * Parameter order must match both the readSearch call and MenuSearchBase, since several
   * neighbouring parameters share a type and a swap would compile silently.
   */
  MenuSearchImpl(String version, String restaurantId, DateTime time, String latitude,
                 String longitude, Boolean hideUnavailableMenuItems, Boolean hideChoiceCategories,
                 Boolean hideMenuItems, Boolean isFutureOrder, String zipCode,
                 Boolean showMenuItemCoupons, List<String> menuItemTags,
                 Boolean showHoursInRestaurantLocalTime, Boolean includePromos) {
    super(version, restaurantId, time, latitude, longitude, hideUnavailableMenuItems,
            hideChoiceCategories, hideMenuItems, isFutureOrder, zipCode, showMenuItemCoupons,
            menuItemTags, showHoursInRestaurantLocalTime, includePromos);
  }
}
