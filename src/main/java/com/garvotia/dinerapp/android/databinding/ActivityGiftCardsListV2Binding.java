/*
 * Declares the typed view fields and the viewModel variable for the v2 gift-cards list layout,
 * plus inflate() factories. A subclass finds the views, passes them to the constructor and
 * implements setViewModel(). inflate() goes through DataBindingUtil, which builds the matching
 * binding for activity_gift_cards_list_v2.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation.GiftCardsListViewModel;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class ActivityGiftCardsListV2Binding extends ViewDataBinding {
  public final ImageView cardsImageView;

  public final GHSTextView contentTextView;

  public final ConstraintLayout giftCardsLayout;

  public final RecyclerView giftCardsRecyclerView;

  public final GHSButton mainBuyGiftCardButton;

  public final ProgressBar progressBar;

  public final GHSButton redeemGiftCardButton;

  public final GHSTextView titleTextView;

  /**
   * Null until setViewModel() runs; the subclass reads it in its binding pass and treats null as
   * no data.
   */
  protected GiftCardsListViewModel viewModel;

  /**
   * Views arrive already located; each final field is set once here and never changes.
   */
  protected ActivityGiftCardsListV2Binding(android.databinding.DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView cardsImageView, GHSTextView contentTextView,
      ConstraintLayout giftCardsLayout, RecyclerView giftCardsRecyclerView,
      GHSButton mainBuyGiftCardButton, ProgressBar progressBar, GHSButton redeemGiftCardButton,
      GHSTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsImageView = cardsImageView;
    this.contentTextView = contentTextView;
    this.giftCardsLayout = giftCardsLayout;
    this.giftCardsRecyclerView = giftCardsRecyclerView;
    this.mainBuyGiftCardButton = mainBuyGiftCardButton;
    this.progressBar = progressBar;
    this.redeemGiftCardButton = redeemGiftCardButton;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(GiftCardsListViewModel viewModel);

  /**
   * Same as the two-argument form, with DataBindingUtil.getDefaultComponent() as the component.
   */
  public static ActivityGiftCardsListV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGiftCardsListV2Binding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent _bindingComponent) {
    // Passing no parent with attachToParent false returns the root unattached, so the caller must
    // add it to a view hierarchy itself.
    return android.databinding.DataBindingUtil.<ActivityGiftCardsListV2Binding>inflate(inflater, com.eat24.app.R.layout.activity_gift_cards_list_v2, null, false, _bindingComponent);
  }
}
