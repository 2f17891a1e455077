/*
 * Abstract binding for a gift-card purchase dialog. It exposes the dialog's action button, title
 * and content text views, plus a buy-list item and a presenter as variables. Subclasses set the
 * variables; the constructor only records the three views after ViewDataBinding is set up.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model.GiftCardBuyListItem;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation.GiftCardsListPresenter;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class GiftCardDialogBaseBinding extends ViewDataBinding {
  public final GHSButton actionButton;
  public final GHSTextView contentText;
  public final GHSTextView titleText;

  // variables
  protected GiftCardBuyListItem dialogModel;
  protected GiftCardsListPresenter dialogPresenter;

  protected GiftCardDialogBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , GHSButton actionButton, GHSTextView contentText, GHSTextView titleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }
}
