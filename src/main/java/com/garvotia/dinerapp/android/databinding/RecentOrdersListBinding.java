/*
 * Abstract binding for fragment_recent_orders_list that exposes its views as public final fields,
 * along with the included account banner, held as a nested BannerAccountModularBinding. The
 * inflate methods build it through DataBindingUtil with that layout id.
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

public abstract class RecentOrdersListBinding extends ViewDataBinding {
    // views
    public final BannerAccountModularBinding bannerAccountModular;
    public final LinearLayout pastOrdersContainer;
    /**
     * Set from the constructor parameter pastOrdersSeeAll, which the subclass fills from the
     * past_orders_see_all view in slot 3.
     */
    public final GHSTextView seeAllButton;
    public final GHSTextView pastOrdersTitle;
    public final CarouselRecyclerView recentOrdersRecyclerView;

    protected RecentOrdersListBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , BannerAccountModularBinding bannerAccountModular, LinearLayout pastOrdersContainer, GHSTextView pastOrdersSeeAll, GHSTextView pastOrdersTitle
        , CarouselRecyclerView recentOrdersRecyclerView
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.bannerAccountModular = bannerAccountModular;
        // Registers this binding as the banner's parent so the banner's rebind requests go through
        // it; it reads the field, so it must come after the assignment.
        setContainedBinding(this.bannerAccountModular);
        this.pastOrdersContainer = pastOrdersContainer;
        this.seeAllButton = pastOrdersSeeAll;
        this.pastOrdersTitle = pastOrdersTitle;
        this.recentOrdersRecyclerView = recentOrdersRecyclerView;
    }

    public static RecentOrdersListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecentOrdersListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_recent_orders_list, root, attachToRoot, bindingComponent);
    }

}
