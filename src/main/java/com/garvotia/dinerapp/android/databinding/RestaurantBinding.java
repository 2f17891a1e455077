/*
 * Abstract binding for fragment_restaurant that exposes the menu list, search bar, loading
 * flipper, containers and dividers as public final fields. The restaurant header is held as a
 * nested MenuCategoryBinding. The inflate methods build the layout through DataBindingUtil and
 * return the binding created for that layout id.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantMenuSearchBar;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.ScrollSavingExpandableListView;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;

public abstract class RestaurantBinding extends ViewDataBinding {
    // views
    public final ScrollSavingExpandableListView menuList;
    public final FrameLayout menuFrame;
    public final RelativeLayout contentLayout;
    public final LoadingViewFlipper loadingFlipper;
    public final RestaurantMenuSearchBar searchBar;
    /**
     * Typed as plain View, so only View methods are available on this divider without a cast.
     */
    public final View searchDivider;
    public final FrameLayout searchContainer;
    public final FrameLayout mainContainer;
    public final View bottomDivider;
    /**
     * A binding object, not a view; the header's views are reached through it.
     */
    public final MenuCategoryBinding restaurantHeader;

    /**
     * The ten views arrive in this order, and a subclass must pass its cast binding slots to
     * match.
     */
    protected RestaurantBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ScrollSavingExpandableListView menuList, FrameLayout menuFrame, RelativeLayout contentLayout, LoadingViewFlipper loadingFlipper, RestaurantMenuSearchBar searchBar
        , View searchDivider, FrameLayout searchContainer, FrameLayout mainContainer, View bottomDivider, MenuCategoryBinding restaurantHeader
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.menuList = menuList;
        this.menuFrame = menuFrame;
        this.contentLayout = contentLayout;
        this.loadingFlipper = loadingFlipper;
        this.searchBar = searchBar;
        this.searchDivider = searchDivider;
        this.searchContainer = searchContainer;
        this.mainContainer = mainContainer;
        this.bottomDivider = bottomDivider;
        this.restaurantHeader = restaurantHeader;
        // Only the header is passed to setContainedBinding(), and only after its field is set.
        setContainedBinding(this.restaurantHeader);
    }

    public static RestaurantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout params. A custom component supplies the binding adapters.
     */
    public static RestaurantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_restaurant, root, attachToRoot, bindingComponent);
    }

}
