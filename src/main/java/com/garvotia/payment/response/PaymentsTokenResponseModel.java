/*
 * Holds a client token, payment id and a third string as an immutable value behind the
 * ClientTokenResponse getters, with getNonce returning that third string. Equality compares
 * through the getters of any ClientTokenResponse, and the hash mixes all three fields.
 */
package com.garvotia.payment.response;

import com.google.gson.annotations.SerializedName;

abstract class PaymentsTokenResponseModel extends ClientTokenResponse {
    private final String clientToken;
    private final String paymentId;
    private final String tokenizer;

    PaymentsTokenResponseModel(String clientToken, String paymentId, String tokenizer) {
        this.clientToken = clientToken;
        this.paymentId = paymentId;
        this.tokenizer = tokenizer;
    }

    @Override
    @SerializedName("client_token")
    public String getClientToken() {
        return clientToken;
    }

    @Override
    @SerializedName("payment_id")
    public String getPaymentId() {
        return paymentId;
    }

    @Override
    public String getNonce() {
        return tokenizer;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null, so this never throws for
        // missing values.
        return "PaymentsTokenResponseModel{clientToken=" + clientToken + ", paymentId=" + paymentId + ", tokenizer=" + tokenizer + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ClientTokenResponse, not just this class, and compares via its getters; each
        // null field matches only a null getter result.
        if (o instanceof ClientTokenResponse) {
            ClientTokenResponse that = (ClientTokenResponse) o;
            return (clientToken == null ? that.getClientToken() == null : clientToken.equals(that.getClientToken()))
                    && (paymentId == null ? that.getPaymentId() == null : paymentId.equals(that.getPaymentId()))
                    && (tokenizer == null ? that.getNonce() == null : tokenizer.equals(that.getNonce()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-xor over the three fields in declaration order; swapping two non-equal
        // values changes the result, and a null field contributes 0 to its xor step.
        int h = 1;
        h *= 1000003;
        h ^= (clientToken == null) ? 0 : clientToken.hashCode();
        h *= 1000003;
        h ^= (paymentId == null) ? 0 : paymentId.hashCode();
        h *= 1000003;
        h ^= (tokenizer == null) ? 0 : tokenizer.hashCode();
        return h;
    }
}
