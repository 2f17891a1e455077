/*
 * Defines the typed view holder for the past-order detail layout. It has 33 public view fields and
 * two protected variables, viewModel and presenter, which subclasses set through setView and
 * setPresenter. The constructor takes the located views in a fixed order and stores each one by
 * position. The static inflate methods create the binding for fragment_detailed_past_order_view
 * through DataBindingUtil and cast it to this type.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderDetailPresenter;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderViewModel;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.dinerapp.android.views.RatingStarView;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class PastOrderBindingBase extends ViewDataBinding {
  // Variables
  protected PastOrderViewModel viewModel;
  protected PastOrderDetailPresenter presenter;
  // Views
  public final LinearLayout primaryActionLayout;
  public final AllocationDetailsView allocationDetailsView;
  public final View itemsDivider;
  public final GHSTextView cannotReorderText;
  public final GHSTextView timePlacedText;
  public final GHSTextView salesTaxUpdatedText;
  public final GHSTextView nextAvailableTextView;
  public final View nextAvailableDivider;
  public final LinearLayout orderAddressLayout;
  public final LinearLayout itemsLayout;
  public final OrderInformationView orderInformationView;
  public final OrderingInstructionsView orderingInstructionsView;
  public final GHSTextView deliveryAddressTextView;
  public final GHSTextView orderTypeLabelText;
  public final GHSButton rateActionButton;
  public final RatingStarView ratingStarView;
  public final GHSButton primaryActionButton;
  public final LinearLayout pastOrderTextLayout;
  public final LinearLayout pastOrderViewContainer;
  public final GHSButton defaultActionButton;
  public final View secondaryActionView;
  public final LoadingViewFlipper loadingView;
  public final LinearLayout noCapabilityLayout;
  public final PaymentMethodView paymentMethodView;
  public final RelativeLayout ratedLayout;
  public final GHSTextView ratingText;
  public final GHSTextView statusMessageText;
  public final LinearLayout restaurantClosedContainer;
  public final GHSTextView headerTitleText;
  public final GHSTextView subtitleText;
  public final RelativeLayout headerLayout;
  public final ImageView restaurantImage;
  public final GHSTextView restaurantNameText;

  /**
   * Views are stored by position, not by parameter name. For example, headerTitleText fills
   * cannotReorderText, primaryActionButton fills rateActionButton, and rateActionButton fills
   * primaryActionButton. The position of each argument decides which field it fills.
   */
  protected PastOrderBindingBase(DataBindingComponent bindingComponent, View view, int localFieldCount, LinearLayout orderInfoContainer, AllocationDetailsView allocationDetails, View topDivider, GHSTextView headerTitleText, GHSTextView headerSubtitleText, GHSTextView orderTypeLabelText, GHSTextView deliveryAddressText, View bottomDivider, LinearLayout ratingContainer, LinearLayout actionContainer, OrderInformationView orderInformation, OrderingInstructionsView orderingInstructions, GHSTextView statusText, GHSTextView nextAvailableText, GHSButton primaryActionButton, RatingStarView ratingStars, GHSButton rateActionButton, LinearLayout itemsContainer, LinearLayout totalContainer, GHSButton secondaryActionButton, View actionDivider, LoadingViewFlipper loadingFlipper, LinearLayout paymentContainer, PaymentMethodView paymentMethod, RelativeLayout reorderContainer, GHSTextView cannotReorderText, GHSTextView tipText, LinearLayout tipContainer, GHSTextView subtotalText, GHSTextView totalText, RelativeLayout headerContainer, ImageView headerImage, GHSTextView nextAvailableTimeText) {
    super(bindingComponent, view, localFieldCount);
    this.primaryActionLayout = orderInfoContainer;
    this.allocationDetailsView = allocationDetails;
    this.itemsDivider = topDivider;
    this.cannotReorderText = headerTitleText;
    this.timePlacedText = headerSubtitleText;
    this.salesTaxUpdatedText = orderTypeLabelText;
    this.nextAvailableTextView = deliveryAddressText;
    this.nextAvailableDivider = bottomDivider;
    this.orderAddressLayout = ratingContainer;
    this.itemsLayout = actionContainer;
    this.orderInformationView = orderInformation;
    this.orderingInstructionsView = orderingInstructions;
    this.deliveryAddressTextView = statusText;
    this.orderTypeLabelText = nextAvailableText;
    this.rateActionButton = primaryActionButton;
    this.ratingStarView = ratingStars;
    this.primaryActionButton = rateActionButton;
    this.pastOrderTextLayout = itemsContainer;
    this.pastOrderViewContainer = totalContainer;
    this.defaultActionButton = secondaryActionButton;
    this.secondaryActionView = actionDivider;
    this.loadingView = loadingFlipper;
    this.noCapabilityLayout = paymentContainer;
    this.paymentMethodView = paymentMethod;
    this.ratedLayout = reorderContainer;
    this.ratingText = cannotReorderText;
    this.statusMessageText = tipText;
    this.restaurantClosedContainer = tipContainer;
    this.headerTitleText = subtotalText;
    this.subtitleText = totalText;
    this.headerLayout = headerContainer;
    this.restaurantImage = headerImage;
    this.restaurantNameText = nextAvailableTimeText;
  }

  public static PastOrderBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the component returned by DataBindingUtil.getDefaultComponent() when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PastOrderBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // The cast holds only if the binding created for this layout extends this type.
    return (PastOrderBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_detailed_past_order_view, root, attachToRoot, bindingComponent);
  }

  /**
   * setView takes a PastOrderViewModel and setPresenter takes a PastOrderDetailPresenter;
   * subclasses define how each is stored and applied.
   */
  public abstract void setView(PastOrderViewModel viewModel);
  public abstract void setPresenter(PastOrderDetailPresenter presenter);}
