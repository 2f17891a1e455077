/*
 * Declares the binding for the activity_order_settings layout: fourteen view fields for the
 * order-type toggle, the future-order time row, the delivery address row, the restaurant line and
 * the apply button, each set once by a subclass constructor. The inflate() factories build the
 * binding through DataBindingUtil without a parent.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garvotia.dinerapp.android.views.OrderTypeToggle;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class OrderSettingsBinding extends ViewDataBinding {
  public final LinearLayout addressContainer;

  public final GHSTextView addressHeader;

  public final GHSButton applyButton;

  public final GHSTextView changeTimeHeader;

  public final GHSTextView deliveryAddress;

  public final GHSButton deliveryAddressAction;

  public final RelativeLayout deliveryAddressContainer;

  public final GHSButton futureOrderTimeAction;

  public final RelativeLayout futureOrderTimeContainer;

  public final GHSTextView futureOrderTimeLabel;

  public final LinearLayout orderTypeTimeContainer;

  /**
   * A custom toggle view from this app's views package; the subclass takes it from slot 1.
   */
  public final OrderTypeToggle orderTypeToggle;

  public final GHSTextView restaurantNameAndAddress;

  public final RelativeLayout applyButtonContainer;

  /**
   * Parameters follow the field order, alphabetical except for applyButtonContainer at the end; a
   * subclass must pass views in exactly this order, since several share a type and a swap would
   * still compile.
   */
  protected OrderSettingsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressContainer, GHSTextView addressHeader, GHSButton applyButton,
      GHSTextView changeTimeHeader, GHSTextView deliveryAddress, GHSButton deliveryAddressAction,
      RelativeLayout deliveryAddressContainer, GHSButton futureOrderTimeAction,
      RelativeLayout futureOrderTimeContainer, GHSTextView futureOrderTimeLabel,
      LinearLayout orderTypeTimeContainer, OrderTypeToggle orderTypeToggle,
      GHSTextView restaurantNameAndAddress, RelativeLayout applyButtonContainer) {
    // The subclass passes 0 here, so no data is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContainer = addressContainer;
    this.addressHeader = addressHeader;
    this.applyButton = applyButton;
    this.changeTimeHeader = changeTimeHeader;
    this.deliveryAddress = deliveryAddress;
    this.deliveryAddressAction = deliveryAddressAction;
    this.deliveryAddressContainer = deliveryAddressContainer;
    this.futureOrderTimeAction = futureOrderTimeAction;
    this.futureOrderTimeContainer = futureOrderTimeContainer;
    this.futureOrderTimeLabel = futureOrderTimeLabel;
    this.orderTypeTimeContainer = orderTypeTimeContainer;
    this.orderTypeToggle = orderTypeToggle;
    this.restaurantNameAndAddress = restaurantNameAndAddress;
    this.applyButtonContainer = applyButtonContainer;
  }

  /**
   * Same as the two-argument form, with DataBindingUtil.getDefaultComponent() as the component.
   */
  public static OrderSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static OrderSettingsBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent _bindingComponent) {
    // No parent and attachToParent false: the caller adds the returned root to its hierarchy.
    return android.databinding.DataBindingUtil.<OrderSettingsBinding>inflate(inflater, com.eat24.app.R.layout.activity_order_settings, null, false, _bindingComponent);
  }
}
