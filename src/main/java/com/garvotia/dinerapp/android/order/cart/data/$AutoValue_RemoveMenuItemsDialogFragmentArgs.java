/*
 * Value-class base that wraps a list of integer positions and delegates equality, hashing and text
 * form to that list.
 */
package com.garvotia.dinerapp.android.order.cart.data;

import java.util.List;

abstract class $AutoValue_RemoveMenuItemsDialogFragmentArgs extends RemoveMenuItemsDialogFragmentArgs {

  private final List<Integer> positions;

  $AutoValue_RemoveMenuItemsDialogFragmentArgs(List<Integer> positions) {
    if (positions == null) {
      throw new NullPointerException("Null positions");
    }
    // Stores the caller's list as given, without copying it, so later changes to that list show up
    // in getPositions, equals and hashCode.
    this.positions = positions;
  }

  @Override
  public List<Integer> getPositions() {
    return positions;
  }

  @Override
  public String toString() {
    return "RemoveMenuItemsDialogFragmentArgs{"
        + "positions=" + positions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RemoveMenuItemsDialogFragmentArgs) {
      RemoveMenuItemsDialogFragmentArgs that = (RemoveMenuItemsDialogFragmentArgs) o;
      // List equality: the same positions in the same order.
      return (this.positions.equals(that.getPositions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.positions.hashCode();
    return h;
  }

}
