/*
 * Holds final references to the views of a carousels layout: a root linear layout, two titled
 * sections with their containers, a footer container and two CarouselRecyclerView lists. A
 * subclass constructor finds the views and hands them to the protected constructor. That
 * constructor passes the root and local field count to ViewDataBinding and then stores each view
 * once.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class CarouselsLayoutBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final GHSTextView firstTitle;

  public final CarouselRecyclerView firstCarousel;

  public final LinearLayout firstCarouselContainer;

  public final GHSTextView secondTitle;

  public final LinearLayout secondCarouselContainer;

  public final LinearLayout footerContainer;

  public final CarouselRecyclerView thirdCarousel;

  protected CarouselsLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, GHSTextView firstTitle,
      CarouselRecyclerView firstCarousel, LinearLayout firstCarouselContainer,
      GHSTextView secondTitle, LinearLayout secondCarouselContainer,
      LinearLayout footerContainer, CarouselRecyclerView thirdCarousel) {
    // The super call registers the root view and the number of observed local fields before any
    // view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstTitle = firstTitle;
    this.firstCarousel = firstCarousel;
    this.firstCarouselContainer = firstCarouselContainer;
    this.secondTitle = secondTitle;
    this.secondCarouselContainer = secondCarouselContainer;
    this.footerContainer = footerContainer;
    this.thirdCarousel = thirdCarousel;
  }
}
