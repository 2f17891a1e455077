/*
 * Loads the data for the recommended-restaurants carousels by running two requests side by side
 * and joining the results. One branch reads the saved filter criteria, asks the repository for
 * recommendations at that address and keeps only the favorite-cuisine and favorite-restaurant
 * groups. The other branch fetches the user's favorites and reduces them to a set of restaurant
 * ids. Single.zip waits for both and hands the pair to RecommendationsMapper. Each branch logs its
 * own failure through CrashLogger and falls back to an empty collection, so a failure in one
 * branch still lets the other branch's data through.
 */
package com.garvotia.dinerapp.android.account.recommendedRestaurants.data;

import com.garvotia.dinerapp.android.account.discover.CarouselItem;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.data2.RecommendedRestaurantsApi;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.data2.RecommendedRestaurantsRepository;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.search.filter.cuisine.CuisineFilterRepository;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import com.garvotia.enums.FulfillmentType;
import com.garvotia.favorites.response.FavoriteListResponse;
import com.garvotia.favorites.response.FavoriteRestaurantResponse;
import com.garvotia.recommendation.model.RecommendationResponse;
import com.garvotia.recommendation.model.RestaurantRecommendation;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class RecommendedRestaurantsNavigator implements SingleUseCase<RecommendedRestaurantsNavigator.Recommendations> {
    private final CuisineFilterRepository cuisineFilterRepository;
    private final RecommendedRestaurantsRepository recommendedRestaurantsRepository;
    private final RecommendedRestaurantsApi recommendedRestaurantsApi;
    private final CrashLogger crashLogger;
    private final RecommendationsMapper recommendationsMapper;

    RecommendedRestaurantsNavigator(
            CuisineFilterRepository cuisineFilterRepository,
            RecommendedRestaurantsRepository recommendedRestaurantsRepository,
            RecommendedRestaurantsApi recommendedRestaurantsApi,
            CrashLogger crashLogger,
            RecommendationsMapper recommendationsMapper
    ) {
        this.cuisineFilterRepository = cuisineFilterRepository;
        this.recommendedRestaurantsRepository = recommendedRestaurantsRepository;
        this.recommendedRestaurantsApi = recommendedRestaurantsApi;
        this.crashLogger = crashLogger;
        this.recommendationsMapper = recommendationsMapper;
    }

    @Override
    public Single<Recommendations> execute() {
        // The recommendations list becomes the mapper's first argument and the favorites set its
        // second, matching the order of RecommendationsMapper.apply.
        return Single.zip(
                cuisineFilterRepository.loadFilterCriteria()
                .filter(RecommendedRestaurantsNavigator::hasValidAddress)
                .toSingle()
                .flatMap(this::fetchRecommendations)
                .flattenAsObservable(RecommendationResponse::getRecommendations)
                .filter(RecommendedRestaurantsNavigator::isFavoriteRecommendation)
                .toList()
                .onErrorReturn(this::emptyListOnError)
                ,
                recommendedRestaurantsApi.fetchRecommendedRestaurants()
                .map(FavoriteListResponse::getFavoriteRestaurants)
                .flattenAsObservable(RecommendedRestaurantsNavigator::asIterable)
                .filter(RecommendedRestaurantsNavigator::hasRestaurantId)
                .map(FavoriteRestaurantResponse::getRestaurantId)
                .toList()
                .map(HashSet::new)
                .onErrorReturn(this::emptySetOnError)
                ,
                recommendationsMapper
        );
    }

    /**
     * Returns false when the address is null or either coordinate is blank. In execute,
     * filtered-out criteria leave toSingle with nothing to emit, so it fails. The branch then ends
     * as a logged empty list instead of a request with no location.
     */
    private static boolean hasValidAddress(FilterSortCriteria criteria) throws Exception {
        return criteria.getAddress() != null
                && StringUtils.isNotBlank(criteria.getAddress().getLongitude())
                && StringUtils.isNotBlank(criteria.getAddress().getLatitude());
    }

    private SingleSource<RecommendationResponse> fetchRecommendations(FilterSortCriteria criteria) throws Exception {
        return recommendedRestaurantsRepository
                .fetchRecommendations(
                        criteria.getAddress().getLongitude(),
                        criteria.getAddress().getLatitude(),
                        FulfillmentType.fromString(criteria.getOrderType().toString().toLowerCase(Locale.ROOT)),
                        criteria.getDistanceRadius()
                );
    }

    /**
     * Keeps only the two favorite-based group types. Every other type code, and a null one, is
     * dropped before mapping.
     */
    private static boolean isFavoriteRecommendation(RestaurantRecommendation item) throws Exception {
        return "FAVORITE_CUISINE_BASED_RECOMMENDATIONS".equals(item.getRecommendationTypeCode())
                || "FAVORITE_RESTAURANT_BASED_RECOMMENDATIONS".equals(item.getRecommendationTypeCode());
    }

    /**
     * Logs the error and returns a new empty list, which the mapper turns into two empty carousels
     * with empty titles.
     */
    private List emptyListOnError(Throwable throwable) throws Exception {
        crashLogger.logException(throwable);
        return new ArrayList<>();
    }

    // Skip favorites without a restaurant id
    private static boolean hasRestaurantId(FavoriteRestaurantResponse response) throws Exception {
        return StringUtils.isNotBlank(response.getRestaurantId());
    }

    /**
     * The same fallback for the favorites branch: with an empty set, no carousel item is marked as
     * a favorite.
     */
    private HashSet emptySetOnError(Throwable throwable) throws Exception {
        crashLogger.logException(throwable);
        return new HashSet();
    }

    /**
     * Widens the List to an Iterable so it fits the mapper type that flattenAsObservable expects.
     * The list itself is returned unchanged.
     */
    @SuppressWarnings("unchecked")
    private static Iterable<FavoriteRestaurantResponse> asIterable(List<FavoriteRestaurantResponse> source) throws Exception {
        return source;
    }

    /**
     * Result type of execute. create builds the RecommendationsValue that holds the four values,
     * each of which must be non-null.
     */
    public static abstract class Recommendations {
        public abstract String getCuisinesTitle();
        public abstract List<CarouselItem> getCuisines();

        public abstract String getRestaurantsTitle();
        public abstract List<CarouselItem> getRestaurants();

        public static Recommendations create(
                String cuisinesTitle,
                List<CarouselItem> cuisines,
                String restaurantsTitle,
                List<CarouselItem> restaurants
        ) {
            return new RecommendationsValue(cuisinesTitle, cuisines, restaurantsTitle, restaurants);
        }
    }
}
