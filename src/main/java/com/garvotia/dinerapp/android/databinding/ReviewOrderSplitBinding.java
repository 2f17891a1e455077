/*
 * Declares typed handles for a divider view and a text view, set once through the protected
 * constructor that a subclass calls.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.garvotia.patternlibrary.GHSTextView;

public abstract class ReviewOrderSplitBinding extends ViewDataBinding {
  public final View divider;

  public final GHSTextView reviewOrderSplitText;

  /**
   * Stores both views as given. The divider is typed only as View, so callers get base View
   * methods on it without a cast.
   */
  protected ReviewOrderSplitBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View divider, GHSTextView reviewOrderSplitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.reviewOrderSplitText = reviewOrderSplitText;
  }
}
