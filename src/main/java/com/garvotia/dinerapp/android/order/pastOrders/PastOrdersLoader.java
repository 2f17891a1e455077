/*
 * Builds pages of past-order rows by joining each order with its restaurant's availability and its
 * review. A network load fetches one page of orders, then in parallel fetches availability for the
 * distinct restaurants near the most recent address and fetches the reviews; the fresh
 * availability is merged into the availability map kept in app preferences, which is then read
 * back to classify which orders can be reordered. A cache load skips the network and uses cached
 * orders with the stored availability map. Both paths end in the same item building and brand
 * message, and the cache page can be emitted ahead of the network page.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import android.support.annotation.NonNull;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.recentOrders.addresses.RecentAddressesSource;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel.GHSOrderReviewState;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderListDataModel;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderItem;
import com.garvotia.dinerapp.android.utils.AppInfo;
import com.garvotia.dinerapp.android.utils.Brand;
import com.garvotia.dinerapp.android.utils.ListUtils;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.pastOrders.PastOrderUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PastOrdersLoader {
    private final OrderRepository pastOrderService;
    private final RestaurantDataService availabilityService;
    /**
     * Availability map shared across loads: the network path writes into it before reading it, and
     * the cache path only reads it.
     */
    private final AppPreferences availabilityCache;
    private final PastOrderHelper reorderChecker;
    private final ResourceProvider stringResources;
    private final AppInfo brandProvider;
    private final RecentAddressesSource addressRepository;

    PastOrdersLoader(OrderRepository pastOrderService,
                     RestaurantDataService availabilityService,
                     AppPreferences availabilityCache,
                     PastOrderHelper reorderChecker,
                     ResourceProvider stringResources,
                     AppInfo brandProvider,
                     RecentAddressesSource addressRepository) {
        this.pastOrderService = pastOrderService;
        this.availabilityService = availabilityService;
        this.availabilityCache = availabilityCache;
        this.reorderChecker = reorderChecker;
        this.stringResources = stringResources;
        this.brandProvider = brandProvider;
        this.addressRepository = addressRepository;
    }

    public io.reactivex.Flowable<PastOrdersPage> loadPastOrders(final PastOrdersRequest request) {
        io.reactivex.Flowable<PastOrdersPage> call = fetchPastOrders(request);
        // startWith emits the page built from cache before subscribing to the network call, so a
        // caller with includeCache gets up to two pages, the cached one first.
        return request.includeCache ? call.startWith(loadPastOrdersFromCache(request)) : call;
    }

    private io.reactivex.Flowable<PastOrdersPage> fetchPastOrders(PastOrdersRequest request) {
        // The repository's Single of the raw list becomes a Single of the built page, then a
        // one-item Flowable so it can join the cache stream.
        return pastOrderService.getPastOrderPage(request.page, request.pageSize, request.filter).flatMap((io.reactivex.functions.Function<GHSIPastOrderListDataModel, io.reactivex.SingleSource<PastOrdersPage>>) pastOrderList -> processPastOrderList(request, pastOrderList)).toFlowable();
    }

    private io.reactivex.SingleSource processPastOrderList(PastOrdersRequest request, GHSIPastOrderListDataModel pastOrderList) throws Exception {
        final List<GHSIPastOrderDataModel> pastOrders = pastOrderList.getPastOrders();

        // Restaurant IDs are deduplicated before the availability call: orders at A, B and A query
        // availability for [A, B] once.
        final io.reactivex.Single<List<GHSIRestaurantAvailabilitySummary>> availabilitySingle = io.reactivex.Observable.fromIterable(pastOrders)
                .map(GHSIPastOrderDataModel::getRestaurantId)
                .distinct()
                .toList()
                .flatMap((io.reactivex.functions.Function<List<String>, io.reactivex.SingleSource<? extends List<GHSIRestaurantAvailabilitySummary>>>) restaurantIds -> fetchRestaurantAvailability(restaurantIds));
        // zip waits for both the availability list and the review map, so the page is built only
        // when both succeed and fails if either fails.
        return io.reactivex.Single.zip(
                availabilitySingle,
                pastOrderService.getOrderReviews(pastOrders),
                (availability, reviews) -> buildPage(pastOrders, request, pastOrderList, availability, reviews));
    }

    /**
     * Availability is searched around the most recent address's latitude, longitude and zip, not
     * around where each order went.
     */
    private io.reactivex.Single<List<GHSIRestaurantAvailabilitySummary>> fetchRestaurantAvailability(List<String> restaurantIds) {
        return addressRepository.getRecentAddresses().flatMap(
                (io.reactivex.functions.Function<polanski.option.Option<GHSIAddressDataModel>, io.reactivex.SingleSource<? extends List<GHSIRestaurantAvailabilitySummary>>>) cartResponse -> fetchAvailabilityForAddress(restaurantIds, cartResponse)
        );
    }

    private io.reactivex.SingleSource fetchAvailabilityForAddress(List<String> restaurantIds, polanski.option.Option cartResponse) throws Exception {
        // Without a recent address no availability is fetched; the empty list merges nothing into
        // the cache, so classification falls back on whatever availability was cached earlier.
        if (cartResponse.isSome()) {
            final GHSIAddressDataModel address = (GHSIAddressDataModel) polanski.option.OptionUnsafe.getUnsafe(cartResponse);
            return availabilityService.getAvailabilityInRange(restaurantIds, address.getLatitude(), address.getLongitude(), address.getZip())
                    .map(GHSIRestaurantAvailabilityDataModel::getAllSummaries);
        }

        return io.reactivex.Single.just(new ArrayList<>());
    }

    private io.reactivex.Flowable<PastOrdersPage> loadPastOrdersFromCache(PastOrdersRequest request) {
        // Built from the cached order list with the stored availability map; no reviews are
        // fetched on this path.
        return pastOrderService.getPastOrdersCached().map(pastOrderList -> buildFirstPage(request, pastOrderList)).toFlowable();
    }

    private PastOrdersPage buildFirstPage(PastOrdersRequest request, List<GHSIPastOrderDataModel> cachedPastOrdersList) throws Exception {
        if (ListUtils.isEmpty(cachedPastOrdersList)) {
            // An empty cached list skips availability and classification and yields the default
            // empty page.
            return new PastOrdersPage();
        }

        final Map<String, GHSIRestaurantAvailabilitySummary> restaurantAvailabilityMap = availabilityCache.getRestaurantAvailabilityMap();
        final OrderClassification orderClassification = classifyOrders(restaurantAvailabilityMap, cachedPastOrdersList);
        // An empty review map is passed, so every cached item gets a null review state.
        final List<PastOrderItem> pastOrderItemList = toOrderItems(request.pageSize, cachedPastOrdersList, new HashMap<>(), orderClassification, restaurantAvailabilityMap);
        String message = buildOrderMessage(pastOrderItemList);

        // The cache page always reports page 1 of 1 and counts only the cached items, whatever the
        // server's totals are.
        return new PastOrdersPage(pastOrderItemList, 1, pastOrderItemList.size(), 1, orderClassification.openRestaurantIds, message);
    }

    /**
     * Example for the Garvotia brand: 3 items, 0 open gives the non-reorderable message. 3 items, 2
     * open gives the reorderable message. 3 open with none from EAT24 gives null. An empty list
     * also gives null, since 0 < 0 is false and brandCount stays 0.
     */
    private String buildOrderMessage(List<PastOrderItem> pastOrderItemList) {
        // messages are only shown in the Garvotia brand
        if (brandProvider.getBrand() != Brand.GARVOTIA) {
            return null;
        }

        // Both counts run over the built items; an item is open only when classifyOrders marked
        // its order reorderable and left its restaurant open.
        int openCount = 0;
        int brandCount = 0;

        for (PastOrderItem pastOrderItem : pastOrderItemList) {
            if (pastOrderItem.open) {
                openCount++;
            }

            // Comparing from the constant side means an order with a null brand simply does not
            // count.
            if (Brand.EAT24.name().equals(pastOrderItem.order.getBrand())) {
                brandCount++;
            }
        }

        // if none of the past orders can be reordered, show a message
        if (!pastOrderItemList.isEmpty() && openCount == 0) {
            return stringResources.getString(R.string.past_order_eat24_non_reorderable);
        }

        // if any past order can't be reordered or any was made with the Eat24 brand, also show a message
        if (openCount < pastOrderItemList.size() || brandCount > 0) {
            return stringResources.getString(R.string.past_order_eat24_reorderable);
        }

        return null;
    }

    /**
     * The first pass sorts every cached summary, not just this page's restaurants, into open or
     * unavailable; the second drops a restaurant from the open set as soon as one of its orders
     * has an order type that is not available. Example: orders o1 (delivery available) and o2
     * (pickup not available) at R put o1 in reorderableOrderIds, then remove R, so toOrderItems
     * marks neither as open and later orders from R skip the check.
     */
    private OrderClassification classifyOrders(Map<String, GHSIRestaurantAvailabilitySummary> restaurantAvailabilityMap,
                                               List<GHSIPastOrderDataModel> cachedPastOrdersList) {
        OrderClassification classification = new OrderClassification();

        for (GHSIRestaurantAvailabilitySummary summary : restaurantAvailabilityMap.values()) {
            if (PastOrderUtils.isPremiumOpen(summary)) {
                classification.openRestaurantIds.add(summary.getRestaurantId());
            } else if (PastOrderUtils.isPremiumUnavailable(summary)) {
                classification.unavailableSummaries.put(summary.getRestaurantId(), summary);
            }
        }

        for (GHSIPastOrderDataModel pastOrder : cachedPastOrdersList) {
            final String restaurantId = pastOrder.getRestaurantId();
            if (classification.openRestaurantIds.contains(restaurantId) && restaurantAvailabilityMap.containsKey(restaurantId)) {
                final GHSIRestaurantAvailabilitySummary summary = restaurantAvailabilityMap.get(restaurantId);
                if (reorderChecker.isOrderTypeAvailable(summary, pastOrder.getOrderType())) {
                    classification.reorderableOrderIds.add(pastOrder.getOrderId());
                } else {
                    classification.openRestaurantIds.remove(restaurantId);
                    // The summary joins the unavailable map so it is passed to nextOrderTimeFor
                    // with the others.
                    classification.unavailableSummaries.put(restaurantId, summary);
                }
            }
        }

        return classification;
    }

    /**
     * Merges by restaurant ID: a fetched summary replaces the stored one, and restaurants missing
     * from this fetch keep their older entries.
     */
    private void cacheAvailability(final List<GHSIRestaurantAvailabilitySummary> summaries) {
        final Map<String, GHSIRestaurantAvailabilitySummary> currentMap = availabilityCache.getRestaurantAvailabilityMap();
        for (GHSIRestaurantAvailabilitySummary summary : summaries) {
            currentMap.put(summary.getRestaurantId(), summary);
        }
        // Writing the map back stores the merge for later cache loads and for the read that
        // follows in buildPage.
        availabilityCache.setRestaurantAvailabilityMap(currentMap);
    }

    private PastOrdersPage buildPage(List pastOrders, PastOrdersRequest request, GHSIPastOrderListDataModel pastOrderList, List availability, Map reviews) throws Exception {
        // Caching must come first: the map read next then holds this fetch plus earlier entries,
        // so a restaurant missing from this fetch still classifies from cache.
        cacheAvailability(availability);
        final Map<String, GHSIRestaurantAvailabilitySummary> restaurantAvailabilityMap = availabilityCache.getRestaurantAvailabilityMap();
        final OrderClassification orderClassification = classifyOrders(restaurantAvailabilityMap, pastOrders);
        final List<PastOrderItem> pastOrderItemList = toOrderItems(request.pageSize, pastOrders, reviews, orderClassification, restaurantAvailabilityMap);
        // Page numbers and counts come from the server response, not from the items built.
        return new PastOrdersPage(pastOrderItemList, pastOrderList.getCurrentPage(), pastOrderList.getResultCount(), pastOrderList.getTotalPages(), orderClassification.openRestaurantIds, buildOrderMessage(pastOrderItemList));
    }

    /**
     * One item per order, in input order: the review state is null when the order has no review,
     * isOpen needs both the restaurant in the open set and the order in the reorderable set, and
     * busy is false when no summary is known. pageSize is passed into every item unchanged.
     */
    private List<PastOrderItem> toOrderItems(int pageSize, @NonNull List<GHSIPastOrderDataModel> pastOrders,
                                                 @NonNull Map<String, GHSIOrderReviewDataModel> reviews, OrderClassification classification,
                                                 Map<String, GHSIRestaurantAvailabilitySummary> summaryMap) {
        List<PastOrderItem> pastOrderItemList = new ArrayList<>(pastOrders.size());
        for (GHSIPastOrderDataModel order : pastOrders) {
            Integer rating = order.getRatingValue();

            GHSOrderReviewState reviewState = reviews.containsKey(order.getOrderId()) ? reviews.get(order.getOrderId()).getState() : null;
            boolean isOpen = classification.openRestaurantIds.contains(order.getRestaurantId())
                    && classification.reorderableOrderIds.contains(order.getOrderId());
            String nextOrderTime = reorderChecker.nextOrderTimeFor(classification.unavailableSummaries, order.getRestaurantId(), order.getOrderType());
            GHSIRestaurantAvailabilitySummary summary = summaryMap.get(order.getRestaurantId());
            boolean isBusy = summary != null ? summary.isInundated() : false;

            pastOrderItemList.add(new PastOrderItem(isOpen, order.canReorder(), pageSize, isBusy, nextOrderTime, rating, order, summary, reviewState));
        }

        return pastOrderItemList;
    }

    /**
     * Both constructors take pageSize before page, the reverse of the field order; the
     * three-argument form leaves includeCache false.
     */
    public static class PastOrdersRequest {
        private final int page;
        private final int pageSize;
        private final PastOrdersSortOrder filter;
        private final boolean includeCache;

        public PastOrdersRequest(int pageSize, int page, PastOrdersSortOrder filter) {
            this.page = page;
            this.pageSize = pageSize;
            this.filter = filter;
            this.includeCache = false;
        }

        public PastOrdersRequest(int pageSize, int page, PastOrdersSortOrder filter, boolean includeCache) {
            this.page = page;
            this.pageSize = pageSize;
            this.filter = filter;
            this.includeCache = includeCache;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            PastOrdersRequest rhs = (PastOrdersRequest) o;
            if (page != rhs.page) return false;
            if (pageSize != rhs.pageSize) return false;
            if (includeCache != rhs.includeCache) return false;
            return filter == rhs.filter;
        }

        @Override
        public int hashCode() {
            int result = page;
            result = 31 * result + pageSize;
            // filter must be non-null here, since hashCode is called on it, while equals compares
            // it by identity.
            result = 31 * result + filter.hashCode();
            result = 31 * result + (includeCache ? 1 : 0);
            return result;
        }
    }

    public static class PastOrdersPage {
        private final List<PastOrderItem> items;
        private final int currentPage;
        private final int resultCount;
        private final Set<String> openRestaurantIds;
        private final int totalPages;
        private final String message;

        /**
         * Default empty page: page 1 of 1, no results, no open restaurants and a null message.
         */
        public PastOrdersPage() {
            currentPage = 1;
            resultCount = 0;
            totalPages = 1;
            items = Collections.emptyList();
            openRestaurantIds = Collections.emptySet();
            message = null;
        }

        public PastOrdersPage(List<PastOrderItem> items, int currentPage, int resultCount, int totalPages,
                              Set<String> openRestaurantIds, String message) {
            this.items = items;
            this.currentPage = currentPage;
            this.resultCount = resultCount;
            this.totalPages = totalPages;
            this.openRestaurantIds = openRestaurantIds;
            this.message = message;
        }

        public List<PastOrderItem> getItems() {
            return items;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getResultCount() {
            return resultCount;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public Set<String> getOpenRestaurantIds() {
            return openRestaurantIds;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * Filled by classifyOrders, then read by toOrderItems and handed to the page as its open
     * restaurant set.
     */
    private static class OrderClassification {
        final Set<String> openRestaurantIds = new HashSet<>();
        final Set<String> reorderableOrderIds = new HashSet<>();
        final Map<String, GHSIRestaurantAvailabilitySummary> unavailableSummaries = new HashMap<>();
    }
}
