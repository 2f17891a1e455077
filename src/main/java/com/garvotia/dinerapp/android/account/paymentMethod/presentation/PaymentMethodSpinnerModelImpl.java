/*
 * Immutable implementation behind PaymentMethodSpinnerModel.create(). The constructor rejects a
 * null type or label with a NullPointerException that names the field, so both getters for them
 * return non-null values, while the int resource is stored as given. equals and hashCode use all
 * three fields, so spinner rows can be compared by value.
 */
package com.garvotia.dinerapp.android.account.paymentMethod.presentation;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;

final class PaymentMethodSpinnerModelImpl extends PaymentMethodSpinnerModel {

    private final GHSICartPaymentDataModel.PaymentTypes paymentType;
    private final String paymentMethodText;
    private final int paymentMethodResource;

    PaymentMethodSpinnerModelImpl(
            GHSICartPaymentDataModel.PaymentTypes paymentType,
            String paymentMethodText,
            int paymentMethodResource) {
        // The type is checked first, so when both values are null the message names paymentType.
        if (paymentType == null) {
            throw new NullPointerException("Null paymentType");
        }
        this.paymentType = paymentType;
        if (paymentMethodText == null) {
            throw new NullPointerException("Null paymentMethodText");
        }
        this.paymentMethodText = paymentMethodText;
        this.paymentMethodResource = paymentMethodResource;
    }

    @Override
    public GHSICartPaymentDataModel.PaymentTypes getPaymentType() {
        return paymentType;
    }

    @Override
    public String getPaymentMethodText() {
        return paymentMethodText;
    }

    @Override
    public int getPaymentMethodResource() {
        return paymentMethodResource;
    }

    @Override
    public String toString() {
        return "PaymentMethodSpinnerModel{"
                + "paymentType=" + paymentType + ", "
                + "paymentMethodText=" + paymentMethodText + ", "
                + "paymentMethodResource=" + paymentMethodResource
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PaymentMethodSpinnerModel can match and is compared through its getters; the
        // constructor's null checks let the type and label use equals directly.
        if (o instanceof PaymentMethodSpinnerModel) {
            PaymentMethodSpinnerModel that = (PaymentMethodSpinnerModel) o;
            return (this.paymentType.equals(that.getPaymentType()))
                    && (this.paymentMethodText.equals(that.getPaymentMethodText()))
                    && (this.paymentMethodResource == that.getPaymentMethodResource());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same mixing as the input model, multiplying by 1000003 and then XORing in each
        // field. The resource int is XORed in unchanged, so a resource of 0 leaves h as it was at
        // that step.
        int h = 1;
        h *= 1000003;
        h ^= this.paymentType.hashCode();
        h *= 1000003;
        h ^= this.paymentMethodText.hashCode();
        h *= 1000003;
        h ^= this.paymentMethodResource;
        return h;
    }

}
