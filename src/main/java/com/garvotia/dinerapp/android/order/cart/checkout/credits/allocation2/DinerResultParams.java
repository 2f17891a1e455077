/*
 * Immutable request value consumed by SplitAllocationUseCase.execute. It carries the chosen search
 * row, whose diner id, name and email are submitted; the CreditSplitContext, whose cart info feeds
 * the limit calculation; and the diners already allocated, which are turned into credits placed
 * ahead of the new one. Built through SplitAllocationRequest.of, with equality and hashing by
 * value over all three fields.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.CreditSplitContext;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.CreditRowModel;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.SplitAllocatedDinerPresentationModel;

import java.util.List;

final class DinerResultParams extends SplitAllocationUseCase.SplitAllocationRequest {
    private final CreditRowModel dinerResult;
    private final CreditSplitContext splitContext;
    private final List<SplitAllocatedDinerPresentationModel> currentlyAllocatedDiners;

    /**
     * Null checks run in field order, so when several arguments are null the message names the
     * first. The list is kept by reference; SplitAllocationUseCase copies it into a new list
     * before appending.
     */
    DinerResultParams(CreditRowModel dinerResult, CreditSplitContext splitContext, List<SplitAllocatedDinerPresentationModel> currentlyAllocatedDiners) {
        if (dinerResult == null) {
            throw new NullPointerException("Null dinerResult");
        }
        this.dinerResult = dinerResult;
        if (splitContext == null) {
            throw new NullPointerException("Null splitContext");
        }
        this.splitContext = splitContext;
        if (currentlyAllocatedDiners == null) {
            throw new NullPointerException("Null currentlyAllocatedDiners");
        }
        this.currentlyAllocatedDiners = currentlyAllocatedDiners;
    }

    @Override
    public CreditRowModel getDinerResult() {
        return dinerResult;
    }

    @Override
    public CreditSplitContext getSplitContext() {
        return splitContext;
    }

    @Override
    public List<SplitAllocatedDinerPresentationModel> getCurrentlyAllocatedDiners() {
        return currentlyAllocatedDiners;
    }

    @Override
    public String toString() {
        return "Param{"
                + "dinerResult=" + dinerResult + ", "
                + "splitContext=" + splitContext + ", "
                + "currentlyAllocatedDiners=" + currentlyAllocatedDiners
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SplitAllocationUseCase.SplitAllocationRequest) {
            SplitAllocationUseCase.SplitAllocationRequest that = (SplitAllocationUseCase.SplitAllocationRequest) o;
            // Compares against any SplitAllocationRequest through its getters, so another subclass
            // with equal values counts as equal. List comparison follows List.equals and is
            // order-sensitive.
            return (this.dinerResult.equals(that.getDinerResult()))
                    && (this.splitContext.equals(that.getSplitContext()))
                    && (this.currentlyAllocatedDiners.equals(that.getCurrentlyAllocatedDiners()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seed 1, then multiply by 1000003 and XOR in each field hash in declaration order.
        // Changing that order changes the hash but not equality.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= dinerResult.hashCode();
        h$ *= 1000003;
        h$ ^= splitContext.hashCode();
        h$ *= 1000003;
        h$ ^= currentlyAllocatedDiners.hashCode();
        return h$;
    }
}
