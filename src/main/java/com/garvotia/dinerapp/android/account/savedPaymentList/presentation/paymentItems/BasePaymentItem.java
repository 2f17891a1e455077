/*
 * Holds the state that every saved-payment list entry shares: a view type set once at
 * construction, plus visible and enabled flags that callers change later. Subclasses supply the
 * payment id and the payment type. Both flags start as false, so an entry stays hidden and
 * disabled until its setters are called.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.presentation.paymentItems;

import android.view.View;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;

public abstract class BasePaymentItem {

    private int viewType;
    private boolean visible;
    private boolean enabled;

    BasePaymentItem(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Turns the visible flag into an Android visibility constant; GONE, not INVISIBLE, means a
     * hidden entry also gives up its layout space.
     */
    public int getVisibility() {
        return visible ? View.VISIBLE : View.GONE;
    }

    public abstract String getPaymentId();

    public abstract GHSICartPaymentDataModel.PaymentTypes getPaymentType();
}
