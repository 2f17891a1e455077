/*
 * Binds the address bar layout, whose views arrive as an array of roots rather than a single root
 * view. Both sIncludes and sViewsWithIds are null, so mapBindings finds the four views by their
 * tags alone. No variables are held: mDirtyFlags only records whether a pass is pending, and
 * executeBindings clears it.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.garvotia.dinerapp.android.views.AutoCompleteTextView;
import com.garvotia.patternlibrary.GHSTextView;

public class AddressBarBindingImpl extends AddressBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll sets the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public AddressBarBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Four slots are filled from the roots, and the first root becomes the binding's root
        // view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private AddressBarBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 3 feeds the left icon and slot 2 the right icon, so slot order differs from field
        // order.
        super(bindingComponent, roots[0], 0
                , (AutoCompleteTextView ) bindings[0]
                , (GHSTextView ) bindings[1]
                , (ImageView ) bindings[3]
                , (ImageView ) bindings[2]
        );
        // Each view's lookup tag is cleared once it has been found; setRootTag then tags every
        // root with this binding.
        this.addressInput.setTag(null);
        this.addressBarLabel.setTag(null);
        this.addressBarLeftIcon.setTag(null);
        this.addressBarRightIcon.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
