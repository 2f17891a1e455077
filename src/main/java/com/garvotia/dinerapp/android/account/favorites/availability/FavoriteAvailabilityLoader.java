/*
 * Loads availability summaries for the user's favorite restaurants. execute fetches the favorite
 * list, passing the refresh flag to the fetcher, and sorts it newest first. It then reads the
 * saved filter criteria for an address and requests availability for those ids through
 * fetchAvailabilityAndCache, capped by RestaurantLimit. Any error along that chain is replaced by
 * the cached availability list when one exists; the error reaches the subscriber only when the
 * cache is null.
 */
package com.garvotia.dinerapp.android.account.favorites.availability;

import com.garvotia.dinerapp.android.account.favorites.restaurants.fetcher.FavoriteAvailabilityFetcher;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.GHSAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.favorites.GHSIFavoriteDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.favorites.GHSIFavoriteListDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.search.filter.cuisine.CuisineFilterRepository;
import com.garvotia.dinerapp.android.utils.ListUtils;

import io.reactivex.SingleSource;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FavoriteAvailabilityLoader implements ParamSingleUseCase<Boolean, List<GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary>> {
    private final FavoriteAvailabilityFetcher favoritesRepository;
    private final CuisineFilterRepository filterRepository;
    private final RestaurantLimit limit;

    FavoriteAvailabilityLoader(FavoriteAvailabilityFetcher favoritesRepository, CuisineFilterRepository filterRepository, RestaurantLimit limit) {
        this.favoritesRepository = favoritesRepository;
        this.filterRepository = filterRepository;
        this.limit = limit;
    }

    @Override
    public Single<List<GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary>> execute(Boolean refresh) {
        // onErrorResumeNext sits after flatMap, so failures in fetching favorites, loading
        // criteria and fetching availability all reach fallbackToCache.
        return favoritesRepository.fetchFavorites(refresh)
                .flatMap(this::loadAvailability)
                .onErrorResumeNext(this::fallbackToCache);
    }

    private SingleSource fallbackToCache(Throwable e) throws Exception {
        List<GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary> list = favoritesRepository.getCachedAvailability();
        // A null cache leaves nothing to fall back on, so the original error is re-emitted
        // unchanged. An empty cached list is still returned as success.
        if (list == null) {
            return Single.error(e);
        } else {
            return Single.just(list);
        }
    }

    private Single<List<GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary>> loadAvailability(GHSIFavoriteListDataModel favoriteList) {
        ArrayList<GHSIFavoriteDataModel> list = favoriteList.getFavoriteRestaurants();
        // An empty favorite list short-circuits to an empty result, with no criteria or
        // availability requests made.
        if (ListUtils.isEmpty(list)) {
            return Single.just(Collections.emptyList());
        }
        // The sort and map run synchronously over an in-memory list, so blockingGet returns at
        // once. For example, create times 5, 9 and 7 give ids in the order 9, 7, 5.
        List<String> restaurantIds = Observable.fromIterable(list)
                .sorted((Comparator<GHSIFavoriteDataModel>) (first, second) -> compareByCreateTime(first, second))
                .map(GHSIFavoriteDataModel::getRestaurantId)
                .toList()
                .blockingGet();
        return loadAvailabilityForRestaurants(restaurantIds);
    }

    // Newest favorites first.
    private static int compareByCreateTime(GHSIFavoriteDataModel first, GHSIFavoriteDataModel second) {
        // Passing second before first reverses Long's natural order, which gives descending create
        // time.
        return Long.compare(second.getCreateTime(), first.getCreateTime());
    }

    private Single<List<GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary>> loadAvailabilityForRestaurants(List<String> restaurantIds) {
        return filterRepository.loadFilterCriteria()
                .flatMap(criteria -> loadAvailabilityWithCriteria(restaurantIds, criteria));
    }

    private SingleSource loadAvailabilityWithCriteria(List restaurantIds, FilterSortCriteria criteria) throws Exception {
        GHSIAddressDataModel address;
        // With no saved address, an empty GHSAddressDataModel is passed instead of null.
        if (criteria.getAddress() == null) {
            address = new GHSAddressDataModel();
        } else {
            address = criteria.getAddress();
        }
        // The cap comes from RestaurantLimit, which returns 40.
        return favoritesRepository.fetchAvailabilityAndCache(restaurantIds, address, limit.getLimit());
    }

}
