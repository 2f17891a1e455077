/*
 * Binds the current-location cell of an address input layout. mapBindings collects the root and
 * eleven id-tagged views into a twelve-slot array, and the private constructor casts each slot and
 * hands all of them, root included, to the parent constructor. It keeps no views of its own. There
 * are no variables or observed fields, so the only state is a dirty-flag word guarded by the
 * object's lock.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class AddressInputLocationBindingImpl extends AddressInputCurrentLocationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_input_location_disallowed_icon, 1);
        sViewsWithIds.put(R.id.address_input_location_allowed_icon, 2);
        sViewsWithIds.put(R.id.address_input_location_loading_progress, 3);
        // Slot numbers here must match the casts below. Slot 3,
        // address_input_location_loading_progress, is cast to SpinnerView, and slot 4,
        // address_input_content_start, to a constraint Guideline; a mismatch fails with
        // ClassCastException at construction.
        sViewsWithIds.put(R.id.address_input_content_start, 4);
        sViewsWithIds.put(R.id.address_input_location_current_header, 5);
        sViewsWithIds.put(R.id.address_input_location_current_address, 6);
        sViewsWithIds.put(R.id.address_input_location_finding_message, 7);
        sViewsWithIds.put(R.id.address_input_location_retry_message, 8);
        sViewsWithIds.put(R.id.address_input_location_enable_message, 9);
        sViewsWithIds.put(R.id.address_input_location_view_settings, 10);
        sViewsWithIds.put(R.id.address_input_location_current_selector, 11);
    }

    public AddressInputLocationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AddressInputLocationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root sits in slot 0 and goes in as the second view argument, a ConstraintLayout. The
        // rest follow the parent's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[6]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[5]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[9]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[7]
            , (com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.SpinnerView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[10]
            );
        // currentLocationCell is a field of the parent; its tag is cleared before setRootTag
        // attaches this binding to the root view.
        this.currentLocationCell.setTag(null);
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
        // Stores nothing and reports every variable id as set.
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
