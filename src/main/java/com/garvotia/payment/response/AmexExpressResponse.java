/*
 * Abstract immutable Amex Express card value that stores eight fields as given, any of which may
 * be null, and answers the AmexExpressCard getters from them. equals compares field by field
 * against the other card's getters, with null matching only null. hashCode mixes the same eight
 * fields in the same order, so two equal instances of this class share a hash.
 */
package com.garvotia.payment.response;

import com.google.gson.annotations.SerializedName;

abstract class AmexExpressResponse extends AmexExpressCard {

    /**
     * No argument is checked; every value is stored as passed, which is why equals and hashCode
     * guard each field against null.
     */
    AmexExpressResponse(String id, String dinerId, String last4, Integer expirationMonth,
            Integer expirationYear, Long createDate, Long lastUsedDate, Boolean expired) {
        this.id = id;
        this.dinerId = dinerId;
        this.last4 = last4;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.createDate = createDate;
        this.lastUsedDate = lastUsedDate;
        this.expired = expired;
    }

    /**
     * Dates are Long and month and year are Integer; the class applies no range or format checks
     * to any of them.
     */
    private final String id;
    private final String dinerId;
    private final String last4;
    private final Integer expirationMonth;
    private final Integer expirationYear;
    private final Long createDate;
    private final Long lastUsedDate;
    private final Boolean expired;

    /**
     * The token is the stored id; equals compares it against the other card's getToken.
     */
    @Override
    public String getToken() {
        return id;
    }

    @SerializedName("diner_id")
    @Override
    public String getDinerId() {
        return dinerId;
    }

    @Override
    public String getMaskedNumber() {
        return last4;
    }

    @SerializedName("expiration_month")
    @Override
    public Integer getExpirationMonth() {
        return expirationMonth;
    }

    @SerializedName("expiration_year")
    @Override
    public Integer getExpirationYear() {
        return expirationYear;
    }

    @SerializedName("create_date")
    @Override
    public Long getCreateDate() {
        return createDate;
    }

    @SerializedName("last_used_date")
    @Override
    public Long getLastUsedDate() {
        return lastUsedDate;
    }

    @Override
    public Boolean isDefault() {
        return expired;
    }

    @Override
    public String toString() {
        return "AmexExpressResponseModel{"
                + "id=" + id
                + ", dinerId=" + dinerId
                + ", last4=" + last4
                + ", expirationMonth=" + expirationMonth
                + ", expirationYear=" + expirationYear
                + ", createDate=" + createDate
                + ", lastUsedDate=" + lastUsedDate
                + ", expired=" + expired
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AmexExpressCard qualifies, so an instance of another subclass with the same getter
        // values is equal to this one.
        if (o instanceof AmexExpressCard) {
            AmexExpressCard that = (AmexExpressCard) o;
            // Each clause treats two nulls as equal and a null against a value as unequal, and the
            // chain stops at the first mismatch.
            return ((this.id == null) ? (that.getToken() == null) : this.id.equals(that.getToken()))
                    && ((this.dinerId == null) ? (that.getDinerId() == null)
                    : this.dinerId.equals(that.getDinerId()))
                    && ((this.last4 == null) ? (that.getMaskedNumber() == null)
                    : this.last4.equals(that.getMaskedNumber()))
                    && ((this.expirationMonth == null) ? (that.getExpirationMonth() == null)
                    : this.expirationMonth.equals(that.getExpirationMonth()))
                    && ((this.expirationYear == null) ? (that.getExpirationYear() == null)
                    : this.expirationYear.equals(that.getExpirationYear()))
                    && ((this.createDate == null) ? (that.getCreateDate() == null)
                    : this.createDate.equals(that.getCreateDate()))
                    && ((this.lastUsedDate == null) ? (that.getLastUsedDate() == null)
                    : this.lastUsedDate.equals(that.getLastUsedDate()))
                    && ((this.expired == null) ? (that.isDefault() == null)
                    : this.expired.equals(that.isDefault()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: with every field null, each XOR adds 0, so h is 1 multiplied by 1000003 eight
        // times and wrapped in int arithmetic. A null field and a field whose hash is 0 contribute
        // the same.
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (dinerId == null) ? 0 : this.dinerId.hashCode();
        h *= 1000003;
        h ^= (last4 == null) ? 0 : this.last4.hashCode();
        h *= 1000003;
        h ^= (expirationMonth == null) ? 0 : this.expirationMonth.hashCode();
        h *= 1000003;
        h ^= (expirationYear == null) ? 0 : this.expirationYear.hashCode();
        h *= 1000003;
        h ^= (createDate == null) ? 0 : this.createDate.hashCode();
        h *= 1000003;
        h ^= (lastUsedDate == null) ? 0 : this.lastUsedDate.hashCode();
        h *= 1000003;
        h ^= (expired == null) ? 0 : this.expired.hashCode();
        return h;
    }

}
