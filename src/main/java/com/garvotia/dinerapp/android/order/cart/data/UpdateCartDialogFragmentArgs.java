/*
 * Parcelable value type that gathers the inputs for a cart-update dialog. Its abstract getters are
 * implemented by the backing AutoValue class, which stores all six values and compares them field
 * by field.
 */
package com.garvotia.dinerapp.android.order.cart.data;

import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;

public abstract class UpdateCartDialogFragmentArgs implements Parcelable {

    public abstract GHSIRestaurantDataModel getRestaurant();

    public abstract boolean isCartAsap();

    public abstract long getCartTime();

    public abstract long getFilterTime();

    public abstract OrderTiming getSubOrderType();

    public abstract FulfillmentType getOrderType();

    /**
     * The only factory shown; it throws NullPointerException if restaurant, subOrderType or
     * orderType is null, and writing the result to a Parcel requires the restaurant to be
     * Parcelable.
     */
    public static UpdateCartDialogFragmentArgs create(
            GHSIRestaurantDataModel restaurant,
            boolean isCartAsap,
            long cartTime,
            long filterTime,
            OrderTiming subOrderType,
            FulfillmentType orderType) {

        return new AutoValue_UpdateCartDialogFragmentArgs(
                restaurant,
                isCartAsap,
                cartTime,
                filterTime,
                subOrderType,
                orderType
        );
    }
}
