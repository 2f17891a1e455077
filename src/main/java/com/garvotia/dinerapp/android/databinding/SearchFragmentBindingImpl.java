/*
 * Concrete binding for the search layout. Nine view ids map to slots 1 through 9, mapBindings
 * fills a ten-slot array, and the private constructor casts the slots into the base fields while
 * the root RelativeLayout from slot 0 stays private. With no variables or observed fields,
 * executeBindings only clears the dirty flag.
 */
package com.garvotia.dinerapp.android.databinding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;

public class SearchFragmentBindingImpl extends SearchFragmentBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.search_header, 1);
        viewsWithIds.put(R.id.search_active_filter_container, 2);
        viewsWithIds.put(R.id.search_filter_tag_group, 3);
        viewsWithIds.put(R.id.search_loading_view_flipper, 4);
        viewsWithIds.put(R.id.search_pickup_map, 5);
        viewsWithIds.put(R.id.swipe_container, 6);
        viewsWithIds.put(R.id.search_results, 7);
        viewsWithIds.put(R.id.search_popup_container, 8);
        viewsWithIds.put(R.id.search_autocomplete_fragment_container, 9);
    }
    private final android.widget.RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public SearchFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots hold the root at 0 and the nine id entries; mapBindings fills each slot with
        // the matching view found in the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    private SearchFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four FrameLayout arguments take slots 9, 1, 5 and 8 for the autocomplete container,
        // header, pickup map and popup container. The casts cannot catch a wrong slot among them,
        // so edits to the id table must keep these indexes in step.
        super(bindingComponent, root, 0
            , (HorizontalScrollView) bindings[2]
            , (FrameLayout) bindings[9]
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[1]
            , (LoadingViewFlipper) bindings[4]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[8]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[6]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. hasPendingBindings tests for any nonzero value, so it
                // turns true here and false once executeBindings zeroes the field.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId,  Object variable) {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
