/*
 * Declares the views of the saved restaurants screen: a LoadingViewFlipper, a RecyclerView and a
 * SwipeRefreshLayout. Instances are made by inflating saved_restaurants_fragment through
 * DataBindingUtil. A subclass passes the views to the protected constructor, which stores them in
 * final public fields. The three-argument inflate supplies DataBindingUtil's default component to
 * the four-argument one.
 */
package com.garvotia.dinerapp.android.databinding;

public abstract class SavedRestaurantsFragmentBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.NonNull
    public final com.garvotia.dinerapp.android.views.LoadingViewFlipper flipper;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeContainer;

    /**
     * Views are passed in field order, flipper first, and the concrete subclass supplies them from
     * its mapped slots in that order.
     */
    protected SavedRestaurantsFragmentBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.garvotia.dinerapp.android.views.LoadingViewFlipper flipper
        , android.support.v7.widget.RecyclerView recyclerView
        , android.support.v4.widget.SwipeRefreshLayout swipeContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flipper = flipper;
        this.recyclerView = recyclerView;
        this.swipeContainer = swipeContainer;
    }
    @android.support.annotation.NonNull
    public static SavedRestaurantsFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static SavedRestaurantsFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes that DataBindingUtil maps saved_restaurants_fragment to a subclass of
        // this type.
        return (SavedRestaurantsFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, com.eat24.app.R.layout.saved_restaurants_fragment, root, attachToRoot, bindingComponent);
    }

}
