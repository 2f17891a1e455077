/*
 * Holds the immutable value behind PaymentInfoArguments and the builder that makes it. Callers set
 * all three properties on ValueBuilder, which rejects a null type or credit model at once, then
 * call build(), which fails by listing every property still unset. The value class compares and
 * hashes by all three fields, so two argument sets built from equal parts are equal and hash
 * alike.
 */
package com.garvotia.dinerapp.android.account.paymentInfo.presentation;

import com.garvotia.dinerapp.android.account.utils.models.CreditPaymentInfoModel;

final class PaymentInfoArgumentsValue extends PaymentInfoArguments {
    private final PaymentInfoFragment.PaymentInfoMode type;
    private final CreditPaymentInfoModel creditModel;
    private final boolean showSaveCreditCardCheckbox;

    /**
     * Private, so instances come only from ValueBuilder.build(), which has already made sure both
     * references are non-null.
     */
    private PaymentInfoArgumentsValue(PaymentInfoFragment.PaymentInfoMode type, CreditPaymentInfoModel creditModel, boolean showSaveCreditCardCheckbox) {
        this.type = type;
        this.creditModel = creditModel;
        this.showSaveCreditCardCheckbox = showSaveCreditCardCheckbox;
    }

    @Override
    public PaymentInfoFragment.PaymentInfoMode getType() {
        return type;
    }

    @Override
    public CreditPaymentInfoModel getCreditModel() {
        return creditModel;
    }

    @Override
    public boolean getShowSaveCreditCardCheckbox() {
        return showSaveCreditCardCheckbox;
    }

    @Override
    public String toString() {
        return "PaymentInfoArguments{"
                + "type=" + type + ", "
                + "creditModel=" + creditModel + ", "
                + "showSaveCreditCardCheckbox=" + showSaveCreditCardCheckbox
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PaymentInfoArguments, not just this class, and compares through the getters;
        // this object's fields are never null, so calling equals on them needs no null check.
        if (o instanceof PaymentInfoArguments) {
            PaymentInfoArguments that = (PaymentInfoArguments) o;
            return (this.type.equals(that.getType()))
                    && (this.creditModel.equals(that.getCreditModel()))
                    && (this.showSaveCreditCardCheckbox == that.getShowSaveCreditCardCheckbox());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field in by multiplying by 1000003 and XORing its hash; the boolean adds 1231
        // or 1237, the same values Boolean.hashCode gives.
        int h = 1;
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= creditModel.hashCode();
        h *= 1000003;
        h ^= showSaveCreditCardCheckbox ? 1231 : 1237;
        return h;
    }

    static final class ValueBuilder implements ArgumentsBuilder {
        private PaymentInfoFragment.PaymentInfoMode type;
        private CreditPaymentInfoModel creditModel;
        /**
         * Boxed so null can mean not yet set, which build() checks; a primitive would default to
         * false and pass unnoticed.
         */
        private Boolean showSaveCreditCardCheckbox;

        ValueBuilder() {
        }

        @Override
        public ArgumentsBuilder setType(PaymentInfoFragment.PaymentInfoMode type) {
            // Rejecting null here means build() only sees a null when this setter was never
            // called.
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }

        @Override
        public ArgumentsBuilder setCreditModel(CreditPaymentInfoModel creditModel) {
            if (creditModel == null) {
                throw new NullPointerException("Null creditModel");
            }
            this.creditModel = creditModel;
            return this;
        }

        @Override
        public ArgumentsBuilder setShowSaveCreditCardCheckbox(boolean showSaveCreditCardCheckbox) {
            this.showSaveCreditCardCheckbox = showSaveCreditCardCheckbox;
            return this;
        }

        @Override
        public PaymentInfoArguments build() {
            // Collects every unset property before throwing, so a builder with only the type set
            // reports "Missing required properties: creditModel showSaveCreditCardCheckbox".
            if (type == null
                    || creditModel == null
                    || showSaveCreditCardCheckbox == null) {
                StringBuilder missing = new StringBuilder();
                if (type == null) {
                    missing.append(" type");
                }
                if (creditModel == null) {
                    missing.append(" creditModel");
                }
                if (showSaveCreditCardCheckbox == null) {
                    missing.append(" showSaveCreditCardCheckbox");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new PaymentInfoArgumentsValue(
                    this.type,
                    this.creditModel,
                    this.showSaveCreditCardCheckbox);
        }
    }

}
