/*
 * Reactive counterpart to the favorites flow, built on RxJava 2 Singles and Observables.
 * fetchFavorites runs a favorites request through the ObservableRequestRunner and resets the
 * cached availability when no favorites come back. fetchAvailability splits restaurant ids into
 * pages and requests each page's availability at one location. It keeps only the summaries whose
 * id was asked for and flattens all pages into one list. fetchAvailabilityAndCache also writes the
 * summaries and their ids to AppPreferences, and getCachedAvailability reads them back without a
 * request.
 */
package com.garvotia.dinerapp.android.account.favorites.restaurants.fetcher;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.requests.favorites.FetchFavoritesRequest;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary;
import com.garvotia.dinerapp.android.dataServices.interfaces.favorites.GHSIFavoriteListDataModel;
import com.garvotia.dinerapp.android.dataServices.restaurant.RestaurantAvailabilityRequest;
import com.garvotia.dinerapp.android.utils.ListUtils;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Provider;

public class FavoriteAvailabilityFetcher {

    private final ObservableRequestRunner transformer;
    private final AppPreferences cache;
    /**
     * get() is called once per fetchFavorites call, so each fetch configures the request that the
     * provider hands out.
     */
    private final Provider<FetchFavoritesRequest> requestProvider;
    private final Provider<RestaurantAvailabilityRequest> apiProvider;

    FavoriteAvailabilityFetcher(final ObservableRequestRunner transformer, final AppPreferences cache, final Provider<FetchFavoritesRequest> requestProvider, final Provider<RestaurantAvailabilityRequest> apiProvider) {
        this.transformer = transformer;
        this.cache = cache;
        this.requestProvider = requestProvider;
        this.apiProvider = apiProvider;
    }

    public Single<GHSIFavoriteListDataModel> fetchFavorites(boolean useCache) {
        // useCache becomes the request's first flag; storeFavorites runs only when the request
        // succeeds.
        return transformer.run(requestProvider.get().withFlags(useCache, true, null, null))
                .doOnSuccess(this::storeFavorites);
    }

    private void storeFavorites(GHSIFavoriteListDataModel favoritesDataModel) throws Exception {
        // Only an empty result touches the cache, clearing the summaries and selected ids; a
        // non-empty list leaves the cache for the availability step.
        if (ListUtils.isEmpty(favoritesDataModel.getFavoriteRestaurants())) {
            cache.setRestaurantAvailability(Collections.emptyList());
            cache.setSelectedIds(new LinkedHashSet<>());
        }
    }

    public Single<List<GHSIRestaurantAvailabilitySummary>> fetchAvailability(final List<String> restaurantIds, final GHSIAddressDataModel location, int pageSize) {
        // A pageSize of zero or less falls back to 10, so 25 ids give pages of 10, 10 and 5 with
        // one request each. flatMapSingle merges pages as they finish, so the order of pages in
        // the output can differ from the input order. An empty id list makes no request and yields
        // an empty list.
        return Observable.fromIterable(restaurantIds)
                .buffer(pageSize > 0 ? pageSize : 10)
                .flatMapSingle(dids -> fetchAvailabilityFor(location, dids))
                .flatMap((Function<List, ObservableSource>) Observable::fromIterable)
                .toList();
    }

    private SingleSource fetchAvailabilityFor(GHSIAddressDataModel location, List dtos) throws Exception {
        return fetchFilteredAvailability(dtos, location);
    }

    public Single<List<GHSIRestaurantAvailabilitySummary>> fetchAvailabilityAndCache(final List<String> restaurantIds, final GHSIAddressDataModel location, int pageSize) {
        return fetchAvailability(restaurantIds, location, pageSize).doOnSuccess(this::cacheAvailability);
    }

    /**
     * The summaries are stored first, then their ids are collected in order without repeats;
     * blockingGet returns at once because fromIterable over a list emits synchronously.
     */
    private void cacheAvailability(List<GHSIRestaurantAvailabilitySummary> summaries) throws Exception {
        cache.setRestaurantAvailability(summaries);
        LinkedHashSet<String> summaryIds = Observable.fromIterable(summaries)
                .collect((Callable<LinkedHashSet>) LinkedHashSet::new, FavoriteAvailabilityFetcher::addRestaurantId)
                .blockingGet();
        cache.setSelectedIds(summaryIds);
    }

    private static void addRestaurantId(final LinkedHashSet summaryIds, final GHSIRestaurantAvailabilitySummary summary) throws Exception {
        //noinspection unchecked
        summaryIds.add(summary.getRestaurantId());
    }

    public List<GHSIRestaurantAvailabilitySummary> getCachedAvailability() {
        return cache.getRestaurantAvailability();
    }

    private Single<GHSIRestaurantAvailabilityDataModel> fetchSummaries(List<String> restaurantIds, GHSIAddressDataModel location) {
        // The location is dereferenced here, so fetchAvailability needs a non-null location
        // whenever there is at least one id.
        String latitude = location.getLatitude();
        String longitude = location.getLongitude();
        String zipCode = location.getZip();
        return transformer.run(apiProvider.get().updateWithDefaults(restaurantIds, latitude, longitude, zipCode, true, false, null, null));
    }

    private Single<List<GHSIRestaurantAvailabilitySummary>> fetchFilteredAvailability(final List<String> restaurantIds, GHSIAddressDataModel location) {
        // Any summary returned for an id outside this page is dropped, so each page yields at most
        // the restaurants it asked for.
        return fetchSummaries(restaurantIds, location)
                .map(FavoriteAvailabilityFetcher::extractSummaries)
                .flatMapObservable(Observable::fromIterable)
                .filter(dm -> isFavorite(restaurantIds, dm))
                .toList();
    }

    private static List<GHSIRestaurantAvailabilitySummary> extractSummaries(GHSIRestaurantAvailabilityDataModel dataModel) throws Exception {
        return ListUtils.concatLists(new ArrayList<GHSIRestaurantAvailabilitySummary>(), dataModel.getAllSummaries());
    }

    private static boolean isFavorite(final List restaurantIds, final GHSIRestaurantAvailabilitySummary dm) throws Exception {
        // A linear contains over the page, so each page's filter costs about the page size times
        // the number of returned summaries.
        return restaurantIds.contains(dm.getRestaurantId());
    }
}
