/*
 * Read-only face of one carousel card: create passes its nine arguments unchanged, in the same
 * order, to the DiscoverRestaurantModel constructor, and callers read them back only through the
 * abstract getters.
 */
package com.garvotia.dinerapp.android.account.discover;

/**
 * One restaurant card of the discover carousels (deals, recommendations). Values are held by
 * DiscoverRestaurantModel.
 */
public abstract class CarouselItem {

    /**
     * Rating is the only numeric value; delivery time, delivery minimum and rating count arrive
     * already as text.
     */
    public static CarouselItem create(String id, String name, String cuisines, String deliveryTime,
                                      String deliveryMinimum, String imageUrl, boolean isSaved,
                                      float rating, String ratingCount) {
        return new DiscoverRestaurantModel(id, name, cuisines, deliveryTime, deliveryMinimum, imageUrl,
                isSaved, rating, ratingCount);
    }

    public abstract String getId();

    public abstract String getName();

    public abstract String getCuisines();

    public abstract String getDeliveryTime();

    public abstract String getDeliveryMinimum();

    public abstract String getImageUrl();

    public abstract boolean isSaved();

    public abstract float getRating();

    public abstract String getRatingCount();
}
