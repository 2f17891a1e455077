/*
 * Keeps final references to the views of a cuisines section: a title, an all-cuisines text view, a
 * linear container and a CarouselRecyclerView. The protected constructor takes them from a
 * subclass, which locates them in the inflated tree.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class CuisinesBinding extends ViewDataBinding {
  public final GHSTextView allCuisines;

  public final GHSTextView cuisineTitle;

  public final LinearLayout cuisinesContainer;

  public final CarouselRecyclerView cuisinesRecyclerView;

  protected CuisinesBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, GHSTextView allCuisines, GHSTextView cuisineTitle,
      LinearLayout cuisinesContainer, CarouselRecyclerView cuisinesRecyclerView) {
    // Root and field count go to ViewDataBinding first, as a Java constructor requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.allCuisines = allCuisines;
    this.cuisineTitle = cuisineTitle;
    this.cuisinesContainer = cuisinesContainer;
    this.cuisinesRecyclerView = cuisinesRecyclerView;
  }
}
