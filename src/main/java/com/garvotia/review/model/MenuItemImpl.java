/*
 * Final menu item whose constructor passes id and name unchanged to MenuItemValue.
 */
package com.garvotia.review.model;

final class MenuItemImpl extends MenuItemValue {
    MenuItemImpl(String id, String name) {
        super(id, name);
    }
}
