package com.garvotia.dinerapp.android.account.favorites.carousel.model;

/**
 * Defines the enum constants used by the carousel view types
 */

public enum ItemType {
    /**
     * Ordinals are used as RecyclerView view types and mapped back with values(), so reordering or
     * inserting constants changes which holder each view type gets. Any constant not handled
     * explicitly falls to the looking-more layout.
     */
    RESTAURANT_ITEM,
    VIEW_ALL_ITEM,
    LOOKING_MORE_ITEM
}
