/*
 * Models one time slot with a list of capacities and an availability flag. The slot number and the
 * flag are primitives, so unlike the boxed values elsewhere they cannot be null.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class DeliveryTimeSlot {
    public static TypeAdapter<DeliveryTimeSlot> typeAdapter(final Gson gson) {
        return new HourIntervalModel.HourIntervalTypeAdapter(gson);
    }

    public abstract int timeSlot();

    public abstract List<Integer> capacities();

    public abstract boolean isAvailable();
}
