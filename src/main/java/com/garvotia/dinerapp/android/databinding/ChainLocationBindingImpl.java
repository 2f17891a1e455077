/*
 * Fills ChainLocationViewBinding from a location-row layout by finding fourteen views by id and
 * passing them to that class's constructor. The root RelativeLayout is kept in a private field.
 * The constructor clears the root's tag, stores the binding on it, and marks it dirty. No variable
 * or observable is handled, so the resulting binding pass only resets the dirty flag.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.eat24.app.R;

public class ChainLocationBindingImpl extends ChainLocationViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Fourteen ids take slots 1 to 14 in the order listed; slot 0 is the root.
        sViewsWithIds.put(R.id.chain_location_address, 1);
        sViewsWithIds.put(R.id.chain_location_ratings_and_reviews_layout, 2);
        sViewsWithIds.put(R.id.chain_location_star_rating, 3);
        sViewsWithIds.put(R.id.chain_location_ratings_count, 4);
        sViewsWithIds.put(R.id.chain_location_goto_layout, 5);
        sViewsWithIds.put(R.id.chain_location_goto_icon, 6);
        sViewsWithIds.put(R.id.chain_location_goto_text, 7);
        sViewsWithIds.put(R.id.chain_location_captions, 8);
        sViewsWithIds.put(R.id.chain_location_distance, 9);
        sViewsWithIds.put(R.id.chain_location_eta, 10);
        sViewsWithIds.put(R.id.chain_location_delivery_fee, 11);
        sViewsWithIds.put(R.id.chain_location_close_warning, 12);
        sViewsWithIds.put(R.id.chain_location_selected_button, 13);
        sViewsWithIds.put(R.id.chain_location_select_button, 14);
    }
    // views
    private final android.widget.RelativeLayout chainLocationLayout;

    public ChainLocationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root plus fourteen mapped ids, so the count is one more than the
        // highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ChainLocationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the id names in alphabetical order, not the slot numbers. For
        // example, chain_location_eta is put at 10 in sViewsWithIds, and bindings[10] is the sixth
        // argument, after address (1), captions (8), close warning (12), delivery fee (11) and
        // distance (9). Reordering either list without the other binds a view to the wrong field
        // or fails a cast.
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[12]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[11]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[9]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (com.garvotia.patternlibrary.GHSButton) bindings[14]
            , (com.garvotia.patternlibrary.GHSButton) bindings[13]
            , (com.garvotia.dinerapp.android.views.RatingStarView) bindings[3]
            );
        // The root is kept here because the superclass has no field for it.
        this.chainLocationLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores the binding.
        this.chainLocationLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty so a first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x1, replacing the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ignores the id and value and always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen together under the lock, matching invalidateAll's locking.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
