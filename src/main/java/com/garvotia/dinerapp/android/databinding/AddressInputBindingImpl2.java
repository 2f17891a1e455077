/*
 * Binds the saved-addresses layout. The public constructor walks the root view once with
 * mapBindings, collecting views by id into a five-slot array, and the private constructor casts
 * each slot to its type and passes it up. There are no variables or observed fields, so rebinding
 * only clears a dirty-flag word. invalidateAll, hasPendingBindings and executeBindings share that
 * word under the object's lock.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class AddressInputBindingImpl2 extends AddressInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 stays free for the root view, so
        // the array size passed to mapBindings is 5, one more than the highest index.
        sViewsWithIds.put(R.id.address_input_saved_addresses_layout, 1);
        sViewsWithIds.put(R.id.address_input_saved_addresses_title, 2);
        sViewsWithIds.put(R.id.address_input_recycler_view, 3);
        sViewsWithIds.put(R.id.address_input_saved_addresses_empty_message, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public AddressInputBindingImpl2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AddressInputBindingImpl2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 3, the view with
        // id address_input_recycler_view, becomes savedAddressesRecyclerView. Passing 0 local
        // fields means no observables are registered.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
