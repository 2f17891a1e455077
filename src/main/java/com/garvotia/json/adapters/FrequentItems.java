/*
 * Abstract view pairing a count of times ordered with a list of line items. It has a Gson adapter
 * factory and an abstract Builder whose build method produces an instance.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public abstract class FrequentItems {
    @SerializedName("number_of_times_ordered")
    public abstract Integer numberOfTimesOrdered();

    @SerializedName("items")
    public abstract List<LineItem> items();

    public static TypeAdapter<FrequentItems> typeAdapter(Gson gson) {
        return new OrderFrequency.OrderFrequencyTypeAdapter(gson);
    }

    // Builder preset with an empty item list.
    public static Builder empty() {
        // Collections.emptyList returns the JDK's shared immutable empty list, which is handed to
        // the concrete builder's setter.
        return new OrderedItemsResponseModel.Builder()
            .setOrderedItems(Collections.emptyList());
    }

    public abstract static class Builder {
        public abstract FrequentItems build();
    }
}
