/*
 * Immutable result of split credit validation: a non-null list of updated allocations, returned by
 * getUpdatedAllocations, and a flag telling whether validation errors were found, returned by
 * hasValidationErrors. equals accepts any SplitCreditValidator.ValidationResult with an equal list
 * and flag. hashCode mixes both the same way, so equal results hash alike.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.SplitAllocatedDinerPresentationModel;

import java.util.List;

final class UpdatedAllocationsResult extends SplitCreditValidator.ValidationResult {
    private final List<SplitAllocatedDinerPresentationModel> updatedAllocations;
    private final boolean hasValidationErrors;

    /**
     * A null list throws NullPointerException. The list is stored by reference, so the result's
     * equality and hash follow any later changes to that list.
     */
    UpdatedAllocationsResult(List<SplitAllocatedDinerPresentationModel> updatedAllocations, boolean hasValidationErrors) {
        if (updatedAllocations == null) {
            throw new NullPointerException("Null updatedAllocations");
        }
        this.updatedAllocations = updatedAllocations;
        this.hasValidationErrors = hasValidationErrors;
    }

    @Override
    public List<SplitAllocatedDinerPresentationModel> getUpdatedAllocations() {
        return updatedAllocations;
    }

    @Override
    public boolean hasValidationErrors() {
        return hasValidationErrors;
    }

    @Override
    public String toString() {
        return "Result{"
                + "updatedAllocations=" + updatedAllocations + ", "
                + "hasValidationErrors=" + hasValidationErrors
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SplitCreditValidator.ValidationResult) {
            SplitCreditValidator.ValidationResult that = (SplitCreditValidator.ValidationResult) o;
            return (this.updatedAllocations.equals(that.getUpdatedAllocations()))
                    && (this.hasValidationErrors == that.hasValidationErrors());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= updatedAllocations.hashCode();
        h$ *= 1000003;
        // The flag contributes 1231 or 1237, the same values Boolean.hashCode uses.
        h$ ^= hasValidationErrors ? 1231 : 1237;
        return h$;
    }
}
