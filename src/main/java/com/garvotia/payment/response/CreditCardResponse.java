/*
 * Abstract credit card response with twelve values: identifiers, card type and last four digits,
 * payment name, expiration as a Long date plus Integer month and year, create and last-used dates,
 * an expired flag and a nonce. Gson reads and writes it through PaymentCard.PaymentCardAdapter.
 */
package com.garvotia.payment.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class CreditCardResponse {

    /**
     * Each call builds a new adapter around the supplied Gson.
     */
    public static TypeAdapter<CreditCardResponse> typeAdapter(Gson gson) {
        return new PaymentCard.PaymentCardAdapter(gson);
    }

    public abstract String getId();

    @SerializedName("diner_id")
    public abstract String getDinerId();

    @SerializedName("credit_card_type")
    public abstract String getCreditCardType();

    @SerializedName("credit_card_last4")
    public abstract String getCreditCardLast4();

    @SerializedName("payment_name")
    public abstract String getPaymentName();

    @SerializedName("expiration_date")
    public abstract Long getExpirationDate();

    @SerializedName("expiration_month")
    public abstract Integer getExpirationMonth();

    @SerializedName("expiration_year")
    public abstract Integer getExpirationYear();

    @SerializedName("create_date")
    public abstract Long getCreateDate();

    @SerializedName("last_used_date")
    public abstract Long getLastUsedDate();

    public abstract Boolean isExpired();

    public abstract String getNonce();
}
