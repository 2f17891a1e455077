/*
 * Immutable value holder for an allocation state: a non-null list of strings, returned by
 * getCreditIds, and a flag, returned by isAllocationsEnabled. Equality and hashing are by value
 * over those two fields. equals accepts any CreditsAllocationLoader.AllocationState and compares
 * through its getters.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import java.util.List;

final class AllocatedDinerNamesResult extends CreditsAllocationLoader.AllocationState {
    private final List<String> allocatedDinerNames;
    private final boolean enabled;

    /**
     * Rejects a null list with NullPointerException. The list is kept as given, not copied, so
     * later changes by the caller show through the getter, equals and hashCode.
     */
    AllocatedDinerNamesResult(List<String> allocatedDinerNames, boolean enabled) {
        if (allocatedDinerNames == null) {
            throw new NullPointerException("Null allocatedDinerNames");
        }
        this.allocatedDinerNames = allocatedDinerNames;
        this.enabled = enabled;
    }

    @Override
    public List<String> getCreditIds() {
        return allocatedDinerNames;
    }

    @Override
    public boolean isAllocationsEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        return "Result{"
                + "allocatedDinerNames=" + allocatedDinerNames + ", "
                + "enabled=" + enabled
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CreditsAllocationLoader.AllocationState) {
            CreditsAllocationLoader.AllocationState that = (CreditsAllocationLoader.AllocationState) o;
            return (this.allocatedDinerNames.equals(that.getCreditIds()))
                    && (this.enabled == that.isAllocationsEnabled());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= allocatedDinerNames.hashCode();
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h$ ^= enabled ? 1231 : 1237;
        return h$;
    }
}
