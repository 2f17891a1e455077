/*
 * Abstract vehicle description made of type and color strings, read through
 * TypeDescriptionValue.TypeDescriptionTypeAdapter on the given Gson.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Vehicle {
    public abstract String getType();

    public abstract String getColor();

    public static TypeAdapter<Vehicle> typeAdapter(Gson gson) {
        return new TypeDescriptionValue.TypeDescriptionTypeAdapter(gson);
    }
}
