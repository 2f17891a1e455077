/*
 * Binds the payment method spinner item. mapBindings scans the root into a four-slot array, with
 * slot 0 the root relative layout and slots 1 to 3 the icon, value text and dropdown icon, and the
 * constructors cast and store them. There are no variables or observed fields, so the binding's
 * state is one dirty-flag word that the lock-guarded methods set, test and clear.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class PaymentMethodSpinnerItemBindingImpl extends PaymentMethodSpinnerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_icon, 1);
        sViewsWithIds.put(R.id.payment_method_spinner_value, 2);
        sViewsWithIds.put(R.id.state_dropdown_icon, 3);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public PaymentMethodSpinnerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PaymentMethodSpinnerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order agree here: slot 1, payment_icon, is cast to
        // AppCompatImageView and becomes paymentIconImageView.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flags mean pending work; requestRebind then schedules the execution
                // that zeroes them.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notification returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
