/*
 * Declares a checkout transaction for analytics: totals, tax, shipping, currency, payment and
 * order details, donation fields and a list of product maps. builder fixes the four required
 * values and returns a builder for the optional ones, which TransactionValue implements.
 */
package com.garvotia.dinerapp.android.utils.analytics.model;

import java.util.List;
import java.util.Map;

public abstract class Transaction {

    public abstract String getId();

    public abstract String getTotal();

    public abstract String getAffiliation();

    public abstract String getTax();

    public abstract String getShipping();

    public abstract String getCurrency();

    public abstract String getPaymentMethod();

    public abstract String getOrderTimeType();

    public abstract String getOrderNumber();

    public abstract String getDonationStatus();

    public abstract String getDonationAmount();

    public abstract List<Map<String, String>> getProducts();

    /**
     * This type has no setId, so the id is fixed by builder below and cannot be changed afterwards
     * through this interface.
     */
    public static abstract class Builder {
        public abstract Builder setTotal(String total);
        public abstract Builder setAffiliation(String affiliation);
        public abstract Builder setTax(String tax);
        public abstract Builder setShipping(String shipping);
        public abstract Builder setCurrency(String currency);
        public abstract Builder setPaymentMethod(String paymentMethod);
        public abstract Builder setOrderTimeType(String orderTimeType);
        public abstract Builder setOrderNumber(String orderNumber);
        public abstract Builder setDonationStatus(String donationStatus);
        public abstract Builder setDonationAmount(String donationAmount);
        public abstract Builder setProducts(List<Map<String, String>> products);
        public abstract Transaction build();
    }

    /**
     * setId must come first in the chain, while the type is still TransactionValue.Builder. Each
     * of these four setters throws NullPointerException on a null argument.
     */
    public static Transaction.Builder builder(String id, String total, String donationStatus, String donationAmount) {
        return new TransactionValue.Builder()
                .setId(id)
                .setTotal(total)
                .setDonationStatus(donationStatus)
                .setDonationAmount(donationAmount);
    }

}
