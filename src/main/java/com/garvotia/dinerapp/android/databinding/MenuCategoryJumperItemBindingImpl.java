/*
 * Binds a layout whose root is a single text view, exposed as label: the constructor maps that
 * view, clears its tag, tags the root with this binding and marks it dirty. A one-bit dirty flag
 * under the instance lock links invalidateAll(), hasPendingBindings() and executeBindings(); no
 * variables or observable fields are bound.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;

public class MenuCategoryJumperItemBindingImpl extends MenuCategoryJumperItemBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;

    public MenuCategoryJumperItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 1 holds only the root; no child ids are mapped, so the id table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MenuCategoryJumperItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSTextView) bindings[0]
            );
        this.label.setTag(null);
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

    @Override
    public boolean hasPendingBindings() {
        // True while the bit set by invalidateAll() remains, false after executeBindings() clears
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the flags under one lock, leaving hasPendingBindings() false until invalidateAll() runs again.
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
