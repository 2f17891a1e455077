package com.garvotia.dinerapp.android.account.favorites.carousel.model;

import com.garvotia.dinerapp.android.account.favorites.restaurants.FavoriteRestaurant;

/**
 * Represents a saved restaurants item on the saved restaurants carousel
 */
public class RestaurantItem extends CarouselItem {
    private final FavoriteRestaurant restaurant;

    /**
     * The adapter binds this restaurant, and the presenter reads its id for impression logging.
     */
    public RestaurantItem(FavoriteRestaurant restaurant) {
        this.restaurant = restaurant;
    }

    @Override
    public ItemType getType() {
        return ItemType.RESTAURANT_ITEM;
    }

    public FavoriteRestaurant getRestaurant() {
        return restaurant;
    }
}
