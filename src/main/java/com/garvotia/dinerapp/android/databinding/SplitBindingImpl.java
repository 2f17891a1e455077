/*
 * Concrete binding for activity_split. Its root view is the LoadingViewFlipper itself, so slot 0
 * feeds the superclass's loadingFlipper field and no separate root field is kept. Slots 1 to 3
 * hold the search bar, footer and listing, found by id. Nothing is observed and no expressions
 * run, so the dirty-flag word only records a pending pass, set by invalidateAll and cleared under
 * the lock by executeBindings.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.view.SplitDoneFooterView;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.view.SplitListingView;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.view.SplitSearchBarView;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;

public class SplitBindingImpl extends ActivitySplitBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set. The initializer runs after the superclass constructor and before
     * the rest of this constructor, and invalidateAll then narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        android.util.SparseIntArray sViewsWithIds0 = sViewsWithIds;
        // The view with id split_search_bar_text_view is cast to SplitSearchBarView in the
        // constructor, so that id must stay on a view of that type or the cast fails.
        sViewsWithIds0.put(R.id.split_search_bar_text_view, 1);
        sViewsWithIds0.put(R.id.split_footer, 2);
        sViewsWithIds0.put(R.id.split_listing, 3);
    }

    public SplitBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SplitBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ActivitySplitBinding order: the footer from slot 2, the listing
        // from slot 3, the root flipper from slot 0 and the search bar from slot 1.
        super(bindingComponent, root, 0
            , (SplitDoneFooterView) bindings[2]
            , (SplitListingView) bindings[3]
            , (LoadingViewFlipper) bindings[0]
            , (SplitSearchBarView) bindings[1]
            );
        this.loadingFlipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
    // Schedules a pass that ends in executeBindings instead of binding immediately.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
