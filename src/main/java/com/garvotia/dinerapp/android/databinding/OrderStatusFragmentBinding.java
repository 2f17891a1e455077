/*
 * Exposes the order status layout's list, its swipe-to-refresh container and the loading view
 * flipper, which is the top of the layout as the subclass constructor shows. Inflate helpers
 * return a bound instance.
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

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;

public abstract class OrderStatusFragmentBinding extends ViewDataBinding {
  public final RecyclerView orderStatusList;

  /**
   * Stored from the parameter orderStatusRootFlipper; the subclass fills it from slot 0, the root
   * of the mapped tree.
   */
  public final LoadingViewFlipper loadingViewFlipper;

  public final SwipeRefreshLayout swipeContainer;

  /**
   * Parameter order is list, flipper, swipe container; the subclass must pass its slot casts in
   * exactly this order.
   */
  protected OrderStatusFragmentBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      RecyclerView orderStatusList, LoadingViewFlipper orderStatusRootFlipper,
      SwipeRefreshLayout swipeContainer) {
    super(bindingComponent, root_, localFieldCount);
    this.orderStatusList = orderStatusList;
    this.loadingViewFlipper = orderStatusRootFlipper;
    this.swipeContainer = swipeContainer;
  }

  public static OrderStatusFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(); the view is added to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OrderStatusFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // DataBindingUtil.inflate inflates fragment_order_status and returns the binding the library
    // maps to that layout.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_order_status, root, attachToRoot, component);
  }
}
