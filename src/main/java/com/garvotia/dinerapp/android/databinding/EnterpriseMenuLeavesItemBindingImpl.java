/*
 * Binds a layout whose only view is its root FlexboxLayout: the constructor maps that single view,
 * hands it to the superclass as flexboxLayout, tags the root with this binding and marks it dirty.
 * A one-bit dirty flag under the instance lock links invalidateAll(), hasPendingBindings() and
 * executeBindings(); nothing else is bound.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;

public class EnterpriseMenuLeavesItemBindingImpl extends EnterpriseMenuLeavesItemBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null since the root is the only bound view, and it takes slot 0 without an id entry.
        sViewsWithIds = null;
    }
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;

    public EnterpriseMenuLeavesItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A count of 1 holds just the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EnterpriseMenuLeavesItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[0]
            );
        this.flexboxLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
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

    /**
     * Non-zero flags mean a pending pass. After construction invalidateAll() has left them at 1.
     */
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
        // No observable fields are registered, so false means no change ever asks for a rebind.
        return false;
    }
}
