/*
 * An abstract value for one combo choice tab, holding a title and a badge visibility, built
 * through create.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

public abstract class ChoiceGroupTabModel {

  public static ChoiceGroupTabModel create(String title, int badgeVisibility) {
    return new ChoiceGroupTabModelValue(title, badgeVisibility);
  }

  public abstract String title();

  public abstract int badgeVisibility();
}
