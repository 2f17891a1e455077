/*
 * Exposes the not-yet-available coupon row as a binding with one description text view. The
 * three-argument inflate adds DataBindingUtil's default component and calls the four-argument
 * form. That form inflates list_item_coupon_not_available_yet and casts the result to this type. A
 * subclass supplies the description view to the constructor.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class CouponNotAvailableYetBaseBinding extends ViewDataBinding {
  //region Binding APIs
  public static CouponNotAvailableYetBaseBinding inflate(
      android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so both overloads give the same binding when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CouponNotAvailableYetBaseBinding inflate(
      android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot, DataBindingComponent bindingComponent) {
    // The cast succeeds only when the inflated layout's binding extends this type; otherwise it
    // throws ClassCastException.
    return (CouponNotAvailableYetBaseBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_coupon_not_available_yet, root, attachToRoot, bindingComponent);
  }
  //endregion
  public final GHSTextView description;
  /**
   * Stores the one view after the superclass has the root and field count.
   */
  protected CouponNotAvailableYetBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      GHSTextView description) {
    super(bindingComponent, root, localFieldCount);
    this.description = description;
  }
}
