/*
 * Holds the values for attaching a payment to a cart and implements the PaymentMethodRequest
 * accessors. Only the payment id and the payment type are required. The amount, the diner id, the
 * string map returned by attributes() and the id key may each be null. The nested builder gathers
 * values through chained setters, and build() reports every absent required value before it
 * constructs a PaymentMethodRequestDefault. equals and hashCode cover all six fields and accept
 * any PaymentMethodRequest as the other side.
 */
package com.garvotia.api.request;

import com.google.gson.annotations.SerializedName;

import com.garvotia.payment.PaymentType;

import java.util.Map;

/**
 * Request fields for adding payment to cart
 */
abstract class AddPaymentRequest extends PaymentMethodRequest {
    private final String paymentId;
    private final PaymentType paymentType;
    /**
     * Stored as a boxed Integer, so an unset amount stays null rather than becoming 0; equals and
     * hashCode both handle that case.
     */
    private final Integer amount;
    private final String dinerId;
    /**
     * The map reference is stored as passed and is returned by attributes(), so changes made
     * through either reference show in this object.
     */
    private final Map<String, String> metadata;
    private final String idKey;

    /**
     * paymentId is checked before paymentType, so when both are null the exception reads "Null
     * paymentId".
     */
    AddPaymentRequest(String paymentId, PaymentType paymentType, Integer amount, String dinerId,
            Map<String, String> metadata, String idKey) {
        if (paymentId == null) {
            throw new NullPointerException("Null paymentId");
        }
        this.paymentId = paymentId;
        if (paymentType == null) {
            throw new NullPointerException("Null paymentType");
        }
        this.paymentType = paymentType;
        this.amount = amount;
        this.dinerId = dinerId;
        this.metadata = metadata;
        this.idKey = idKey;
    }

    @Override
    @SerializedName("payment_id")
    public String paymentId() {
        return paymentId;
    }

    @Override
    @SerializedName("type")
    public PaymentType paymentType() {
        return paymentType;
    }

    @Override
    public Integer amount() {
        return amount;
    }

    @Override
    @SerializedName("diner_id")
    public String dinerId() {
        return dinerId;
    }

    @Override
    public Map<String, String> attributes() {
        return metadata;
    }

    @Override
    @SerializedName("id_key")
    public String idKey() {
        return idKey;
    }

    @Override
    public String toString() {
        return "AddPaymentRequest{paymentId=" + paymentId + ", paymentType=" + paymentType + ", amount=" + amount
                + ", dinerId=" + dinerId + ", metadata=" + metadata + ", idKey=" + idKey + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The other object is read through PaymentMethodRequest accessors, so its attributes() is
        // compared with metadata here. An optional field matches only when both sides are null or
        // equal.
        if (o instanceof PaymentMethodRequest) {
            PaymentMethodRequest that = (PaymentMethodRequest) o;
            return paymentId.equals(that.paymentId())
                    && paymentType.equals(that.paymentType())
                    && (amount == null ? that.amount() == null : amount.equals(that.amount()))
                    && (dinerId == null ? that.dinerId() == null : dinerId.equals(that.dinerId()))
                    && (metadata == null ? that.attributes() == null : metadata.equals(that.attributes()))
                    && (idKey == null ? that.idKey() == null : idKey.equals(that.idKey()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order by multiplying by 1000003 and then XORing, with
        // null fields counting as 0. The result wraps within int range.
        int h = 1;
        h *= 1000003;
        h ^= paymentId.hashCode();
        h *= 1000003;
        h ^= paymentType.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (dinerId == null) ? 0 : dinerId.hashCode();
        h *= 1000003;
        h ^= (metadata == null) ? 0 : metadata.hashCode();
        h *= 1000003;
        h ^= (idKey == null) ? 0 : idKey.hashCode();
        return h;
    }

    /**
     * Setters return the builder for chaining. Only setPaymentId and setPaymentType reject null;
     * the other setters accept null, which clears a value set earlier.
     */
    static final class AddPaymentRequestBuilder extends PaymentMethodRequest.PaymentMethodRequestBuilder {
        private String paymentId;
        private PaymentType paymentType;
        private Integer amount;
        private String dinerId;
        private Map<String, String> metadata;
        private String idKey;

        public PaymentMethodRequest.PaymentMethodRequestBuilder setPaymentId(String paymentId) {
            if (paymentId == null) {
                throw new NullPointerException("Null paymentId");
            }
            this.paymentId = paymentId;
            return this;
        }

        @Override
        public PaymentMethodRequest.PaymentMethodRequestBuilder setPaymentType(PaymentType paymentType) {
            if (paymentType == null) {
                throw new NullPointerException("Null paymentType");
            }
            this.paymentType = paymentType;
            return this;
        }

        @Override
        public PaymentMethodRequest.PaymentMethodRequestBuilder setAmount(Integer amount) {
            this.amount = amount;
            return this;
        }

        @Override
        public PaymentMethodRequest.PaymentMethodRequestBuilder setDinerId(String dinerId) {
            this.dinerId = dinerId;
            return this;
        }

        @Override
        public PaymentMethodRequest.PaymentMethodRequestBuilder setAttributes(Map<String, String> metadata) {
            this.metadata = metadata;
            return this;
        }

        @Override
        public PaymentMethodRequest.PaymentMethodRequestBuilder setIdKey(String idKey) {
            this.idKey = idKey;
            return this;
        }

        @Override
        public PaymentMethodRequest build() {
            // For example, calling build() with only a payment type set throws
            // IllegalStateException with "Missing required properties: paymentId".
            String missing = "";
            if (paymentId == null) {
                missing += " paymentId";
            }
            if (paymentType == null) {
                missing += " paymentType";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new PaymentMethodRequestDefault(paymentId, paymentType, amount, dinerId, metadata, idKey);
        }
    }
}
