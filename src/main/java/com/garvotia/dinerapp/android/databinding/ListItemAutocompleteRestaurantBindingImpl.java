/*
 * Builds the restaurant autocomplete row binding from a 12-slot view array. Slot 0 is the root
 * LinearLayout, which this class keeps, and slots 1 to 11 come from the id table and go to the
 * parent's fields. The layout binds no variables, so the remaining methods only set, report and
 * clear a single dirty flag.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;

public class ListItemAutocompleteRestaurantBindingImpl extends ListItemAutocompleteRestaurantBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id's number is its slot. The constructor below reads slots by these numbers rather
        // than by field name.
        sViewsWithIds.put(R.id.search_bar_autocomplete_image, 1);
        sViewsWithIds.put(R.id.search_bar_autocomplete_restaurant_name, 2);
        sViewsWithIds.put(R.id.search_bar_autocomplete_restaurant_whenFor, 3);
        sViewsWithIds.put(R.id.search_bar_autocomplete_icons, 4);
        sViewsWithIds.put(R.id.search_bar_autocomplete_new, 5);
        sViewsWithIds.put(R.id.search_bar_autocomplete_goto, 6);
        sViewsWithIds.put(R.id.search_bar_autocomplete_goto_icon, 7);
        sViewsWithIds.put(R.id.search_bar_autocomplete_goto_label, 8);
        sViewsWithIds.put(R.id.search_bar_autocomplete_ratings, 9);
        sViewsWithIds.put(R.id.search_bar_autocomplete_ratings_star, 10);
        sViewsWithIds.put(R.id.search_bar_autocomplete_ratings_score, 11);
    }
    // views
    private final LinearLayout mRootLayout;

    public ListItemAutocompleteRestaurantBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 12 is slot 0 for the root plus the eleven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemAutocompleteRestaurantBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by slot, not by name. For example, restaurantImage gets slot 7 (the goto
        // icon id), newImage gets slot 1 (the autocomplete image id), and iconsGroup gets slot 6
        // (the goto id).
        super(bindingComponent, root, 0
            , (android.support.constraint.Group) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.support.constraint.Barrier) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.support.constraint.Group) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used on the root, which is held only here.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1. executeBindings() clears it and binds nothing.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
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
