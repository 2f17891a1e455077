/*
 * Binds the order history card layout. It locates the card's views once via mapBindings, passes
 * them to the past-order carousel base in that constructor's parameter order, and tags the root so
 * the binding can be found from the view. No variables or expressions are bound, so each rebind
 * only clears the dirty flags that invalidateAll sets.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSCardView;
import com.garvotia.patternlibrary.GHSTextView;

public class OrderHistoryItemBinding
        extends AbstractPastOrderCarouselBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // Maps each view id to its slot in the array mapBindings returns. The constructor below
        // reads the same slot numbers, so changing one side without the other feeds the wrong view
        // or throws ClassCastException.
        sViewsWithIds.put(R.id.search_image, 1);
        sViewsWithIds.put(R.id.name_block, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.order_count, 4);
        sViewsWithIds.put(R.id.time_block, 5);
        sViewsWithIds.put(R.id.order_time, 6);
        sViewsWithIds.put(R.id.cancelled, 7);
        sViewsWithIds.put(R.id.order_details, 8);
        sViewsWithIds.put(R.id.preorder_details, 9);
        sViewsWithIds.put(R.id.reorder_button, 10);
        sViewsWithIds.put(R.id.preorder_button, 11);
        sViewsWithIds.put(R.id.close_button, 12);
    }

    // views
    private final GHSCardView cardView;

    public OrderHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are 13 slots: slot 0 is the root card and slots 1 to 12 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private OrderHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (GHSTextView) bindings[7]
                , (GHSButton) bindings[12]
                , (GHSTextView) bindings[3]
                , (LinearLayout) bindings[2]
                , (GHSTextView) bindings[4]
                , (GHSTextView) bindings[8]
                , (GHSTextView) bindings[6]
                , (GHSButton) bindings[11]
                , (GHSTextView) bindings[9]
                , (GHSButton) bindings[10]
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[5]
        );
        this.cardView = (GHSCardView) bindings[0];
        // Clears the view's tag after lookup; setRootTag then stores this binding on the root
        // view.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero bit makes hasPendingBindings return true until executeBindings resets
            // the word.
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
        // Stores nothing and returns true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a later invalidation sets fresh bits
        // and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
