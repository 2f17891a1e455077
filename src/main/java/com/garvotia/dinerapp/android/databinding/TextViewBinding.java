/*
 * Binds a layout whose root is a single GHSTextView, keeping it in a private field and exposing no
 * views. With no id table and a count of 1, mapBindings yields just slot 0, the root itself. The
 * constructor clears that view's tag, tags the root and queues a pass. The dirty flags are guarded
 * by the object's lock: invalidateAll() sets them, hasPendingBindings() tests them and
 * executeBindings() clears them.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;

public class TextViewBinding extends PlainBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.garvotia.patternlibrary.GHSTextView textView;

    public TextViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A count of 1 is enough because slot 0, the root, is the only view mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TextViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.textView = (com.garvotia.patternlibrary.GHSTextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
