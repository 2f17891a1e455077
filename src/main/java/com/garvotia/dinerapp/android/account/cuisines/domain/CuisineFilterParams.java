/*
 * Value holder for the cuisine list and reset flag that CuisineFilterUseCase applies to the saved
 * filter criteria. It is created through Params.create and compared by both values.
 */
package com.garvotia.dinerapp.android.account.cuisines.domain;

import com.garvotia.dinerapp.android.dataServices.dto.GHSCuisine;

import java.util.List;

final class CuisineFilterParams extends CuisineFilterUseCase.Params {
    private final List<GHSCuisine> cuisines;
    private final boolean resetFilters;

    CuisineFilterParams(List<GHSCuisine> cuisines, boolean resetFilters) {
        // A null list is rejected here, so getCuisines never returns null and equals and hashCode
        // can call the list directly.
        if (cuisines == null) {
            throw new NullPointerException("Null cuisines");
        }
        this.cuisines = cuisines;
        this.resetFilters = resetFilters;
    }

    @Override
    public List<GHSCuisine> getCuisines() {
        return cuisines;
    }

    @Override
    public boolean isResetFilters() {
        return resetFilters;
    }

    @Override
    public String toString() {
        return "Param{"
                + "cuisines=" + cuisines
                + ", resetFilters=" + resetFilters
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Params implementation with an equal list and the same flag counts as equal, not only
        // this class.
        if (o instanceof CuisineFilterUseCase.Params) {
            CuisineFilterUseCase.Params that = (CuisineFilterUseCase.Params) o;
            return (this.cuisines.equals(that.getCuisines()))
                    && (this.resetFilters == that.isResetFilters());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // The hash mixes both fields with the multiplier. 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false.
        h *= 1000003;
        h ^= cuisines.hashCode();
        h *= 1000003;
        h ^= resetFilters ? 1231 : 1237;
        return h;
    }
}
