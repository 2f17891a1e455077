/*
 * Abstract money value holding an Integer amount and a currency string. It is read through
 * AbstractMoney.MoneyAdapter, built on the supplied Gson.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class IdentifiedValue {
    public abstract Integer getAmount();

    public abstract String getCurrency();

    public static TypeAdapter<IdentifiedValue> typeAdapter(Gson gson) {
        return new AbstractMoney.MoneyAdapter(gson);
    }
}
