/*
 * Holds one request to pay part of an amount with reward points: the cents to cover, the points
 * spent, identifiers for the payment, order and request, and a submitted flag that starts false
 * and can be changed later. The constructor rejects a zero or negative cent amount or point count,
 * so every instance has both at 1 or more. Getters return the amount and the points as strings,
 * and equals and hashCode compare every field, including the submitted flag.
 */
package com.garvotia.dinerapp.android.dataServices;

import java.util.Locale;

public class AmexRewardsPointsRedemptionModel {
    private int currencyAmountCents;
    private long points;
    private String braintreeRequestId;
    private String currencyIsoCode;
    private String paymentId;
    private String orderId;
    private boolean submitted;

    public AmexRewardsPointsRedemptionModel(final int currencyAmountCents,
                                            final long points,
                                            String braintreeRequestId,
                                            String currencyIsoCode,
                                            String paymentId,
                                            String orderId) {
        // Both checks run before any field is set, so a rejected call builds nothing; for example
        // 0 cents or -5 points throws IllegalArgumentException.
        if (currencyAmountCents < 1) {
            throw new IllegalArgumentException("Cannot redeem less than 1 cent.");
        }
        if (points < 1) {
            throw new IllegalArgumentException("Cannot redeem less than 1 point.");
        }
        this.currencyAmountCents = currencyAmountCents;
        this.points = points;
        this.braintreeRequestId = braintreeRequestId;
        this.currencyIsoCode = currencyIsoCode;
        this.paymentId = paymentId;
        this.orderId = orderId;
        this.submitted = false;
    }

    public int getCurrencyAmountCents() { return currencyAmountCents; }

    /**
     * Converts cents to a two-decimal string: 1234 becomes 12.34 and is printed as "12.34", while
     * 5 becomes "0.05". Locale.US keeps the decimal separator a period whatever the device locale
     * is.
     */
    public String getCurrencyAmount() {
        final double cents = (double) currencyAmountCents;
        final double amount = cents / 100.0;

        return String.format(Locale.US, "%.2f", amount);
    }
    /**
     * Points are kept as a long but returned as their decimal string, so 2500 gives "2500".
     */
    public String getPoints() { return String.valueOf(points); }
    public String getBraintreeRequestId() { return braintreeRequestId; }
    public String getCurrencyIsoCode() { return currencyIsoCode; }
    public String getPaymentId() { return paymentId; }
    public String getOrderId() { return orderId; }
    public boolean isSubmitted() { return submitted; }

    /**
     * Because submitted takes part in equals and hashCode, changing it changes both results, so an
     * instance should not be changed while it is a key in a hash-based collection.
     */
    public void setSubmitted(boolean submitted) { this.submitted = submitted; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AmexRewardsPointsRedemptionModel that = (AmexRewardsPointsRedemptionModel) o;

        if (currencyAmountCents != that.currencyAmountCents) return false;
        if (points != that.points) return false;
        if (submitted != that.submitted) return false;
        if (!braintreeRequestId.equals(that.braintreeRequestId)) return false;
        if (!currencyIsoCode.equals(that.currencyIsoCode)) return false;
        if (!paymentId.equals(that.paymentId)) return false;
        return orderId.equals(that.orderId);

    }

    @Override
    public int hashCode() {
        int result = currencyAmountCents;
        // The long points value is folded into an int by XORing its high 32 bits with its low 32
        // bits, and the result then joins the multiply-by-31 chain.
        result = 31 * result + (int) (points ^ (points >>> 32));
        result = 31 * result + braintreeRequestId.hashCode();
        result = 31 * result + currencyIsoCode.hashCode();
        result = 31 * result + paymentId.hashCode();
        result = 31 * result + orderId.hashCode();
        result = 31 * result + (submitted ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AmexRewardsPointsRedemptionModel{" +
                "currencyAmountCents=" + currencyAmountCents +
                ", points=" + points +
                ", braintreeRequestId='" + braintreeRequestId + '\'' +
                ", currencyISOCode='" + currencyIsoCode + '\'' +
                ", paymentId='" + paymentId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", submitted=" + submitted +
                '}';
    }
}
