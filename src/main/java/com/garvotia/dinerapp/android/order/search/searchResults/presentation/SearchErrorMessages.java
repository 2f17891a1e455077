package com.garvotia.dinerapp.android.order.search.searchResults.presentation;

import android.content.Context;
import android.text.TextUtils;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;

public class SearchErrorMessages {

    private final Context context;

    SearchErrorMessages(Context context) {
        this.context = context;
    }

    /**
     * Check if the filters have any user selected values.
     *
     * @param filterSortCriteria - Filter sort criteria.
     */
    public boolean hasUserFilters(FilterSortCriteria filterSortCriteria) {
        // Only cuisines, refinements or a search term count here, so rating, price and distance
        // alone give false. TextUtils.isEmpty treats null and "" as empty.
        return filterSortCriteria.getHasUserSelectedCuisines() ||
            filterSortCriteria.getHasUserSelectedRefinements() ||
            !TextUtils.isEmpty(filterSortCriteria.getSearchTerm());
    }

    /**
     * Get the empty message of the search criteria.
     *
     * @param filterSortCriteria - Filter sort criteria.
     */
    public String getEmptyMessage(FilterSortCriteria filterSortCriteria) {
        // A null or empty term gives the generic message. Otherwise the term is put into the
        // message.
        return TextUtils.isEmpty(filterSortCriteria.getSearchTerm())
            ? context.getString(R.string.error_search_no_results)
            : context.getString(R.string.error_search_no_results_with_search_term, filterSortCriteria.getSearchTerm());
    }
}
