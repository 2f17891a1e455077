/*
 * Parcelable result of the account checks that checkout runs, made only through Builder. builder()
 * hands out a builder with every property already filled, so callers override just what applies.
 * Besides the flags, it carries the fulfillment type and the credit payment model that the rest of
 * checkout reads.
 */
package com.garvotia.dinerapp.android.account.utils.models;

import android.os.Parcelable;

import com.garvotia.dinerapp.android.order.FulfillmentType;

/**
 * What checkout still needs from the diner's account before an order can be placed. Flags not
 * set on the builder are false; the order type defaults to delivery and the credit model to
 * CreditPaymentInfoModel.empty().
 */
public abstract class AccountInfoCheckoutModel implements Parcelable {

    public abstract boolean isMissingNameOrPickupPhoneNumber();

    public abstract boolean isMissingPayment();

    public abstract boolean isMissingAddress();

    public abstract boolean isMissingDeliveryPhoneNumber();

    public abstract boolean isMissingCrossStreet();

    public abstract boolean isCrossStreetRequired();

    public abstract FulfillmentType getOrderType();

    public abstract CreditPaymentInfoModel getCreditModel();

    /**
     * Every setter is called here, so AutoValue's check for unset properties cannot fail on
     * build(). Later calls overwrite these defaults. For example,
     * builder().setMissingPayment(true).build() gives a delivery model where only isMissingPayment
     * is true.
     */
    public static Builder builder() {
        return new $AutoValue_AccountInfoCheckoutModel.Builder()
                .setMissingNameOrPickupPhoneNumber(false)
                .setMissingPayment(false)
                .setMissingAddress(false)
                .setMissingDeliveryPhoneNumber(false)
                .setMissingCrossStreet(false)
                .setCrossStreetRequired(false)
                .setOrderType(FulfillmentType.DELIVERY)
                .setCreditModel(CreditPaymentInfoModel.empty());
    }

    public abstract static class Builder {
        public abstract Builder setMissingNameOrPickupPhoneNumber(boolean value);

        public abstract Builder setMissingPayment(boolean value);

        public abstract Builder setMissingAddress(boolean value);

        public abstract Builder setMissingDeliveryPhoneNumber(boolean value);

        public abstract Builder setMissingCrossStreet(boolean value);

        public abstract Builder setCrossStreetRequired(boolean value);

        public abstract Builder setOrderType(FulfillmentType orderType);

        public abstract Builder setCreditModel(CreditPaymentInfoModel creditModel);

        /**
         * Each setter returns the builder so calls chain. build uses the last value set for each
         * property.
         */
        public abstract AccountInfoCheckoutModel build();
    }
}
