/*
 * Holds the views of the payment selector layout for PaymentSelectionContentBinding and runs the
 * rebind cycle for them. The constructor has mapBindings walk the inflated tree into an array. It
 * then casts each slot to its view type for the superclass, tags the root and marks everything
 * dirty. With no variables or observed fields, the flags only record that a rebind was asked for:
 * invalidateAll sets one bit, hasPendingBindings reads it and executeBindings clears it.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;

public class PaymentSelectorBindingImpl extends PaymentSelectionContentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 holds the root, so the mapped ids start at slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.payment_selector_header, 1);
        sViewsWithIds.put(R.id.payment_selector, 2);
        sViewsWithIds.put(R.id.payment_summary_section, 3);
        sViewsWithIds.put(R.id.payment_summary_text, 4);
        sViewsWithIds.put(R.id.payment_summary_button, 5);
        sViewsWithIds.put(R.id.amex_pwp_view, 6);
    }

    // views
    private final LinearLayout rootLayout;
    // dirty flags, cleared when the bindings are executed
    private long mDirtyFlags = -1L;

    public PaymentSelectorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six mapped ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PaymentSelectorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of index order, with slot 6 (amex_pwp_view) first; each cast must
        // match the view type of the id mapped to that slot.
        super(bindingComponent, root, 0
            , (com.garvotia.dinerapp.android.views.AmexPayWithPointsView) bindings[6]
            , (com.garvotia.dinerapp.android.views.PaymentsSpinner) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
            , (com.garvotia.patternlibrary.GHSButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock keeps a flag set by another thread in between
            // from being lost.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
