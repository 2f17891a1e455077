/*
 * Immutable value for one allocation row: diner name, expense code with its visibility flag, and
 * amount. create is the only entry point and hands off to the concrete class, which rejects a null
 * name or code.
 */
package com.garvotia.dinerapp.android.order.orderInfo.viewState;

public abstract class AllocationDetailViewState {

    public static AllocationDetailViewState create(String dinerName,
                                                   String expenseCode,
                                                   int expenseCodeVisibility,
                                                   float amount) {
        return new AutoValue_AllocationDetailViewState(dinerName, expenseCode, expenseCodeVisibility, amount);
    }

    public abstract String getDinerName();

    public abstract String getExpenseCode();

    public abstract int getExpenseCodeVisibility();

    public abstract float getAmount();
}
