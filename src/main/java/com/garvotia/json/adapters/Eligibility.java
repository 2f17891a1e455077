/*
 * Abstract view with a single boxed Boolean eligibility flag, plus a factory for its Gson adapter.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Eligibility {
    public abstract Boolean eligible();

    public static TypeAdapter<Eligibility> typeAdapter(Gson gson) {
        return new EnabledModel.EnabledModelTypeAdapter(gson);
    }
}
