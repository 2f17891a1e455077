/*
 * Final MenuItemModel subclass that forwards a single menu item id.
 */
package com.garvotia.order.model;

final class RestaurantImpl extends MenuItemModel {

    RestaurantImpl(String menuItemId) {
        super(menuItemId);
    }
}
