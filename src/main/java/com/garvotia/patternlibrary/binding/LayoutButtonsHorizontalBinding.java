/*
 * Exposes the root LinearLayout and the primary and secondary buttons of
 * layout_buttons_horizontal. Its static inflate helpers let the caller choose a parent.
 * DataBindingUtil inflates the layout and returns a binding whose constructor stores the three
 * views in final fields.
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

public abstract class LayoutButtonsHorizontalBinding extends ViewDataBinding {

  public final GHSButton buttonPrimary;
  public final GHSButton buttonSecondary;
  public final LinearLayout rootLayout;

  /**
   * Takes rootLayout first among the views, though it is declared last among the fields.
   */
  protected LayoutButtonsHorizontalBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, GHSButton buttonPrimary,
      GHSButton buttonSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
  }

  public static LayoutButtonsHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutButtonsHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent _bindingComponent) {
    // With attachToRoot true the inflated view is added to root. With false and a non-null root,
    // root only supplies layout parameters and the caller still adds getRoot().
    return DataBindingUtil.inflate(inflater, R.layout.layout_buttons_horizontal, root, attachToRoot, _bindingComponent);
  }
}
