/*
 * Immutable request value for SearchCoworkersUseCase. It holds the search query text, the
 * CreditSplitContext and the diners already allocated, exposed as getQuery, getCredit and
 * getSelectedEmployees. equals matches any SearchCoworkersUseCase.SearchRequest with equal values,
 * and hashCode mixes all three fields so equal requests hash alike.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.CreditSplitContext;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.SplitAllocatedDinerPresentationModel;

import java.util.List;

final class SearchTermParams extends SearchCoworkersUseCase.SearchRequest {
    private final String searchTerm;
    private final CreditSplitContext splitContext;
    private final List<SplitAllocatedDinerPresentationModel> currentlyAllocatedDiners;

    /**
     * The search term must be non-null but may be empty, since only null is checked. Each null
     * argument throws NullPointerException in the order term, context, list, and the list is
     * stored without a copy.
     */
    SearchTermParams(String searchTerm, CreditSplitContext splitContext, List<SplitAllocatedDinerPresentationModel> currentlyAllocatedDiners) {
        if (searchTerm == null) {
            throw new NullPointerException("Null searchTerm");
        }
        this.searchTerm = searchTerm;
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
    public String getQuery() {
        return searchTerm;
    }

    @Override
    public CreditSplitContext getCredit() {
        return splitContext;
    }

    @Override
    public List<SplitAllocatedDinerPresentationModel> getSelectedEmployees() {
        return currentlyAllocatedDiners;
    }

    @Override
    public String toString() {
        return "Param{"
                + "searchTerm=" + searchTerm + ", "
                + "splitContext=" + splitContext + ", "
                + "currentlyAllocatedDiners=" + currentlyAllocatedDiners
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SearchCoworkersUseCase.SearchRequest) {
            SearchCoworkersUseCase.SearchRequest that = (SearchCoworkersUseCase.SearchRequest) o;
            // String equality is exact and case-sensitive, so queries that differ only in case or
            // surrounding spaces are different requests.
            return (this.searchTerm.equals(that.getQuery()))
                    && (this.splitContext.equals(that.getCredit()))
                    && (this.currentlyAllocatedDiners.equals(that.getSelectedEmployees()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same scheme as the other value types: seed 1, multiply by 1000003, and XOR in each field
        // hash in field order.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= searchTerm.hashCode();
        h$ *= 1000003;
        h$ ^= splitContext.hashCode();
        h$ *= 1000003;
        h$ ^= currentlyAllocatedDiners.hashCode();
        return h$;
    }
}
