/*
 * Holds the dismiss button of the no-result map dialog layout and offers static inflate methods
 * that return this binding for R.layout.dialog_pickup_map_no_result.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;

public abstract class DialogPickupMapNoResultBinding extends ViewDataBinding {
  public final GHSButton dismissButton;

  protected DialogPickupMapNoResultBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, GHSButton dismissButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissButton = dismissButton;
  }

  public static DialogPickupMapNoResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogPickupMapNoResultBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the returned view stays detached
    // until the caller adds it somewhere.
    return (DialogPickupMapNoResultBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_pickup_map_no_result, null, false, bindingComponent);
  }
}
