/*
 * Item kinds for analytics whose toString gives the label, so HEADER reports "header" and
 * ADD_TO_CART reports "Add to Bag".
 */
package com.garvotia.dinerapp.android.utils.analytics;

public enum ItemType {
    HEADER("header"),
    IMAGE("image"),
    PREORDER("Preorder"),
    EXPRESS_REORDER("Express Reorder"),
    SEARCH_THIS_AREA("search this area"),
    SEE_MORE("See more"),
    ADD_TO_CART("Add to Bag");

    private final String name;

    ItemType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
