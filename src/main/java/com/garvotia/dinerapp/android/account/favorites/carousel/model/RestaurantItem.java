/*
 * Wraps one favorites-list RestaurantItem so it can sit in the carousel's item list. The adapter
 * binds its restaurant to a restaurant card, and the presenter reads its id when tracking
 * impressions.
 */
package com.garvotia.dinerapp.android.account.favorites.carousel.model;


/**
 * Represents a saved restaurants item on the saved restaurants carousel
 */
public class RestaurantItem extends CarouselItem {
    private final com.garvotia.dinerapp.android.account.favorites.restaurants.RestaurantItem restaurant;

    public RestaurantItem(com.garvotia.dinerapp.android.account.favorites.restaurants.RestaurantItem restaurant) {
        this.restaurant = restaurant;
    }

    @Override
    public ItemType getType() {
        return ItemType.RESTAURANT_ITEM;
    }

    public com.garvotia.dinerapp.android.account.favorites.restaurants.RestaurantItem getRestaurant() {
        return restaurant;
    }
}
