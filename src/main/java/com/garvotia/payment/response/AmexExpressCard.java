/*
 * Abstract Gson model of a saved card, serialized through the AmexExpressCardModel adapter that
 * typeAdapter returns.
 */
package com.garvotia.payment.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A saved American Express card: its token, owner, masked number, expiry and use dates.
 */
public abstract class AmexExpressCard {

    /**
     * Each call makes a new adapter bound to the given Gson.
     */
    public static TypeAdapter<AmexExpressCard> typeAdapter(Gson gson) {
        return new AmexExpressCardModel.AmexExpressCardTypeAdapter(gson);
    }

    public abstract String getToken();

    @SerializedName("diner_id")
    public abstract String getDinerId();

    public abstract String getMaskedNumber();

    @SerializedName("expiration_month")
    public abstract Integer getExpirationMonth();

    @SerializedName("expiration_year")
    public abstract Integer getExpirationYear();

    @SerializedName("create_date")
    public abstract Long getCreateDate();

    @SerializedName("last_used_date")
    public abstract Long getLastUsedDate();

    public abstract Boolean isDefault();
}
