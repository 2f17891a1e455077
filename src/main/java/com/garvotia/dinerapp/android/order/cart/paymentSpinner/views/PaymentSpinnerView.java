/*
 * Inflates one of two layout resources fixed at construction: the layout for the closed spinner
 * entry or the layout for its dropdown row. Both go through a single private inflate helper.
 */
package com.garvotia.dinerapp.android.order.cart.paymentSpinner.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class PaymentSpinnerView {

    private int layoutResId;
    private int dropdownLayoutResId;

    /**
     * Package-private, so only subclasses in this package supply the resource pair.
     */
    PaymentSpinnerView(int layoutResId, int dropdownLayoutResId) {
        this.layoutResId = layoutResId;
        this.dropdownLayoutResId = dropdownLayoutResId;
    }

    public View getView(Context context, ViewGroup parent) {
        return inflateLayout(context, parent, layoutResId);
    }

    public View getDropdownView(Context context, ViewGroup parent) {
        return inflateLayout(context, parent, dropdownLayoutResId);
    }

    /**
     * attachToRoot is false, so the parent provides layout params but the caller adds the view.
     * Each call inflates a new view and never reuses an old one.
     */
    private View inflateLayout(Context context, ViewGroup parent, int layoutResId) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(layoutResId, parent, false);
    }

}
