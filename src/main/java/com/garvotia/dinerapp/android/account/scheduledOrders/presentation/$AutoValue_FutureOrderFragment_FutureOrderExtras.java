/*
 * Immutable value holder for a scheduled order's four extras. The constructor rejects null ids,
 * and the accessors return the stored fields. equals, hashCode and toString all cover the same
 * four fields, so two instances with equal values compare equal and hash alike. The class is
 * abstract; instances come from its Parcelable subclass.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.presentation;

abstract class $AutoValue_FutureOrderFragment_FutureOrderExtras extends FutureOrderFragment.FutureOrderExtras {

  private final String orderId;
  private final String restaurantId;
  private final boolean isScheduled;
  private final long expectedTime;

  $AutoValue_FutureOrderFragment_FutureOrderExtras(
      String orderId,
      String restaurantId,
      boolean isScheduled,
      long expectedTime) {
    // Only the two strings can be null. Rejecting null here lets equals and hashCode call orderId
    // and restaurantId without null checks.
    if (orderId == null) {
      throw new NullPointerException("Null orderId");
    } else {
      this.orderId = orderId;
    }
    if (restaurantId == null) {
      throw new NullPointerException("Null restaurantId");
    } else {
      this.restaurantId = restaurantId;
    }
    this.isScheduled = isScheduled;
    this.expectedTime = expectedTime;
  }

  @Override
  public String orderId() {
    return orderId;
  }

  @Override
  public String restaurantId() {
    return restaurantId;
  }

  @Override
  public boolean isScheduled() {
    return isScheduled;
  }

  @Override
  public long expectedTime() {
    return expectedTime;
  }

  @Override
  public String toString() {
    return "FutureOrderExtras{"
        + "orderId=" + orderId + ", "
        + "restaurantId=" + restaurantId + ", "
        + "isScheduled=" + isScheduled + ", "
        + "expectedTime=" + expectedTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any FutureOrderExtras implementation and reads the other side through its accessors,
    // not just instances of this class.
    if (o instanceof FutureOrderFragment.FutureOrderExtras) {
      FutureOrderFragment.FutureOrderExtras that = (FutureOrderFragment.FutureOrderExtras) o;
      return (this.orderId.equals(that.orderId()))
           && (this.restaurantId.equals(that.restaurantId()))
           && (this.isScheduled == that.isScheduled())
           && (this.expectedTime == that.expectedTime());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value by 1000003 and then XOR-ing in the
    // field's hash, so field order affects the result.
    int h = 1;
    h *= 1000003;
    h ^= orderId.hashCode();
    h *= 1000003;
    h ^= restaurantId.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h ^= isScheduled ? 1231 : 1237;
    h *= 1000003;
    // Folds the long into 32 bits the same way Long.hashCode does. For example, expectedTime
    // 0x100000002 gives 0x100000003, and the compound assignment keeps the low 32 bits, 3.
    h ^= (expectedTime >>> 32) ^ expectedTime;
    return h;
  }

}
