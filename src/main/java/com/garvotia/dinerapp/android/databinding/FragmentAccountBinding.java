/*
 * Holds the views of the account fragment layout, among them a scroll view, a debug-settings row
 * with image and text, and an included FragmentAccountLoggedInBinding exposed as
 * accountContentLayout. The constructor records the include as a contained binding of this one.
 * The static inflate methods build the whole tree from R.layout.fragment_account, with the
 * three-argument form falling back to the default component.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  public final RelativeLayout accountContainer;

  public final ScrollView accountScrollView;

  public final RelativeLayout debugSettings;

  public final AppCompatImageView debugSettingsImage;

  public final GHSTextView debugSettingsText;

  public final FragmentAccountLoggedInBinding accountContentLayout;

  protected FragmentAccountBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout accountContainer, ScrollView accountScrollView, RelativeLayout debugSettings,
      AppCompatImageView debugSettingsImage, GHSTextView debugSettingsText,
      FragmentAccountLoggedInBinding accountLoggedInInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountContainer = accountContainer;
    this.accountScrollView = accountScrollView;
    this.debugSettings = debugSettings;
    this.debugSettingsImage = debugSettingsImage;
    this.debugSettingsText = debugSettingsText;
    // The parameter is named accountLoggedInInclude while the field is accountContentLayout; both
    // refer to the same included binding.
    this.accountContentLayout = accountLoggedInInclude;
    // Makes this binding the include's parent. It must come after the assignment, because the call
    // reads this.accountContentLayout.
    setContainedBinding(this.accountContentLayout);
  }

  /**
   * Uses the component from android.databinding.DataBindingUtil.getDefaultComponent() and passes root and attachToRoot through.
   */
  public static FragmentAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentAccountBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_account, root, attachToRoot, bindingComponent);
  }
}
