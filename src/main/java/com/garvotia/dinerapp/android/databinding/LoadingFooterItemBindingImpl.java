/*
 * Binds a layout whose root is a LoadingViewFlipper, exposed by the superclass as loadingFlipper:
 * the constructor maps the single view, tags the root with this binding and marks it dirty. One
 * dirty bit under the instance lock links invalidateAll(), hasPendingBindings() and
 * executeBindings(); no variables or observable fields take part.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;

public class LoadingFooterItemBindingImpl extends LoadingFooterItemBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;

    public LoadingFooterItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A count of 1 holds only the root; the id table is null because no child view is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LoadingFooterItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garvotia.dinerapp.android.views.LoadingViewFlipper) bindings[0]
            );
        // Clears the view's tag before setRootTag(root) puts this binding there.
        this.loadingFlipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then calls requestRebind().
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
        // True while the bit set by invalidateAll() is still there, false once executeBindings()
        // has cleared it.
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
        return false;
    }
}
