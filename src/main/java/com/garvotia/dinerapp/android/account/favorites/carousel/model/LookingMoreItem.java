package com.garvotia.dinerapp.android.account.favorites.carousel.model;

/**
 * Represents the "looking for more?" item shown when there are fewer than 3 saved restaurants
 * on the saved restaurants carousel
 */

public class LookingMoreItem extends CarouselItem {
    /**
     * The presenter appends one of these after the restaurant items when the full favorites list
     * has one or two entries. An empty list gets no footer.
     */
    @Override
    public ItemType getType() {
        return ItemType.LOOKING_MORE_ITEM;
    }
}
