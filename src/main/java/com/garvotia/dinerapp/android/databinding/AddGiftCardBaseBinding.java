/*
 * Abstract binding that holds the title text view of a gift-card add row and two variables, an
 * add-list item and a presenter, which subclasses set. The constructor passes the component, root
 * view and observed-field count to ViewDataBinding and then records the title.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model.GiftCardAddListItem;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation.GiftCardsListPresenter;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class AddGiftCardBaseBinding extends ViewDataBinding {
  public final GHSTextView title;

  // variables
  protected GiftCardAddListItem giftCardModel;
  protected GiftCardsListPresenter giftCardPresenter;

  protected AddGiftCardBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , GHSTextView title
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }
}
