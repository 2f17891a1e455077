/*
 * Concrete binding for the rating facets layout: mapBindings finds seven views by id under a
 * LinearLayout root, and the constructor hands them to the superclass fields. No variables or
 * observed fields exist, so the dirty flag is the only binding state: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it. The constructor ends with invalidateAll, so a
 * fresh instance has one rebind pending.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

/**
 * Binding for R.layout.rating_facets_view. The root carries the layout tag (slot 0); the other views have
 * ids and no expressions, so they are only looked up.
 */
public class RatingFacetsViewBindingImpl extends RatingFacetsViewBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 in the field order of the superclass: header_description, sub_container,
     * rating_star_view, rating_count, then the three percentage views; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_description, 1);
        sViewsWithIds.put(R.id.sub_container, 2);
        sViewsWithIds.put(R.id.rating_star_view, 3);
        sViewsWithIds.put(R.id.rating_count, 4);
        sViewsWithIds.put(R.id.percentage_food_quality, 5);
        sViewsWithIds.put(R.id.percentage_delivery_speed, 6);
        sViewsWithIds.put(R.id.percentage_order_accuracy, 7);
    }

    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = -1L;

    public RatingFacetsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RatingFacetsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here argument order matches slot order 1 to 7; changing the layout ids or slots requires
        // keeping the casts in step.
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.garvotia.dinerapp.android.views.RatingStarView) bindings[3]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[5]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[6]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout marker tag; setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // No variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
