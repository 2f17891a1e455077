/*
 * Holds one immutable snapshot of the payment form's five text fields and supplies the value
 * behavior and builder behind PaymentMethodInputModel. Callers reach it only through
 * PaymentMethodInputModel.builder(), create() or toBuilder(). The Builder rejects nulls for the
 * four required fields as each is set, and build() checks that all four were set before it calls
 * the private constructor. The billing postal code is the only field allowed to stay null, so
 * equals and hashCode handle it specially and call the other fields directly.
 */
package com.garvotia.dinerapp.android.account.paymentMethod.presentation;

final class AutoValue_PaymentMethodInputModel extends PaymentMethodInputModel {

    private final String creditCardNumber;
    private final String expirationMonth;
    private final String expirationYear;
    private final String securityCode;
    private final String billingPostalCode;

    /**
     * Private so the only way in is Builder.build(), which guarantees that the first four
     * arguments are non-null.
     */
    private AutoValue_PaymentMethodInputModel(
            String creditCardNumber,
            String expirationMonth,
            String expirationYear,
            String securityCode,
            String billingPostalCode) {
        this.creditCardNumber = creditCardNumber;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.securityCode = securityCode;
        this.billingPostalCode = billingPostalCode;
    }

    @Override
    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    @Override
    public String getExpirationMonth() {
        return expirationMonth;
    }

    @Override
    public String getExpirationYear() {
        return expirationYear;
    }

    @Override
    public String getSecurityCode() {
        return securityCode;
    }

    @Override
    public String getBillingPostalCode() {
        return billingPostalCode;
    }

    @Override
    public String toString() {
        return "PaymentMethodInputModel{"
                + "creditCardNumber=" + creditCardNumber + ", "
                + "expirationMonth=" + expirationMonth + ", "
                + "expirationYear=" + expirationYear + ", "
                + "securityCode=" + securityCode + ", "
                + "billingPostalCode=" + billingPostalCode
                + "}";
    }

    /**
     * Accepts any PaymentMethodInputModel, not only this class, and reads the other side through
     * its getters. The four required fields are compared with equals directly because build()
     * never lets them be null, while a null postal code matches only another null postal code.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PaymentMethodInputModel) {
            PaymentMethodInputModel that = (PaymentMethodInputModel) o;
            return (this.creditCardNumber.equals(that.getCreditCardNumber()))
                    && (this.expirationMonth.equals(that.getExpirationMonth()))
                    && (this.expirationYear.equals(that.getExpirationYear()))
                    && (this.securityCode.equals(that.getSecurityCode()))
                    && ((this.billingPostalCode == null) ? (that.getBillingPostalCode() == null) : this.billingPostalCode.equals(that.getBillingPostalCode()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes each field into h by multiplying by 1000003 and then XORing in the field's hash,
        // in the same order equals uses, so equal models hash alike; int overflow simply wraps.
        // For example, with a first field whose hash is 5, h becomes 1*1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= this.creditCardNumber.hashCode();
        h *= 1000003;
        h ^= this.expirationMonth.hashCode();
        h *= 1000003;
        h ^= this.expirationYear.hashCode();
        h *= 1000003;
        h ^= this.securityCode.hashCode();
        h *= 1000003;
        // A null postal code contributes 0, which matches the null handling in equals.
        h ^= (this.billingPostalCode == null) ? 0 : this.billingPostalCode.hashCode();
        return h;
    }

    @Override
    public PaymentMethodInputModel.Builder toBuilder() {
        // The copy builder starts with all five current values, so the setters then replace only
        // the fields a caller changes.
        return new AutoValue_PaymentMethodInputModel.Builder(this);
    }

    /**
     * Its fields start as null when it comes from builder(). They are filled by the setters or
     * copied from a source model.
     */
    static final class Builder extends PaymentMethodInputModel.Builder {
        private String creditCardNumber;
        private String expirationMonth;
        private String expirationYear;
        private String securityCode;
        private String billingPostalCode;

        Builder() {
        }

        private Builder(PaymentMethodInputModel source) {
            this.creditCardNumber = source.getCreditCardNumber();
            this.expirationMonth = source.getExpirationMonth();
            this.expirationYear = source.getExpirationYear();
            this.securityCode = source.getSecurityCode();
            this.billingPostalCode = source.getBillingPostalCode();
        }

        @Override
        public PaymentMethodInputModel.Builder setCreditCardNumber(String creditCardNumber) {
            // Required fields fail fast here with a NullPointerException that names the field,
            // rather than waiting for build().
            if (creditCardNumber == null) {
                throw new NullPointerException("Null creditCardNumber");
            }
            this.creditCardNumber = creditCardNumber;
            return this;
        }

        @Override
        public PaymentMethodInputModel.Builder setExpirationMonth(String expirationMonth) {
            if (expirationMonth == null) {
                throw new NullPointerException("Null expirationMonth");
            }
            this.expirationMonth = expirationMonth;
            return this;
        }

        @Override
        public PaymentMethodInputModel.Builder setExpirationYear(String expirationYear) {
            if (expirationYear == null) {
                throw new NullPointerException("Null expirationYear");
            }
            this.expirationYear = expirationYear;
            return this;
        }

        @Override
        public PaymentMethodInputModel.Builder setSecurityCode(String securityCode) {
            if (securityCode == null) {
                throw new NullPointerException("Null securityCode");
            }
            this.securityCode = securityCode;
            return this;
        }

        @Override
        public PaymentMethodInputModel.Builder setBillingPostalCode(String billingPostalCode) {
            // There is no null check here: the postal code is optional and may be cleared to null.
            this.billingPostalCode = billingPostalCode;
            return this;
        }

        @Override
        public PaymentMethodInputModel build() {
            // Gathers every unset required field before throwing, so one message lists them all.
            // For example, with the card number and security code unset it reads "Missing required
            // properties: creditCardNumber securityCode". billingPostalCode is not checked.
            String missing = "";
            if (this.creditCardNumber == null) {
                missing += " creditCardNumber";
            }
            if (this.expirationMonth == null) {
                missing += " expirationMonth";
            }
            if (this.expirationYear == null) {
                missing += " expirationYear";
            }
            if (this.securityCode == null) {
                missing += " securityCode";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_PaymentMethodInputModel(
                    this.creditCardNumber,
                    this.expirationMonth,
                    this.expirationYear,
                    this.securityCode,
                    this.billingPostalCode);
        }
    }

}
