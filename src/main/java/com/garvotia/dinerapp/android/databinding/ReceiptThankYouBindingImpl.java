/*
 * Binds the receipt thank-you layout to the fields of ViewReceiptHeaderBinding. Six views are
 * found by id and handed to the base constructor. The LinearLayout root is kept here only to clear
 * its tag. There are no variables or observables, so rebinding resets a one-bit dirty flag and
 * nothing else.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class ReceiptThankYouBindingImpl extends ViewReceiptHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // The ids take slots 1 to 6 in this order; the constructor reorders them as 5, 4, 6, 1, 2,
        // 3 to match the base constructor's parameters.
        sViewsWithIds.put(R.id.receipt_thank_you_header, 1);
        sViewsWithIds.put(R.id.receipt_thank_you_image, 2);
        sViewsWithIds.put(R.id.receipt_updated_your_order, 3);
        sViewsWithIds.put(R.id.receipt_header_main_text, 4);
        sViewsWithIds.put(R.id.receipt_header_future_order_tax, 5);
        sViewsWithIds.put(R.id.receipt_header_subtext, 6);
    }

    public ReceiptThankYouBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Asks for 7 slots: the root plus six ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ReceiptThankYouBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes future_order_tax, header_main_text, subtext, the thank_you_header LinearLayout,
        // the thank_you_image ImageView and updated_your_order, in that order. A view type that
        // does not match its cast throws ClassCastException here.
        super(bindingComponent, view, 0, (GHSTextView) bindings[5], (GHSTextView) bindings[4], (GHSTextView) bindings[6], (LinearLayout) bindings[1], (ImageView) bindings[2], (GHSTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root view itself.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag; no view is changed.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Never reports a change.
        return false;
    }
}
