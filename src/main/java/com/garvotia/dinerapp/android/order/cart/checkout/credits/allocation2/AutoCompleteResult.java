/*
 * Immutable coworker search result: a non-null list of CreditRowModel rows, returned by getItems,
 * and a flag, returned by isNoResults. equals matches any SearchCoworkersUseCase.SearchResult with
 * equal items and the same flag. hashCode mixes the same two values, so equal results hash alike.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.CreditRowModel;

import java.util.List;

final class AutoCompleteResult extends SearchCoworkersUseCase.SearchResult {
    private final List<CreditRowModel> autoCompleteResults;
    private final boolean isEmptyState;

    /**
     * A null list fails fast with NullPointerException, and the reference is stored without
     * copying.
     */
    AutoCompleteResult(List<CreditRowModel> autoCompleteResults, boolean isEmptyState) {
        if (autoCompleteResults == null) {
            throw new NullPointerException("Null autoCompleteResults");
        }
        this.autoCompleteResults = autoCompleteResults;
        this.isEmptyState = isEmptyState;
    }

    @Override
    public List<CreditRowModel> getItems() {
        return autoCompleteResults;
    }

    @Override
    public boolean isNoResults() {
        return isEmptyState;
    }

    @Override
    public String toString() {
        return "Result{"
                + "autoCompleteResults=" + autoCompleteResults + ", "
                + "isEmptyState=" + isEmptyState
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SearchCoworkersUseCase.SearchResult) {
            SearchCoworkersUseCase.SearchResult that = (SearchCoworkersUseCase.SearchResult) o;
            return (this.autoCompleteResults.equals(that.getItems()))
                    && (this.isEmptyState == that.isNoResults());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash.
        // The flag adds 1231 for true or 1237 for false, matching Boolean.hashCode.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= autoCompleteResults.hashCode();
        h$ *= 1000003;
        h$ ^= isEmptyState ? 1231 : 1237;
        return h$;
    }
}
