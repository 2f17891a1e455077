/*
 * Value type holding one diner's credit allocation for an event: event and instance ids, diner
 * identity, available and allocated amounts, expense-code and comment rules, and the comments
 * themselves. The static factories builder() and create() go through
 * AllocatedDinerCreditValue.ValueBuilder, whose build() rejects any required property left unset.
 * toBuilder() gives a pre-filled builder for making a modified copy. Gson serialization goes
 * through the adapter returned by typeAdapter.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garvotia.corporate.allocation.RequirementLevel;
import com.garvotia.corporate.allocation.ValidationMode;

import java.util.List;

public abstract class AllocatedDinerCredit {

    public abstract String getEventId();

    public abstract List<String> getEventInstanceIds();

    public abstract String getDinerId();

    public abstract String getDinerName();

    public abstract String getDinerEmail();

    /**
     * Neither amount is range-checked when building, so any int, including a negative one, is kept
     * as given.
     */
    public abstract int getAmountAvailable();

    public abstract int getAmountAllocated();

    public abstract boolean isCurrentUser();

    /**
     * The one property that may be null: no setter or build() check requires it, and create()
     * never sets it.
     */
    public abstract String getExpenseCode();

    public abstract ValidationMode getBillableNumberState();

    public abstract String getExpenseCodeAlias();

    public abstract String getExpenseCodeRegex();

    public abstract RequirementLevel getExpenseCommentState();

    public abstract String getExpenseComments();

    public abstract String getPredefinedExpenseReason();

    /**
     * Returns the GsonAdapter nested in AutoValue_CreditSplitDinerModel, handing it the Gson
     * instance to use.
     */
    public static TypeAdapter<AllocatedDinerCredit> typeAdapter(Gson gson) {
        return new AutoValue_CreditSplitDinerModel.GsonAdapter(gson);
    }

    /**
     * Returns a builder already filled with this instance's values, so a copy with a few changed
     * properties needs only those setters before build().
     */
    public abstract AllocatedDinerCredit.AllocatedDinerCreditBuilder toBuilder();

    // Expense comments and predefined reason default to empty
    public static AllocatedDinerCredit.AllocatedDinerCreditBuilder builder() {
        // Starts from an empty ValueBuilder. Every other required property must still be set
        // before build(), or build() throws IllegalStateException.
        return new AllocatedDinerCreditValue.ValueBuilder()
                .setExpenseComments("")
                .setPredefinedExpenseReason("");
    }

    /**
     * Builds an instance in one call. expenseCode stays null, and the comments and predefined
     * reason keep the empty-string defaults from builder(). A null in any object argument throws
     * NullPointerException at its setter.
     */
    public static AllocatedDinerCredit create(String eventId,
                                              List<String> eventInstanceIds,
                                              String dinerId,
                                              String dinerName,
                                              String dinerEmail,
                                              int amountAvailable,
                                              int amountAllocated,
                                              ValidationMode billableNumberState,
                                              String expenseCodeAlias,
                                              boolean isCurrentUser,
                                              String expenseCodeRegex,
                                              RequirementLevel expenseCommentState) {
        return AllocatedDinerCredit.builder()
                .setEventId(eventId)
                .setEventInstanceIds(eventInstanceIds)
                .setDinerId(dinerId)
                .setDinerName(dinerName)
                .setDinerEmail(dinerEmail)
                .setAmountAvailable(amountAvailable)
                .setAmountAllocated(amountAllocated)
                .setBillableNumberState(billableNumberState)
                .setExpenseCodeAlias(expenseCodeAlias)
                .setCurrentUser(isCurrentUser)
                .setExpenseCodeRegex(expenseCodeRegex)
                .setExpenseCommentState(expenseCommentState)
                .build();
    }

    /**
     * Setter contract for building instances: each setter returns the builder so calls can be
     * chained, and build() creates the value once all required properties are set.
     */
    public abstract static class AllocatedDinerCreditBuilder {

        public abstract AllocatedDinerCreditBuilder setEventId(String eventId);

        public abstract AllocatedDinerCreditBuilder setEventInstanceIds(List<String> eventInstanceIds);

        public abstract AllocatedDinerCreditBuilder setDinerId(String dinerId);

        public abstract AllocatedDinerCreditBuilder setDinerName(String dinerName);

        public abstract AllocatedDinerCreditBuilder setDinerEmail(String dinerEmail);

        public abstract AllocatedDinerCreditBuilder setAmountAvailable(int amountAvailable);

        public abstract AllocatedDinerCreditBuilder setAmountAllocated(int amountAllocated);

        public abstract AllocatedDinerCreditBuilder setCurrentUser(boolean currentUser);

        public abstract AllocatedDinerCreditBuilder setExpenseCode(String expenseCode);

        public abstract AllocatedDinerCreditBuilder setBillableNumberState(ValidationMode billableNumberState);

        public abstract AllocatedDinerCreditBuilder setExpenseCodeAlias(String expenseCodeAlias);

        public abstract AllocatedDinerCreditBuilder setExpenseCodeRegex(String expenseCodeRegex);

        public abstract AllocatedDinerCreditBuilder setExpenseCommentState(RequirementLevel expenseCommentState);

        public abstract AllocatedDinerCreditBuilder setExpenseComments(String expenseComments);

        public abstract AllocatedDinerCreditBuilder setPredefinedExpenseReason(String predefinedExpenseReason);

        public abstract AllocatedDinerCredit build();
    }


}
