/*
 * Declares the past-orders list views and inflates fragment_past_orders into this type. Both
 * inflate overloads send the layout id to DataBindingUtil and cast the result. The binding it
 * builds calls the protected constructor with the found views, which are stored in public final
 * fields under names that differ from the layout ids.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class PastOrdersListBinding extends ViewDataBinding {

    public final RecyclerView ordersRecyclerView;

    public final LinearLayout pageStatusFooter;

    public final GHSTextView pageStatusText;

    public final LoadingViewFlipper statusContainer;

    public final FrameLayout headerContainer;

    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stored under new names: pastOrderResults becomes ordersRecyclerView, loadingMoreContainer
     * pageStatusFooter, loadingMoreText pageStatusText, loadingFlipper statusContainer,
     * reorderBanner headerContainer and swipeContainer swipeRefreshLayout.
     */
    protected PastOrdersListBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
                                , RecyclerView pastOrderResults, LinearLayout loadingMoreContainer, GHSTextView loadingMoreText, LoadingViewFlipper loadingFlipper, FrameLayout reorderBanner, SwipeRefreshLayout swipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ordersRecyclerView = pastOrderResults;
        this.pageStatusFooter = loadingMoreContainer;
        this.pageStatusText = loadingMoreText;
        this.statusContainer = loadingFlipper;
        this.headerContainer = reorderBanner;
        this.swipeRefreshLayout = swipeContainer;
    }

    public static PastOrdersListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PastOrdersListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding inflated for fragment_past_orders is
        // not a PastOrdersListBinding.
        return (PastOrdersListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_past_orders, root, attachToRoot, bindingComponent);
    }


}
