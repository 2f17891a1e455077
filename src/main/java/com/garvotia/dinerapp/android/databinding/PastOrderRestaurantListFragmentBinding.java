/*
 * Exposes the past-order restaurant list and its loading view flipper from
 * fragment_past_order_restaurant_list, with inflate helpers that return the binding the library
 * maps to that layout.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;

public abstract class PastOrderRestaurantListFragmentBinding extends ViewDataBinding {
  public final RecyclerView restaurantList;

  /**
   * Stored from the parameter pastOrderRestaurantListRootFlipper; the other field, restaurantList,
   * comes from pastOrderRestaurantList.
   */
  public final LoadingViewFlipper loadingViewFlipper;

  /**
   * Sets the superclass up first, then the two final fields, which cannot change later.
   */
  protected PastOrderRestaurantListFragmentBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, RecyclerView pastOrderRestaurantList,
      LoadingViewFlipper pastOrderRestaurantListRootFlipper) {
    super(bindingComponent, root_, localFieldCount);
    this.restaurantList = pastOrderRestaurantList;
    this.loadingViewFlipper = pastOrderRestaurantListRootFlipper;
  }

  public static PastOrderRestaurantListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(); attachToRoot follows LayoutInflater
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PastOrderRestaurantListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // DataBindingUtil.inflate inflates fragment_past_order_restaurant_list and returns the binding
    // for it, typed to this class.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_past_order_restaurant_list, root, attachToRoot, component);
  }
}
