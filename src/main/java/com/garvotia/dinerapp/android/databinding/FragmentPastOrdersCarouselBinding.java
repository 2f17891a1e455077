/*
 * Binds the past-orders carousel: a LinearLayout root holding a title, a see-all text, and a
 * container with a CarouselRecyclerView. mapBindings fills five slots, and the constructor passes
 * four of them up in PastOrdersCarouselBinding's parameter order while keeping the root here.
 * Pending work is one dirty long under the instance lock, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;

public class FragmentPastOrdersCarouselBinding extends PastOrdersCarouselBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.past_orders_title, 1);
        sViewsWithIds.put(R.id.past_orders_see_all, 2);
        sViewsWithIds.put(R.id.past_orders_container, 3);
        // The casts below must match these slots: 3 is the container, 4 the carousel, 2 the
        // see-all text and 1 the title. Slot 0 is the root, so mapBindings gets size 5.
        sViewsWithIds.put(R.id.past_orders_recycler_view, 4);
    }

    // views
    private final LinearLayout rootLayout;

    public FragmentPastOrdersCarouselBinding(DataBindingComponent bindingComponent,
                                             View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentPastOrdersCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView) bindings[4]
                , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
                , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping and before setRootTag claims the root for this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Turns the initial all-ones flags into 0x1, so hasPendingBindings stays true until
            // the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset share one lock, so a concurrent invalidateAll() is never half-seen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
