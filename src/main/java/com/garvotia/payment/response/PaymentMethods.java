/*
 * Abstract Gson model of three lists of saved payment methods, handled by the adapter from
 * PaymentMethodsResponseModel.
 */
package com.garvotia.payment.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The diner's saved payment methods: credit cards, digital wallets and American Express cards.
 */
public abstract class PaymentMethods {

    public static TypeAdapter<PaymentMethods> typeAdapter(Gson gson) {
        return new PaymentMethodsResponseModel.PaymentMethodsTypeAdapter(gson);
    }

    @SerializedName("credit_cards")
    public abstract List<CreditCardResponse> getCreditCards();

    public abstract List<PaypalResponse> getDigitalWallets();

    @SerializedName("amex_express_cards")
    public abstract List<AmexExpressCard> getAmexExpressCards();
}
