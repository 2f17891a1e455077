/*
 * Finds the row's views once by id and hands them to the base class. With no variables or
 * expressions, a binding pass only clears the dirty flag. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

/**
 * Binding for R.layout.list_item_account_go_to_restaurant. The root carries the layout tag (slot 0); the other views have
 * ids and no expressions, so they are only looked up.
 */
public class GoToRestaurantBindingImpl extends GoToRestaurantBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the cast order in the private constructor: 1 and 4 are the
        // layouts, 2 and 5 the images, and 3 and 6 the names.
        sViewsWithIds.put(R.id.go_to_restaurant_left, 1);
        sViewsWithIds.put(R.id.go_to_restaurant_image_left, 2);
        sViewsWithIds.put(R.id.go_to_restaurant_name_left, 3);
        sViewsWithIds.put(R.id.go_to_restaurant_right, 4);
        sViewsWithIds.put(R.id.go_to_restaurant_image_right, 5);
        sViewsWithIds.put(R.id.go_to_restaurant_name_right, 6);
    }

    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L has every bit set, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = -1L;

    public GoToRestaurantBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GoToRestaurantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's locating tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass, and that pass only resets the flags.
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
        // No variable is accepted, so the result is false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views. Clearing the flag lets hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
}
