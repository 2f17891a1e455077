/*
 * Abstract market description: a name, a size given as a string, and a list of adjustment reasons.
 * Size and reasons carry annotated JSON keys, and typeAdapter supplies a new Gson adapter.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class MarketContext {
    public abstract String getMarketName();

    @SerializedName("market_size")
    public abstract String getMarketSize();

    @SerializedName("adjusted_reasons")
    public abstract List<String> getAdjustedReasons();

    // region Gson TypeAdapter
    public static TypeAdapter<MarketContext> typeAdapter(Gson gson) {
        return new AbstractLocationFilter.LocationFilterAdapter(gson);
    }
    //endregion
}
