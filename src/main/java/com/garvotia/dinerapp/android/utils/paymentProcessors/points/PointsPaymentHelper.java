/*
 * submitPoints forwards its fragment, account and points unchanged to Braintree's static
 * AmericanExpress.getRewardsBalance.
 */
package com.garvotia.dinerapp.android.utils.paymentProcessors.points;

public class PointsPaymentHelper {

    PointsPaymentHelper() { }

    void submitPoints(com.braintreepayments.api.BraintreeFragment fragment, String pointsAccount, String points) {
        com.braintreepayments.api.AmericanExpress.getRewardsBalance(fragment, pointsAccount, points);
    }

}
