/*
 * Abstract binding for fragment_popular_restaurants_carousel that exposes its root, title, a
 * second container and the recycler view as public final fields. The inflate methods build it
 * through DataBindingUtil with that layout id.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class RestaurantCarouselBinding extends ViewDataBinding {
    // views
    public final LinearLayout rootLayout;
    public final GHSTextView carouselTitle;
    public final LinearLayout restaurantContainerTwo;
    public final CarouselRecyclerView restaurantRecyclerView;

    /**
     * The four views come in this order, and the subclass's casts follow it.
     */
    protected RestaurantCarouselBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , LinearLayout rootLayout, GHSTextView carouselTitle, LinearLayout restaurantContainerTwo, CarouselRecyclerView restaurantRecyclerView
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.rootLayout = rootLayout;
        this.carouselTitle = carouselTitle;
        this.restaurantContainerTwo = restaurantContainerTwo;
        this.restaurantRecyclerView = restaurantRecyclerView;
    }

    /**
     * Delegates to the four-argument form with the default binding component.
     */
    public static RestaurantCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RestaurantCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root is used only
        // for layout params.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_popular_restaurants_carousel, root, attachToRoot, bindingComponent);
    }

}
