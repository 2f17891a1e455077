/*
 * Turns a header root view into a PastOrderRestaurantHeaderBinding. mapBindings collects the root
 * and six views with ids into a seven-slot array, then each slot is cast to the type the base
 * constructor expects. The base type's fields come from slots 1 through 6, while the
 * RelativeLayout root in slot 0 is kept privately. The layout has no expressions, so the
 * invalidateAll, requestRebind and executeBindings cycle only sets and clears mDirtyFlags.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

/**
 * Binding for R.layout.past_order_restaurant_header. The root carries the layout tag (slot 0); the other views have
 * ids and no expressions, so they are only looked up.
 */
public class PastOrderRestaurantHeaderBindingImpl extends PastOrderRestaurantHeaderBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are the indexes read in the private constructor. For example,
        // star_rating goes to slot 5, which is cast to RatingStarView and becomes starRating.
        // Changing one side alone would cast the wrong view.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.header_background, 2);
        sViewsWithIds.put(R.id.restaurant_name, 3);
        sViewsWithIds.put(R.id.address_and_phone, 4);
        sViewsWithIds.put(R.id.star_rating, 5);
        sViewsWithIds.put(R.id.ratings_count, 6);
    }

    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public PastOrderRestaurantHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: index 0 for the root plus one for each of the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PastOrderRestaurantHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing in this layout is observed; the view arguments
        // follow in slot order 1 to 6.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (com.garvotia.dinerapp.android.views.RatingStarView) bindings[5]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which has nothing to write.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
