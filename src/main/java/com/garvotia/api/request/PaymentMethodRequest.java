/*
 * Describes a payment to add: payment id, a PaymentType sent as type, an integer amount, the diner
 * id, string attributes and an id key. create starts an AddPaymentRequest builder with the id and
 * type, after which amount, attributes, id key and diner id can be set before build; Gson uses
 * PaymentRequest.Adapter.
 */
package com.garvotia.api.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.payment.PaymentType;

import java.util.Map;

public abstract class PaymentMethodRequest {
    @SerializedName("payment_id")
    public abstract String paymentId();
    @SerializedName("type")
    public abstract PaymentType paymentType();
    public abstract Integer amount();
    @SerializedName("diner_id")
    public abstract String dinerId();
    public abstract Map<String, String> attributes();
    @SerializedName("id_key")
    public abstract String idKey();

    public static abstract class PaymentMethodRequestBuilder {
        public abstract PaymentMethodRequestBuilder setPaymentType(PaymentType paymentType);
        public abstract PaymentMethodRequestBuilder setAmount(Integer amount);
        public abstract PaymentMethodRequestBuilder setAttributes(Map<String, String> attributes);

        public abstract PaymentMethodRequest build();

        public abstract PaymentMethodRequestBuilder setIdKey(String idKey);
        public abstract PaymentMethodRequestBuilder setDinerId(String dinerId);
    }

    public static TypeAdapter<PaymentMethodRequest> typeAdapter(Gson gson) {
        return new PaymentRequest.Adapter(gson);
    }

    /**
     * The payment id can only be given here, because the returned builder type has no setter for
     * it, while setPaymentType stays available to change the type.
     */
    public static PaymentMethodRequest.PaymentMethodRequestBuilder create(String paymentId, PaymentType paymentType) {
        return new AddPaymentRequest.AddPaymentRequestBuilder()
                .setPaymentId(paymentId)
                .setPaymentType(paymentType);
    }
}
