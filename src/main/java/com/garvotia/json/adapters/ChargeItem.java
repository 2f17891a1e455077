/*
 * Abstract view of a single charge with a name, a quantity and a price typed as PaymentType,
 * serialized through the adapter that typeAdapter returns.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garvotia.payment.PaymentType;

public abstract class ChargeItem {

    public abstract String name();

    public abstract PaymentType price();

    public abstract Integer quantity();

    public static TypeAdapter<ChargeItem> typeAdapter(Gson gson) {
        return new PaymentBase.PaymentAdapter(gson);
    }
}
