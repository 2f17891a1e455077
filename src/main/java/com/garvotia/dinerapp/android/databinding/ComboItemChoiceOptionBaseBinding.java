/*
 * Exposes a combo item option row as a typed binding: description and price text, an image, a
 * checkbox and a radio button, and a horizontal scroll view wrapping a submodifier container.
 * Unlike the inflate helpers elsewhere, the static bind methods attach a binding to a view that is
 * already inflated. The one-argument form adds DataBindingUtil's default component, and the
 * two-argument form asks ViewDataBinding.bind for the binding of
 * list_item_combo_item_choice_option. A subclass passes the found views to the constructor, which
 * stores them.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class ComboItemChoiceOptionBaseBinding extends ViewDataBinding {
  //region Binding APIs
  public static ComboItemChoiceOptionBaseBinding bind(View view) {
    // Defers to the two-argument form with the default component, so both give the same result
    // when none is set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ComboItemChoiceOptionBaseBinding bind(View view,
      DataBindingComponent component) {
    // The layout id tells ViewDataBinding.bind which binding class to build for the view; the cast
    // fails with ClassCastException if that binding is of another type.
    return (ComboItemChoiceOptionBaseBinding)bind(component, view, R.layout.list_item_combo_item_choice_option);
  }
  //endregion
  public final GHSTextView optionDescription;
  public final ImageView optionImage;
  public final CheckBox optionCheckbox;
  public final RadioButton optionRadio;
  public final GHSTextView optionPrice;
  public final LinearLayout optionSubmodifiersContainer;
  /**
   * The scroll view and the container it wraps are kept as separate fields, so callers can scroll
   * the view or fill the container on its own.
   */
  public final HorizontalScrollView optionSubmodifiersScrollView;
  protected ComboItemChoiceOptionBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      GHSTextView optionDescription, ImageView optionImage, CheckBox optionCheckbox,
      RadioButton optionRadio, GHSTextView optionPrice, LinearLayout optionSubmodifiersContainer,
      HorizontalScrollView optionSubmodifiersScrollView) {
    // The superclass takes the root and field count before any view field is assigned.
    super(bindingComponent, root, localFieldCount);
    this.optionDescription = optionDescription;
    this.optionImage = optionImage;
    this.optionCheckbox = optionCheckbox;
    this.optionRadio = optionRadio;
    this.optionPrice = optionPrice;
    this.optionSubmodifiersContainer = optionSubmodifiersContainer;
    this.optionSubmodifiersScrollView = optionSubmodifiersScrollView;
  }
}
