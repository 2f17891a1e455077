/*
 * Immutable value holder for the saved-payment-list screen's two arguments. The constructor
 * rejects a null selectedId but accepts a null filter. Equals, hashCode and toString cover both
 * fields and treat a null filter explicitly. Equality accepts any SavedPaymentListActivityArgs and
 * reads the other object through its getters, so it can match objects of other subclasses.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.presentation;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;

abstract class $AutoValue_SavedPaymentListActivityArgs extends SavedPaymentListActivityArgs {

  private final String selectedId;

  private final GHSICartPaymentDataModel.PaymentTypes filter;

  $AutoValue_SavedPaymentListActivityArgs(
      String selectedId,
      GHSICartPaymentDataModel.PaymentTypes filter) {
    if (selectedId == null) {
      throw new NullPointerException("Null selectedId");
    }
    this.selectedId = selectedId;
    this.filter = filter;
  }

  @Override
  public String getSelectedId() {
    return selectedId;
  }

  @Override
  public GHSICartPaymentDataModel.PaymentTypes getFilter() {
    return filter;
  }

  @Override
  public String toString() {
    return "SavedPaymentListActivityArgs{"
        + "selectedId=" + selectedId + ", "
        + "filter=" + filter
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SavedPaymentListActivityArgs) {
      SavedPaymentListActivityArgs that = (SavedPaymentListActivityArgs) o;
      // selectedId is dereferenced with no null check because the constructor already rejects null
      // for it.
      return (this.selectedId.equals(that.getSelectedId()))
          && (this.filter == null ? that.getFilter() == null : this.filter.equals(that.getFilter()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is folded in by multiplying by 1000003 and then XOR-ing in that field's hash. A
    // null filter contributes 0, so it hashes like a filter whose hash is 0.
    h$ *= 1000003;
    h$ ^= selectedId.hashCode();
    h$ *= 1000003;
    h$ ^= (filter == null) ? 0 : filter.hashCode();
    return h$;
  }

}
