/*
 * Gives typed access to the two views of the
 * list_item_saved_restaurants_carousel_looking_new_restaurant layout, the explore button and its
 * LinearLayout container. Callers use the static inflate methods, which pass the work to
 * DataBindingUtil. The binding that DataBindingUtil returns fills the final fields through the
 * protected constructor.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;

public abstract class CarouselLookingNewRestaurantBinding extends ViewDataBinding {
  public final GHSButton exploreButton;
  public final LinearLayout exploreNewRestaurants;
  protected CarouselLookingNewRestaurantBinding(DataBindingComponent bindingComponent, View root_,
                                            int localFieldCount, GHSButton exploreButton,
                                            LinearLayout exploreNewRestaurants) {
    super(bindingComponent, root_, localFieldCount);
    this.exploreButton = exploreButton;
    this.exploreNewRestaurants = exploreNewRestaurants;
  }
  public static CarouselLookingNewRestaurantBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent to the four-argument overload; DataBindingUtil
    // returns null for it unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static CarouselLookingNewRestaurantBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // As with LayoutInflater, a false attachToRoot leaves the new view unattached, and root then
    // only supplies layout parameters.
    return (CarouselLookingNewRestaurantBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.list_item_saved_restaurants_carousel_looking_new_restaurant, root, attachToRoot, bindingComponent);
  }
}
