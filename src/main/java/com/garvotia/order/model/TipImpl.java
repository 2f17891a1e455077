/*
 * Final MenuCategoryModel subclass that forwards a single menu category id.
 */
package com.garvotia.order.model;

final class TipImpl extends MenuCategoryModel {

    TipImpl(String menuCategoryId) {
        super(menuCategoryId);
    }
}
