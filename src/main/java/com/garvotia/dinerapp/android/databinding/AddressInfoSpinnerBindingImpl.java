/*
 * Builds the address info spinner binding by looking up the dropdown icon and the value text by id
 * in the inflated tree and passing them to the base class, while keeping the root layout in a
 * private field. With no variables or observed fields, the dirty flag only tracks whether
 * invalidateAll has asked for a pass, which executeBindings then clears.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class AddressInfoSpinnerBindingImpl extends AddressInfoSpinnerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.state_dropdown_icon, 1);
        sViewsWithIds.put(R.id.address_info_spinner_value, 2);
    }
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public AddressInfoSpinnerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root, 1 the icon, 2 the value text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AddressInfoSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the value text first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
                , (GHSTextView ) bindings[2]
                , (AppCompatImageView ) bindings[1]
        );
        this.rootLayout = (RelativeLayout ) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until the next executeBindings zeroes the flag.
     */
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
