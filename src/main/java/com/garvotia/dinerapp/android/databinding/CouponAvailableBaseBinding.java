/*
 * Exposes an available-coupon row (description text and a selection radio button) as a typed
 * binding, with static inflate helpers. The three-argument inflate adds DataBindingUtil's default
 * component and calls the four-argument one. That one inflates list_item_coupon_available and
 * casts the result. A subclass supplies the two views to the constructor.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RadioButton;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class CouponAvailableBaseBinding extends ViewDataBinding {
  //region Binding APIs
  public static CouponAvailableBaseBinding inflate(
      android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Both overloads give the same binding when no default component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CouponAvailableBaseBinding inflate(
      android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot, DataBindingComponent bindingComponent) {
    // The layout id decides which binding DataBindingUtil builds; attachToRoot false only borrows
    // root's layout parameters, as list adapters usually need.
    return (CouponAvailableBaseBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_coupon_available, root, attachToRoot, bindingComponent);
  }
  //endregion
  public final GHSTextView couponDescription;
  public final RadioButton couponIndicator;
  /**
   * Views are found by the subclass; this stores them once the superclass has the root and field
   * count.
   */
  protected CouponAvailableBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      GHSTextView couponDescription, RadioButton couponIndicator) {
    super(bindingComponent, root, localFieldCount);
    this.couponDescription = couponDescription;
    this.couponIndicator = couponIndicator;
  }
}
