/*
 * Final concrete type the adapter instantiates; it passes its four values unchanged to
 * MenuItemRequestBase.
 */
package com.garvotia.api.request2;

import org.joda.time.DateTime;

final class MenuItemRequestImpl extends MenuItemRequestBase {

  MenuItemRequestImpl(String version, String restaurantId, String menuItemId, DateTime time) {
    super(version, restaurantId, menuItemId, time);
  }
}
