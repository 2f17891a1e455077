/*
 * Produces recommendation batches from two sources in turn: first the copy saved in
 * AppPreferences, then a network request built from the filter criteria. Each network response
 * also overwrites that saved copy, so the next load starts from the latest server list. Consumers
 * tell the two emissions apart through isDataFromCache.
 */
package com.garvotia.dinerapp.android.account.gotoRestaurants.data;

import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2RestaurantRecommendationsDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IRestaurantRecommendationsDataModel;
import com.garvotia.dinerapp.android.utils.NumberUtils;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

public class RecommendedRestaurantsLoader {

    private final RestaurantDataService api;
    private final AppPreferences cache;

    /**
     * Package-private, so outside code builds it through RecommendedRestaurantsLoaderFactory.
     */
    RecommendedRestaurantsLoader(RestaurantDataService api, AppPreferences cache) {
        this.api = api;
        this.cache = cache;
    }

    public Flowable<RecommendedRestaurantsData> loadRecommendations(FilterSortCriteria criteria) {
        // Single.concat runs the cache read to completion before it starts the network call, so
        // subscribers get the cached batch first and the network batch second. A failed cache read
        // becomes an empty cached batch, so the network step still runs. A network failure ends
        // the stream with an error after the cached batch.
        return Single.concat(
                readCachedRecommendations().onErrorReturnItem(Collections.emptyList()).map(RecommendedRestaurantsLoader::cachedResult),
                fetchRecommendations(criteria).map(RecommendedRestaurantsLoader::networkResult)
        );
    }

    private static RecommendedRestaurantsData cachedResult(List recommendations) throws Exception {
        return RecommendedRestaurantsData.create(recommendations, true);
    }

    private static RecommendedRestaurantsData networkResult(List recommendations) throws Exception {
        return RecommendedRestaurantsData.create(recommendations, false);
    }

    private Single<List<IRestaurantRecommendationsDataModel.IRestaurantRecommendation>> readCachedRecommendations() {
        return Single.fromCallable(cache::getRecommendations);
    }

    private Single<List<IRestaurantRecommendationsDataModel.IRestaurantRecommendation>> fetchRecommendations(FilterSortCriteria criteria) {
        GHSIAddressDataModel address = criteria.getAddress();
        // With no address there is nothing to search around, so an empty list comes back without a
        // request and the saved copy is left unchanged.
        if (address == null) {
            return Single.just(Collections.emptyList());
        }
        float distance = criteria.getDistanceRadius();
        // A radius within 0.001 of zero is sent as null, which leaves the radius out of the
        // request: 0.0005 becomes null, while 2.5 is sent as 2.5.
        return api.getRecommendations(
                address.getLongitude(),
                address.getLatitude(),
                criteria.getOrderType(),
                NumberUtils.equalsWithin(distance, 0.0, 0.001) ? null : distance
        ).map(this::extractRecommendations);
    }

    // Clears the cached recommendations when the response has none.
    private List extractRecommendations(V2RestaurantRecommendationsDTO dto) throws Exception {
        if (dto.getRecommendationResultList().isEmpty() || dto.getRecommendationResultList().get(0).getRestaurantRecommendationList().isEmpty()) {
            cache.setRecommendations((List<IRestaurantRecommendationsDataModel.IRestaurantRecommendation>) null);
            return Collections.emptyList();
        }

        // Only the first result group is read; its list replaces the saved copy before it is
        // returned.
        List<IRestaurantRecommendationsDataModel.IRestaurantRecommendation> recommendations = dto.getRecommendationResultList().get(0).getRestaurantRecommendationList();
        cache.setRecommendations(recommendations);
        return recommendations;
    }

}
