package com.garvotia.dinerapp.android.account.favorites.carousel.model;

/**
 * Base class for all items displayed on the saved restaurants carousel
 */

public abstract class CarouselItem {
    /**
     * The adapter uses the ordinal of the returned type as the view type, and casts items whose
     * type is RESTAURANT_ITEM to RestaurantItem. A subclass must therefore return the constant
     * that matches its own class.
     */
    public abstract ItemType getType();
}
