/*
 * Exposes six views of the restaurant_targeted_promotions layout as public final fields, with
 * inflate overloads that return this binding typed. The ConstraintLayout field is the layout's
 * root in the paired implementation, so unlike the other layouts here it is reachable as a field.
 * The three-argument overload delegates to the four-argument one, which casts the DataBindingUtil
 * result.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class RestaurantTargetedPromotionsBinding2 extends ViewDataBinding {
  public final GHSTextView offerApplied;

  /**
   * The implementation fills this from slot 0 of its bindings array, which is the root view. As a
   * result, this field and getRoot() refer to the same view.
   */
  public final ConstraintLayout offerContainer;

  public final ImageView offerImage;

  public final GHSTextView offerPublicDesc;

  public final GHSTextView offerSeeDetails;

  public final GHSTextView offerTitle;

  /**
   * Arguments follow the field order, not the slot order used by the implementation. For example,
   * offerApplied comes first here but occupies slot 2 there.
   */
  protected RestaurantTargetedPromotionsBinding2(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, GHSTextView offerApplied, ConstraintLayout offerContainer,
      ImageView offerImage, GHSTextView offerPublicDesc, GHSTextView offerSeeDetails,
      GHSTextView offerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerApplied = offerApplied;
    this.offerContainer = offerContainer;
    this.offerImage = offerImage;
    this.offerPublicDesc = offerPublicDesc;
    this.offerSeeDetails = offerSeeDetails;
    this.offerTitle = offerTitle;
  }

  /**
   * Same as the four-argument form, using the default component, which may be null.
   */
  public static RestaurantTargetedPromotionsBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RestaurantTargetedPromotionsBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent _bindingComponent) {
    // When attachToRoot is true the view is added to root at once. When it is false, root only
    // provides layout params.
    return (RestaurantTargetedPromotionsBinding2)DataBindingUtil.inflate(inflater, R.layout.restaurant_targeted_promotions, root, attachToRoot, _bindingComponent);
  }
}
