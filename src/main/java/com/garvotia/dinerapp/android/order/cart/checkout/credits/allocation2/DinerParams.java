/*
 * Immutable request value for CreditsReallocator. It holds the diner being acted on, the
 * CreditSplitContext and the list of diners currently allocated, exposed through getTargetCredit,
 * getAllocation and getCredits. equals accepts any CreditsReallocator.ReallocateParams and
 * compares all three through those getters. hashCode combines the same three fields, so equal
 * params hash alike in maps and sets.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.CreditSplitContext;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.SplitAllocatedDinerPresentationModel;

import java.util.List;

final class DinerParams extends CreditsReallocator.ReallocateParams {
    private final SplitAllocatedDinerPresentationModel diner;
    private final CreditSplitContext splitContext;
    private final List<SplitAllocatedDinerPresentationModel> currentlyAllocatedDiners;

    /**
     * Checks arguments in the order diner, splitContext, currentlyAllocatedDiners, and throws
     * NullPointerException naming the first null one. The list is stored by reference, so mutating
     * it afterwards changes what getCredits, equals and hashCode see.
     */
    DinerParams(SplitAllocatedDinerPresentationModel diner, CreditSplitContext splitContext, List<SplitAllocatedDinerPresentationModel> currentlyAllocatedDiners) {
        if (diner == null) {
            throw new NullPointerException("Null diner");
        }
        this.diner = diner;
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
    public SplitAllocatedDinerPresentationModel getTargetCredit() {
        return diner;
    }

    @Override
    public CreditSplitContext getAllocation() {
        return splitContext;
    }

    @Override
    public List<SplitAllocatedDinerPresentationModel> getCredits() {
        return currentlyAllocatedDiners;
    }

    @Override
    public String toString() {
        return "Param{"
                + "diner=" + diner + ", "
                + "splitContext=" + splitContext + ", "
                + "currentlyAllocatedDiners=" + currentlyAllocatedDiners
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CreditsReallocator.ReallocateParams) {
            CreditsReallocator.ReallocateParams that = (CreditsReallocator.ReallocateParams) o;
            // List equality is element-wise and order-sensitive, so the same diners in a different
            // order make the params unequal.
            return (this.diner.equals(that.getTargetCredit()))
                    && (this.splitContext.equals(that.getAllocation()))
                    && (this.currentlyAllocatedDiners.equals(that.getCredits()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= diner.hashCode();
        h$ *= 1000003;
        h$ ^= splitContext.hashCode();
        h$ *= 1000003;
        h$ ^= currentlyAllocatedDiners.hashCode();
        return h$;
    }
}
