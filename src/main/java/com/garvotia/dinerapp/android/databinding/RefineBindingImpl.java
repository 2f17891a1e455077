/*
 * Concrete binding for activity_refine. Its root FrameLayout is the only mapped view and also
 * serves as the superclass's container field. It observes nothing and evaluates no expressions, so
 * the dirty-flag word only records that a pass is pending: invalidateAll sets it and schedules a
 * pass, and executeBindings clears it under the lock.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class RefineBindingImpl extends ActivityRefineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // With no includes and no id table, mapBindings is asked for one slot and fills slot 0
        // with the root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RefineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RefineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so no observed field change ever needs handling here.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned to a single nonzero bit, which is all hasPendingBindings tests.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
