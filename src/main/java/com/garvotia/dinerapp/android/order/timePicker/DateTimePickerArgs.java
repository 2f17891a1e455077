/*
 * Immutable set of launch parameters for the picker screen; DateTimePickerActivity.createIntent
 * copies each field into its own intent extra, and screenType and metadata come back in the
 * result.
 */
package com.garvotia.dinerapp.android.order.timePicker;

import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;

public class DateTimePickerArgs {
    /**
     * Becomes the saved time the screen tries to reselect; 0 means none.
     */
    public final long startTimeMillis;
    public final boolean limitedTimeSelection;
    public final DateTimePickerModel model;
    public final boolean restaurantOpenNow;
    public final FulfillmentType orderType;
    public final boolean firePickedTimeEvent;
    public final PastOrdersSection screenType;
    /**
     * Passed through untouched and returned with the result; createIntentWithLaunchType passes
     * null here.
     */
    public final Parcelable metadata;

    public DateTimePickerArgs(long startTimeMillis, boolean limitedTimeSelection, @NonNull DateTimePickerModel model, boolean restaurantOpenNow, FulfillmentType orderType, boolean firePickedTimeEvent, PastOrdersSection screenType, Parcelable metadata) {
        this.startTimeMillis = startTimeMillis;
        this.limitedTimeSelection = limitedTimeSelection;
        this.model = model;
        this.restaurantOpenNow = restaurantOpenNow;
        this.orderType = orderType;
        this.firePickedTimeEvent = firePickedTimeEvent;
        this.screenType = screenType;
        this.metadata = metadata;
    }
}
