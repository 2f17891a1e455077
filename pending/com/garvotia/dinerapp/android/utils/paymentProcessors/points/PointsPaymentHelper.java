package com.garvotia.dinerapp.android.utils.paymentProcessors.points;

public class PointsPaymentHelper {

    PointsPaymentHelper() { }

    /**
     * Passes the account and points strings through unchanged, with no checks.
     */
    void submitPoints(com.braintreepayments.api.c_2 fragment, String pointsAccount, String points) {
        com.braintreepayments.api.a_2.a(fragment, pointsAccount, points);
    }

}
