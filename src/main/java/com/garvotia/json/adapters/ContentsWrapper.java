/*
 * Abstract wrapper that exposes the list of DeliveryOrder values found under the JSON key
 * contents. typeAdapter returns an AbstractItemList.ItemListAdapter built around the supplied
 * Gson.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class ContentsWrapper {
    @SerializedName("contents")
    public abstract List<DeliveryOrder> getContents();

    public static TypeAdapter<ContentsWrapper> typeAdapter(Gson gson) {
        return new AbstractItemList.ItemListAdapter(gson);
    }
}
