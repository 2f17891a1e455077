/*
 * Gives access to the saved filter and sort criteria and to the available filters model through
 * two paths over the same PreferenceKeys entries. One path reads and writes BasePreferenceStore
 * directly; the other reads and writes through CacheManager as Option streams. The direct getters
 * replace a missing value with a new default object, which they return but do not store. This
 * class adds nothing else that links the two paths.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import polanski.option.Option;
import com.garvotia.dinerapp.android.dataServices.dto.AvailableFiltersModel;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import io.reactivex.Observable;

public class ApiCallProvider {

    private final BasePreferenceStore store;
    private final CacheManager cacheManager;

    ApiCallProvider(BasePreferenceStore store, CacheManager cacheManager) {
        this.store = store;
        this.cacheManager = cacheManager;
    }

    @Deprecated
    public FilterSortCriteria getFilterSortCriteria() {
        FilterSortCriteria criteria = store.getEntry(PreferenceKeys.filterSortCriteria);
        // While nothing is stored, every call builds a fresh FilterSortCriteria, so changes made
        // to it are lost unless the object is passed back to a setter.
        return criteria == null ? new FilterSortCriteria() : criteria;
    }

    @Deprecated
    public void setFilterSortCriteria(FilterSortCriteria criteria) {
        store.put(PreferenceKeys.filterSortCriteria, criteria);
    }

    public Observable<Option<FilterSortCriteria>> observeFilterSortCriteria() {
        return cacheManager.getValue(PreferenceKeys.filterSortCriteria);
    }

    public void saveFilterSortCriteria(FilterSortCriteria criteria) {
        cacheManager.setValue(PreferenceKeys.filterSortCriteria, criteria);
    }

    public AvailableFiltersModel getAvailableFiltersModel() {
        AvailableFiltersModel model = store.getEntry(PreferenceKeys.availableFiltersModel);
        return model == null ? AvailableFiltersModel.create() : model;
    }

    public Observable<Option<AvailableFiltersModel>> observeAvailableFiltersModel() {
        return cacheManager.getValue(PreferenceKeys.availableFiltersModel);
    }

    public void setAvailableFiltersModel(AvailableFiltersModel model) {
        store.put(PreferenceKeys.availableFiltersModel, model);
    }

}
