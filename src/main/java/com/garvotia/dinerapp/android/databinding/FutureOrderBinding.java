/*
 * Declares the future order screen binding. It has twenty-two final view fields named for the
 * restaurant header, order type, time and address, order information, payment, instructions and
 * allocation parts, plus inflate methods that build it from R.layout.fragment_future_order. The
 * constructor stores each parameter in the field of the same name and does nothing else. The
 * concrete binding supplies the views already cast from the mapped slot array.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.orderInfo.AllocationDetailsView;
import com.garvotia.dinerapp.android.order.orderInfo.OrderInformationView;
import com.garvotia.dinerapp.android.order.orderInfo.OrderingInstructionsView;
import com.garvotia.dinerapp.android.order.orderInfo.PaymentMethodView;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class FutureOrderBinding extends ViewDataBinding {
  /**
   * Typed as its own view class from the order info package, so callers need no cast.
   */
  public final AllocationDetailsView allocationDetails;

  /**
   * Declared as plain View, and the concrete binding casts slot 20 only to View, so any view type
   * in the layout fits.
   */
  public final View allocationsDivider;

  public final GHSTextView estimatedSalesTaxMessage;

  public final GHSTextView futureOrderConfirmation;

  /**
   * dateTime, deliveryAddress and orderType come from the future_order_* ids in slots 10, 11 and
   * 9, so the field names drop that prefix.
   */
  public final GHSTextView dateTime;

  public final GHSTextView deliveryAddress;

  public final GHSTextView editOrCancel;

  public final GHSTextView orderType;

  /**
   * In the concrete binding this is slot 0, the layout's root view, and it is the only field whose
   * tag is cleared there.
   */
  public final LoadingViewFlipper loadingViewFlipper;

  public final LinearLayout orderAddressLayout;

  public final LinearLayout orderInformationContainer;

  public final OrderInformationView orderInformationView;

  public final OrderingInstructionsView orderingInstructionsView;

  public final LinearLayout pastOrderTextLayout;

  public final GHSTextView paymentHoldInfo;

  /**
   * Filled from slot 16, next to paymentHoldInfo in slot 17.
   */
  public final PaymentMethodView paymentMethodView;

  public final GHSTextView restaurantAddress;

  public final RelativeLayout restaurantHeaderLayout;

  public final ImageView restaurantImage;

  public final GHSTextView restaurantName;

  public final GHSTextView restaurantPhone;

  public final ImageView restaurantPhoneDividerDot;

  /**
   * Parameters come in an order unrelated to the slot order in the concrete binding.
   * _localFieldCount is zero there, because none of these views is observed.
   */
  protected FutureOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AllocationDetailsView allocationDetails, View allocationsDivider,
      GHSTextView estimatedSalesTaxMessage, GHSTextView futureOrderConfirmation, GHSTextView dateTime,
      GHSTextView deliveryAddress, GHSTextView editOrCancel, GHSTextView orderType,
      LoadingViewFlipper loadingViewFlipper, LinearLayout orderAddressLayout,
      LinearLayout orderInformationContainer, OrderInformationView orderInformationView,
      OrderingInstructionsView orderingInstructionsView, LinearLayout pastOrderTextLayout,
      GHSTextView paymentHoldInfo, PaymentMethodView paymentMethodView,
      GHSTextView restaurantAddress, RelativeLayout restaurantHeaderLayout,
      ImageView restaurantImage, GHSTextView restaurantName, GHSTextView restaurantPhone,
      ImageView restaurantPhoneDividerDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allocationDetails = allocationDetails;
    this.allocationsDivider = allocationsDivider;
    this.estimatedSalesTaxMessage = estimatedSalesTaxMessage;
    this.futureOrderConfirmation = futureOrderConfirmation;
    this.dateTime = dateTime;
    this.deliveryAddress = deliveryAddress;
    this.editOrCancel = editOrCancel;
    this.orderType = orderType;
    this.loadingViewFlipper = loadingViewFlipper;
    this.orderAddressLayout = orderAddressLayout;
    this.orderInformationContainer = orderInformationContainer;
    this.orderInformationView = orderInformationView;
    this.orderingInstructionsView = orderingInstructionsView;
    this.pastOrderTextLayout = pastOrderTextLayout;
    this.paymentHoldInfo = paymentHoldInfo;
    this.paymentMethodView = paymentMethodView;
    this.restaurantAddress = restaurantAddress;
    this.restaurantHeaderLayout = restaurantHeaderLayout;
    this.restaurantImage = restaurantImage;
    this.restaurantName = restaurantName;
    this.restaurantPhone = restaurantPhone;
    this.restaurantPhoneDividerDot = restaurantPhoneDividerDot;
  }

  public static FutureOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FutureOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    // The layout resource decides which concrete binding the library instantiates.
    return android.databinding.DataBindingUtil.<FutureOrderBinding>inflate(inflater, R.layout.fragment_future_order, root, attachToRoot, bindingComponent);
  }
}
