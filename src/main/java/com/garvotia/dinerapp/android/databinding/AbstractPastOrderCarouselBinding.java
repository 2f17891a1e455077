/*
 * Base binding for a past-order carousel card. It exposes the restaurant name and image, order
 * date, item list, totals, status text and the rate, reorder and help buttons as final views.
 * Static factories inflate list_item_past_order_carousel through DataBindingUtil, either with the
 * default component or with one the caller passes.
 */
package com.garvotia.dinerapp.android.databinding;

import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class AbstractPastOrderCarouselBinding extends android.databinding.ViewDataBinding {
  public final LinearLayout carouselContainer;
  public final LinearLayout itemsContainer;
  public final GHSTextView itemsText;
  public final GHSTextView orderDate;
  public final GHSButton rateButton;
  public final AppCompatImageView restaurantImage;
  public final GHSTextView restaurantName;
  public final GHSButton reorderButton;
  public final GHSButton helpButton;
  public final GHSTextView priceText;
  public final GHSTextView statusText;
  public final GHSTextView totalText;

  /**
   * The parameters arrive in a different order from the field declarations; each one is assigned
   * by name, so a subclass must pass views in this parameter order, not the field order.
   */
  protected AbstractPastOrderCarouselBinding(android.databinding.DataBindingComponent bindingComponent,
      View root, int localFieldCount, GHSTextView restaurantName, GHSButton reorderButton,
      GHSTextView orderDate, LinearLayout itemsContainer, GHSTextView itemsText,
      GHSTextView totalText, GHSTextView statusText, GHSButton rateButton,
      GHSTextView priceText, GHSButton helpButton,
      AppCompatImageView restaurantImage, LinearLayout carouselContainer) {
    // Twelve views are stored after the base class is initialised, and all of them are final.
    super(bindingComponent, root, localFieldCount);
    this.carouselContainer = carouselContainer;
    this.itemsContainer = itemsContainer;
    this.itemsText = itemsText;
    this.orderDate = orderDate;
    this.rateButton = rateButton;
    this.restaurantImage = restaurantImage;
    this.restaurantName = restaurantName;
    this.reorderButton = reorderButton;
    this.helpButton = helpButton;
    this.priceText = priceText;
    this.statusText = statusText;
    this.totalText = totalText;
  }

  public static AbstractPastOrderCarouselBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static AbstractPastOrderCarouselBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    // Inflates the fixed carousel layout and casts the binding through the type argument.
    return android.databinding.DataBindingUtil.<AbstractPastOrderCarouselBinding>inflate(inflater, R.layout.list_item_past_order_carousel, root, attachToRoot, bindingComponent);
  }
}
