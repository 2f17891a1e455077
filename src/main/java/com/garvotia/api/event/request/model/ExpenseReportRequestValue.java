/*
 * Holds an expense reason's five properties as final fields returned by getters that override
 * ExpenseReason. The constructor requires dinerId and eventId to be non-null and lets the other
 * three be null. equals and hashCode depend on that rule: they use the two required fields
 * directly and check only the three optional ones for null.
 */
package com.garvotia.api.event.request.model;

import com.google.gson.annotations.SerializedName;

/**
 * Abstract, so instances come only from concrete subclasses.
 */
abstract class ExpenseReportRequestValue extends ExpenseReason {

  private final String dinerId;
  private final String eventId;
  private final String expenseCode;
  private final String expenseComments;
  private final String predefinedReasonInternalName;

  ExpenseReportRequestValue(
      String dinerId,
      String eventId,
      String expenseCode,
      String expenseComments,
      String predefinedReasonInternalName) {
    // dinerId is checked before eventId, so when both are null the exception message is "Null
    // dinerId".
    if (dinerId == null) {
      throw new NullPointerException("Null dinerId");
    }
    this.dinerId = dinerId;
    if (eventId == null) {
      throw new NullPointerException("Null eventId");
    }
    this.eventId = eventId;
    // The three expense details are optional and stored as given, null included.
    this.expenseCode = expenseCode;
    this.expenseComments = expenseComments;
    this.predefinedReasonInternalName = predefinedReasonInternalName;
  }

  @Override
  @SerializedName("diner_id")
  public String getDinerId() {
    return dinerId;
  }

  @Override
  @SerializedName("event_id")
  public String getEventId() {
    return eventId;
  }
  @Override
  @SerializedName("expense_code")
  public String getExpenseCode() {
    return expenseCode;
  }
  @Override
  @SerializedName("expense_comments")
  public String getExpenseComments() {
    return expenseComments;
  }
  @Override
  @SerializedName("predefined_reason_internal_name")
  public String getPredefinedReasonInternalName() {
    return predefinedReasonInternalName;
  }

  @Override
  public String toString() {
    return "ExpenseReportRequest{"
              + "dinerId=" + dinerId + ", "
              + "eventId=" + eventId + ", "
              + "expenseCode=" + expenseCode + ", "
              + "expenseComments=" + expenseComments + ", "
              + "predefinedReasonInternalName=" + predefinedReasonInternalName
              + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExpenseReason) {
      ExpenseReason that = (ExpenseReason) o;
      // dinerId and eventId are compared without null checks because the constructor guarantees
      // them; the other ExpenseReason is any implementation and is read through its getters.
      return (this.dinerId.equals(that.getDinerId()))
           && (this.eventId.equals(that.getEventId()))
           && (this.expenseCode == null ? that.getExpenseCode() == null : this.expenseCode.equals(that.getExpenseCode()))
           && (this.expenseComments == null ? that.getExpenseComments() == null : this.expenseComments.equals(that.getExpenseComments()))
           && (this.predefinedReasonInternalName == null ? that.getPredefinedReasonInternalName() == null : this.predefinedReasonInternalName.equals(that.getPredefinedReasonInternalName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and xors each field hash in turn. The two required fields always add a
    // real hash, while the three optional ones add 0 when null.
    int h = 1;
    h *= 1000003;
    h ^= this.dinerId.hashCode();
    h *= 1000003;
    h ^= this.eventId.hashCode();
    h *= 1000003;
    h ^= (expenseCode == null) ? 0 : this.expenseCode.hashCode();
    h *= 1000003;
    h ^= (expenseComments == null) ? 0 : this.expenseComments.hashCode();
    h *= 1000003;
    h ^= (predefinedReasonInternalName == null) ? 0 : this.predefinedReasonInternalName.hashCode();
    return h;
  }

}
