/*
 * An immutable pair of button label and enabled flag. create() builds it, and a null text is
 * rejected at construction.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.addbutton;

public abstract class AddButtonModel {
  public abstract String getText();

  public abstract boolean isEnabled();

  public static AddButtonModel create(String text, boolean enabled) {
    return new AutoValue_AddButtonModel(text, enabled);
  }
}
