/*
 * Value class behind the EnterpriseMenuItem factories, holding a group, an option and a list of
 * leaves, any of which may be null. The constructor does no checks, and equals and hashCode handle
 * null in each field, so two empty items compare equal and share one hash.
 */
package com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.model;

import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceOptionModel;

import java.util.List;

final class AutoValue_EnterpriseMenuItem extends EnterpriseMenuItem {

  private final ChoiceGroupModel group;

  private final ChoiceOptionModel option;

  private final List<ChoiceOptionModel> leaves;

  AutoValue_EnterpriseMenuItem(
      ChoiceGroupModel group,
      ChoiceOptionModel option,
      List<ChoiceOptionModel> leaves) {
    // The factories pass null for the slots they do not use, so null is a normal value for every
    // field here.
    this.group = group;
    this.option = option;
    this.leaves = leaves;
  }

  @Override
  public ChoiceGroupModel getGroup() {
    return group;
  }

  @Override
  public ChoiceOptionModel getOption() {
    return option;
  }

  @Override
  public List<ChoiceOptionModel> getLeaves() {
    return leaves;
  }

  @Override
  public String toString() {
    return "EnterpriseMenuItem{"
        + "group=" + group + ", "
        + "option=" + option + ", "
        + "leaves=" + leaves
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EnterpriseMenuItem) {
      EnterpriseMenuItem that = (EnterpriseMenuItem) o;
      // Matches any EnterpriseMenuItem through its getters; leaves lists compare element by
      // element through List.equals.
      return ((this.group == null) ? (that.getGroup() == null) : this.group.equals(that.getGroup()))
           && ((this.option == null) ? (that.getOption() == null) : this.option.equals(that.getOption()))
           && ((this.leaves == null) ? (that.getLeaves() == null) : this.leaves.equals(that.getLeaves()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as the other value classes, with null
    // fields adding 0, so an empty item's hash is 1000003 cubed, wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= (group == null) ? 0 : this.group.hashCode();
    h *= 1000003;
    h ^= (option == null) ? 0 : this.option.hashCode();
    h *= 1000003;
    h ^= (leaves == null) ? 0 : this.leaves.hashCode();
    return h;
  }

}
