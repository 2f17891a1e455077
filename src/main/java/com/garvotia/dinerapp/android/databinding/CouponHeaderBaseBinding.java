/*
 * Exposes the coupon list header layout as a binding with one title text view. The three-argument
 * inflate adds DataBindingUtil's default component and calls the four-argument form, which
 * inflates list_item_coupon_header and casts the result. A subclass passes the title view to the
 * constructor.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class CouponHeaderBaseBinding extends ViewDataBinding {
  //region Binding APIs
  public static CouponHeaderBaseBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads behave alike when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CouponHeaderBaseBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // The layout id chooses the binding class; a binding of another type fails the cast with
    // ClassCastException.
    return (CouponHeaderBaseBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_coupon_header, root, attachToRoot, bindingComponent);
  }
  //endregion
  public final GHSTextView title;
  /**
   * The title is the only view field; it is stored after the superclass takes the root and field
   * count.
   */
  protected CouponHeaderBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      GHSTextView title) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
  }
}
