/*
 * Declares the shape of the restaurant promotions screen binding. It exposes nine views: the
 * empty-state group, icon and texts, a guideline, the promotions list, a dropdown container, the
 * address bar and the refresh layout. It holds the view model and presenter that the bound
 * expressions read. The abstract setters let a subclass store those two objects and mark its own
 * dirty state. The static inflate helpers inflate the promotions fragment layout and cast the
 * result to this type.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.Group;
import android.support.constraint.Guideline;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.rtp.RtpPresenter;
import com.garvotia.dinerapp.android.order.rtp.RtpViewModel;
import com.garvotia.dinerapp.android.views.address.presentation.AddressBar;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class RestaurantTargetedPromotionsBinding extends ViewDataBinding {
  public final Group emptyStateGroup;
  public final ImageView emptyStateIcon;
  public final GHSTextView emptyStateText;
  public final GHSTextView emptyStateTitle;
  public final Guideline guideline;
  public final RecyclerView promotionsList;
  public final FrameLayout dropdownContainer;
  public final AddressBar addressBar;
  public final SwipeRefreshLayout refreshLayout;
  /**
   * Read during binding; a subclass updates it through setViewModel so that observers and dirty
   * flags stay consistent, rather than assigning it directly.
   */
  protected RtpViewModel mViewModel;
  /**
   * Read when a refresh gesture fires, so its current value at that moment is the one that
   * receives the reload.
   */
  protected RtpPresenter mHandler;

  protected RestaurantTargetedPromotionsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Group emptyStateGroup, ImageView emptyStateIcon,
      GHSTextView emptyStateText, GHSTextView emptyStateTitle, Guideline guideline,
      RecyclerView promotionsList, FrameLayout dropdownContainer, AddressBar addressBar,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateGroup = emptyStateGroup;
    this.emptyStateIcon = emptyStateIcon;
    this.emptyStateText = emptyStateText;
    this.emptyStateTitle = emptyStateTitle;
    this.guideline = guideline;
    this.promotionsList = promotionsList;
    this.dropdownContainer = dropdownContainer;
    this.addressBar = addressBar;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations must flag a rebind, or a new view model never reaches the views.
   */
  public abstract void setViewModel(RtpViewModel viewModel);

  /**
   * Implementations store the presenter that later receives refresh requests.
   */
  public abstract void setHandler(RtpPresenter handler);

  public static RestaurantTargetedPromotionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RestaurantTargetedPromotionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // Throws ClassCastException if the binding created for this layout does not extend this class.
    return (RestaurantTargetedPromotionsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_restaurant_targeted_promotions, root, attachToRoot, component);
  }
}
