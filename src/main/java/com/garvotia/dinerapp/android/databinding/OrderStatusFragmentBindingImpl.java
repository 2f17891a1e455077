/*
 * Builds the order status binding. Two ids are mapped to slots 1 and 2, mapBindings fills a
 * three-entry array with the root in slot 0, and the constructor passes all three into the base
 * class. A dirty-flag word, guarded by this object's lock, is set by invalidateAll at construction
 * and cleared by executeBindings.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class OrderStatusFragmentBindingImpl extends OrderStatusFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 1);
        sViewsWithIds.put(R.id.order_status_list, 2);
    }

    public OrderStatusFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3 is the root in slot 0 plus swipe_container and order_status_list at slots 1 and
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderStatusFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes loadingViewFlipper. The list comes from slot 2 and the
        // swipe container from slot 1.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.garvotia.dinerapp.android.views.LoadingViewFlipper) bindings[0]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
            );
        // The root is the flipper field, so its tag is cleared there; setRootTag then stores this
        // binding on the root view passed to the constructor.
        this.loadingViewFlipper.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set and a rebind requested, so one pass is pending after construction.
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
            // Any set bit means executeBindings has not yet run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing the object; no variable fields exist here.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the observed-field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Consumes and resets the flag in one locked step; the pass applies nothing beyond
            // that.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
