/*
 * Hands the cuisine list to callers as an Observable: each execute call asks the repository for
 * its cuisines again and converts that result with toObservable, so the class fits the
 * ObservableUseCase contract; nothing is cached or shared between calls.
 */
package com.garvotia.dinerapp.android.order.search.filter.domain;

import com.garvotia.dinerapp.android.dataServices.dto.GHSCuisine;
import com.garvotia.dinerapp.android.navigation.ObservableUseCase;
import com.garvotia.dinerapp.android.order.search.filter.cuisine.CuisineFilterRepository;

import io.reactivex.Observable;

import java.util.List;

/**
 * The cuisines the cuisine filter screen offers, loaded from the cuisine filter repository.
 */
public class FilterManager implements ObservableUseCase<List<GHSCuisine>> {

    private final CuisineFilterRepository repository;

    public FilterManager(CuisineFilterRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<List<GHSCuisine>> execute() {
        return repository.loadCuisines().toObservable();
    }
}
