/*
 * Callback contract that list items use to report a selection, a delete request, or a change to
 * touch interception. NO_OP implements all three methods as empty, giving a do-nothing instance
 * for places where no real listener is set.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.presentation;

import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.paymentItems.BasePaymentItem;

public interface PaymentActions {
    PaymentActions NO_OP = new PaymentActions() {
        @Override
        public void onItemSelected(BasePaymentItem selected) {
            // do nothing
        }

        @Override
        public void onInterceptTouchChanged(boolean enabled) {
            // do nothing
        }

        @Override
        public void onItemDeleteRequested(BasePaymentItem selected) {
            // do nothing
        }
    };

    void onItemSelected(BasePaymentItem selected);

    void onInterceptTouchChanged(boolean enabled);

    void onItemDeleteRequested(BasePaymentItem selected);
}
