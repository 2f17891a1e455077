/*
 * Holds the views of the logged-in account screen. These are the diner header with image, greeting
 * and favorites, a LoadingViewFlipper, frame containers for orders, restaurant carousels, banners
 * and notifications, a gift-card block, and an included InsiderFeedbackBinding. A subclass
 * constructor finds each view and passes it in, and this constructor stores them and registers the
 * insider-feedback include as a contained binding. Every field is final and set once, so the
 * references stay fixed for the binding's life.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class FragmentAccountLoggedInBinding extends ViewDataBinding {
  public final LinearLayout accountCarouselsContainer;

  public final LoadingViewFlipper accountLoadingFlipper;

  /**
   * The subclass passes the root view here, so this is the layout's outermost LinearLayout.
   */
  public final LinearLayout loggedInContainer;

  public final FrameLayout activeOrdersContainer;

  public final FrameLayout closestRestaurantsContainer;

  public final FrameLayout cuisinesRibbonsContainer;

  public final FrameLayout dealsRestaurantsContainer;

  public final ImageView dinerBookmarkIcon;

  public final GHSTextView dinerFavorites;

  public final LinearLayout dinerFavoritesContainer;

  public final ImageView dinerFavoritesIcon;

  public final ImageView dinerImage;

  public final LinearLayout dinerInfo;

  public final GHSTextView dinerNameWithGreeting;

  public final FrameLayout fastestDeliveryRestaurantsContainer;

  public final FrameLayout freeDeliveryRestaurantsContainer;

  public final FrameLayout futureOrdersContainer;

  public final LinearLayout giftCardContainer;

  /**
   * The gift-card image and text views are kept alongside giftCardContainer and
   * giftCardTextContainer, so each part can be reached directly without searching the tree.
   */
  public final ImageView giftCardImage;

  public final GHSTextView giftCardLearnMore;

  public final GHSTextView giftCardSloganText;

  public final LinearLayout giftCardTextContainer;

  public final GHSTextView giftCardTitleText;

  public final FrameLayout goToRestaurantsContainer;

  /**
   * Field names drop the imf prefix that the constructor parameters and layout ids carry.
   * bottomBanner1Container comes from imfBottomBanner1Container, and the same holds for
   * bottomBanner2Container and topBannerContainer, while notificationContainer comes from
   * imfTopNotificationContainer.
   */
  public final FrameLayout bottomBanner1Container;

  public final FrameLayout bottomBanner2Container;

  public final FrameLayout topBannerContainer;

  public final FrameLayout notificationContainer;

  /**
   * The binding of the included feedback layout, not a view; the views inside that layout are
   * reached through it.
   */
  public final InsiderFeedbackBinding insiderFeedback;

  public final FrameLayout popularRestaurantsContainer;

  public final FrameLayout recentOrdersContainer;

  public final FrameLayout recommendedRestaurantsContainer;

  public final FrameLayout referralBannerContainer;

  public final FrameLayout savedRestaurantsContainer;

  /**
   * Parameters come in the order the subclass supplies its casts. Swapping two of the same type,
   * such as two FrameLayouts, would still compile but would store the wrong view.
   */
  protected FragmentAccountLoggedInBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accountCarouselsContainer,
      LoadingViewFlipper accountLoadingFlipper, LinearLayout loggedInContainer,
      FrameLayout activeOrdersContainer, FrameLayout closestRestaurantsContainer,
      FrameLayout cuisinesRibbonsContainer, FrameLayout dealsRestaurantsContainer,
      ImageView dinerBookmarkIcon, GHSTextView dinerFavorites, LinearLayout dinerFavoritesContainer,
      ImageView dinerFavoritesIcon, ImageView dinerImage, LinearLayout dinerInfo,
      GHSTextView dinerNameWithGreeting, FrameLayout fastestDeliveryRestaurantsContainer,
      FrameLayout freeDeliveryRestaurantsContainer, FrameLayout futureOrdersContainer,
      LinearLayout giftCardContainer, ImageView giftCardImage, GHSTextView giftCardLearnMore,
      GHSTextView giftCardSloganText, LinearLayout giftCardTextContainer,
      GHSTextView giftCardTitleText, FrameLayout goToRestaurantsContainer,
      FrameLayout imfBottomBanner1Container, FrameLayout imfBottomBanner2Container,
      FrameLayout imfTopBannerContainer, FrameLayout imfTopNotificationContainer,
      InsiderFeedbackBinding insiderFeedback, FrameLayout popularRestaurantsContainer,
      FrameLayout recentOrdersContainer, FrameLayout recommendedRestaurantsContainer,
      FrameLayout referralBannerContainer, FrameLayout savedRestaurantsContainer) {
    // ViewDataBinding receives the root and local field count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCarouselsContainer = accountCarouselsContainer;
    this.accountLoadingFlipper = accountLoadingFlipper;
    this.loggedInContainer = loggedInContainer;
    this.activeOrdersContainer = activeOrdersContainer;
    this.closestRestaurantsContainer = closestRestaurantsContainer;
    this.cuisinesRibbonsContainer = cuisinesRibbonsContainer;
    this.dealsRestaurantsContainer = dealsRestaurantsContainer;
    this.dinerBookmarkIcon = dinerBookmarkIcon;
    this.dinerFavorites = dinerFavorites;
    this.dinerFavoritesContainer = dinerFavoritesContainer;
    this.dinerFavoritesIcon = dinerFavoritesIcon;
    this.dinerImage = dinerImage;
    this.dinerInfo = dinerInfo;
    this.dinerNameWithGreeting = dinerNameWithGreeting;
    this.fastestDeliveryRestaurantsContainer = fastestDeliveryRestaurantsContainer;
    this.freeDeliveryRestaurantsContainer = freeDeliveryRestaurantsContainer;
    this.futureOrdersContainer = futureOrdersContainer;
    this.giftCardContainer = giftCardContainer;
    this.giftCardImage = giftCardImage;
    this.giftCardLearnMore = giftCardLearnMore;
    this.giftCardSloganText = giftCardSloganText;
    this.giftCardTextContainer = giftCardTextContainer;
    this.giftCardTitleText = giftCardTitleText;
    this.goToRestaurantsContainer = goToRestaurantsContainer;
    this.bottomBanner1Container = imfBottomBanner1Container;
    this.bottomBanner2Container = imfBottomBanner2Container;
    this.topBannerContainer = imfTopBannerContainer;
    this.notificationContainer = imfTopNotificationContainer;
    this.insiderFeedback = insiderFeedback;
    // Makes this binding the include's parent; insiderFeedback must be assigned first, since the
    // call reads the field.
    setContainedBinding(this.insiderFeedback);
    this.popularRestaurantsContainer = popularRestaurantsContainer;
    this.recentOrdersContainer = recentOrdersContainer;
    this.recommendedRestaurantsContainer = recommendedRestaurantsContainer;
    this.referralBannerContainer = referralBannerContainer;
    // The empty-state card include is not held in this class; only the subclass keeps it.
    this.savedRestaurantsContainer = savedRestaurantsContainer;
  }
}
