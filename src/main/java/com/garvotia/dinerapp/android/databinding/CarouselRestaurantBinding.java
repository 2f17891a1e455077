/*
 * Gives typed access to the views of the list_item_saved_restaurants_carousel_restaurant layout:
 * the card frame, its header image and the name and cuisine text views. The static inflate methods
 * pass the work to DataBindingUtil. The binding it returns fills these final fields through the
 * protected constructor, so each one is set once and never reassigned.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class CarouselRestaurantBinding extends ViewDataBinding {
  public final GHSTextView condensedCuisines;
  public final FrameLayout restaurantCard;
  public final AppCompatImageView restaurantHeaderBackground;
  public final GHSTextView restaurantName;
  protected CarouselRestaurantBinding(DataBindingComponent bindingComponent, View root_,
                                            int localFieldCount, GHSTextView condensedCuisines,
                                            FrameLayout restaurantCard,
                                            AppCompatImageView restaurantHeaderBackground,
                                            GHSTextView restaurantName) {
    super(bindingComponent, root_, localFieldCount);
    this.condensedCuisines = condensedCuisines;
    this.restaurantCard = restaurantCard;
    this.restaurantHeaderBackground = restaurantHeaderBackground;
    this.restaurantName = restaurantName;
  }
  public static CarouselRestaurantBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static CarouselRestaurantBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // The cast succeeds only when the binding DataBindingUtil creates for this layout resource is
    // of this type.
    return (CarouselRestaurantBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.list_item_saved_restaurants_carousel_restaurant, root, attachToRoot, bindingComponent);
  }
}
