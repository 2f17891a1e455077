/*
 * Abstract immutable implementation of CreditCardResponse that keeps twelve constructor arguments
 * unchanged in final fields and accepts null for any of them. Getters return the fields directly
 * and repeat the SerializedName keys of the abstract getters. equals compares against any
 * CreditCardResponse through its getters with null-safe clauses. hashCode folds the same twelve
 * fields in declaration order, so two equal instances of this class hash alike.
 */
package com.garvotia.payment.response;

import com.google.gson.annotations.SerializedName;

abstract class CreditCardResponseValue extends CreditCardResponse {

    /**
     * Nothing is validated: a null, empty or inconsistent value, such as an expirationMonth
     * outside 1 to 12, is kept as given, so callers must not assume these getters return non-null.
     */
    CreditCardResponseValue(final String id,
            final String dinerId,
            final String creditCardType,
            final String creditCardLast4,
            final String paymentName,
            final Long expirationDate,
            final Integer expirationMonth,
            final Integer expirationYear,
            final Long createDate,
            final Long lastUsedDate,
            final Boolean expired,
            final String nonce) {
        this.id = id;
        this.dinerId = dinerId;
        this.creditCardType = creditCardType;
        this.creditCardLast4 = creditCardLast4;
        this.paymentName = paymentName;
        // expirationDate is stored separately from expirationMonth and expirationYear, and nothing
        // checks that they agree.
        this.expirationDate = expirationDate;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.createDate = createDate;
        this.lastUsedDate = lastUsedDate;
        this.expired = expired;
        this.nonce = nonce;
    }

    /**
     * The fields are final and set once in the constructor, and String, Long, Integer and Boolean
     * are immutable, so an instance never changes after creation.
     */
    private final String id;
    private final String dinerId;
    private final String creditCardType;
    private final String creditCardLast4;
    private final String paymentName;
    private final Long expirationDate;
    private final Integer expirationMonth;
    private final Integer expirationYear;
    private final Long createDate;
    private final Long lastUsedDate;
    private final Boolean expired;
    private final String nonce;

    @Override
    public String getId() {
        return id;
    }

    @SerializedName("diner_id")
    @Override
    public String getDinerId() {
        return dinerId;
    }

    @SerializedName("credit_card_type")
    @Override
    public String getCreditCardType() {
        return creditCardType;
    }

    @SerializedName("credit_card_last4")
    @Override
    public String getCreditCardLast4() {
        return creditCardLast4;
    }

    @SerializedName("payment_name")
    @Override
    public String getPaymentName() {
        return paymentName;
    }

    @SerializedName("expiration_date")
    @Override
    public Long getExpirationDate() {
        return expirationDate;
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

    /**
     * Returns the stored flag; nothing here compares the expiration values with the current date.
     */
    @Override
    public Boolean isExpired() {
        return expired;
    }

    @Override
    public String getNonce() {
        return nonce;
    }

    /**
     * Every field is printed, including the nonce and the last four digits, so any log of this
     * object carries them.
     */
    @Override
    public String toString() {
        return "CreditCardResponseModel{"
                + "id=" + id
                + ", dinerId=" + dinerId
                + ", creditCardType=" + creditCardType
                + ", creditCardLast4=" + creditCardLast4
                + ", paymentName=" + paymentName
                + ", expirationDate=" + expirationDate
                + ", expirationMonth=" + expirationMonth
                + ", expirationYear=" + expirationYear
                + ", createDate=" + createDate
                + ", lastUsedDate=" + lastUsedDate
                + ", expired=" + expired
                + ", nonce=" + nonce
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepting any CreditCardResponse lets an instance of another subclass compare equal when
        // all twelve getter values match. The other object's own equals still decides its side of
        // the comparison.
        if (o instanceof CreditCardResponse) {
            CreditCardResponse that = (CreditCardResponse) o;
            // Each clause means "both null, or this value equals the other's", and the && chain
            // stops at the first differing field, checking id first and nonce last.
            return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
                    && ((this.dinerId == null) ? (that.getDinerId() == null)
                    : this.dinerId.equals(that.getDinerId()))
                    && ((this.creditCardType == null) ? (that.getCreditCardType() == null)
                    : this.creditCardType.equals(that.getCreditCardType()))
                    && ((this.creditCardLast4 == null) ? (that.getCreditCardLast4() == null)
                    : this.creditCardLast4.equals(that.getCreditCardLast4()))
                    && ((this.paymentName == null) ? (that.getPaymentName() == null)
                    : this.paymentName.equals(that.getPaymentName()))
                    && ((this.expirationDate == null) ? (that.getExpirationDate() == null)
                    : this.expirationDate.equals(that.getExpirationDate()))
                    && ((this.expirationMonth == null) ? (that.getExpirationMonth() == null)
                    : this.expirationMonth.equals(that.getExpirationMonth()))
                    && ((this.expirationYear == null) ? (that.getExpirationYear() == null)
                    : this.expirationYear.equals(that.getExpirationYear()))
                    && ((this.createDate == null) ? (that.getCreateDate() == null)
                    : this.createDate.equals(that.getCreateDate()))
                    && ((this.lastUsedDate == null) ? (that.getLastUsedDate() == null)
                    : this.lastUsedDate.equals(that.getLastUsedDate()))
                    && ((this.expired == null) ? (that.isExpired() == null)
                    : this.expired.equals(that.isExpired()))
                    && ((this.nonce == null) ? (that.getNonce() == null)
                    : this.nonce.equals(that.getNonce()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: when every field is null, each XOR adds 0, so h is 1000003 raised to the
        // twelfth power, reduced by int overflow. A null field and a field hashing to 0 give the
        // same contribution.
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (dinerId == null) ? 0 : this.dinerId.hashCode();
        h *= 1000003;
        h ^= (creditCardType == null) ? 0 : this.creditCardType.hashCode();
        h *= 1000003;
        h ^= (creditCardLast4 == null) ? 0 : this.creditCardLast4.hashCode();
        h *= 1000003;
        h ^= (paymentName == null) ? 0 : this.paymentName.hashCode();
        h *= 1000003;
        h ^= (expirationDate == null) ? 0 : this.expirationDate.hashCode();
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
        h *= 1000003;
        // nonce is folded last with no multiply after it, so two cards that differ only in nonce
        // produce hashes that differ by exactly the XOR of the two nonce hashes.
        h ^= (nonce == null) ? 0 : this.nonce.hashCode();
        return h;
    }

}
