/*
 * Exposes the one text view of the restaurant_closing_soon_view layout as a public final field,
 * and provides inflate overloads that return the binding already typed. The three-argument
 * overload delegates to the four-argument one, which does the inflation and casts the result.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class RestaurantClosingSoonViewBinding extends ViewDataBinding {
  public final GHSTextView restaurantHeaderClosingSoonDetailText;

  protected RestaurantClosingSoonViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, GHSTextView restaurantHeaderClosingSoonDetailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restaurantHeaderClosingSoonDetailText = restaurantHeaderClosingSoonDetailText;
  }

  /**
   * Same as the four-argument form, but uses the default binding component, which may be null.
   */
  public static RestaurantClosingSoonViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RestaurantClosingSoonViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent _bindingComponent) {
    // With attachToRoot true the inflated view is added to root immediately. With false, root only
    // supplies layout params and the caller attaches the view later. A null root with false yields
    // a detached view whose root layout params are not resolved.
    return (RestaurantClosingSoonViewBinding)DataBindingUtil.inflate(inflater, R.layout.restaurant_closing_soon_view, root, attachToRoot, _bindingComponent);
  }
}
