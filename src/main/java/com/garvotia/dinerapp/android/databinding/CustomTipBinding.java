/*
 * Holds the three views of the fragment_custom_tip layout, two buttons and a text field, which a
 * subclass fills in through the protected constructor. The static inflate methods inflate that
 * layout into this type through DataBindingUtil and use the default binding component when the
 * caller gives none.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.GHSEditText;
import com.garvotia.patternlibrary.GHSButton;

public abstract class CustomTipBinding extends ViewDataBinding {
  // Views
  public final GHSButton cancelButton;
  public final GHSButton okButton;
  public final GHSEditText customTipEditText;

  /**
   * Arguments are kept in parameter order, so the subclass decides which located view ends up in
   * each field.
   */
  protected CustomTipBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, GHSButton cancelButton, GHSButton okButton, GHSEditText customTipEditText) {
    super(bindingComponent, view, localFieldCount);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.customTipEditText = customTipEditText;
  }

  public static CustomTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component for the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CustomTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // Casts whatever binding DataBindingUtil creates for R.layout.fragment_custom_tip, so that
    // layout must map to a subclass of this type.
    return (CustomTipBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_custom_tip, root, attachToRoot, bindingComponent);
  }
}
