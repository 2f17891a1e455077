/*
 * Loads the user's past orders grouped by restaurant, enriches them with restaurant details,
 * availability and order reviews, and caches the list in PastOrdersPrefs. A load fetches the
 * restaurants with past orders, requests availability for all their ids together with reviews for
 * all their orders, then fetches each restaurant's details and combines everything into
 * RestaurantOrderGroup objects. A restaurant whose data is not in the V2 model types, or whose
 * detail lookup fails, is dropped rather than failing the load. findPastOrderRestaurant reads the
 * cache first and falls back to a full load.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;
import com.garvotia.dinerapp.android.dataServices.cart2.PastOrdersPrefs;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderReviewDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2RestaurantAvailabilityDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2RestaurantDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.IRestaurantWithPastOrdersDataModel;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class PastOrderRestaurantLoader {

    private final OrderRepository pastOrdersRepository;
    private final RestaurantDataService restaurantRepository;
    private final PastOrdersPrefs pastOrderCache;
    private final CrashLogger errorReporter;

    PastOrderRestaurantLoader(OrderRepository pastOrdersRepository,
                              RestaurantDataService restaurantRepository,
                              PastOrdersPrefs pastOrderCache,
                              final CrashLogger errorReporter) {

        this.pastOrdersRepository = pastOrdersRepository;
        this.restaurantRepository = restaurantRepository;
        this.pastOrderCache = pastOrderCache;
        this.errorReporter = errorReporter;
    }

    /**
     * The cache write runs only after a successful build, so a failed load leaves the previously
     * cached list untouched.
     */
    public io.reactivex.Single<List<RestaurantOrderGroup>> loadPastOrderRestaurants() {
        return pastOrdersRepository.getRestaurantsWithPastOrders()
                .flatMap(restaurantOrders -> fetchAvailability(restaurantOrders))
                .map(it -> cacheRestaurants(it));
    }

    private io.reactivex.SingleSource<List<RestaurantOrderGroup>> fetchAvailability(List<IRestaurantWithPastOrdersDataModel> pastOrders)
            throws Exception {

        // Availability and reviews are requested together and zipped. If either fails, the whole
        // load fails, and both must succeed before any restaurant details are fetched.
        return restaurantRepository.getAvailability(getRestaurantIds(pastOrders))
                .zipWith(pastOrdersRepository.getOrderReviews(getAllPastOrders(pastOrders)), android.support.v4.util.Pair::create)
                .flatMap(pair -> combineAvailability(pastOrders, pair));
    }

    /**
     * pair.first is the availability model and pair.second is the review map keyed by order id; the types
     * in the signature fix this order.
     */
    private io.reactivex.SingleSource<List<RestaurantOrderGroup>> combineAvailability(
            List<IRestaurantWithPastOrdersDataModel> pastOrders,
            android.support.v4.util.Pair<GHSIRestaurantAvailabilityDataModel, Map<String, GHSIOrderReviewDataModel>> pair)
            throws Exception {

        return buildRestaurantsWithPastOrders(pastOrders, pair.first, pair.second);
    }

    private List<RestaurantOrderGroup> cacheRestaurants(List<RestaurantOrderGroup> restaurantsWithPastOrders) throws Exception {
        // Cache the list to allow easier look-up by restaurant id
        pastOrderCache.setPastOrders(restaurantsWithPastOrders);
        return restaurantsWithPastOrders;
    }

    private io.reactivex.Single<List<RestaurantOrderGroup>> buildRestaurantsWithPastOrders(
            Collection<IRestaurantWithPastOrdersDataModel> pastOrderRestaurants,
            GHSIRestaurantAvailabilityDataModel restaurantAvailabilities,
            Map<String, GHSIOrderReviewDataModel> orderReviews) {

        // concatMapEager subscribes to all restaurant lookups at once but emits their results in
        // input order. The list therefore keeps the repository's restaurant order while the
        // requests overlap, and a dropped restaurant leaves no gap.
        return io.reactivex.Observable.fromIterable(pastOrderRestaurants)
                .<RestaurantOrderGroup>concatMapEager(pastOrders -> loadRestaurantDetails(restaurantAvailabilities, orderReviews, pastOrders))
                .toList();
    }

    // Creates a single past order restaurant grouping populated from the restaurant data service;
    // emits nothing unless both the restaurant and its availability summary are V2 models.
    private io.reactivex.ObservableSource<? extends RestaurantOrderGroup> loadRestaurantDetails(
            GHSIRestaurantAvailabilityDataModel restaurantAvailabilities,
            Map<String, GHSIOrderReviewDataModel> orderReviews,
            IRestaurantWithPastOrdersDataModel restaurant) throws Exception {

        // The summary is taken from the shared availability model by restaurant id before the
        // detail request starts.
        GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary availabilitySummary =
                restaurantAvailabilities.getSummary(restaurant.getRestaurantId());

        // The filters run in order: first the restaurant must be a V2RestaurantDTO, then the
        // summary must be a V2 summary, which makes the later casts hold. Any error from the
        // request or a later step becomes an empty stream, so one failing restaurant is skipped
        // instead of failing the list.
        return this.restaurantRepository.getRestaurant(restaurant.getRestaurantId())
                .filter(PastOrderRestaurantLoader::isV2Restaurant)
                .filter(restaurantInfo -> hasV2Summary(availabilitySummary, restaurantInfo))
                .map(PastOrderRestaurantLoader::toV2Restaurant)
                .map(v2Restaurant -> buildPastOrderRestaurant(restaurant, availabilitySummary,orderReviews,v2Restaurant))
                .toObservable()
                .onErrorResumeNext(io.reactivex.Observable.empty());
    }

    private static boolean isV2Restaurant(GHSIRestaurantDataModel d) throws Exception { return d instanceof V2RestaurantDTO; }

    /**
     * The restaurant argument is not used; it only lets the check fit the filter's predicate shape
     * while it tests the summary captured outside.
     */
    private static boolean hasV2Summary(
            GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary summary,
            GHSIRestaurantDataModel ignoredDataModel) throws Exception {
        return summary instanceof V2RestaurantAvailabilityDTO.V2RestaurantAvailabilitySummary;
    }

    private static V2RestaurantDTO toV2Restaurant(GHSIRestaurantDataModel d) throws Exception { return (V2RestaurantDTO) d; }

    private static RestaurantOrderGroup buildPastOrderRestaurant(
            IRestaurantWithPastOrdersDataModel pastOrders,
            GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary availabilitySummary,
            Map<String, GHSIOrderReviewDataModel> orderReviews,
            V2RestaurantDTO restaurantInfo) throws Exception {

        return createPastOrderRestaurant(
                pastOrders,
                (V2RestaurantAvailabilityDTO.V2RestaurantAvailabilitySummary)availabilitySummary,
                orderReviews,
                restaurantInfo);
    }

    private static RestaurantOrderGroup createPastOrderRestaurant(IRestaurantWithPastOrdersDataModel restaurant,
                    final V2RestaurantAvailabilityDTO.V2RestaurantAvailabilitySummary availabilitySummary,
                    final Map<String, GHSIOrderReviewDataModel> orderReviews, final V2RestaurantDTO restaurantInfo) {

        // An order is kept only when it is a V2OrderDTO and its review, looked up by order id, is
        // a V2OrderReviewDTO. An order with no review gets null from the map and is skipped, so
        // the entry list can be shorter than the restaurant's orders, or even empty.
        List<RestaurantOrderGroup.PastOrderEntry> orderDetailsList = new LinkedList<>();

        for (GHSIPastOrderDataModel pastOrder : restaurant.getPastOrders()) {
            final GHSIOrderReviewDataModel orderDetailsObject = orderReviews.get(pastOrder.getOrderId());

            if (pastOrder instanceof V2OrderDTO && orderDetailsObject instanceof V2OrderReviewDTO) {
                final V2OrderDTO v2OrderData = (V2OrderDTO) pastOrder;
                final V2OrderReviewDTO orderReviewData = (V2OrderReviewDTO) orderDetailsObject;
                orderDetailsList.add(new RestaurantOrderGroup.PastOrderEntry(v2OrderData, orderReviewData));
            }
        }

        // The count comes from the repository model, not from the filtered list, so it can differ
        // from the number of entries.
        return new RestaurantOrderGroup(restaurantInfo, availabilitySummary,
                orderDetailsList, restaurant.getPastOrderCount());
    }

    /**
     * blockingGet here only collects an in-memory iterable synchronously, with no I/O; ids keep
     * the input order.
     */
    private static List<String> getRestaurantIds(final Collection<IRestaurantWithPastOrdersDataModel> pastOrders) {

        return io.reactivex.Observable.fromIterable(pastOrders)
                .map(IRestaurantWithPastOrdersDataModel::getRestaurantId)
                .toList()
                .blockingGet();
    }

    /**
     * Flattens every restaurant's orders into one list so all reviews can be requested in a single
     * call.
     */
    private static List<GHSIPastOrderDataModel> getAllPastOrders(
            final Collection<IRestaurantWithPastOrdersDataModel> pastOrders)
    {
        return io.reactivex.Observable.fromIterable(pastOrders)
                .flatMap(PastOrderRestaurantLoader::flattenPastOrders)
                .toList()
                .blockingGet();
    }

    private static io.reactivex.ObservableSource<GHSIPastOrderDataModel> flattenPastOrders(IRestaurantWithPastOrdersDataModel restaurantOrders) throws Exception {
        return io.reactivex.Observable.fromIterable(restaurantOrders.getPastOrders());
    }

    /**
     * If reading the cache throws, or returns null (which Single.fromCallable in RxJava 2 treats
     * as an error), a full load runs instead and refreshes the cache. The group with the matching
     * id is then picked from whichever list arrived.
     */
    public io.reactivex.Single<RestaurantOrderGroup> findPastOrderRestaurant(final String restaurantId) {

        return io.reactivex.Single.fromCallable(pastOrderCache::getPastOrders)
                .onErrorResumeNext(loadPastOrderRestaurants())
                .flatMap(it -> findRestaurantOrFail(restaurantId, it));
    }

    /**
     * A missing restaurant is logged and returned as an error Single rather than thrown, so the
     * caller receives it through onError.
     */
    private io.reactivex.SingleSource<? extends RestaurantOrderGroup> findRestaurantOrFail(String restaurantId, List<RestaurantOrderGroup> pastOrders) throws Exception {
        try {
            return io.reactivex.Single.just(findRestaurantById(pastOrders, restaurantId));
        } catch (NoSuchElementException nseException) {

            errorReporter.logException(nseException);
            return io.reactivex.Single.error(nseException);
        }
    }

    /**
     * blockingFirst throws NoSuchElementException when no group matches. If several groups match,
     * the first in list order wins.
     */
    private RestaurantOrderGroup findRestaurantById(final List<RestaurantOrderGroup> restaurantOrderGroups, final String restaurantId) throws NoSuchElementException {

        return io.reactivex.Observable.fromIterable(restaurantOrderGroups)
                .filter(it -> isMatchingRestaurant(restaurantId, it))
                .blockingFirst();
    }

    /**
     * restaurantId must be non-null, since equals is called on it.
     */
    private static boolean isMatchingRestaurant(String restaurantId, RestaurantOrderGroup it) throws Exception {
        return restaurantId.equals(it.getRestaurant().getRestaurantId());
    }

    /**
     * Has no fallback: a failure reading the cache reaches the subscriber as an error.
     */
    public io.reactivex.Single<List<RestaurantOrderGroup>> loadCachedPastOrderRestaurants() {

        return io.reactivex.Single.fromCallable(pastOrderCache::getPastOrders);
    }
}
