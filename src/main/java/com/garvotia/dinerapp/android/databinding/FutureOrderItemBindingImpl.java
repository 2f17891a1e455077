/*
 * Binds a list-item layout with a root LinearLayout and three text views: the id table assigns
 * slots, and the constructor maps the tree, passes the slots to the superclass in its parameter
 * order, tags the root and marks the binding dirty. The dirty bit in mDirtyFlags, guarded by the
 * instance lock, connects invalidateAll(), hasPendingBindings() and executeBindings().
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;

import com.eat24.app.R;

public class FutureOrderItemBindingImpl extends FutureOrderItemBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.restaurant_name, 1);
        sViewsWithIds.put(R.id.future_order_eta, 2);
        sViewsWithIds.put(R.id.future_order_total, 3);
    }
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;

    public FutureOrderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 is root slot 0 plus the three id slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FutureOrderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is eta, total, name, so the slots go 2, 3, 1; restaurant_name (slot
        // 1) becomes name.
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
            );
        // Slot 0 is the root, kept privately because the superclass exposes no field for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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

    /**
     * Reads and clears the flags in one locked step, so a concurrent invalidateAll() is never lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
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
        // Nothing observable is registered, so no field change causes a rebind.
        return false;
    }
}
