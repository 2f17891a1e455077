/*
 * Exposes the available-coupon description layout as a binding type that holds no view fields. The
 * three-argument inflate adds DataBindingUtil's default component and calls the four-argument
 * form. That form inflates list_item_coupon_available_description and casts the result, so callers
 * get the root through the binding.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.eat24.app.R;

public abstract class CouponAvailableDescriptionBaseBinding extends ViewDataBinding {
  //region Binding APIs
  public static CouponAvailableDescriptionBaseBinding inflate(
      android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Gives the same result as passing the default component directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CouponAvailableDescriptionBaseBinding inflate(
      android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot, DataBindingComponent bindingComponent) {
    // The cast succeeds only when the layout's binding class extends this type; otherwise
    // ClassCastException is thrown.
    return (CouponAvailableDescriptionBaseBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_coupon_available_description, root, attachToRoot, bindingComponent);
  }
  //endregion
  protected CouponAvailableDescriptionBaseBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    // Only the root and field count exist here, since this binding exposes no views.
    super(bindingComponent, root, localFieldCount);
  }
}
