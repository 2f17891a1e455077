/*
 * Immutable value for an analytics action event. The constructor rejects a null category or action
 * but accepts a null label. equals, hashCode and toString all work from those three fields, so any
 * ActionEvent whose getters return equal values compares equal.
 */
package com.garvotia.dinerapp.android.utils.analytics.model;

final class $AutoValue_ActionEvent extends ActionEvent {

  private final String category;
  private final String action;
  private final String label;

  $AutoValue_ActionEvent(
      String category,
      String action,
      String label) {
    // The checks run in field order, so a null category throws before action is looked at.
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
    this.label = label;
  }

  @Override
  public String getCategory() {
    return category;
  }

  @Override
  public String getAction() {
    return action;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public String toString() {
    return "ActionEvent{"
        + "category=" + category + ", "
        + "action=" + action + ", "
        + "label=" + label
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActionEvent) {
      ActionEvent that = (ActionEvent) o;
      // Category and action cannot be null here, so only label needs the null-aware comparison.
      return (this.category.equals(that.getCategory()))
          && (this.action.equals(that.getAction()))
          && ((this.label == null) ? (that.getLabel() == null) : this.label.equals(that.getLabel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XOR-ing its hash. A null label adds 0,
    // which matches equals treating two null labels as equal.
    int h = 1;
    h *= 1000003;
    h ^= category.hashCode();
    h *= 1000003;
    h ^= action.hashCode();
    h *= 1000003;
    h ^= (label == null) ? 0 : label.hashCode();
    return h;
  }
}
