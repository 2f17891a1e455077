/*
 * Gives typed access to the card frame and header image of the
 * list_item_saved_restaurants_carousel_view_all layout. The static inflate methods delegate to
 * DataBindingUtil, whose returned binding fills both final fields through the protected
 * constructor.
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

public abstract class CarouselViewAllBinding extends ViewDataBinding {
  public final FrameLayout restaurantCard;
  public final AppCompatImageView restaurantHeaderBackground;
  protected CarouselViewAllBinding(DataBindingComponent bindingComponent, View root_,
                                      int localFieldCount, FrameLayout restaurantCard,
                                      AppCompatImageView restaurantHeaderBackground) {
    super(bindingComponent, root_, localFieldCount);
    this.restaurantCard = restaurantCard;
    this.restaurantHeaderBackground = restaurantHeaderBackground;
  }
  public static CarouselViewAllBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static CarouselViewAllBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only provides layout parameters and may be null.
    return (CarouselViewAllBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.list_item_saved_restaurants_carousel_view_all, root, attachToRoot, bindingComponent);
  }
}
