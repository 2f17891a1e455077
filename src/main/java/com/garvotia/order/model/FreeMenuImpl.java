/*
 * Final FreeMenuValue subclass that passes the item and the category through unchanged.
 */
package com.garvotia.order.model;

final class FreeMenuImpl extends FreeMenuValue {

    FreeMenuImpl(FreeMenuItem free_menu_items, FreeMenuCategory free_menu_category) {
        super(free_menu_items, free_menu_category);
    }
}
