/*
 * Exposes the single PastOrderRestaurantHeaderView of the restaurant_past_orders_header layout as
 * a public final field, and provides inflate overloads that return the binding typed. Both
 * overloads end in one DataBindingUtil call whose result is cast to this class.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderRestaurantHeaderView;

public abstract class RestaurantPastOrdersHeaderBinding extends ViewDataBinding {
  public final PastOrderRestaurantHeaderView restaurant;

  protected RestaurantPastOrdersHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PastOrderRestaurantHeaderView restaurant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restaurant = restaurant;
  }

  /**
   * Delegates with the default binding component, which may be null.
   */
  public static RestaurantPastOrdersHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RestaurantPastOrdersHeaderBinding inflate(LayoutInflater inflater,
      DataBindingComponent _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() somewhere.
    // The root's layout params are not resolved against a parent at this point.
    return (RestaurantPastOrdersHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.restaurant_past_orders_header, null, false, _bindingComponent);
  }
}
