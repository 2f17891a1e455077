/*
 * Binds a four-view screen layout to typed fields: the public constructor maps the view tree into
 * a slot array, and the private one casts the slots for the superclass, tags the root with this
 * binding and marks it dirty. One dirty bit in mDirtyFlags, guarded by the instance lock, ties
 * invalidateAll(), hasPendingBindings() and executeBindings() together; no variables or observable
 * fields take part.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;

import com.eat24.app.R;

public class ChangeAddressBindingImpl extends ActivityChangeAddressBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to array slots; slot 0 is the root, so the three ids fill slots 1 to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.change_address_nested_scroll_view, 1);
        sViewsWithIds.put(R.id.change_address_search_bar, 2);
        sViewsWithIds.put(R.id.change_address_saved_addresses, 3);
    }
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;

    public ChangeAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 is the root slot plus three id slots; sIncludes is null because nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChangeAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2, so each cast must line up with the superclass parameter
        // at that position.
        super(bindingComponent, root, 0
            , (com.garvotia.dinerapp.android.views.LoadingViewFlipper) bindings[0]
            , (android.support.v4.widget.NestedScrollView) bindings[1]
            , (com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputSavedAddressesView) bindings[3]
            , (com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputSearchBarView) bindings[2]
            );
        this.loadingFlipper.setTag(null);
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
