/*
 * Base binding for the restaurant row of an order status list. It exposes the call text,
 * container, restaurant name and receipt text as final views. Its static factories inflate
 * list_item_order_status_restaurant through DataBindingUtil. The short form delegates to the long
 * one with the default component, so both reach the same inflate call.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class AbstractOrderStatusRestaurantBinding extends android.databinding.ViewDataBinding {
  public final GHSTextView callRestaurant;
  public final RelativeLayout restaurantContainer;
  public final GHSTextView restaurantName;
  public final GHSTextView viewReceiptText;

  protected AbstractOrderStatusRestaurantBinding(android.databinding.DataBindingComponent bindingComponent,
      View root, int localFieldCount, GHSTextView callRestaurant,
      RelativeLayout restaurantContainer, GHSTextView restaurantName,
      GHSTextView viewReceiptText) {
    // The superclass is set up before the four view fields are assigned, and the fields are final,
    // so they cannot be swapped later.
    super(bindingComponent, root, localFieldCount);
    this.callRestaurant = callRestaurant;
    this.restaurantContainer = restaurantContainer;
    this.restaurantName = restaurantName;
    this.viewReceiptText = viewReceiptText;
  }

  public static AbstractOrderStatusRestaurantBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered as DataBindingUtil's default, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static AbstractOrderStatusRestaurantBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    // Inflates the fixed layout id and casts the result to this type through the type argument.
    return android.databinding.DataBindingUtil.<AbstractOrderStatusRestaurantBinding>inflate(inflater, R.layout.list_item_order_status_restaurant, root, attachToRoot, bindingComponent);
  }
}
