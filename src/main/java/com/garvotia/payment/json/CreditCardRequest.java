/*
 * Abstract card request that Gson reads and writes through CreditCardValue.CreditCardJsonAdapter,
 * with most getters carrying their JSON key in a SerializedName annotation.
 */
package com.garvotia.payment.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class CreditCardRequest {

    /**
     * Each call builds a new adapter around the Gson it is given, so callers register the result
     * with their own Gson instance.
     */
    public static TypeAdapter<CreditCardRequest> typeAdapter(Gson gson) {
        return new CreditCardValue.CreditCardJsonAdapter(gson);
    }

    @SerializedName("expiration_month")
    public abstract String getExpirationMonth();

    @SerializedName("expiration_year")
    public abstract String getExpirationYear();

    @SerializedName("credit_card_number")
    public abstract String getCreditCardNumber();

    public abstract String getSecurityCode();

    @SerializedName("cc_zipcode")
    public abstract String getZipCode();

    @SerializedName("card_holder_name")
    public abstract String getCardHolderName();

    public abstract Boolean getSaveCard();
}
