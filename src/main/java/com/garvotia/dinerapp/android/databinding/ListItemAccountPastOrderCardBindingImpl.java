/*
 * Builds the past-order card binding from an inflated view tree. mapBindings gathers the views
 * into a 15-slot array, using the static id table for slots 1 to 14. The constructor passes those
 * slots to the parent's view fields and keeps the root card view in slot 0 for itself. The binding
 * has no variables, so setVariable, onFieldChange and executeBindings only keep the single dirty
 * flag that invalidateAll sets.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class ListItemAccountPastOrderCardBindingImpl extends ListItemAccountPastOrderCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id's number is the slot it fills in the bindings array. The constructor reads these
        // slots by number, so changing a number here means changing the matching cast below.
        sViewsWithIds.put(R.id.restaurant_card, 1);
        sViewsWithIds.put(R.id.restaurant_header_background, 2);
        sViewsWithIds.put(R.id.image_shadow, 3);
        sViewsWithIds.put(R.id.past_order_container, 4);
        sViewsWithIds.put(R.id.account_order_restaurant_image, 5);
        sViewsWithIds.put(R.id.restaurant_name, 6);
        sViewsWithIds.put(R.id.account_order_type_info, 7);
        sViewsWithIds.put(R.id.account_order_items, 8);
        sViewsWithIds.put(R.id.rating_star_container, 9);
        sViewsWithIds.put(R.id.rating_star_view, 10);
        sViewsWithIds.put(R.id.rating_text, 11);
        sViewsWithIds.put(R.id.review_text, 12);
        sViewsWithIds.put(R.id.order_notice, 13);
        sViewsWithIds.put(R.id.account_reorder_cta, 14);
    }
    // views
    private final com.garvotia.patternlibrary.GHSCardView cardView;

    public ListItemAccountPastOrderCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots: slot 0 for the root card view plus the fourteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemAccountPastOrderCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange(int, Object, int) has no case to match and always returns false.
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSTextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[7]
            , (com.garvotia.patternlibrary.GHSButton) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.garvotia.dinerapp.android.views.RatingStarView) bindings[10]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[6]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[12]
            );
        // The root GHSCardView in slot 0 has no parent field, so this class keeps it. Clearing its
        // tag frees it after mapBindings used it.
        this.cardView = (com.garvotia.patternlibrary.GHSCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 is set. With no expressions, executeBindings() just clears it again.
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
        // Reports success for any id while storing nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // There is nothing to bind. The flags are only cleared under the lock, which makes hasPendingBindings()
        // return false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
