/*
 * Concrete binding for the pickup map search layout: it locates eight views by id under a
 * CoordinatorLayout root and passes them to the superclass fields. No variables or observed fields
 * exist, so the dirty flag is its only binding state, set by invalidateAll and cleared by
 * executeBindings. The constructor ends with invalidateAll, so each new instance has one rebind
 * pending.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

/**
 * Binding for R.layout.view_search_pickup_map. The root CoordinatorLayout carries the layout tag (slot 0); the
 * other views, the bottom sheet rootLayout among them, have ids and no expressions, so they are only looked up.
 */
public class PickupMapBindingImpl extends SearchPickupMapBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 in this order: map_container, map_overlay, pickup_icon, bottom_container,
     * map_carousel_recycler_view, pickup_recycler_view, pickup_button, root_layout; slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_container, 1);
        sViewsWithIds.put(R.id.map_overlay, 2);
        sViewsWithIds.put(R.id.pickup_icon, 3);
        sViewsWithIds.put(R.id.bottom_container, 4);
        sViewsWithIds.put(R.id.map_carousel_recycler_view, 5);
        sViewsWithIds.put(R.id.pickup_recycler_view, 6);
        sViewsWithIds.put(R.id.pickup_button, 7);
        sViewsWithIds.put(R.id.root_layout, 8);
    }

    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * -1 sets every bit, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PickupMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PickupMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 8
        // (root_layout) goes first and slot 4 (bottom_container) last. Each cast must match the
        // view type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.garvotia.dinerapp.android.views.carousel.MapCarouselRecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.garvotia.patternlibrary.GHSButton) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the root's layout marker tag; setRootTag then attaches this binding to the root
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
        // No variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
