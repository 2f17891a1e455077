/*
 * Fills the order settings binding: mapBindings() puts the root RelativeLayout in slot 0 and the
 * fourteen id'd views in slots 1 to 14, and the private constructor casts each slot into the
 * superclass parameter it matches. The constructor ends with invalidateAll(), which marks a pass
 * pending; that pass only clears the flag.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding for the order settings layout. It holds view references only: there are no variables, no
 * observed fields, and nothing is applied in executeBindings().
 */
public class OrderSettingsBindingImpl extends OrderSettingsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the ids' order in this table, from the toggle at 1 to the apply button at 14.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eat24.app.R.id.order_settings_order_type_toggle, 1);
        sViewsWithIds.put(com.eat24.app.R.id.order_settings_order_type_time_container, 2);
        sViewsWithIds.put(com.eat24.app.R.id.order_settings_change_time_header, 3);
        sViewsWithIds.put(com.eat24.app.R.id.order_settings_future_order_time_container, 4);
        sViewsWithIds.put(com.eat24.app.R.id.order_settings_future_order_time_label, 5);
        sViewsWithIds.put(com.eat24.app.R.id.order_settings_future_order_time_action, 6);
        sViewsWithIds.put(com.eat24.app.R.id.order_settings_address_container, 7);
        sViewsWithIds.put(com.eat24.app.R.id.order_settings_address_header, 8);
        sViewsWithIds.put(com.eat24.app.R.id.order_settings_delivery_address_container, 9);
        sViewsWithIds.put(com.eat24.app.R.id.order_settings_delivery_address, 10);
        sViewsWithIds.put(com.eat24.app.R.id.order_settings_delivery_address_action, 11);
        sViewsWithIds.put(com.eat24.app.R.id.order_settings_restaurant_name_and_address, 12);
        sViewsWithIds.put(com.eat24.app.R.id.settings_apply_button_container, 13);
        sViewsWithIds.put(com.eat24.app.R.id.order_settings_apply_button, 14);
    }
    private final android.widget.RelativeLayout rootLayout;
    /**
     * -1L sets every bit, so the binding is pending from construction until the first pass.
     */
    private long mDirtyFlags = -1L;

    public OrderSettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root plus the fourteen ids above; a new id needs a larger count or
        // mapBindings() has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OrderSettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: e.g. slot 14
        // (order_settings_apply_button) is the third argument, applyButton, and slot 13 is the
        // last, applyButtonContainer. Zero local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[8]
            , (com.garvotia.patternlibrary.GHSButton) bindings[14]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[10]
            , (com.garvotia.patternlibrary.GHSButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.garvotia.patternlibrary.GHSButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.garvotia.dinerapp.android.views.OrderTypeToggle) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag the layout put on the root.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit ever set. executeBindings() clears it and applies nothing, so
            // hasPendingBindings() is true only between invalidateAll() and the next pass.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings(), which here only clears the flag.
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
        // No variables exist: any id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every call returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock is the whole pass. After it, hasPendingBindings() returns false
            // until invalidateAll() runs again.
            mDirtyFlags = 0;
        }
    }
}
