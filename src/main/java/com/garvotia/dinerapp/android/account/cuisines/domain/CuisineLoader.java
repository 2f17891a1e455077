/*
 * Loads the cuisines available near the saved search address and gives them image URLs. The saved
 * filter criteria supply the latitude and longitude, and a restaurant search at that point
 * supplies the cuisine list. FilterCache then applies the image template, and any failure is
 * logged and replaced by an empty list.
 */
package com.garvotia.dinerapp.android.account.cuisines.domain;

import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCuisine;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantListDataModel;
import com.garvotia.dinerapp.android.order.search.filter.injection.FilterCache;
import com.garvotia.dinerapp.android.order.search.filter.cuisine.CuisineFilterRepository;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class CuisineLoader implements ParamSingleUseCase<String, List<GHSCuisine>> {
    private final CuisineFilterRepository filterCriteriaSource;
    private final SearchResultsRepository searchResultsRepository;
    private final FilterCache filterCache;
    private final CrashLogger errorHandler;

    CuisineLoader(CuisineFilterRepository filterCriteriaSource,
                  SearchResultsRepository searchResultsRepository,
                  FilterCache filterCache,
                  CrashLogger errorHandler) {
        this.filterCriteriaSource = filterCriteriaSource;
        this.searchResultsRepository = searchResultsRepository;
        this.filterCache = filterCache;
        this.errorHandler = errorHandler;
    }

    @Override
    public Single<List<GHSCuisine>> execute(String imageTemplate) {
        // With no usable address, the filter leaves the Maybe empty and toSingle fails with
        // NoSuchElementException. The final onErrorReturn turns that into an empty list, as it
        // does for any other error.
        return filterCriteriaSource.loadFilterCriteria()
                .filter(CuisineLoader::hasValidAddress)
                .toSingle()
                .flatMap(this::fetchCuisines)
                .map(GHSIRestaurantListDataModel::getCuisineList)
                .map(cuisines -> persistCuisines(imageTemplate, cuisines))
                .onErrorReturn(this::onLoadError);
    }

    /**
     * The address must exist and both coordinates must be non-blank. A missing address
     * short-circuits before getLatitude is called.
     */
    private static boolean hasValidAddress(FilterSortCriteria filterSortCriteria) throws Exception {
        return filterSortCriteria.getAddress() != null
                && StringUtils.isNotBlank(filterSortCriteria.getAddress().getLatitude())
                && StringUtils.isNotBlank(filterSortCriteria.getAddress().getLongitude());
    }

    /**
     * This is only reached after hasValidAddress passed, so the address and both coordinates are
     * present here.
     */
    private Single<GHSIRestaurantListDataModel> fetchCuisines(FilterSortCriteria filterSortCriteria) throws Exception {
        return searchResultsRepository.searchRestaurants(
                filterSortCriteria.getAddress().getLatitude(),
                filterSortCriteria.getAddress().getLongitude());
    }

    /**
     * The same list that was handed to fillImageUrls with the template is returned, so whatever
     * fillImageUrls sets on its items reaches the subscriber.
     */
    private List<GHSCuisine> persistCuisines(String imageTemplate, List<GHSCuisine> cuisines) throws Exception {
        //noinspection unchecked
        filterCache.fillImageUrls(cuisines, imageTemplate);
        return cuisines;
    }

    /**
     * Every error in the chain ends here. The exception goes to the crash logger, and subscribers
     * receive a new empty list instead of an error.
     */
    private List onLoadError(Throwable e) throws Exception {
        errorHandler.logException(e);
        return new ArrayList();
    }
}
