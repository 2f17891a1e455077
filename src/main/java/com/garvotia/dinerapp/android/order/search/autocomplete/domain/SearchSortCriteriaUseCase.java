/*
 * Stores a new search term in the saved filter and sort criteria and picks the sort option to go
 * with it. execute loads the criteria from the repository, updateCriteria edits that same object
 * in place, and the returned Completable finishes only when the repository's save completes. A
 * failed load means no save is attempted.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.domain;

import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.model.search.LabeledChoice;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.order.search.filter.cuisine.CuisineFilterRepository;
import com.garvotia.dinerapp.android.utils.StringUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

/**
 * Saves the search term in the stored filter sort criteria and picks the sort option to go with it.
 **/
public class SearchSortCriteriaUseCase implements ParamCompletableUseCase<String> {
    private final CuisineFilterRepository filterSortRepository;

    SearchSortCriteriaUseCase(CuisineFilterRepository filterSortRepository ) {
        this.filterSortRepository = filterSortRepository;
    }

    @Override
    public Completable execute(String param) {
        return filterSortRepository.loadFilterCriteria()
                .flatMapCompletable( (FilterSortCriteria filterSortCriteria ) -> updateCriteria( param, filterSortCriteria ) );
    }

    /**
     * The term is always stored, even when blank; only the sort option depends on it. Example: a
     * term of "  " with a current sort of RELEVANCE becomes DEFAULT, while a blank term with any
     * other sort keeps that sort.
     */
    private CompletableSource updateCriteria(String param, FilterSortCriteria filterSortCriteria) throws Exception {
        filterSortCriteria.setSearchTerm( param );
        if ( StringUtils.isNotBlank( param ) ) {
            filterSortCriteria.setCurrentSortOption( LabeledChoice.SortOrder.RELEVANCE.toString() );
        }
        else if ( LabeledChoice.SortOrder.RELEVANCE.toString().equals( filterSortCriteria.getCurrentSortOption() ) ) {
            filterSortCriteria.setCurrentSortOption( LabeledChoice.SortOrder.DEFAULT.toString() );
        }

        return filterSortRepository.saveFilterCriteria( filterSortCriteria );
    }
}
