/*
 * Abstract envelope around one Order. typeAdapter returns
 * AbstractResultEnvelope.ResultEnvelopeTypeAdapter, and ModelWrapperValue extends that same
 * envelope base.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ItemWrapper {
    public abstract Order getItem();

    public static TypeAdapter<ItemWrapper> typeAdapter(Gson gson) {
        return new AbstractResultEnvelope.ResultEnvelopeTypeAdapter(gson);
    }
}
