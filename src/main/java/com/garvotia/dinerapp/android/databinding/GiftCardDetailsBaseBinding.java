/*
 * Abstract binding that exposes the amount and value text views of a gift-card details row, plus
 * the display item they show. A subclass sets the item and formats it into the two views during
 * binding.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model.GiftCardDisplayItem;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class GiftCardDetailsBaseBinding extends ViewDataBinding {
  public final GHSTextView amountText;
  public final GHSTextView valueText;

  // variables
  protected GiftCardDisplayItem detailsModel;

  protected GiftCardDetailsBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , GHSTextView amountText, GHSTextView valueText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.valueText = valueText;
  }
}
