/*
 * Binds a layout that is a single plain View with no public fields: the constructor keeps the root
 * in a private field, tags it with this binding and marks it dirty. A one-bit dirty flag under the
 * instance lock links invalidateAll(), hasPendingBindings() and executeBindings(), and nothing
 * else is bound.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;

public class EnterpriseMenuSeparatorItemBindingImpl extends EnterpriseMenuSeparatorItemBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;
    // views
    private final android.view.View rootView;

    public EnterpriseMenuSeparatorItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 1 is the root slot alone; sViewsWithIds is null because no child view has an
        // id to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EnterpriseMenuSeparatorItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The superclass takes no views, so slot 0 is kept here as rootView.
        this.rootView = (android.view.View) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites any flag value with 0x1L rather than adding a bit, since one bit covers the whole
     * layout.
     */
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
     * Takes and resets the flags under the lock, so hasPendingBindings() reports false afterwards until invalidateAll() sets
     * the bit again.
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
        return false;
    }
}
