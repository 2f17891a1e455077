/*
 * Abstract model holding one PaymentType under the "payment_type" key, read and written by Gson
 * through PaymentTypeValue.PaymentTypeJsonAdapter built from the caller's Gson.
 */
package com.garvotia.payment.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.payment.PaymentType;

public abstract class PaymentTypeModel {

    public static TypeAdapter<PaymentTypeModel> typeAdapter(Gson gson) {
        return new PaymentTypeValue.PaymentTypeJsonAdapter(gson);
    }

    @SerializedName("payment_type")
    public abstract PaymentType getPaymentType();
}
