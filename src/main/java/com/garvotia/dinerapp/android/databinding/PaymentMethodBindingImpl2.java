/*
 * Creates a PaymentMethodBinding2 for an inflated payment-method view. It pulls the three text
 * views out by id and takes the root from slot 0. It has no variables or observed objects, so its
 * binding pass only clears a one-bit dirty flag, and setVariable accepts every id.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class PaymentMethodBindingImpl2 extends PaymentMethodBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // Slots 1 to 3 hold the credit, caption and list views; slot 0 is the root.
        sViewsWithIds.put(R.id.corp_line_of_credit, 1);
        sViewsWithIds.put(R.id.corp_line_of_credit_caption, 2);
        sViewsWithIds.put(R.id.payment_list, 3);
    }

    public PaymentMethodBindingImpl2(DataBindingComponent bindingComponent, View view) {
        // Asks for 4 slots: the root plus the three ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private PaymentMethodBindingImpl2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root from slot 0 goes to the base rootLayout field, placed third to match the base
        // constructor's order.
        super(bindingComponent, view, 0, (GHSTextView) bindings[1], (GHSTextView) bindings[2], (LinearLayout) bindings[0], (GHSTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        // Clears the root's tag through the base field once mapBindings has finished with it.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 exists, and hasPendingBindings stays true until the next executeBindings.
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
            // Resetting the flags is all the pass does.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Returns true for any id and ignores the value.
        return true;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
