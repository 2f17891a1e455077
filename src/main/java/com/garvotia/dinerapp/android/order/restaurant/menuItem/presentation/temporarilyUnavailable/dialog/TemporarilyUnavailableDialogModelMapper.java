/*
 * Builds the dialog model for a restaurant using the same rule as the menu banner mapper: the
 * dialog shows only when the restaurant is not inundated and RestaurantFormatter reports it as not
 * orderable.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable.dialog;

import android.content.Context;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.utils.cart.RestaurantFormatter;

/**
 * Maps a domain model to a view representation
 */
public class TemporarilyUnavailableDialogModelMapper {
    private final Context context;

    TemporarilyUnavailableDialogModelMapper(Context context) {
        this.context = context;
    }

    public TemporarilyUnavailableDialogModel toModel(GHSIRestaurantDataModel restaurant) {
        // The formatted message is built even when the dialog will not show, and it uses the same
        // string resource as the banner.
        return TemporarilyUnavailableDialogModel.create(shouldShowDialog(restaurant), context.getResources().getString(R.string.restaurant_header_cannot_take_orders, restaurant.getRestaurantName()));
    }

    private boolean shouldShowDialog(GHSIRestaurantDataModel restaurant) {
        return !isRestaurantInundated(restaurant) && RestaurantFormatter.isNotOrderable(restaurant);
    }

    private boolean isRestaurantInundated(GHSIRestaurantDataModel restaurant) {
        return restaurant.isInundated();
    }
}
