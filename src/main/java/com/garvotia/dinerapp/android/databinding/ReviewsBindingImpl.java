/*
 * Concrete binding for the reviews layout. The flipper and list ids map to slots 1 and 2 of a
 * three-slot array filled from the root. Slot 0, the frame container, is kept privately, and its
 * binding marker tag is cleared. No variables or observables exist, so the single dirty bit only
 * marks a pending bind: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it under the instance lock.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;

@SuppressWarnings("unchecked")
public class ReviewsBindingImpl extends ReviewsBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to the pending bit.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 0, stored only so its marker tag can be cleared.
     */
    private final FrameLayout reviewsContainer;

    static {
        // These slots must match the casts of slots 1 and 2 in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reviews_loading_view_flipper, 1);
        sViewsWithIds.put(R.id.reviews_recyclerView, 2);
    }

    public ReviewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the container plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReviewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LoadingViewFlipper) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.reviewsContainer = (FrameLayout) bindings[0];
        this.reviewsContainer.setTag(null);
        // Attaches this binding to the root so it can be looked up from that view.
        setRootTag(root);
        // Queues the first bind once the views are assigned.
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
            // Any set bit means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps a change made by another thread
        // from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
