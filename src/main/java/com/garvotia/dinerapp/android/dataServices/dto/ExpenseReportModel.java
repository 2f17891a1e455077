package com.garvotia.dinerapp.android.dataServices.dto;

/**
 * An expense report for a corporate order: the cart, diner and event it belongs to, the expense
 * code, and the reason (a predefined one or the diner's comments).
 */
public class ExpenseReportModel {
    public String cartId;
    public String dinerId;
    public String eventId;
    public String expenseCode;
    public String expenseComments;
    public String predefinedReasonInternalName;

    public ExpenseReportModel(String cartId, String dinerId, String eventId, String expenseCode,
                              String expenseComments, String predefinedReasonInternalName) {
        this.cartId = cartId;
        this.dinerId = dinerId;
        this.eventId = eventId;
        this.expenseCode = expenseCode;
        this.expenseComments = expenseComments;
        this.predefinedReasonInternalName = predefinedReasonInternalName;
    }
}
