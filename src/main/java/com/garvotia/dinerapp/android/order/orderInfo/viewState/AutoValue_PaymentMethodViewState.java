/*
 * Concrete immutable holder of the four PaymentMethodViewState values: two View visibility ints,
 * the caption text and the payment list text. The constructor stores the ints as given and throws
 * NullPointerException for either null string. That is why equals, hashCode and toString can
 * dereference both strings freely. Equality compares all four values against any
 * PaymentMethodViewState.
 */
package com.garvotia.dinerapp.android.order.orderInfo.viewState;

final class AutoValue_PaymentMethodViewState extends PaymentMethodViewState {

    private final int corpLineOfCreditVisibility;
    private final int corpLineOfCreditCaptionVisibility;
    private final String corpLineOfCreditCaptionText;
    private final String paymentListText;

    AutoValue_PaymentMethodViewState(
            int corpLineOfCreditVisibility,
            int corpLineOfCreditCaptionVisibility,
            String corpLineOfCreditCaptionText,
            String paymentListText) {
        // The visibility ints are not checked against the View constants; the shown callers pass
        // VISIBLE or GONE.
        this.corpLineOfCreditVisibility = corpLineOfCreditVisibility;
        this.corpLineOfCreditCaptionVisibility = corpLineOfCreditCaptionVisibility;
        if (corpLineOfCreditCaptionText == null) {
            throw new NullPointerException("Null corpLineOfCreditCaptionText");
        }
        this.corpLineOfCreditCaptionText = corpLineOfCreditCaptionText;
        if (paymentListText == null) {
            throw new NullPointerException("Null paymentListText");
        }
        this.paymentListText = paymentListText;
    }

    @Override
    public int getCorpLineOfCreditVisibility() {
        return corpLineOfCreditVisibility;
    }

    @Override
    public int getCorpLineOfCreditCaptionVisibility() {
        return corpLineOfCreditCaptionVisibility;
    }

    @Override
    public String getCorpLineOfCreditCaptionText() {
        return corpLineOfCreditCaptionText;
    }

    @Override
    public String getPaymentListText() {
        return paymentListText;
    }

    @Override
    public String toString() {
        return "PaymentMethodViewState{"
            + "corpLineOfCreditVisibility=" + getCorpLineOfCreditVisibility() + ", "
            + "corpLineOfCreditCaptionVisibility=" + getCorpLineOfCreditCaptionVisibility() + ", "
            + "corpLineOfCreditCaptionText=" + getCorpLineOfCreditCaptionText() + ", "
            + "paymentListText=" + getPaymentListText()
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PaymentMethodViewState) {
            PaymentMethodViewState that = (PaymentMethodViewState) o;
            // Ints are compared with == and strings with equals, so two states built separately
            // from the same values are equal.
            return this.getCorpLineOfCreditVisibility() == that.getCorpLineOfCreditVisibility()
                && this.getCorpLineOfCreditCaptionVisibility() == that.getCorpLineOfCreditCaptionVisibility()
                && this.getCorpLineOfCreditCaptionText().equals(that.getCorpLineOfCreditCaptionText())
                && this.getPaymentListText().equals(that.getPaymentListText());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme as the allocation detail state,
        // folding in the fields in declaration order so that equal states give equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= this.getCorpLineOfCreditVisibility();
        h *= 1000003;
        h ^= this.getCorpLineOfCreditCaptionVisibility();
        h *= 1000003;
        h ^= this.getCorpLineOfCreditCaptionText().hashCode();
        h *= 1000003;
        h ^= this.getPaymentListText().hashCode();
        return h;
    }
}
