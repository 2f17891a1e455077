/*
 * The immutable implementation behind ChoiceGroupTabModel.create, with value equality on title and
 * badge visibility.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.support.annotation.NonNull;

final class ChoiceGroupTabModelValue extends ChoiceGroupTabModel {
  
  private final String title;
  private final int badgeVisibility;
  
  ChoiceGroupTabModelValue(
      String title,
      int badgeVisibility) {
    // A null title fails here, so title(), equals and hashCode can dereference it without further
    // checks.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.badgeVisibility = badgeVisibility;
  }
  
  @NonNull
  @Override
  public String title() {
    return title;
  }
  
  @Override
  public int badgeVisibility() {
    return badgeVisibility;
  }
  
  @Override
  public String toString() {
    return "ChoiceGroupTabModel{"
         + "title=" + title + ", "
         + "badgeVisibility=" + badgeVisibility
        + "}";
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ChoiceGroupTabModel implementation through its accessors, not only
    // against this class.
    if (o instanceof ChoiceGroupTabModel) {
      ChoiceGroupTabModel that = (ChoiceGroupTabModel) o;
      return (this.title.equals(that.title()))
           && (this.badgeVisibility == that.badgeVisibility());
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    // Mixes both fields by multiply-and-xor, consistent with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= badgeVisibility;
    return h$;
  }
  
}
