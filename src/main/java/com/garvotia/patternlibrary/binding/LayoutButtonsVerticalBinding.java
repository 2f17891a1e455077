/*
 * Exposes the root LinearLayout and the primary and secondary buttons of layout_buttons_vertical,
 * with static inflate helpers that take an optional parent. DataBindingUtil inflates the layout
 * and returns a binding whose constructor stores the three views in final fields.
 */
package com.garvotia.patternlibrary.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.R;

public abstract class LayoutButtonsVerticalBinding extends ViewDataBinding {

  public final GHSButton buttonPrimary;
  public final GHSButton buttonSecondary;
  public final LinearLayout rootLayout;

  /**
   * rootLayout comes first among the view arguments, ahead of the buttons, and is stored before
   * them.
   */
  protected LayoutButtonsVerticalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, GHSButton buttonPrimary, GHSButton buttonSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
  }

  public static LayoutButtonsVerticalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutButtonsVerticalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent _bindingComponent) {
    // When root is non-null it provides layout parameters, and the view is only added to root when
    // attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.layout_buttons_vertical, root, attachToRoot, _bindingComponent);
  }
}
