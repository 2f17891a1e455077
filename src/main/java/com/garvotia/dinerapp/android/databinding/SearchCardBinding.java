/*
 * Gives typed access to the identified views of the view_search_card layout, a restaurant card
 * with image, number, name, description, stats, rating, go-to row, loyalty row and tag list. The
 * static inflate methods pass the layout to DataBindingUtil, which returns the concrete binding.
 * That binding's constructor stores each view it looked up in a public final field, and rootLayout
 * is the layout's root view. Code holding this binding reads and updates those views directly,
 * because no variables or expressions are bound.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.RatingStarView;
import com.garvotia.patternlibrary.GHSCardView;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class SearchCardBinding extends ViewDataBinding {
  /**
   * After the three base-class arguments, each parameter is one view placed by position. The
   * subclass fills them from its bindings array in this exact order, with loyaltyTitle last after
   * tagsRecyclerView, so the order here cannot change on its own.
   */
  protected SearchCardBinding(DataBindingComponent _bindingComponent
      ,  View _root
      ,  int _localFieldCount
      ,  ImageView loyaltyIcon
      ,  ConstraintLayout loyaltyContainer
      ,  GHSCardView restaurantCard
      ,  GHSTextView restaurantHeaderBadgeText
      ,  GHSTextView restaurantHeaderBusyNow
      ,  GHSTextView restaurantHeaderDescription
      ,  LinearLayout restaurantHeaderDescriptionLayout
      ,  ImageView restaurantHeaderGotoIcon
      ,  LinearLayout restaurantHeaderGotoLayout
      ,  GHSTextView restaurantHeaderGotoText
      ,  GHSTextView restaurantHeaderName
      ,  LinearLayout restaurantHeaderRatingsAndReviewsLayout
      ,  GHSTextView restaurantHeaderRatingsCount
      ,  GHSTextView restaurantHeaderSponsored
      ,  RatingStarView restaurantHeaderStarRating
      ,  LinearLayout restaurantHeaderStatsLayout
      ,  GHSTextView restaurantHeaderTime
      ,  ImageView restaurantImage
      ,  GHSTextView restaurantNumber
      ,  LinearLayout rootLayout
      ,  RecyclerView tagsRecyclerView
      ,  GHSTextView loyaltyTitle
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loyaltyIcon = loyaltyIcon;
    this.loyaltyContainer = loyaltyContainer;
    this.restaurantCard = restaurantCard;
    this.restaurantHeaderBadgeText = restaurantHeaderBadgeText;
    this.restaurantHeaderBusyNow = restaurantHeaderBusyNow;
    this.restaurantHeaderDescription = restaurantHeaderDescription;
    this.restaurantHeaderDescriptionLayout = restaurantHeaderDescriptionLayout;
    this.restaurantHeaderGotoIcon = restaurantHeaderGotoIcon;
    this.restaurantHeaderGotoLayout = restaurantHeaderGotoLayout;
    this.restaurantHeaderGotoText = restaurantHeaderGotoText;
    this.restaurantHeaderName = restaurantHeaderName;
    this.restaurantHeaderRatingsAndReviewsLayout = restaurantHeaderRatingsAndReviewsLayout;
    this.restaurantHeaderRatingsCount = restaurantHeaderRatingsCount;
    this.restaurantHeaderSponsored = restaurantHeaderSponsored;
    this.restaurantHeaderStarRating = restaurantHeaderStarRating;
    this.restaurantHeaderStatsLayout = restaurantHeaderStatsLayout;
    this.restaurantHeaderTime = restaurantHeaderTime;
    this.restaurantImage = restaurantImage;
    this.restaurantNumber = restaurantNumber;
    this.rootLayout = rootLayout;
    this.tagsRecyclerView = tagsRecyclerView;
    this.loyaltyTitle = loyaltyTitle;
  }
  public final ImageView loyaltyIcon;
  public final ConstraintLayout loyaltyContainer;
  public final GHSCardView restaurantCard;
  public final GHSTextView restaurantHeaderBadgeText;
  public final GHSTextView restaurantHeaderBusyNow;
  public final GHSTextView restaurantHeaderDescription;
  public final LinearLayout restaurantHeaderDescriptionLayout;
  public final ImageView restaurantHeaderGotoIcon;
  public final LinearLayout restaurantHeaderGotoLayout;
  public final GHSTextView restaurantHeaderGotoText;
  public final GHSTextView restaurantHeaderName;
  public final LinearLayout restaurantHeaderRatingsAndReviewsLayout;
  public final GHSTextView restaurantHeaderRatingsCount;
  public final GHSTextView restaurantHeaderSponsored;
  public final RatingStarView restaurantHeaderStarRating;
  public final LinearLayout restaurantHeaderStatsLayout;
  public final GHSTextView restaurantHeaderTime;
  public final ImageView restaurantImage;
  public final GHSTextView restaurantNumber;
  /**
   * The layout's root view, which the subclass takes from slot 0 of its lookup array.
   */
  public final LinearLayout rootLayout;
  /**
   * A RecyclerView shows items only after a caller sets an adapter and a layout manager; this
   * binding sets neither.
   */
  public final RecyclerView tagsRecyclerView;
  public final GHSTextView loyaltyTitle;
  /**
   * Uses DataBindingUtil.getDefaultComponent() as the component. As with LayoutInflater, root
   * supplies layout parameters, and attachToRoot decides whether the card is also added to root.
   */
  public static SearchCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Casts DataBindingUtil's result to this type, which throws ClassCastException if
   * view_search_card is bound to a different class.
   */
  public static SearchCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (SearchCardBinding)DataBindingUtil.inflate(inflater, R.layout.view_search_card, root, attachToRoot, bindingComponent);
  }
}
