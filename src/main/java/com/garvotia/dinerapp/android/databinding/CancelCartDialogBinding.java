/*
 * Exposes the two buttons and the header text of the fragment_cancel_cart_dialog layout as final
 * fields, and inflates that layout through DataBindingUtil; the three-argument inflate delegates
 * to the four-argument one with the default binding component.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class CancelCartDialogBinding extends ViewDataBinding {
  public final GHSButton cancelNoButton;
  public final GHSButton cancelYesButton;
  public final GHSTextView headerText;

  protected CancelCartDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      GHSButton cancelNoButton, GHSButton cancelYesButton, GHSTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelNoButton = cancelNoButton;
    this.cancelYesButton = cancelYesButton;
    this.headerText = headerText;
  }

  /**
   * root supplies the parent whose layout params the inflated view gets, and attachToRoot decides
   * whether the view is also added to that parent as a child.
   */
  public static CancelCartDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CancelCartDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent _bindingComponent) {
    // The cast relies on the data binding mapper producing a subclass such as
    // CancelCartDialogBindingImpl for this layout.
    return (CancelCartDialogBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_cancel_cart_dialog, root, attachToRoot, _bindingComponent);
  }
}
