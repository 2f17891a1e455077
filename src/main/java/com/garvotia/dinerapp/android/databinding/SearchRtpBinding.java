/*
 * Gives typed access to the search promo carousel layout, list_item_search_rtp, with its two text
 * views and its carousel. It also holds a protected PromoCarouselPresenter that the subclass binds
 * through setModel. inflate passes a null root and a false attachToRoot, so the view comes back
 * unattached and without parent layout parameters.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.promos.PromoCarouselPresenter;
import com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class SearchRtpBinding extends ViewDataBinding {
  public final GHSTextView titleText;
  public final GHSTextView subtitleText;
  public final CarouselRecyclerView carouselView;
  /**
   * Holds the presenter last given to setModel; the subclass reads it when binding and when
   * handling clicks.
   */
  protected PromoCarouselPresenter model;
  protected SearchRtpBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
                             GHSTextView titleText, GHSTextView subtitleText,
                             CarouselRecyclerView carouselView) {
    super(bindingComponent, root_, localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.carouselView = carouselView;
  }
  public static SearchRtpBinding inflate(LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static SearchRtpBinding inflate(LayoutInflater inflater,
                                         DataBindingComponent bindingComponent) {
    return (SearchRtpBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.list_item_search_rtp, null, false, bindingComponent);
  }

  public abstract void setModel(PromoCarouselPresenter model);
}
