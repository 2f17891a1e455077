/*
 * Base for one entry in a payment-type spinner. It pairs a payment type with a PaymentSpinnerView,
 * which inflates the closed and dropdown layouts, and with an optional listener that is told when
 * the entry is chosen. Selection goes through notifySelected, and selectWithToken also sends an
 * analytics event through the application-wide tracker. Equality and hashing use only the payment
 * type, so items with different listeners or views but the same type count as equal.
 */
package com.garvotia.dinerapp.android.order.cart.paymentSpinner.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.views.PaymentSpinnerView;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public abstract class PaymentSpinnerItem {

    private PaymentSpinnerView spinnerItemView;
    /**
     * Despite its name, this field holds the selection listener. It may be null, in which case
     * notifySelected does nothing.
     */
    private PaymentTypeSelectedListener spinnerItemLayout;
    private GHSICartPaymentDataModel.PaymentTypes paymentType;


    public PaymentSpinnerItem(PaymentTypeSelectedListener spinnerItemLayout,
            PaymentSpinnerView spinnerItemView,
            GHSICartPaymentDataModel.PaymentTypes paymentType) {
        this.spinnerItemLayout = spinnerItemLayout;
        this.spinnerItemView = spinnerItemView;
        this.paymentType = paymentType;
    }

    public View getView(Context context, ViewGroup parent) {
        return spinnerItemView.getView(context, parent);
    }

    public View getDropdownView(Context context, ViewGroup parent) {
        return spinnerItemView.getDropdownView(context, parent);
    }

    /**
     * The listener is optional, so a null one turns this call into a no-op.
     */
    public void notifySelected() {
        if (spinnerItemLayout != null) {
            spinnerItemLayout.onPaymentTypeSelected();
        }
    }

    /**
     * Always notifies the listener first. When the token is not blank, a selection event without
     * the token is then sent to analytics, labelled with this item's payment type.
     */
    public void selectWithToken(String token) {
        notifySelected();

        if (StringUtils.isNotBlank(token)) {
            logSelectionError(token);
        }
    }

    public GHSICartPaymentDataModel.PaymentTypes getPaymentType() {
        return paymentType;
    }

    /**
     * All three event fields carry the same value, paymentType.toLoggingString(). The method is
     * protected so subclasses can change how a selection is reported.
     */
    protected void logSelectionError(String paymentToken){
        getBaseApplicationService().trackAnalyticsEvent(OrderDetails.builder(paymentType.toLoggingString(), "payment selection").label(paymentType.toLoggingString()).paymentMethod(paymentType.toLoggingString()).build());
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the payment types by reference with ==. For example, two
        // CreditCardPaymentSpinnerItem instances with different listeners are equal, while a
        // credit card item and an Amex item are not.
        if (obj != null &&
                obj instanceof PaymentSpinnerItem &&
                ((PaymentSpinnerItem) obj).getPaymentType() == this.paymentType) {
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: items that are equal share a payment type and therefore a hash
        // code.
        return paymentType.hashCode();
    }

    /**
     * Fetches the tracker through the application singleton on every call rather than storing it,
     * so the item keeps no tracker state.
     */
    private AnalyticsTracker getBaseApplicationService() {
        return BaseApplication.getInstance().getComponent().getAnalyticsTracker();
    }

    /**
     * A callback with no arguments: the receiver learns that a selection happened, but not which
     * payment type was chosen.
     */
    public interface PaymentTypeSelectedListener {

        void onPaymentTypeSelected();

    }

}
