/*
 * Builds the restaurant list for one deals carousel by combining two remote calls: the user's
 * favorite restaurants and a one-page restaurant search shaped by a DealsSort and the current
 * filter and sort criteria. execute first reduces the favorites to a set of ids. It then runs the
 * search and maps each restaurant to a Result whose saved flag depends on that set, and collects
 * the results into a list. Failures of either call are logged through the crash logger and
 * replaced by an empty set or an empty stream, so the returned Single still emits a list, possibly
 * empty.
 */
package com.garvotia.dinerapp.android.account.deals.data;

import com.garvotia.favorites.response.FavoriteListResponse;
import com.garvotia.favorites.response.FavoriteRestaurantResponse;
import com.garvotia.restaurant.model.MediaAsset;
import com.garvotia.enums.FulfillmentType;
import com.garvotia.search.json.Fee;
import com.garvotia.search.json.RatingSummary2;
import com.garvotia.search.json.Restaurant;
import com.garvotia.search.json.SearchListing;
import com.garvotia.request.autocomplete.SearchParams;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.data2.RecommendedRestaurantsApi;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;
import com.garvotia.dinerapp.android.utils.ObjectUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DealsRestaurantsSource implements ParamSingleUseCase<DealsSort, List<DealsRestaurantsSource.Result>>{

    /**
     * create hides the concrete DealsRestaurantResult, so callers see only these abstract getters.
     */
    public static abstract class Result {
        public static Result create(
                String id,
                String name,
                List<String> cuisines,
                int deliveryTimeEstimate,
                Fee deliveryMinimum,
                Map<String, MediaAsset> additionalMediaImages,
                MediaAsset mediaImage,
                boolean isSaved,
                RatingSummary2 rating
        ) {
            return new DealsRestaurantResult(
                    id,
                    name,
                    cuisines,
                    deliveryTimeEstimate,
                    deliveryMinimum,
                    additionalMediaImages,
                    mediaImage,
                    isSaved,
                    rating
            );
        }

        public abstract String getRestaurantId();
        public abstract String getName();
        public abstract List<String> getCuisines();
        public abstract int getDeliveryTimeEstimate();
        public abstract Fee getDeliveryMinimum();
        public abstract Map<String, MediaAsset> getAdditionalMediaImages();
        public abstract MediaAsset getMediaImage();
        public abstract boolean isSaved();
        public abstract RatingSummary2 getRating();
    }

    private final SearchResultsRepository searchRepository;
    private final RecommendedRestaurantsApi recommendedRepository;
    private final CrashLogger errorLogger;

    DealsRestaurantsSource(SearchResultsRepository searchRepository, RecommendedRestaurantsApi recommendedRepository, CrashLogger errorLogger) {
        this.searchRepository = searchRepository;
        this.recommendedRepository = recommendedRepository;
        this.errorLogger = errorLogger;
    }

    /**
     * Only the first emitted criteria is used, or a default FilterSortCriteria if the stream
     * completes without one, and it is kept only when the DealsSort filter accepts its order type.
     * A rejected criteria leaves an empty Maybe, and in RxJava 2 flatMapSingle then signals
     * NoSuchElementException, which completeOnError logs and turns into an empty list; search
     * errors take the same path. The map to Result runs after onErrorResumeNext, so an error there
     * reaches the returned Single.
     */
    @Override
    public Single<List<Result>> execute(DealsSort type) {

        // Favorites are reduced to their non-blank restaurant ids, and the HashSet drops
        // duplicates for quick lookups per restaurant. If the favorites call fails, the search
        // still runs and every result is marked unsaved.
        final Observable<Set<String>> favoriteIds = recommendedRepository.fetchRecommendedRestaurants()
            .map(FavoriteListResponse::getFavoriteRestaurants)
            .flattenAsObservable(DealsRestaurantsSource::asIterable)
            .filter(DealsRestaurantsSource::hasRestaurantId)
            .map(FavoriteRestaurantResponse::getRestaurantId)
            .toList()
            .map(HashSet::new)
            .onErrorReturn(this::emptySetOnError)
            .toObservable();

        // toRestaurantResult pairs each restaurant from the search with the saved-id set. The set
        // comes first, so every restaurant of the answer is paired, not only the one that came last.
        return favoriteIds.flatMap(savedIds ->
                searchRepository.observeFilterSortCriteria()
                    .first(new FilterSortCriteria())
                    .filter(criteria -> matchesFilter(type, criteria))
                    .map(criteria -> searchRequest(type, criteria))
                    .flatMapSingle(searchRepository::fetchRestaurantList)
                    .flattenAsObservable(SearchListing::getRestaurants)
                    .onErrorResumeNext(this::completeOnError)
                    .map(restaurant -> toRestaurantResult((Restaurant) restaurant, savedIds))
            )
            .toList();
    }

    /**
     * Keeps blank ids out of the set of saved ids.
     */
    private static boolean hasRestaurantId(FavoriteRestaurantResponse favorite) throws Exception {
        return StringUtils.isNotBlank(favorite.getRestaurantId());
    }

    /**
     * Logs the favorites failure and substitutes an empty set.
     */
    private HashSet emptySetOnError(Throwable throwable) throws Exception {
        errorLogger.logException(throwable);
        return new HashSet();
    }

    /**
     * CLOSEST, for example, accepts only a pickup order type, so a delivery order skips the
     * search.
     */
    private static boolean matchesFilter(DealsSort type, FilterSortCriteria criteria) throws Exception {
        return type.filter.test(criteria.getOrderType());
    }

    private SearchParams searchRequest(DealsSort type, FilterSortCriteria criteria) throws Exception {
        return buildSearchRequest(criteria, type);
    }

    /**
     * Logs the error and returns an empty source, which ends the search stream without items
     * instead of failing it.
     */
    private ObservableSource completeOnError(Throwable throwable) throws Exception {
        errorLogger.logException(throwable);
        return Observable.empty();
    }

    private static Iterable<FavoriteRestaurantResponse> asIterable(List<FavoriteRestaurantResponse> t) throws Exception {
        return t;
    }

    /**
     * Asks for page 1 with page size 12, taking the sort key and facets from the DealsSort and the
     * location mode from getLocationMode applied to the criteria's order type. Without an address
     * both coordinates are null. CLOSEST with an address yields sort "distance", location mode
     * PICKUP and that address's latitude and longitude.
     */
    private SearchParams buildSearchRequest(FilterSortCriteria filterSortCriteria, DealsSort dealsSort) {
        String sort = dealsSort.sort;
        FulfillmentType locationMode = dealsSort.getLocationMode(filterSortCriteria.getOrderType());
        List<String> facets = dealsSort.facets;
        GHSIAddressDataModel address = filterSortCriteria.getAddress();
        String longitude = address ==  null ? null : address.getLongitude();
        String latitude = address == null ? null : address.getLatitude();
        return SearchParams.newBuilder()
            .setLocationMode(locationMode)
            .setLongitude(longitude)
            .setLatitude(latitude)
            .setPageNum(1)
            .setPageSize(12)
            .setVariationId("mobileV2")
            .setFacets(facets)
            .setSort(sort)
            .setSortSetId("mobileV2")
            .build();
    }

    /**
     * The Result constructor throws on a null id, name, cuisines or additional media images, so id
     * and name go through nullToEmpty while cuisines and media images must already be non-null.
     * The saved check uses the raw id: with saved ids {"r1","r2"}, restaurant "r2" gets isSaved
     * true and "r3" gets false.
     */
    private Result toRestaurantResult(Restaurant restaurant, Set<String> favoriteIds) {
        String id = restaurant.getRestaurantId();

        return Result.create(
            StringUtils.nullToEmpty(id),
            StringUtils.nullToEmpty(restaurant.getName()),
            restaurant.getCuisines(),
            ObjectUtils.firstNonNull(restaurant.getDeliveryTimeEstimate(), 0),
            restaurant.getDeliveryMinimum(),
            restaurant.getAdditionalMediaImages(),
            restaurant.getMediaImage(),
            favoriteIds.contains(id),
            restaurant.getRatings());
    }
}
