/*
 * Loads the stored filter criteria, optionally clears their filter values, sets the chosen
 * cuisines and saves the result back through the same repository. Params carries the inputs, and
 * CuisineFilterParams is the implementation that create returns.
 */
package com.garvotia.dinerapp.android.account.cuisines.domain;

import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCuisine;
import com.garvotia.dinerapp.android.order.search.filter.cuisine.CuisineFilterRepository;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;

import java.util.List;

public class CuisineFilterUseCase
        implements ParamCompletableUseCase<CuisineFilterUseCase.Params> {
    private final CuisineFilterRepository filterCriteriaSource;

    CuisineFilterUseCase(CuisineFilterRepository filterCriteriaSource) {
        this.filterCriteriaSource = filterCriteriaSource;
    }

    @Override
    public io.reactivex.Completable execute(Params param) {
        // Load, edit and save run in that order in one chain. onErrorComplete turns any failure in
        // loading or saving into a plain completion, so callers of execute never see an error.
        return filterCriteriaSource.loadFilterCriteria()
                .map(filterSortCriteria -> applyParams(param, filterSortCriteria))
                .flatMapCompletable(filterCriteriaSource::saveFilterCriteria)
                .onErrorComplete();
    }

    private static FilterSortCriteria applyParams(Params param,
                                                  FilterSortCriteria filterSortCriteria) throws Exception {
        // The reset runs before setCuisineList, so the cuisine list is written after the reset.
        // The same criteria object is edited in place and returned for saving.
        if (param.isResetFilters()) {
            filterSortCriteria.resetFilterValues();
        }
        filterSortCriteria.setCuisineList(param.getCuisines());

        return filterSortCriteria;
    }

    public static abstract class Params {
        public static Params create(List<GHSCuisine> cuisines, boolean isResetFilters) {
            return new CuisineFilterParams(cuisines, isResetFilters);
        }

        public abstract List<GHSCuisine> getCuisines();

        public abstract boolean isResetFilters();
    }
}
