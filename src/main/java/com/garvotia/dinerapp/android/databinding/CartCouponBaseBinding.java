/*
 * Holds typed references to the views of a cart coupon row (a LinearLayout, two text views for
 * description and discount, and an icon) so callers reach them without lookups. A subclass finds
 * the views in the inflated tree and passes them in; this constructor stores them and hands the
 * tree root and the observed-field count to ViewDataBinding.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;

import com.garvotia.patternlibrary.GHSTextView;

public abstract class CartCouponBaseBinding extends ViewDataBinding {
  public final LinearLayout root;
  public final GHSTextView couponDescription;
  public final GHSTextView couponDiscount;
  public final AppCompatImageView couponIcon;
  protected CartCouponBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout rootLayout, GHSTextView couponDescription, GHSTextView couponDiscount,
      AppCompatImageView couponIcon) {
    super(bindingComponent, root, localFieldCount);
    // The field named root takes rootLayout; the View parameter also called root goes only to the
    // superclass.
    this.root = rootLayout;
    this.couponDescription = couponDescription;
    this.couponDiscount = couponDiscount;
    this.couponIcon = couponIcon;
  }
}
