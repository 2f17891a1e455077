/*
 * Binds a layout whose root is a LoadingViewFlipper holding one RecyclerView, with no variables or
 * observed fields. mapBindings walks the root into a two-slot array, with slot 0 for the root and
 * slot 1 for the list, and the private constructor passes both up and then marks everything dirty.
 * Dirty state is one long guarded by the instance lock: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class FragmentPastOrderRestaurantListBinding extends PastOrderRestaurantListFragmentBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 must match the bindings[1] cast in the private constructor, and it must stay
        // below the array size 2 given to mapBindings.
        sViewsWithIds.put(R.id.list_past_restaurant_orders, 1);
    }

    public FragmentPastOrderRestaurantListBinding(DataBindingComponent bindingComponent,
                                                  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentPastOrderRestaurantListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. The list comes from slot 1 and the root
        // flipper from slot 0.
        super(bindingComponent, root, 0
                , (android.support.v7.widget.RecyclerView) bindings[1]
                , (com.garvotia.dinerapp.android.views.LoadingViewFlipper) bindings[0]
        );
        // Clears the root's tag once mapBindings has read it, before setRootTag attaches this
        // binding to the root.
        this.loadingViewFlipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value, so right after construction the flags read 0x1
            // and one rebind is scheduled by requestRebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Returning false means no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The read and the clear happen under one lock. A concurrent invalidateAll() then either lands
            // before the read or stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
