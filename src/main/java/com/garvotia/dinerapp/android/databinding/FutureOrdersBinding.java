/*
 * Declares the future orders list binding: five final view fields for the result list, root
 * layout, loading flipper, schedule button and swipe container, with inflate methods that build it
 * from R.layout.fragment_future_orders.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.patternlibrary.GHSButton;

public abstract class FutureOrdersBinding extends ViewDataBinding {
  public final RecyclerView futureOrderResults;

  /**
   * rootLayout is the layout's root view, slot 0 in the concrete binding, which clears its tag
   * after mapping.
   */
  public final LinearLayout rootLayout;

  public final LoadingViewFlipper loadingViewFlipper;

  public final GHSButton scheduleFutureOrder;

  public final SwipeRefreshLayout swipeContainer;

  /**
   * The constructor only stores views handed in by the concrete binding, which passes zero for
   * _localFieldCount.
   */
  protected FutureOrdersBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView futureOrderResults, LinearLayout rootLayout,
      LoadingViewFlipper loadingViewFlipper, GHSButton scheduleFutureOrder,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.futureOrderResults = futureOrderResults;
    this.rootLayout = rootLayout;
    this.loadingViewFlipper = loadingViewFlipper;
    this.scheduleFutureOrder = scheduleFutureOrder;
    this.swipeContainer = swipeContainer;
  }

  public static FutureOrdersBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FutureOrdersBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    // Whether the inflated view is attached follows the attachToRoot flag, as with a plain
    // LayoutInflater.
    return android.databinding.DataBindingUtil.<FutureOrdersBinding>inflate(inflater, R.layout.fragment_future_orders, root, attachToRoot, bindingComponent);
  }
}
