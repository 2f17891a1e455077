/*
 * Declares an expense reason as five String getters tied to JSON keys, and exposes
 * ExpenseReasonBase.ExpenseReasonTypeAdapter as its Gson converter, which writes these same keys
 * in this order and reads them back into an ExpenseDetails.
 */
package com.garvotia.api.event.request.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ExpenseReason {
    @SerializedName("diner_id")
    public abstract String getDinerId();

    @SerializedName("event_id")
    public abstract String getEventId();

    @SerializedName("expense_code")
    public abstract String getExpenseCode();

    @SerializedName("expense_comments")
    public abstract String getExpenseComments();

    @SerializedName("predefined_reason_internal_name")
    public abstract String getPredefinedReasonInternalName();

    public static TypeAdapter<ExpenseReason> typeAdapter(Gson gson) {
        return new ExpenseReasonBase.ExpenseReasonTypeAdapter(gson);
    }
}
