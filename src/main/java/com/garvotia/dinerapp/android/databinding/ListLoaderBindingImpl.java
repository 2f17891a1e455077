/*
 * Finds the list loader's progress container, progress text and error text in an inflated
 * RelativeLayout and passes them to ListLoaderBinding. The public constructor fills a four-slot
 * array via mapBindings. The private constructor casts each slot, clears the root's tag, tags the
 * root and calls invalidateAll() to queue a first pass. The dirty flags, guarded by the object's
 * lock, are set by invalidateAll(), tested by hasPendingBindings() and cleared by
 * executeBindings().
 */
package com.garvotia.dinerapp.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class ListLoaderBindingImpl extends ListLoaderBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_loader_progress_bar_container, 1);
        sViewsWithIds.put(R.id.list_loader_progress_text, 2);
        sViewsWithIds.put(R.id.list_loader_error_text, 3);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public ListLoaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListLoaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (list_loader_error_text) becomes errorText, slot 1 becomes the progress container
        // and slot 2 (list_loader_progress_text) becomes titleText. This matches the parameter
        // order rather than the slot order.
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // After this clear, hasPendingBindings() reports false until invalidateAll() sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
