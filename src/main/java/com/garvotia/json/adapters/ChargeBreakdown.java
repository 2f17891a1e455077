/*
 * Abstract view of a count and a list of charge items, with typeAdapter building its Gson adapter
 * from the supplied Gson instance.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class ChargeBreakdown {
    public abstract Integer count();

    public abstract List<ChargeItem> items();

    public static TypeAdapter<ChargeBreakdown> typeAdapter(Gson gson) {
        return new PaymentSummaryBase.PaymentSummaryAdapter(gson);
    }
}
