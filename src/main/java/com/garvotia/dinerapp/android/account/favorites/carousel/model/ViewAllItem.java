package com.garvotia.dinerapp.android.account.favorites.carousel.model;

/**
 * Represents the "view all saved restaurants" item shown when there are more than 5 favorites
 */

public class ViewAllItem extends CarouselItem {
    /**
     * The presenter appends this when the full favorites list has more than five entries.
     */
    @Override
    public ItemType getType() {
        return ItemType.VIEW_ALL_ITEM;
    }
}
