package com.garvotia.api.event.request.model;

/**
 * Final ExpenseReason type; it only forwards its values in the parent's order.
 */
final class ExpenseDetails extends ExpenseReasonBase {

  ExpenseDetails(String dinerId, String eventId, String expenseCode, String expenseComments, String predefinedReasonInternalName) {
    super(dinerId, eventId, expenseCode, expenseComments, predefinedReasonInternalName);
  }
}
