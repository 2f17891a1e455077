/*
 * Abstract money amount, held as an integer count of cents plus display text. Gson handling comes
 * from the adapter that typeAdapter returns.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Fee {

    public abstract Integer getCents();

    public abstract String getDisplayText();

    // region Gson TypeAdapter
    public static TypeAdapter<Fee> typeAdapter(Gson gson) {
        return new AutoPriceValue.PriceTypeAdapter(gson);
    }
    //endregion
}
