/*
 * Contract through which filter screens either clear the filters or apply a chosen
 * FilterSortCriteria.
 */
package com.garvotia.dinerapp.android.order.search.filter;

import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;

public interface FilterCallback {
    void clearFilters();
    void applyFilters(FilterSortCriteria filterSortCriteria);
}
