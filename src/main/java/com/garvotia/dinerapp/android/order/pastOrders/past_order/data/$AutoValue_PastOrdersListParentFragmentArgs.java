/*
 * Holds the past-order id and deep-link action behind PastOrdersListParentFragmentArgs and gives
 * the type value semantics. The getters return the two fields, and equality, hashing and the text
 * form are all built from that pair. Subclasses add parcel handling on top.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.data;

import com.garvotia.dinerapp.android.order.pastOrders.past_order.data.deeplink.PastOrdersDeepLink;

abstract class $AutoValue_PastOrdersListParentFragmentArgs extends PastOrdersListParentFragmentArgs {

  private final String pastOrderId;
  private final PastOrdersDeepLink deepLinkIntent;

  $AutoValue_PastOrdersListParentFragmentArgs(
      String pastOrderId,
      PastOrdersDeepLink deepLinkIntent) {
    this.pastOrderId = pastOrderId;
    this.deepLinkIntent = deepLinkIntent;
  }

  @Override
  public String getPastOrderId() {
    return pastOrderId;
  }

  @Override
  public PastOrdersDeepLink getDeepLinkIntent() {
    return deepLinkIntent;
  }

  @Override
  public String toString() {
    return "PastOrdersListParentFragmentArgs{"
        + "pastOrderId=" + pastOrderId + ", "
        + "deepLinkIntent=" + deepLinkIntent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PastOrdersListParentFragmentArgs) {
      PastOrdersListParentFragmentArgs that = (PastOrdersListParentFragmentArgs) o;
      // Fields are compared null-safely, and the other side is read through its getters, so any
      // PastOrdersListParentFragmentArgs with equal values compares equal.
      return ((this.pastOrderId == null) ? (that.getPastOrderId() == null) : this.pastOrderId.equals(that.getPastOrderId()))
           && ((this.deepLinkIntent == null) ? (that.getDeepLinkIntent() == null) : this.deepLinkIntent.equals(that.getDeepLinkIntent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, with null
    // counting as 0. With both fields null, the result is 1000003 * 1000003 in int arithmetic,
    // with overflow wrapping. Equal objects hash alike because the same fields decide equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (pastOrderId == null) ? 0 : pastOrderId.hashCode();
    h$ *= 1000003;
    h$ ^= (deepLinkIntent == null) ? 0 : deepLinkIntent.hashCode();
    return h$;
  }

}
