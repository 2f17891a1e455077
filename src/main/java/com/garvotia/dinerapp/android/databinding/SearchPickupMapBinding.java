/*
 * Gives typed access to the views of the view_search_pickup_map layout: a map container with an
 * overlay, a map carousel list, a pickup list with its icon and button, a bottom container, and
 * rootLayout. The static inflate methods obtain the concrete binding from DataBindingUtil. Its
 * constructor stores each view in a public final field, which callers then use directly.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.carousel.MapCarouselRecyclerView;
import com.garvotia.patternlibrary.GHSButton;

public abstract class SearchPickupMapBinding extends ViewDataBinding {
  /**
   * The view parameters are positional and must match the order in which the concrete binding
   * passes the views it looked up.
   */
  protected SearchPickupMapBinding(DataBindingComponent _bindingComponent
      ,  View _root
      ,  int _localFieldCount
      ,  LinearLayout rootLayout
      ,  MapCarouselRecyclerView mapCarouselRecyclerView
      ,  ImageView pickupIcon
      ,  FrameLayout mapContainer
      ,  FrameLayout mapOverlay
      ,  RecyclerView pickupRecyclerView
      ,  GHSButton pickupButton
      ,  FrameLayout bottomContainer
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.mapCarouselRecyclerView = mapCarouselRecyclerView;
    this.pickupIcon = pickupIcon;
    this.mapContainer = mapContainer;
    this.mapOverlay = mapOverlay;
    this.pickupRecyclerView = pickupRecyclerView;
    this.pickupButton = pickupButton;
    this.bottomContainer = bottomContainer;
  }
  public final LinearLayout rootLayout;
  public final MapCarouselRecyclerView mapCarouselRecyclerView;
  public final ImageView pickupIcon;
  public final FrameLayout mapContainer;
  public final FrameLayout mapOverlay;
  public final RecyclerView pickupRecyclerView;
  public final GHSButton pickupButton;
  public final FrameLayout bottomContainer;
  /**
   * Passes DataBindingUtil.getDefaultComponent() as the component; the four-argument form then
   * casts the inflated result to this type.
   */
  public static SearchPickupMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static SearchPickupMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (SearchPickupMapBinding)DataBindingUtil.inflate(inflater, R.layout.view_search_pickup_map, root, attachToRoot, bindingComponent);
  }
}
