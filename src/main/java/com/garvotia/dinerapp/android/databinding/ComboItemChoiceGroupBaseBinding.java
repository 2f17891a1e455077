/*
 * Exposes the combo item choice-group layout (expand icon, header and warning text) as a typed
 * binding, with static helpers that inflate it. The three-argument inflate fills in
 * DataBindingUtil's default component and defers to the four-argument one. That one inflates
 * list_item_combo_item_choice_group and casts the result to this type. A subclass supplies the
 * views to the constructor.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class ComboItemChoiceGroupBaseBinding extends ViewDataBinding {
  //region Binding APIs
  public static ComboItemChoiceGroupBaseBinding inflate(
      android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, so both overloads behave the same
    // when no component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ComboItemChoiceGroupBaseBinding inflate(
      android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot, DataBindingComponent bindingComponent) {
    // The layout id selects which binding DataBindingUtil creates; with attachToRoot true the view
    // is added to root, otherwise root only provides layout parameters.
    return (ComboItemChoiceGroupBaseBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_combo_item_choice_group, root, attachToRoot, bindingComponent);
  }
  //endregion
  public final ImageView expandIcon;
  public final GHSTextView header;
  public final GHSTextView warning;
  /**
   * Views arrive already found by the subclass; this stores them after the superclass takes the
   * root and field count.
   */
  protected ComboItemChoiceGroupBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView expandIcon, GHSTextView header, GHSTextView warning) {
    super(bindingComponent, root, localFieldCount);
    this.expandIcon = expandIcon;
    this.header = header;
    this.warning = warning;
  }
}
