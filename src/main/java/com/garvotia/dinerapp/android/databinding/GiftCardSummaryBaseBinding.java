/*
 * Abstract binding for a gift-card total row. It holds a divider view and a summary text view that
 * a subclass fills from the total item variable. The constructor only records the views after
 * ViewDataBinding setup.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model.GiftCardTotalItem;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class GiftCardSummaryBaseBinding extends ViewDataBinding {
  public final View divider;
  public final GHSTextView summaryText;

  // variables
  protected GiftCardTotalItem summaryModel;

  protected GiftCardSummaryBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , View divider, GHSTextView summaryText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.summaryText = summaryText;
  }
}
