/*
 * Abstract pair of an Integer result count and a Boolean flag, serialized by
 * CountSettingBase.CountSettingTypeAdapter.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ResultCountFlags {

    public static TypeAdapter<ResultCountFlags> typeAdapter(Gson gson) {
        return new CountSettingBase.CountSettingTypeAdapter(gson);
    }

    public abstract Integer getResultCount();

    public abstract Boolean getFlag();
}
