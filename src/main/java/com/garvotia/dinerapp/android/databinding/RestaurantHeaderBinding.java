/*
 * Gives typed access to each view that has an id in the restaurant header layout, and inflates
 * that layout through the Android data binding library. A caller uses one of the two static
 * inflate methods. DataBindingUtil then returns the concrete binding for view_restaurant_header,
 * which finds each view and passes it into the protected constructor. The constructor stores each
 * view in a public final field. Callers then reach the header name, rating stars, coupon card,
 * order settings toggle, loyalty carousel and the rest through those fields instead of searching
 * the view tree. The layout binds no variables or expressions, so the class carries view handles
 * only.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable.TemporarilyUnavailableMenuView;
import com.garvotia.dinerapp.android.order.restaurant.phoneOrdersOnly.presentation.PhoneOrderOnlyMenuView;
import com.garvotia.dinerapp.android.views.RatingStarView;
import com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView;
import com.garvotia.dinerapp.android.views.orderSettingsToggle.OrderSettingsToggle;
import com.garvotia.dinerapp.android.views.restaurant.presentation.closingSoon.RestaurantClosingSoonView;
import com.garvotia.dinerapp.android.views.restaurant.presentation.rtp.RestaurantTargetedPromotionsView;
import com.garvotia.dinerapp.android.views.rtp.presentation.RtpBannerView;
import com.garvotia.patternlibrary.GHSBlock;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSCardView;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Abstract because instances come from a subclass that locates the views and hands them to the
 * constructor in the parameter order below; the field set must stay in step with what that
 * subclass passes.
 */
public abstract class RestaurantHeaderBinding extends ViewDataBinding {
  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and each
   * remaining parameter is one view from the inflated layout, stored unchanged in its field. The
   * order is positional: the subclass casts slots of its lookup array to these declared types in
   * this exact sequence. Reordering or retyping a parameter here without matching it there would
   * put the wrong view in a field, or throw ClassCastException during inflation.
   */
  protected RestaurantHeaderBinding(DataBindingComponent _bindingComponent
      ,  View _root
      ,  int _localFieldCount
      ,  View buttonDivider
      ,  GHSBlock contentBlock
      ,  RelativeLayout couponNameLayout
      ,  LinearLayout couponViewContainer
      ,  Guideline guideline
      ,  FrameLayout imfBannerContainer
      ,  CarouselRecyclerView loyaltyCarousel
      ,  ConstraintLayout loyaltyContainer
      ,  GHSTextView loyaltyMoreDetails
      ,  ConstraintLayout loyaltySignInContainer
      ,  GHSTextView loyaltyTitle
      ,  LinearLayout orderLayoutContainer
      ,  LinearLayout orderSettingSection
      ,  PhoneOrderOnlyMenuView phoneOrderOnlyLayout
      ,  View restaurantBackgroundImageTint
      ,  GHSTextView restaurantHeaderAddress
      ,  ImageView restaurantHeaderBackground
      ,  LinearLayout restaurantHeaderButtonContainer
      ,  GHSButton restaurantHeaderChangeLocationButton
      ,  RestaurantClosingSoonView restaurantHeaderClosingSoonDetails
      ,  GHSCardView restaurantHeaderCouponContainer
      ,  GHSTextView restaurantHeaderCouponCount
      ,  GHSTextView restaurantHeaderCouponDescription
      ,  GHSTextView restaurantHeaderCouponTitle
      ,  GHSTextView restaurantHeaderDetails
      ,  View restaurantHeaderDividerOne
      ,  View restaurantHeaderDividerTwo
      ,  ConstraintLayout restaurantHeaderMainContainer
      ,  GHSTextView restaurantHeaderName
      ,  RtpBannerView restaurantHeaderNewRtp
      ,  GHSTextView restaurantHeaderNotEnoughRatings
      ,  OrderSettingsToggle restaurantHeaderOrderSettingsToggle
      ,  LinearLayout restaurantHeaderRatingContainer
      ,  GHSTextView restaurantHeaderRatingsCount
      ,  GHSTextView restaurantHeaderReviews
      ,  RestaurantTargetedPromotionsView restaurantHeaderRtp
      ,  RatingStarView restaurantHeaderStarRating
      ,  ImageView restaurantImage
      ,  GHSButton signInButton
      ,  ImageView signInLogoImageView
      ,  GHSTextView signInTextView
      ,  TemporarilyUnavailableMenuView temporarilyUnavailableLayout
    ) {
    // _localFieldCount sizes the base class's table of observed objects; the subclass passes 0
    // because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDivider = buttonDivider;
    this.contentBlock = contentBlock;
    this.couponNameLayout = couponNameLayout;
    this.couponViewContainer = couponViewContainer;
    this.guideline = guideline;
    this.imfBannerContainer = imfBannerContainer;
    this.loyaltyCarousel = loyaltyCarousel;
    this.loyaltyContainer = loyaltyContainer;
    this.loyaltyMoreDetails = loyaltyMoreDetails;
    this.loyaltySignInContainer = loyaltySignInContainer;
    this.loyaltyTitle = loyaltyTitle;
    this.orderLayoutContainer = orderLayoutContainer;
    this.orderSettingSection = orderSettingSection;
    this.phoneOrderOnlyLayout = phoneOrderOnlyLayout;
    this.restaurantBackgroundImageTint = restaurantBackgroundImageTint;
    this.restaurantHeaderAddress = restaurantHeaderAddress;
    this.restaurantHeaderBackground = restaurantHeaderBackground;
    this.restaurantHeaderButtonContainer = restaurantHeaderButtonContainer;
    this.restaurantHeaderChangeLocationButton = restaurantHeaderChangeLocationButton;
    this.restaurantHeaderClosingSoonDetails = restaurantHeaderClosingSoonDetails;
    this.restaurantHeaderCouponContainer = restaurantHeaderCouponContainer;
    this.restaurantHeaderCouponCount = restaurantHeaderCouponCount;
    this.restaurantHeaderCouponDescription = restaurantHeaderCouponDescription;
    this.restaurantHeaderCouponTitle = restaurantHeaderCouponTitle;
    this.restaurantHeaderDetails = restaurantHeaderDetails;
    this.restaurantHeaderDividerOne = restaurantHeaderDividerOne;
    this.restaurantHeaderDividerTwo = restaurantHeaderDividerTwo;
    this.restaurantHeaderMainContainer = restaurantHeaderMainContainer;
    this.restaurantHeaderName = restaurantHeaderName;
    this.restaurantHeaderNewRtp = restaurantHeaderNewRtp;
    this.restaurantHeaderNotEnoughRatings = restaurantHeaderNotEnoughRatings;
    this.restaurantHeaderOrderSettingsToggle = restaurantHeaderOrderSettingsToggle;
    this.restaurantHeaderRatingContainer = restaurantHeaderRatingContainer;
    this.restaurantHeaderRatingsCount = restaurantHeaderRatingsCount;
    this.restaurantHeaderReviews = restaurantHeaderReviews;
    this.restaurantHeaderRtp = restaurantHeaderRtp;
    this.restaurantHeaderStarRating = restaurantHeaderStarRating;
    this.restaurantImage = restaurantImage;
    this.signInButton = signInButton;
    this.signInLogoImageView = signInLogoImageView;
    this.signInTextView = signInTextView;
    // The parameter temporarilyUnavailableLayout is stored under the field name
    // temporarilyUnavailableMenu, so code that reads this view must use the field name rather than
    // the parameter or id-style name.
    this.temporarilyUnavailableMenu = temporarilyUnavailableLayout;
  }
  /**
   * Every view field is public and final: it is assigned once in the constructor and cannot be
   * reassigned. Using a different view therefore means inflating a new binding, not swapping a
   * field.
   */
  public final View buttonDivider;
  public final GHSBlock contentBlock;
  public final RelativeLayout couponNameLayout;
  public final LinearLayout couponViewContainer;
  /**
   * A ConstraintLayout Guideline is an invisible positioning helper. Holding it here lets code
   * move the guide at runtime, which shifts whatever views are constrained to it.
   */
  public final Guideline guideline;
  public final FrameLayout imfBannerContainer;
  public final CarouselRecyclerView loyaltyCarousel;
  public final ConstraintLayout loyaltyContainer;
  public final GHSTextView loyaltyMoreDetails;
  public final ConstraintLayout loyaltySignInContainer;
  public final GHSTextView loyaltyTitle;
  public final LinearLayout orderLayoutContainer;
  public final LinearLayout orderSettingSection;
  public final PhoneOrderOnlyMenuView phoneOrderOnlyLayout;
  public final View restaurantBackgroundImageTint;
  public final GHSTextView restaurantHeaderAddress;
  public final ImageView restaurantHeaderBackground;
  public final LinearLayout restaurantHeaderButtonContainer;
  public final GHSButton restaurantHeaderChangeLocationButton;
  public final RestaurantClosingSoonView restaurantHeaderClosingSoonDetails;
  public final GHSCardView restaurantHeaderCouponContainer;
  public final GHSTextView restaurantHeaderCouponCount;
  public final GHSTextView restaurantHeaderCouponDescription;
  public final GHSTextView restaurantHeaderCouponTitle;
  public final GHSTextView restaurantHeaderDetails;
  public final View restaurantHeaderDividerOne;
  public final View restaurantHeaderDividerTwo;
  public final ConstraintLayout restaurantHeaderMainContainer;
  public final GHSTextView restaurantHeaderName;
  public final RtpBannerView restaurantHeaderNewRtp;
  public final GHSTextView restaurantHeaderNotEnoughRatings;
  public final OrderSettingsToggle restaurantHeaderOrderSettingsToggle;
  public final LinearLayout restaurantHeaderRatingContainer;
  public final GHSTextView restaurantHeaderRatingsCount;
  public final GHSTextView restaurantHeaderReviews;
  public final RestaurantTargetedPromotionsView restaurantHeaderRtp;
  public final RatingStarView restaurantHeaderStarRating;
  public final ImageView restaurantImage;
  public final GHSButton signInButton;
  public final ImageView signInLogoImageView;
  public final GHSTextView signInTextView;
  public final TemporarilyUnavailableMenuView temporarilyUnavailableMenu;
  /**
   * Convenience overload that passes DataBindingUtil.getDefaultComponent(), which stays null
   * unless one was installed with DataBindingUtil.setDefaultComponent. As with LayoutInflater,
   * root supplies layout parameters, and when attachToRoot is true the inflated header is also
   * added to root.
   */
  public static RestaurantHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates view_restaurant_header with the given component and casts the result to this type.
   * The cast holds only while that layout is bound to this binding class; otherwise it throws
   * ClassCastException.
   */
  public static RestaurantHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (RestaurantHeaderBinding)DataBindingUtil.inflate(inflater, com.eat24.app.R.layout.view_restaurant_header, root, attachToRoot, bindingComponent);
  }
}
