/*
 * Wires the order-information layout's views into the fields of OrderInformationBinding and keeps
 * only the dirty-flag bookkeeping. There are no variables or observables, so executeBindings just
 * clears the flags and setVariable accepts any id.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.MeasuredListView;
import com.garvotia.patternlibrary.GHSTextView;

public class OrderInformationBindingImpl extends OrderInformationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Maps view ids to slots for views found by id. Slot 0 is the root, and the constructor
        // casts slots 1 to 4 into the base fields.
        sViewsWithIds.put(R.id.order_info_heading, 1);
        sViewsWithIds.put(R.id.order_item_list, 2);
        sViewsWithIds.put(R.id.receipt_totals_container, 3);
        sViewsWithIds.put(R.id.receipt_total, 4);
    }

    public OrderInformationBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Asks for 5 slots: the root plus the four ids mapped above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private OrderInformationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 0 observables. receipt_total (slot 4) comes before receipt_totals_container (slot
        // 3) to match the base constructor's order.
        super(bindingComponent, view, 0, (GHSTextView) bindings[1], (MeasuredListView) bindings[2], (GHSTextView) bindings[4], (LinearLayout) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has found the views.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it marks a full refresh, which here has nothing to apply.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        // Clears the flags so that hasPendingBindings turns false after a pass; no view is
        // written.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Returns true for every id, including ids this layout does not declare, and stores
        // nothing.
        return true;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is registered, so no field change is ever reported.
        return false;
    }
}
