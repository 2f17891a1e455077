/*
 * Public shape of a stored payment method with five values. typeAdapter supplies the hand-written
 * Gson adapter, which writes getType under the key type and getVaulted under vaulted.
 */
package com.garvotia.payment.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.payment.PaymentType;

public abstract class PaymentMethod {

    public static TypeAdapter<PaymentMethod> typeAdapter(Gson gson) {
        return new PaymentMethodValue.PaymentMethodJsonAdapter(gson);
    }

    @SerializedName("payment_nonce")
    public abstract String getPaymentNonce();

    public abstract PaymentType getType();

    @SerializedName("payment_name")
    public abstract String getPaymentName();

    public abstract Boolean getVaulted();

    @SerializedName("is_default")
    public abstract Boolean getIsDefault();
}
