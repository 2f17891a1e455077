/*
 * Exposes the restaurant list of the fragment_go_to_restaurants layout and provides two inflate
 * helpers that return a ready binding for it, the shorter one filling in the default binding
 * component.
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

public abstract class GoToRestaurantsFragmentBinding extends ViewDataBinding {
  public final RecyclerView restaurantList;

  protected GoToRestaurantsFragmentBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      RecyclerView restaurantList) {
    super(bindingComponent, root_, localFieldCount);
    this.restaurantList = restaurantList;
  }

  /**
   * For callers without a custom DataBindingComponent; attachToRoot follows LayoutInflater rules,
   * so the view is added to root only when it is true.
   */
  public static GoToRestaurantsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GoToRestaurantsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // DataBindingUtil.inflate inflates the layout and returns the binding the library associates
    // with it, typed to this class through the generic return.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_go_to_restaurants, root, attachToRoot, component);
  }
}
