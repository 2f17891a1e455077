/*
 * Value-class base that holds a restaurant name and an expected time, with equality, hashing and
 * text form built from both fields; the parcelable subclass extends it.
 */
package com.garvotia.dinerapp.android.order.cart.data;

abstract class $AutoValue_CancelCartDialogArgs extends CancelCartDialogArgs {

  private final String restaurantName;
  private final long expectedTimeMillis;

  $AutoValue_CancelCartDialogArgs(String restaurantName, long expectedTimeMillis) {
    // restaurantName is the only reference field and the only one checked, which lets equals and
    // hashCode dereference it without a guard.
    if (restaurantName == null) {
      throw new NullPointerException("Null restaurantName");
    }
    this.restaurantName = restaurantName;
    this.expectedTimeMillis = expectedTimeMillis;
  }

  @Override
  public String getRestaurantName() {
    return restaurantName;
  }

  @Override
  public long getExpectedTimeMillis() {
    return expectedTimeMillis;
  }

  @Override
  public String toString() {
    return "CancelCartDialogArgs{"
        + "restaurantName=" + restaurantName + ", "
        + "expectedTimeMillis=" + expectedTimeMillis
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any CancelCartDialogArgs through its getters, so other implementations can
    // compare equal.
    if (o instanceof CancelCartDialogArgs) {
      CancelCartDialogArgs that = (CancelCartDialogArgs) o;
      return (this.restaurantName.equals(that.getRestaurantName()))
           && (this.expectedTimeMillis == that.getExpectedTimeMillis());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiplying by the odd constant 1000003 and then XOR-ing mixes each field into h in turn.
    h *= 1000003;
    h ^= this.restaurantName.hashCode();
    h *= 1000003;
    // Folds the high 32 bits into the low ones; the compound assignment narrows the long to int.
    h ^= (expectedTimeMillis >>> 32) ^ expectedTimeMillis;
    return h;
  }

}
