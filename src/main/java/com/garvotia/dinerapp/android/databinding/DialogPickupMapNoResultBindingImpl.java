/*
 * Turns an inflated no-result dialog tree into a DialogPickupMapNoResultBinding: mapBindings fills
 * a two-slot array with the root LinearLayout at 0 and the dismiss button at 1, and the private
 * constructor casts them into place. With no variables to bind, the other overrides only keep
 * mDirtyFlags in step. The flags start with every bit set, invalidateAll() narrows them to 0x1 and
 * schedules a rebind, and executeBindings() resets them to zero.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class DialogPickupMapNoResultBindingImpl extends DialogPickupMapNoResultBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.dialog_no_result_dismiss, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public DialogPickupMapNoResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 for the root and index 1 for R.id.dialog_no_result_dismiss.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    private DialogPickupMapNoResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled first pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is set, which is enough for hasPendingBindings() to report pending work until executeBindings()
                // runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never marks this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock. With no variables, its only effect is
            // that hasPendingBindings() returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
