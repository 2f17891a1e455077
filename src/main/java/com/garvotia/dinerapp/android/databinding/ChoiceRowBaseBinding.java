/*
 * Gives typed access to a selectable row: a checkbox, a container, title and subtitle text views,
 * and a trailing container. The constructor stores each view a subclass passes in, after giving
 * ViewDataBinding the tree root and the observed-field count.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.garvotia.patternlibrary.GHSTextView;

public abstract class ChoiceRowBaseBinding extends ViewDataBinding {
  public final CheckBox checkBox;
  public final LinearLayout container;
  public final GHSTextView title;
  public final GHSTextView subtitle;
  public final LinearLayout trailingContainer;
  protected ChoiceRowBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      CheckBox checkBox, LinearLayout container, GHSTextView title, GHSTextView subtitle,
      LinearLayout trailingContainer) {
    // The superclass must be constructed first, so the root and field count go up before any view
    // field is set.
    super(bindingComponent, root, localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.trailingContainer = trailingContainer;
  }
}
