/*
 * Wraps the ApiCallProvider's filter and sort criteria in RxJava types. Loading and saving are
 * both deferred until subscription. loadCuisines builds on loadFilterCriteria, extracting the
 * cuisine list and replacing any error with an empty list. The constructor is package-private, so
 * instances come from CuisineFilterRepositoryFactory.
 */
package com.garvotia.dinerapp.android.order.search.filter.cuisine;

import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCuisine;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class CuisineFilterRepository {

    private final ApiCallProvider service;

    CuisineFilterRepository(ApiCallProvider service) {
        this.service = service;
    }

    public Single<FilterSortCriteria> loadFilterCriteria() {
        // fromCallable runs the getter only on subscription and again on each new subscription. An
        // exception it throws reaches the subscriber as an error.
        return Single.fromCallable((Callable<FilterSortCriteria>) service::getFilterSortCriteria);
    }

    /**
     * Errors from either the load or the getCuisineList mapping are turned into an empty list, so
     * this Single never errors.
     */
    public Single<List<GHSCuisine>> loadCuisines() {
        return loadFilterCriteria()
                .map(FilterSortCriteria::getCuisineList)
                .onErrorReturn(CuisineFilterRepository::emptyCuisinesOnError);
    }

    // Any failure while loading yields an empty cuisine list
    private static List emptyCuisinesOnError(Throwable throwable) throws Exception {
        return new ArrayList<>();
    }

    private void persistCriteria(FilterSortCriteria filterSortCriteria) throws Exception {
        service.setFilterSortCriteria(filterSortCriteria);
    }

    /**
     * fromAction defers the save, so nothing is written until the Completable is subscribed. A
     * thrown exception becomes an error signal rather than propagating.
     */
    public Completable saveFilterCriteria(FilterSortCriteria filterSortCriteria) {
        return Completable.fromAction((Action) () -> persistCriteria(filterSortCriteria));
    }
}
