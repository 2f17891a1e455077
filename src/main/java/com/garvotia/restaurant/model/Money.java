/*
 * Abstract model of an amount as Integer cents plus a currency code, so 1299 cents reads as 12.99.
 * Adapters come from CurrencyAmountValue.CurrencyAmountAdapter.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Money {

    public static TypeAdapter<Money> createTypeAdapter(Gson gson) {
        return new CurrencyAmountValue.CurrencyAmountAdapter(gson);
    }

    public abstract Integer getCents();

    public abstract String getCurrencyCode();
}
