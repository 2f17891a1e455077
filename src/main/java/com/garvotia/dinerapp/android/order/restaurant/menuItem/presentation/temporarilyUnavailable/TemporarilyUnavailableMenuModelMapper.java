/*
 * Builds the menu's unavailable banner model from a restaurant. The banner is VISIBLE only when
 * the restaurant is not inundated and RestaurantFormatter reports it as not orderable; otherwise
 * it is GONE.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable;

import android.content.Context;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.utils.cart.RestaurantFormatter;

/**
 * Maps a domain model to a view representation
 */
public class TemporarilyUnavailableMenuModelMapper {
    private final Context context;

    TemporarilyUnavailableMenuModelMapper(Context context) {
        this.context = context;
    }

    public TemporarilyUnavailableMenuModel toModel(GHSIRestaurantDataModel restaurant) {
        // The message is formatted with the restaurant's name even when the banner is hidden, so
        // the model always carries text.
        return TemporarilyUnavailableMenuModel.create(shouldShowBanner(restaurant) ? View.VISIBLE : View.GONE, context.getResources().getString(R.string.restaurant_header_cannot_take_orders, restaurant.getRestaurantName()));
    }

    private boolean shouldShowBanner(GHSIRestaurantDataModel restaurant) {
        // An inundated restaurant never gets this banner, whatever isNotOrderable says.
        return !isRestaurantInundated(restaurant) && RestaurantFormatter.isNotOrderable(restaurant);
    }

    private boolean isRestaurantInundated(GHSIRestaurantDataModel restaurant) {
        return restaurant.isInundated();
    }
}
