/*
 * Holds final references to a pickup group and a delivery group of views. Each group is a
 * LinearLayout button plus Estimate, Fee and Min GHSTextViews, stored once by the protected
 * constructor after ViewDataBinding receives the component, root and local field count.
 * PickupDeliveryBindingImpl passes the views positionally, so the delivery-first parameter order
 * must stay as declared; the three text views in each group share a type and would still compile
 * if swapped.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.garvotia.patternlibrary.GHSTextView;

public abstract class PickupDeliveryBinding extends ViewDataBinding {
  public final LinearLayout deliveryButton;
  public final GHSTextView deliveryEstimateText;
  public final GHSTextView deliveryFeeText;
  public final GHSTextView deliveryMinText;
  public final LinearLayout pickupButton;
  public final GHSTextView pickupEstimateText;
  public final GHSTextView pickupFeeText;
  public final GHSTextView pickupMinText;

  protected PickupDeliveryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout deliveryButton, GHSTextView deliveryEstimateText, GHSTextView deliveryFeeText,
      GHSTextView deliveryMinText, LinearLayout pickupButton, GHSTextView pickupEstimateText,
      GHSTextView pickupFeeText, GHSTextView pickupMinText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryButton = deliveryButton;
    this.deliveryEstimateText = deliveryEstimateText;
    this.deliveryFeeText = deliveryFeeText;
    this.deliveryMinText = deliveryMinText;
    this.pickupButton = pickupButton;
    this.pickupEstimateText = pickupEstimateText;
    this.pickupFeeText = pickupFeeText;
    this.pickupMinText = pickupMinText;
  }
}
