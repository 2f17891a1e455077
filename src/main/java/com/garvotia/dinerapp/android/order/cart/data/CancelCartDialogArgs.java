/*
 * Parcelable value type for cancel-cart dialog arguments, built through create and backed by the
 * AutoValue subclass.
 */
package com.garvotia.dinerapp.android.order.cart.data;

import android.os.Parcelable;

public abstract class CancelCartDialogArgs implements Parcelable {

    public abstract String getRestaurantName();

    public abstract long getExpectedTimeMillis();

    public static CancelCartDialogArgs create(String restaurantName,long expectedTimeMillis) {
        return new AutoValue_CancelCartDialogArgs(restaurantName,expectedTimeMillis);
    }

    /**
     * Placeholder with an empty name and a zero time; the empty string passes the non-null check.
     */
    public static CancelCartDialogArgs empty(){
        return CancelCartDialogArgs.create("", 0);
    }
}
