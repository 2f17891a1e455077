/*
 * Abstract holder for the search layout, exposing nine views as final public fields. They are a
 * header, a horizontal filter strip with its tag group, a loading flipper, a pickup map container,
 * a swipe-to-refresh wrapper around the results RecyclerView, and containers for a popup and the
 * autocomplete fragment. Each field is set once from the view passed to the constructor.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.garvotia.dinerapp.android.views.LoadingViewFlipper;

public abstract class SearchFragmentBinding extends ViewDataBinding {
    public final HorizontalScrollView activeFilterContainer;
    public final FrameLayout autocompleteFragmentContainer;
    public final LinearLayout filterTagGroup;
    public final FrameLayout header;
    public final LoadingViewFlipper loadingViewFlipper;
    public final FrameLayout pickupMap;
    public final FrameLayout popupContainer;
    public final RecyclerView results;
    public final SwipeRefreshLayout swipeContainer;
    /**
     * Four of the nine view parameters are FrameLayouts, so header, autocompleteFragmentContainer,
     * pickupMap and popupContainer can be swapped without a compile error; position alone decides
     * which field each one fills.
     */
    protected SearchFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , HorizontalScrollView activeFilterContainer
        , FrameLayout autocompleteFragmentContainer
        , LinearLayout filterTagGroup
        , FrameLayout header
        , LoadingViewFlipper loadingViewFlipper
        , FrameLayout pickupMap
        , FrameLayout popupContainer
        , RecyclerView results
        , SwipeRefreshLayout swipeContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.activeFilterContainer = activeFilterContainer;
        this.autocompleteFragmentContainer = autocompleteFragmentContainer;
        this.filterTagGroup = filterTagGroup;
        this.header = header;
        this.loadingViewFlipper = loadingViewFlipper;
        this.pickupMap = pickupMap;
        this.popupContainer = popupContainer;
        this.results = results;
        this.swipeContainer = swipeContainer;
    }
}
