/*
 * Concrete binding for the search autocomplete layout. A static table gives each of fourteen view
 * ids a slot from 1 to 14, mapBindings fills a fifteen-slot array from the inflated tree, and the
 * private constructor casts each slot into its base-class field. Slot 0 holds the root
 * RelativeLayout, which stays private. There are no variables or observed fields, so a rebind only
 * clears the dirty flag.
 */
package com.garvotia.dinerapp.android.databinding;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.patternlibrary.GHSEditText;
import com.garvotia.patternlibrary.GHSTextView;

public class SearchAutocompleteFragmentBindingImpl extends SearchAutocompleteFragmentBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered in listing order, from the search bar container at 1 to the
        // RecyclerView at 14. Each number must stay unique and below the array size passed to
        // mapBindings.
        viewsWithIds.put(R.id.search_bar_container, 1);
        viewsWithIds.put(R.id.search_refine_click_area, 2);
        viewsWithIds.put(R.id.cuisine_icon_block, 3);
        viewsWithIds.put(R.id.search_cuisine_icon, 4);
        viewsWithIds.put(R.id.search_cuisine_text, 5);
        viewsWithIds.put(R.id.refine_icon_block, 6);
        viewsWithIds.put(R.id.search_refine_icon, 7);
        viewsWithIds.put(R.id.search_refine_text, 8);
        viewsWithIds.put(R.id.search_edit_text_layout, 9);
        viewsWithIds.put(R.id.search_edit_text, 10);
        viewsWithIds.put(R.id.search_clear_button, 11);
        viewsWithIds.put(R.id.search_bar_autocomplete_results_container, 12);
        viewsWithIds.put(R.id.filter_search_results_loading_view_flipper, 13);
        viewsWithIds.put(R.id.search_autocomplete_recycler_view, 14);
    }
    private final android.widget.RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public SearchAutocompleteFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 15 is the root slot plus the fourteen id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
    }
    private SearchAutocompleteFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so the slot numbers jump. cuisineIconBlock is
        // bindings[3] from cuisine_icon_block, loadingViewFlipper is bindings[13] from
        // filter_search_results_loading_view_flipper, and recyclerView is bindings[14].
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LoadingViewFlipper) bindings[13]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[14]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[11]
            , (AppCompatImageView) bindings[4]
            , (GHSTextView) bindings[5]
            , (GHSEditText) bindings[10]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (GHSTextView) bindings[8]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Returns true for every variableId without storing the value, so setting a variable
            // has no effect on the views.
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
