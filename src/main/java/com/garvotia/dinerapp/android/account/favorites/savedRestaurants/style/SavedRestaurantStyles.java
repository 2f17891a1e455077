/*
 * Maps a saved restaurant's closed or open state to view visibility flags and color resource ids
 * for its row. The favorite and unfavorite icons are exclusive: a closed restaurant shows only the
 * unfavorite icon, and any other restaurant shows only the favorite icon.
 */
package com.garvotia.dinerapp.android.account.favorites.savedRestaurants.style;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.favorites.restaurants.RestaurantItem;

public class SavedRestaurantStyles {

    SavedRestaurantStyles() {
    }

    public int getFavoriteIconVisibility(RestaurantItem.RestaurantModel restaurant) {
        return restaurant.isClosed()? View.GONE : View.VISIBLE;
    }

    public int getUnfavoriteIconVisibility(RestaurantItem.RestaurantModel restaurant) {
        return restaurant.isClosed() ? View.VISIBLE : View.GONE;
    }

    public int getStatusColor(RestaurantItem.RestaurantModel restaurant) {
        return restaurant.isClosed() ?
                R.color.ghs_color_warning :
                R.color.ghs_color_text_secondary;
    }

    /**
     * Reads isOpen from the item itself rather than isClosed from the model that the other methods
     * use.
     */
    public int getBackgroundColor(RestaurantItem restaurant) {
        return restaurant.isOpen() ?
                R.color.ghs_color_mango :
                R.color.ghs_color_black_opacity_20;
    }
}
