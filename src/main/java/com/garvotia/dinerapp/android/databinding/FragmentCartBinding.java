/*
 * Holds typed references to the twenty-nine views that FragmentCartBindingImpl locates in its
 * layout, and has no bound variables. Each reference is a public final field assigned once in the
 * protected constructor, so callers read views directly, for example binding.cartItemList, instead
 * of calling findViewById. Several fields are typed only as View, LinearLayout or FrameLayout, so
 * code that needs a narrower type must cast. The constructor forwards the component, root and
 * local field count to ViewDataBinding before storing the views.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.dinerapp.android.views.orderSettingsToggle.OrderSettingsToggle;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class FragmentCartBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters share one order: alphabetical by name except for
   * loadingFlipper. FragmentCartBindingImpl relies on that order when it passes bindings slots
   * positionally.
   */
  public final GHSButton cartAddButton;
  public final LinearLayout cartBottomContainer;
  public final LinearLayout cartBottomTipSelector;
  /**
   * Typed as plain View, as are menuSearchBarDivider and rtpOverlay, so only View methods such as
   * setVisibility apply without a cast.
   */
  public final View cartButtonSpacer;
  public final FrameLayout cartChildFragmentContainer;
  public final GHSTextView cartClosedText;
  public final GHSButton cartCouponsButton;
  public final GHSButton cartDeliveryButton;
  public final RelativeLayout cartEmptyContainer;
  /**
   * A ListView, so its rows come from an adapter set by whoever uses the binding; this class puts
   * no content in it.
   */
  public final ListView cartItemList;
  public final GHSTextView cartNameText;
  public final RelativeLayout cartNonEmptyContainer;
  public final OrderSettingsToggle cartOrderSettingsToggle;
  public final GHSButton cartPickupButton;
  public final LinearLayout cartTopContainer;
  public final LoadingViewFlipper loadingFlipper;
  public final GHSButton emptyCartExploreButton;
  public final GHSTextView emptyCartText;
  public final GHSTextView emptyCartTitleText;
  public final View menuSearchBarDivider;
  public final LinearLayout restaurantHeaderContainer;
  public final GHSTextView restaurantHeaderName;
  public final View rtpOverlay;
  public final GHSTextView tipAmountText;
  public final AppCompatImageView tipCaretImage;
  public final FrameLayout tipFragmentContainer;
  public final GHSTextView tipPercentageText;
  public final GHSTextView tipTitleText;
  public final LinearLayout updateTipButton;

  /**
   * Parameter order must match the field order exactly. Many neighbours share a type; for example,
   * cartBottomContainer and cartBottomTipSelector are both LinearLayout. A swapped argument would
   * therefore compile and quietly store the wrong view in a field.
   */
  protected FragmentCartBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      GHSButton cartAddButton, LinearLayout cartBottomContainer, LinearLayout cartBottomTipSelector,
      View cartButtonSpacer, FrameLayout cartChildFragmentContainer, GHSTextView cartClosedText,
      GHSButton cartCouponsButton, GHSButton cartDeliveryButton, RelativeLayout cartEmptyContainer,
      ListView cartItemList, GHSTextView cartNameText, RelativeLayout cartNonEmptyContainer,
      OrderSettingsToggle cartOrderSettingsToggle, GHSButton cartPickupButton,
      LinearLayout cartTopContainer, LoadingViewFlipper loadingFlipper,
      GHSButton emptyCartExploreButton, GHSTextView emptyCartText, GHSTextView emptyCartTitleText,
      View menuSearchBarDivider, LinearLayout restaurantHeaderContainer,
      GHSTextView restaurantHeaderName, View rtpOverlay, GHSTextView tipAmountText,
      AppCompatImageView tipCaretImage, FrameLayout tipFragmentContainer,
      GHSTextView tipPercentageText, GHSTextView tipTitleText,
      LinearLayout updateTipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartAddButton = cartAddButton;
    this.cartBottomContainer = cartBottomContainer;
    this.cartBottomTipSelector = cartBottomTipSelector;
    this.cartButtonSpacer = cartButtonSpacer;
    this.cartChildFragmentContainer = cartChildFragmentContainer;
    this.cartClosedText = cartClosedText;
    this.cartCouponsButton = cartCouponsButton;
    this.cartDeliveryButton = cartDeliveryButton;
    this.cartEmptyContainer = cartEmptyContainer;
    this.cartItemList = cartItemList;
    this.cartNameText = cartNameText;
    this.cartNonEmptyContainer = cartNonEmptyContainer;
    this.cartOrderSettingsToggle = cartOrderSettingsToggle;
    this.cartPickupButton = cartPickupButton;
    this.cartTopContainer = cartTopContainer;
    this.loadingFlipper = loadingFlipper;
    this.emptyCartExploreButton = emptyCartExploreButton;
    this.emptyCartText = emptyCartText;
    this.emptyCartTitleText = emptyCartTitleText;
    this.menuSearchBarDivider = menuSearchBarDivider;
    this.restaurantHeaderContainer = restaurantHeaderContainer;
    this.restaurantHeaderName = restaurantHeaderName;
    this.rtpOverlay = rtpOverlay;
    this.tipAmountText = tipAmountText;
    this.tipCaretImage = tipCaretImage;
    this.tipFragmentContainer = tipFragmentContainer;
    this.tipPercentageText = tipPercentageText;
    this.tipTitleText = tipTitleText;
    this.updateTipButton = updateTipButton;
  }
}
