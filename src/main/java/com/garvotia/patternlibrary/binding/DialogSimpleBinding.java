/*
 * Holds typed references to the title, message and two buttons of the dialog_simple layout, and
 * offers static inflate helpers. DataBindingUtil inflates the layout and returns the binding,
 * whose constructor stores each view once in a final field.
 */
package com.garvotia.patternlibrary.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;
import com.garvotia.patternlibrary.R;

public abstract class DialogSimpleBinding extends ViewDataBinding {

  public final GHSButton buttonPrimary;
  public final GHSButton buttonSecondary;
  public final GHSTextView messageText;
  public final GHSTextView titleText;

  /**
   * Views arrive in field order after the three values for the base ViewDataBinding.
   */
  protected DialogSimpleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      GHSButton buttonPrimary, GHSButton buttonSecondary, GHSTextView messageText,
      GHSTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  public static DialogSimpleBinding inflate(LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSimpleBinding inflate(LayoutInflater inflater,
      DataBindingComponent _bindingComponent) {
    // No parent and attachToRoot false, so getRoot() is returned detached and the caller must
    // place it.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_simple, null, false, _bindingComponent);
  }
}
