/*
 * Immutable pair of restriction type and search term passed to AddressSearchUseCase, built through
 * Params.of. Neither value may be null, so the equality and hash methods use them directly.
 */
package com.garvotia.dinerapp.android.account.changeAddress.presentation.usecase;

final class AddressSearchParams extends AddressSearchUseCase.Params {

    private final String restrictionType;
    private final String searchTerm;

    /**
     * restrictionType is checked first, so when both arguments are null the exception message
     * names restrictionType.
     */
    AddressSearchParams(String restrictionType, String searchTerm) {
       if (restrictionType == null) {
           throw new NullPointerException("Null restrictionType");
        }
        this.restrictionType = restrictionType;
        if (searchTerm == null) {
            throw new NullPointerException("Null searchTerm");
        }
        this.searchTerm = searchTerm;
    }

    @Override
    public String restrictionType() {
        return restrictionType;
    }

    @Override
    public String searchTerm() {
        return searchTerm;
    }

    @Override
    public String toString() {
        return "Param{"
            + "restrictionType=" + restrictionType + ", "
            + "searchTerm=" + searchTerm
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any AddressSearchUseCase.Params through its accessors, so equality is by value.
        // Both strings are compared case-sensitively with String.equals.
        if (o instanceof AddressSearchUseCase.Params) {
            AddressSearchUseCase.Params that = (AddressSearchUseCase.Params) o;
            return (this.restrictionType.equals(that.restrictionType()))
                && (this.searchTerm.equals(that.searchTerm()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same fold as the availability params. The result is ((1 * 1000003) ^
        // restrictionType hash) * 1000003 ^ searchTerm hash, so swapping the two values generally
        // changes the result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.restrictionType.hashCode();
        h$ *= 1000003;
        h$ ^= this.searchTerm.hashCode();
        return h$;
    }
}
