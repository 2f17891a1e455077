/*
 * Holds fixed references to a cart-clearing layout's two buttons and title, set once by a subclass
 * constructor and read directly by callers that wire up their behaviour.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class ClearCartBinding extends ViewDataBinding {
  public final GHSButton clearCartButton;

  public final GHSButton keepCartTimeButton;

  public final GHSTextView title;

  /**
   * Passes the binding component, root view and observed-field count to ViewDataBinding first,
   * then stores the three views, which cannot be reassigned afterwards.
   */
  protected ClearCartBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      GHSButton clearCartButton, GHSButton keepCartTimeButton, GHSTextView title) {
    super(bindingComponent, root_, localFieldCount);
    this.clearCartButton = clearCartButton;
    this.keepCartTimeButton = keepCartTimeButton;
    this.title = title;
  }
}
