/*
 * Maps the inflated list_item_discover_restaurant_carousel tree once into ten slots: the tagged
 * root at slot 0 and nine id views at slots 1 to 9, cast in the constructor to the types the base
 * class expects. A dirty flag is set at construction; because the layout has no expressions or
 * variables, the binding pass only clears it.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

/**
 * Binding for R.layout.list_item_discover_restaurant_carousel. The root carries the layout tag (slot 0); the other views have
 * ids and no expressions, so they are only looked up.
 */
public class ListItemDiscoverRestaurantCarouselBindingImpl extends ListItemDiscoverRestaurantCarouselBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's slot must equal the bindings[] index cast for that view in the constructor;
        // for example star_rating at 6 is cast to RatingStarView.
        sViewsWithIds.put(R.id.search_image, 1);
        sViewsWithIds.put(R.id.save_icon, 2);
        sViewsWithIds.put(R.id.save_bookmark, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.cuisines, 5);
        sViewsWithIds.put(R.id.star_rating, 6);
        sViewsWithIds.put(R.id.ratings_count, 7);
        sViewsWithIds.put(R.id.time_range, 8);
        // Highest slot is 9, which is why ten slots are requested below.
        sViewsWithIds.put(R.id.price_min, 9);
    }

    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ListItemDiscoverRestaurantCarouselBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 plus the nine id views at 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ListItemDiscoverRestaurantCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[5]
            , (com.garvotia.dinerapp.android.views.RatingStarView) bindings[6]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[7]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[8]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root after mapping; setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and asks for a rebind, so one pass runs before hasPendingBindings reports
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock shared with hasPendingBindings and executeBindings, then the
            // rebind is requested outside it.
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
        // No fields are observed, so no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write into the views; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
