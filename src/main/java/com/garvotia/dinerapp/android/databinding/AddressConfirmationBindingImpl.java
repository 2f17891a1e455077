/*
 * Binds the address confirmation layout's views to typed fields without binding any data. The
 * public constructor has mapBindings walk the root view into a 12-slot array, with viewsWithIds
 * placing views that have ids in slots 1 to 11 and the root in slot 0. The private constructor
 * casts those slots into the superclass fields, tags the root and requests a first rebind. There
 * are no variables or observable fields, so each rebind only clears the dirty flags.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;

import com.eat24.app.R;

public class AddressConfirmationBindingImpl extends AddressConfirmationBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings fills; for example
     * address_confirmation_map goes to slot 5, which the constructor passes on as a FrameLayout.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.contact_information_nested_scroll_view, 1);
        viewsWithIds.put(R.id.address_confirmation_first_line, 2);
        viewsWithIds.put(R.id.address_confirmation_second_line, 3);
        viewsWithIds.put(R.id.address_confirmation_toggle_change, 4);
        viewsWithIds.put(R.id.address_confirmation_map, 5);
        viewsWithIds.put(R.id.address_confirmation_search_bar_second_line, 6);
        viewsWithIds.put(R.id.address_confirmation_delivery_instructions, 7);
        viewsWithIds.put(R.id.address_confirmation_save_toggle, 8);
        viewsWithIds.put(R.id.address_confirmation_name_layout, 9);
        viewsWithIds.put(R.id.address_confirmation_address_name_input_layout, 10);
        viewsWithIds.put(R.id.address_confirmation_address_name_input, 11);
    }
    // pending-rebind flags
    private long mDirtyFlags = -1L;

    public AddressConfirmationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private AddressConfirmationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered. The casts follow the superclass parameter order
        // rather than slot order, so slot 11 comes first and slot 0, the root flipper, comes near
        // the end.
        super(bindingComponent, root, 0
            , (android.support.design.widget.TextInputEditText) bindings[11]
            , (android.support.design.widget.TextInputLayout) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.SwitchCompat) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (com.garvotia.patternlibrary.GHSButton) bindings[4]
            , (com.garvotia.dinerapp.android.views.LoadingViewFlipper) bindings[0]
            , (android.support.v4.widget.NestedScrollView) bindings[1]
            );
        // Clears the root view's layout tag now that the root has been mapped into slot 0.
        this.loadingFlipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it makes hasPendingBindings return true until
                // the scheduled executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and stores nothing, so callers always see success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and reset together under the same lock that invalidateAll uses; no
            // views are bound, so the copied value goes unused.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
