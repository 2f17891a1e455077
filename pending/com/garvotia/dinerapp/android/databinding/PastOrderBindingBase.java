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

/**
 * Base binding for the detailed past order layout. Subclasses hold the view model and presenter.
 * Every view reference is public final and assigned once in the constructor.
 */
public abstract class PastOrderBindingBase extends ViewDataBinding {
  // Variables
  protected PastOrderViewModel viewModel;
  protected PastOrderDetailPresenter presenter;
  // Views
  public final LinearLayout orderInfoContainer;
  public final AllocationDetailsView allocationDetails;
  public final View topDivider;
  public final GHSTextView headerTitleText;
  public final GHSTextView headerSubtitleText;
  public final GHSTextView orderTypeLabelText;
  public final GHSTextView deliveryAddressText;
  public final View bottomDivider;
  public final LinearLayout ratingContainer;
  public final LinearLayout actionContainer;
  public final OrderInformationView orderInformation;
  public final OrderingInstructionsView orderingInstructions;
  public final GHSTextView statusText;
  public final GHSTextView nextAvailableText;
  public final GHSButton primaryActionButton;
  public final RatingStarView ratingStars;
  public final GHSButton rateActionButton;
  public final LinearLayout itemsContainer;
  public final LinearLayout totalContainer;
  public final GHSButton secondaryActionButton;
  public final View actionDivider;
  public final LoadingViewFlipper loadingFlipper;
  public final LinearLayout paymentContainer;
  public final PaymentMethodView paymentMethod;
  public final RelativeLayout reorderContainer;
  public final GHSTextView cannotReorderText;
  public final GHSTextView tipText;
  public final LinearLayout tipContainer;
  public final GHSTextView subtotalText;
  public final GHSTextView totalText;
  public final RelativeLayout headerContainer;
  public final ImageView headerImage;
  public final GHSTextView nextAvailableTimeText;

  /**
   * The parameter order is fixed. A subclass must pass each slot of its bindings array in exactly
   * this position, or the casts there will mismatch the views. Nothing is checked here: a null
   * argument stays null in its field, and the local field count goes to the superclass unchanged.
   */
  protected PastOrderBindingBase(DataBindingComponent bindingComponent, View view, int localFieldCount, LinearLayout orderInfoContainer, AllocationDetailsView allocationDetails, View topDivider, GHSTextView headerTitleText, GHSTextView headerSubtitleText, GHSTextView orderTypeLabelText, GHSTextView deliveryAddressText, View bottomDivider, LinearLayout ratingContainer, LinearLayout actionContainer, OrderInformationView orderInformation, OrderingInstructionsView orderingInstructions, GHSTextView statusText, GHSTextView nextAvailableText, GHSButton primaryActionButton, RatingStarView ratingStars, GHSButton rateActionButton, LinearLayout itemsContainer, LinearLayout totalContainer, GHSButton secondaryActionButton, View actionDivider, LoadingViewFlipper loadingFlipper, LinearLayout paymentContainer, PaymentMethodView paymentMethod, RelativeLayout reorderContainer, GHSTextView cannotReorderText, GHSTextView tipText, LinearLayout tipContainer, GHSTextView subtotalText, GHSTextView totalText, RelativeLayout headerContainer, ImageView headerImage, GHSTextView nextAvailableTimeText) {
    super(bindingComponent, view, localFieldCount);
    this.orderInfoContainer = orderInfoContainer;
    this.allocationDetails = allocationDetails;
    this.topDivider = topDivider;
    this.headerTitleText = headerTitleText;
    this.headerSubtitleText = headerSubtitleText;
    this.orderTypeLabelText = orderTypeLabelText;
    this.deliveryAddressText = deliveryAddressText;
    this.bottomDivider = bottomDivider;
    this.ratingContainer = ratingContainer;
    this.actionContainer = actionContainer;
    this.orderInformation = orderInformation;
    this.orderingInstructions = orderingInstructions;
    this.statusText = statusText;
    this.nextAvailableText = nextAvailableText;
    this.primaryActionButton = primaryActionButton;
    this.ratingStars = ratingStars;
    this.rateActionButton = rateActionButton;
    this.itemsContainer = itemsContainer;
    this.totalContainer = totalContainer;
    this.secondaryActionButton = secondaryActionButton;
    this.actionDivider = actionDivider;
    this.loadingFlipper = loadingFlipper;
    this.paymentContainer = paymentContainer;
    this.paymentMethod = paymentMethod;
    this.reorderContainer = reorderContainer;
    this.cannotReorderText = cannotReorderText;
    this.tipText = tipText;
    this.tipContainer = tipContainer;
    this.subtotalText = subtotalText;
    this.totalText = totalText;
    this.headerContainer = headerContainer;
    this.headerImage = headerImage;
    this.nextAvailableTimeText = nextAvailableTimeText;
  }

  public static PastOrderBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the component returned by f_2.a() when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PastOrderBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // The cast succeeds only if fragment_detailed_past_order_view produces a PastOrderBindingBase.
    // Any other binding type throws ClassCastException.
    return (PastOrderBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_detailed_past_order_view, root, attachToRoot, bindingComponent);
  }

  /**
   * Each subclass decides how storing a new view model or presenter updates its views.
   */
  public abstract void setViewModel(PastOrderViewModel viewModel);
  public abstract void setPresenter(PastOrderDetailPresenter presenter);}
