package com.garvotia.dinerapp.android.account.savedPaymentList.presentation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.PaymentActions;
import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.paymentItems.BasePaymentItem;

/**
 * Holds the bound model and the swipe flag shared by all payment rows. Actions start as
 * PaymentActions.NO_OP, so callbacks are never null before setActions.
 */
abstract class BasePaymentViewHolder<T extends BasePaymentItem> extends RecyclerView.ViewHolder {

    protected PaymentActions actions = PaymentActions.NO_OP;
    private T model;
    private boolean swiping;

    BasePaymentViewHolder(final View view) {
        super(view);
    }

    protected void bind(final T model) {
        this.model = model;
    }

    public void setSwiping(final boolean swiping) {
        this.swiping = swiping;
    }

    boolean isSwiping() {
        return swiping;
    }

    /**
     * Valid only after bind, since the model is null before then.
     */
    public int getSwipeLimit() {
        return model.getViewType();
    }

    public T getModel() {
        return model;
    }

    public void setActions(final PaymentActions actions) {
        this.actions = actions;
    }
}
