/*
 * Gives typed access to a checkout line's name text, amount text and icon image. A subclass
 * supplies the views found in the inflated layout, and this constructor stores them after handing
 * the root and observed-field count to ViewDataBinding.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.garvotia.patternlibrary.GHSTextView;

public abstract class CheckoutItemBaseBinding extends ViewDataBinding {
  public final GHSTextView checkoutItemAmount;
  public final ImageView checkoutItemIcon;
  public final GHSTextView checkoutItemName;
  /**
   * Parameters arrive amount, icon, name, which differs from the id table's order of name, icon,
   * amount.
   */
  protected CheckoutItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      GHSTextView checkoutItemAmount, ImageView checkoutItemIcon, GHSTextView checkoutItemName) {
    super(bindingComponent, root, localFieldCount);
    this.checkoutItemAmount = checkoutItemAmount;
    this.checkoutItemIcon = checkoutItemIcon;
    this.checkoutItemName = checkoutItemName;
  }
}
