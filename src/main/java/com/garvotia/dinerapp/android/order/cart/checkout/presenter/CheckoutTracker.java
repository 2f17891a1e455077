/*
 * Single-method contract that each checkout analytics tracker implements to report
 * CheckoutBillData.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.presenter;

import com.garvotia.dinerapp.android.order.cart.checkout.tracking.CheckoutBillData;

public interface CheckoutTracker {
    void track(CheckoutBillData data);
}
