/*
 * Immutable value describing what the user has entered for a card: the number, the expiry month
 * and year, the security code and an optional billing postal code. Instances come only from the
 * builder, so the null rules of its setters and build() apply everywhere. create() sets all five
 * fields at once. withExpiration and withSecurityDetails copy an existing model through
 * toBuilder() and replace two fields, which leaves the caller's model untouched.
 */
package com.garvotia.dinerapp.android.account.paymentMethod.presentation;

public abstract class PaymentMethodInputModel {

    /**
     * Starting state for a blank form. Every field is an empty string, which passes the builder's
     * null checks.
     */
    public static PaymentMethodInputModel EMPTY = PaymentMethodInputModel.create("", "", "", "", "");

    /**
     * The first four arguments must be non-null or the matching setter throws; billingPostalCode
     * may be null.
     */
    public static PaymentMethodInputModel create(String creditCardNumber, String expirationMonth, String expirationYear, String securityCode, String billingPostalCode) {
        return builder()
                .setCreditCardNumber(creditCardNumber)
                .setExpirationMonth(expirationMonth)
                .setExpirationYear(expirationYear)
                .setSecurityCode(securityCode)
                .setBillingPostalCode(billingPostalCode)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_PaymentMethodInputModel.Builder();
    }

    /**
     * For example, withExpiration(model, "08", "2027") returns a new model that keeps the card
     * number, security code and postal code of model.
     */
    static PaymentMethodInputModel withExpiration(PaymentMethodInputModel inputModel, String expirationMonth, String expirationYear) {
        return inputModel.toBuilder()
                .setExpirationMonth(expirationMonth)
                .setExpirationYear(expirationYear)
                .build();
    }

    static PaymentMethodInputModel withSecurityDetails(PaymentMethodInputModel inputModel, String securityCode, String billingPostalCode) {
        return inputModel.toBuilder()
                .setSecurityCode(securityCode)
                .setBillingPostalCode(billingPostalCode)
                .build();
    }

    public abstract String getCreditCardNumber();

    public abstract String getExpirationMonth();

    public abstract String getExpirationYear();

    public abstract String getSecurityCode();

    public abstract String getBillingPostalCode();

    public abstract Builder toBuilder();

    /**
     * Each setter returns the same builder so calls can be chained, and build() is the only way to
     * get a model out.
     */
    public abstract static class Builder {
        public abstract Builder setCreditCardNumber(String creditCardNumber);

        public abstract Builder setExpirationMonth(String expirationMonth);

        public abstract Builder setExpirationYear(String expirationYear);

        public abstract Builder setSecurityCode(String securityCode);

        public abstract Builder setBillingPostalCode(String billingPostalCode);

        public abstract PaymentMethodInputModel build();
    }
}
