/*
 * Abstract type with no getters; typeAdapter returns a new EmptyResponseModel.EmptyTypeAdapter for
 * the given Gson.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

abstract public class IncompletePickup {

    public static TypeAdapter<IncompletePickup> typeAdapter(Gson gson) {
        return new EmptyResponseModel.EmptyTypeAdapter(gson);
    }
}
