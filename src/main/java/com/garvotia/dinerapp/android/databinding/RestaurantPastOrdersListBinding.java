/*
 * Concrete binding for the past-orders layout. The list id maps to slot 1 of a two-slot array
 * filled from the root, and the view in slot 0 becomes the loading flipper; both are handed to the
 * base class. Nothing is observed, so the one dirty bit only marks a pending bind: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it under the instance lock.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@SuppressWarnings("unchecked")
public class RestaurantPastOrdersListBinding extends RestaurantPastOrdersBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the set with the single
     * pending bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The only mapped id; its slot must agree with the cast of slot 1 in the private
        // constructor.
        sViewsWithIds.put(R.id.list, 1);
    }

    public RestaurantPastOrdersListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the flipper at 0 and the list at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RestaurantPastOrdersListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the list first and the flipper second, matching the base constructor's parameter
        // order rather than the slot order.
        super(bindingComponent, root, 0
            , (StickyListHeadersListView) bindings[1]
            , (LoadingViewFlipper) bindings[0]
            );
        // The flipper's binding marker tag is no longer needed once it has been mapped.
        this.loadingFlipper.setTag(null);
        // Attaches this binding to the root so it can be looked up from that view.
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
            // Any set bit means a bind is still due.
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
        // Reading and resetting under the lock keeps a flag set by another thread from being
        // dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
