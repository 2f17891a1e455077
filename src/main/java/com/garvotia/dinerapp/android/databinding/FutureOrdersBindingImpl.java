/*
 * Concrete binding for the future orders list layout, with views only and no bound data.
 * mapBindings fills five slots: the root LinearLayout goes in slot 0 and four views with ids go in
 * slots 1 to 4; for example swipe_container in slot 2 becomes the SwipeRefreshLayout field. The
 * constructor casts the slots into the superclass, clears the root tag and requests one rebind.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;

import com.eat24.app.R;

public class FutureOrdersBindingImpl extends FutureOrdersBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.future_orders_loading_view_flipper, 1);
        viewsWithIds.put(R.id.swipe_container, 2);
        viewsWithIds.put(R.id.future_order_results, 3);
        viewsWithIds.put(R.id.schedule_future_order, 4);
    }
    // pending-rebind flags
    private long mDirtyFlags = -1L;

    public FutureOrdersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private FutureOrdersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 3 comes first, then the root in
        // slot 0.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.garvotia.dinerapp.android.views.LoadingViewFlipper) bindings[1]
            , (com.garvotia.patternlibrary.GHSButton) bindings[4]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 set here is cleared by executeBindings, after which hasPendingBindings
                // returns false.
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
        // Any variable is accepted and ignored.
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
            dirtyFlags = mDirtyFlags;
            // Nothing is bound after the reset, so the copied flags go unused.
            mDirtyFlags = 0;
        }
    }
}
