/*
 * Concrete binding for the order settings toggle: the RelativeLayout root occupies slot 0 and
 * eleven child views are located by id into slots 1 to 11. These are handed to the parent
 * constructor in its own parameter order. No variables exist, so setVariable accepts any id
 * without storing it and executeBindings only clears the pending flag. Callers fill the views
 * through the parent's public fields.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.eat24.app.R;

public class OrderSettingsToggleBindingImpl extends OrderSettingsToggleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table's order. For example, the delivery address label at slot 7
        // becomes the first parent argument and the change button at slot 10 the third.
        sViewsWithIds.put(R.id.order_settings_toggle_order_type_container, 1);
        sViewsWithIds.put(R.id.order_settings_toggle_closed_container, 2);
        sViewsWithIds.put(R.id.order_settings_toggle_order_type_closed_label, 3);
        sViewsWithIds.put(R.id.order_settings_toggle_order_type_preorder_for_label, 4);
        sViewsWithIds.put(R.id.order_settings_toggle_inundated_soom_label, 5);
        sViewsWithIds.put(R.id.order_settings_toggle_order_type_time_label, 6);
        sViewsWithIds.put(R.id.delivery_address_label, 7);
        sViewsWithIds.put(R.id.order_settings_toggle_fee, 8);
        sViewsWithIds.put(R.id.order_settings_toggle_button_container, 9);
        sViewsWithIds.put(R.id.order_settings_toggle_change, 10);
        sViewsWithIds.put(R.id.order_settings_toggle_pre_order, 11);
    }
    // views
    private final RelativeLayout rootLayout;

    public OrderSettingsToggleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 covers the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderSettingsToggleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several arguments share a type (six GHSTextView, two GHSButton, two LinearLayout), so a
        // wrong slot here still compiles; only the slot numbers keep each field on its own view.
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.garvotia.patternlibrary.GHSButton) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[8]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[5]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[6]
            , (com.garvotia.patternlibrary.GHSButton) bindings[11]
            );
        // The root stays private; the parent exposes only the children.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and marks a full pass.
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
        boolean variableSet = true;
            // Every id is reported as accepted, and no value is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 local fields), so the switch has no cases and
        // every change event returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a flag set during the pass carries over to the
            // next one.
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
