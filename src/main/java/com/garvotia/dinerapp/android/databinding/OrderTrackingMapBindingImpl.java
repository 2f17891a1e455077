/*
 * Fills the order tracking map binding from an inflated view tree and keeps only dirty-flag state,
 * since the layout binds no expressions. mapBindings places views into 15 slots by the id table.
 * The private constructor passes them on in field order. invalidateAll then schedules one rebind,
 * which executeBindings answers by clearing mDirtyFlags.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class OrderTrackingMapBindingImpl extends OrderTrackingMapBinding  {

    private static final IncludedLayouts sIncludes;
    /**
     * Slot 0 is the root LoadingViewFlipper, so ids start at 1; for example,
     * order_tracking_courier_photo goes to slot 11.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_tracking_info_bar, 1);
        sViewsWithIds.put(R.id.order_tracking_order_number, 2);
        sViewsWithIds.put(R.id.order_tracking_divider, 3);
        sViewsWithIds.put(R.id.order_tracking_eta, 4);
        sViewsWithIds.put(R.id.order_tracking_map, 5);
        sViewsWithIds.put(R.id.order_tracking_status_container, 6);
        sViewsWithIds.put(R.id.order_tracking_status_icon_container, 7);
        sViewsWithIds.put(R.id.order_tracking_status_icon, 8);
        sViewsWithIds.put(R.id.order_tracking_status_line, 9);
        sViewsWithIds.put(R.id.order_tracking_status_driver_icon_container, 10);
        sViewsWithIds.put(R.id.order_tracking_courier_photo, 11);
        sViewsWithIds.put(R.id.order_tracking_status_text_container, 12);
        sViewsWithIds.put(R.id.order_tracking_status_header, 13);
        sViewsWithIds.put(R.id.order_tracking_status, 14);
    }
    
    
    public OrderTrackingMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the top slot, 14, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OrderTrackingMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 comes first because courierPhoto is the parent's first parameter; the order here
        // follows the field list, not the slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.garvotia.dinerapp.android.views.LoadingViewFlipper) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // Clears the root's tag that mapBindings read, before setRootTag attaches this binding to
        // the root view.
        this.loadingView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind; it is set under the lock shared with executeBindings
                // and hasPendingBindings.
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
        // No variables are declared, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so a request made after this point
        // schedules its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed; every id returns false and never forces a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
