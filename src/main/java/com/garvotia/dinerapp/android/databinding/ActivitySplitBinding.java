/*
 * Typed handle for the activity_split layout, exposing four custom views: the done footer, the
 * listing, the search bar and a LoadingViewFlipper. A subclass passes the views in once they are
 * found. The inflate overloads build the concrete binding through DataBindingUtil, with the
 * default component when none is given.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.view.SplitDoneFooterView;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.view.SplitListingView;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.view.SplitSearchBarView;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;

public abstract class ActivitySplitBinding extends ViewDataBinding {

    public final SplitDoneFooterView footer;
    public final SplitListingView listing;
    public final LoadingViewFlipper loadingFlipper;
    public final SplitSearchBarView searchBar;

    /**
     * In the concrete subclass the LoadingViewFlipper passed here is the layout's root view, so
     * loadingFlipper and the binding's root are the same view.
     */
    protected ActivitySplitBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, SplitDoneFooterView footer, SplitListingView listing, LoadingViewFlipper loadingFlipper, SplitSearchBarView searchBar) {
        super(bindingComponent, root, localFieldCount);
        this.footer = footer;
        this.listing = listing;
        this.loadingFlipper = loadingFlipper;
        this.searchBar = searchBar;
    }
    public static ActivitySplitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySplitBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (ActivitySplitBinding)DataBindingUtil.inflate(inflater, R.layout.activity_split, null, false, bindingComponent);
    }
}
