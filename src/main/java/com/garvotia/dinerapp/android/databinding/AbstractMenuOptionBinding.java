/*
 * Holds the views of a selectable menu option row as public final references, so callers reach the
 * description, price, checkbox, radio button and selection container without looking them up. A
 * subclass maps the layout, picks these views out of the mapped array and passes them here along
 * with its count of observed fields.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.garvotia.patternlibrary.GHSTextView;

public abstract class AbstractMenuOptionBinding extends ViewDataBinding {
  public final GHSTextView menuOptionDesc;
  public final CheckBox menuOptionIndicatorCheckbox;
  public final RadioButton menuOptionIndicatorRadio;
  public final GHSTextView menuOptionPrice;
  public final RelativeLayout menuOptionSelectionContainer;

  protected AbstractMenuOptionBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, GHSTextView menuOptionDesc, CheckBox menuOptionIndicatorCheckbox,
      RadioButton menuOptionIndicatorRadio, GHSTextView menuOptionPrice,
      RelativeLayout menuOptionSelectionContainer) {
    // The base class is set up first and the views are stored after it. Each reference is final,
    // so it stays fixed for the life of the binding.
    super(bindingComponent, root, localFieldCount);
    this.menuOptionDesc = menuOptionDesc;
    this.menuOptionIndicatorCheckbox = menuOptionIndicatorCheckbox;
    this.menuOptionIndicatorRadio = menuOptionIndicatorRadio;
    this.menuOptionPrice = menuOptionPrice;
    this.menuOptionSelectionContainer = menuOptionSelectionContainer;
  }
}
