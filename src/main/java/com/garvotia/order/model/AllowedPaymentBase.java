/*
 * Package-private base that keeps the payment type and detail URL in final fields and builds
 * equals, hashCode and toString over both.
 */
package com.garvotia.order.model;

import com.google.gson.annotations.SerializedName;

abstract class AllowedPaymentBase extends AllowedPayment {

    AllowedPaymentBase(String type, String detailUrl) {
        this.type = type;
        this.detailUrl = detailUrl;
    }

    private final String type;
    public String getType() {
        return type;
    }

    private final String detailUrl;
    @SerializedName("detail_url")
    public String getDetailUrl() {
        return detailUrl;
    }

    /**
     * Prints both values, for example AllowedPaymentResponseModel{type=card, detailUrl=null}.
     */
    @Override
    public String toString() {
        return "AllowedPaymentResponseModel{"
                + "type=" + type + ", "
                + "detailUrl=" + detailUrl
                + "}";
    }

    /**
     * Matches any AllowedPayment whose getters return equal type and detailUrl; a null matches
     * only a null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AllowedPayment) {
            AllowedPayment that = (AllowedPayment) o;
            return (type == null ? that.getType() == null : type.equals(that.getType()))
                    && (detailUrl == null ? that.getDetailUrl() == null : detailUrl.equals(that.getDetailUrl()));
        }
        return false;
    }

    /**
     * Uses the same multiply-by-1000003-then-XOR fold as the add-on base, over type and then
     * detailUrl; with both null, 1000003 squared wraps to -721379959.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (detailUrl == null) ? 0 : detailUrl.hashCode();
        return h;
    }

}
