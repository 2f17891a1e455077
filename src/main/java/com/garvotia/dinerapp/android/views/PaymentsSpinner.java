/*
 * Extends the support spinner with an injected AnalyticsTracker and with a PaymentsLocation that
 * callers set and read back. It adds a way to close its drop-down and a setSelection overload that
 * takes a payment item instead of a position.
 */
package com.garvotia.dinerapp.android.views;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;

import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.items.PaymentSpinnerItem;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;
import com.garvotia.dinerapp.android.widgets.PaymentSpinnerAdapter;

import javax.inject.Inject;

public class PaymentsSpinner extends AppCompatSpinner {
    /**
     * toString gives the label passed to each constant rather than the enum name; e.g.
     * REVIEW_ORDER prints Review_Order.
     */
    public enum PaymentsLocation {
        ACCOUNT_MANAGEMENT("Account_Management"),
        PAYMENT_INFO("Payment_Info"),
        REVIEW_ORDER("Review_Order");

        private String stringValue;

        PaymentsLocation(String stringValue) {
            this.stringValue = stringValue;
        }

        @Override
        public String toString() {
            return stringValue;
        }
    }

    @Inject
    AnalyticsTracker paymentsHelper;

    private PaymentsLocation location;

    public PaymentsSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    private void inject() {
        BaseApplication.getInstance(getContext()).getComponent().inject(this);
    }

    public void setLocation(PaymentsLocation location) {
        this.location = location;
    }

    public PaymentsLocation getLocation() {
        return this.location;
    }

    /** Closes the drop-down list if it is open: the spinner's detach handling dismisses it. */
    public void closePopup() {
        onDetachedFromWindow();
    }

    public void setSelection(PaymentSpinnerItem paymentItem) {
        // The adapter must be a PaymentSpinnerAdapter, or the cast throws ClassCastException.
        PaymentSpinnerAdapter adapter = (PaymentSpinnerAdapter) getAdapter();
        int index = adapter.getPosition(paymentItem);
        // A negative index, meaning the item was not found, leaves the current selection as it is.
        if (index >= 0) {
            setSelection(index);
        }
    }
}
