/*
 * Binds the past-orders screen: a LoadingViewFlipper root wrapping a swipe-refresh layout, a
 * header frame, a results list and a paging footer with its text. mapBindings fills six slots from
 * the root and five ids, and the private constructor hands them to PastOrdersListBinding in that
 * class's parameter order, not slot order. A single dirty long under the instance lock tracks
 * pending work: it starts at -1, is set to 1 by the constructor's invalidateAll and is cleared by
 * executeBindings.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.patternlibrary.GHSTextView;

public class FragmentPastOrdersBinding extends PastOrdersListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The super call reads these slots out of order: 3 becomes the recycler, 4 the footer, 5
        // the footer text, 0 the root flipper, 2 the header frame and 1 the swipe layout. The size
        // 6 given to mapBindings is one more than the highest slot.
        sViewsWithIds.put(R.id.swipe_container, 1);
        sViewsWithIds.put(R.id.reorder_banner, 2);
        sViewsWithIds.put(R.id.past_order_results, 3);
        sViewsWithIds.put(R.id.past_orders_loading_more_container, 4);
        sViewsWithIds.put(R.id.past_orders_loading_more_text, 5);
    }

    public FragmentPastOrdersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPastOrdersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (LinearLayout) bindings[4], (GHSTextView) bindings[5], (LoadingViewFlipper) bindings[0], (FrameLayout) bindings[2], (SwipeRefreshLayout) bindings[1]);
        // statusContainer is the root flipper from slot 0, so this clears the root's tag.
        this.statusContainer.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 start value, so right after construction the flags read 1 until
            // the scheduled pass clears them.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the all-ones value held before the
            // constructor's invalidateAll().
            if (mDirtyFlags != 0L) return true;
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
        // No observed field exists, so every change notification is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Consumes the flags under the lock; no view is touched after that.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
