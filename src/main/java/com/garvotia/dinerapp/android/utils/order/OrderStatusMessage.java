/*
 * Public type for a two-string status message; create returns the parcelable implementation, which
 * rejects a null header or message.
 */
package com.garvotia.dinerapp.android.utils.order;

import android.os.Parcelable;

public abstract class OrderStatusMessage implements Parcelable {

    public static OrderStatusMessage create(String header, String message) {
        return new AutoValue_OrderStatusMessage(header, message);
    }

    public abstract String header();

    public abstract String message();

}
