/*
 * Loads the scheduled-order list as a two-step stream: first whatever the repository returns from
 * getScheduledOrders, then a rebuilt list. The rebuild reads carts and orders and collects their
 * distinct non-blank first-item names as keys. It fetches restaurant summaries for those keys,
 * turns them into an image-URL map, and zips the map with the carts and orders through
 * ScheduledOrderItemBuilder. The rebuilt list is sorted by expected time and written back with
 * setScheduledOrders before it is emitted.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.detail;

import com.eat24.app.R;
import com.garvotia.order.model.CheckoutSummary;
import com.garvotia.checkout.model2.MediaItem2;
import com.garvotia.json.adapters.Order;
import com.garvotia.restaurant.model.RestaurantAvailabilitySummary;
import com.garvotia.dinerapp.android.account.scheduledOrders.repository.ScheduledOrdersRepository;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatter;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScheduledOrdersLoader {
    private final ScheduledOrdersRepository orders;
    private final SearchResultsRepository restaurants;
    private final RestaurantDisplayFormatter imageLoader;
    private final ResourceProvider resources;
    private final ScheduledOrderItemBuilder itemBuilder;
    private final CrashLogger errorReporter;

    ScheduledOrdersLoader(ScheduledOrdersRepository orders,
                          SearchResultsRepository restaurants,
                          RestaurantDisplayFormatter imageLoader,
                          ResourceProvider resources,
                          ScheduledOrderItemBuilder itemBuilder,
                          CrashLogger errorReporter) {
        this.orders = orders;
        this.restaurants = restaurants;
        this.imageLoader = imageLoader;
        this.resources = resources;
        this.itemBuilder = itemBuilder;
        this.errorReporter = errorReporter;
    }

    public io.reactivex.Flowable<List<ScheduledOrder>> loadScheduledOrders() {
        // concat subscribes to this first and starts the rebuild only after it succeeds; an error
        // here ends the stream before any rebuild.
        Single<List<ScheduledOrder>> downloadRestaurants = orders.getScheduledOrders();
        // firstItems and firstScheduledItems each feed both zips below, so each is subscribed
        // twice per load.
        Single<List<CheckoutSummary>> firstItems = orders.getCarts();
        Single<List<Order>> firstScheduledItems = orders.getPastOrders();

        // Collect the keys of both order sources.
        Single<List<String>> orderKeys = Single.zip(firstItems, firstScheduledItems, this::mergeOrderKeys);

        Single<List<RestaurantAvailabilitySummary>> restaurantsAvaialble = orderKeys.flatMap(
                (io.reactivex.functions.Function<List<String>, SingleSource<List<RestaurantAvailabilitySummary>>>) restaurants::fetchRestaurantsByIds);

        // Map restaurant ids to image URLs; a failed lookup yields an empty map.
        Single<Map<String, String>> restaurantMap = restaurantsAvaialble.map(this::buildImageMap)
                .onErrorReturn(this::recoverFromError);

        // Now all data sources are available. Join them and keep a copy of the loaded data.
        Single<List<ScheduledOrder>> viewModels = Single.zip(restaurantMap, firstItems, firstScheduledItems, itemBuilder);
        // Two Singles concatenated give a Flowable of at most two lists.
        return Single.concat(downloadRestaurants, viewModels.map(this::sortOrders));
    }

    /**
     * One dimension serves as both width and height, rounded to whole pixels. A null restaurant id
     * is stored under the empty key, and a later duplicate id overwrites the earlier entry.
     */
    private Map<String, String> buildImageMap(List<RestaurantAvailabilitySummary> list) throws Exception {
        Map<String, String> result = new HashMap<>();
        int imageSize = Math.round(resources.getDimension(R.dimen.my_account_order_restaurant_image_size));
        for (RestaurantAvailabilitySummary restaurant : list) {
            result.put(StringUtils.nullToEmpty(restaurant.restaurantId()),
                    imageLoader.getSearchImageUrl(restaurant.additionalMediaImages(), restaurant.mediaImage(), imageSize, imageSize));
        }
        return result;
    }

    /**
     * Logs before falling back, so the failure still reaches the crash log while rows are built
     * without images.
     */
    private Map<String, String> recoverFromError(Throwable throwable) throws Exception {
        errorReporter.logException(throwable);
        return Collections.<String, String>emptyMap();
    }

    /**
     * Collections.sort is stable, so rows with equal expected times keep the builder's
     * carts-before-orders order. Sorting is in place, so the saved list and the emitted one are
     * the same sorted object.
     */
    private List<ScheduledOrder> sortOrders(List<ScheduledOrder> list) throws Exception {
        Collections.sort(list, (first, second) -> compareByTime(first, second));
        orders.setScheduledOrders(list);
        return list;
    }

    /**
     * Long.compare avoids the overflow that subtracting two millisecond values could cause.
     */
    private static int compareByTime(ScheduledOrder first, ScheduledOrder second) {
        return Long.compare(first.getExpectedTime(), second.getExpectedTime());
    }

    private String keyOfOrder(CheckoutSummary checkout) throws Exception {
        return firstItemName(checkout.getItems());
    }

    /**
     * Both sources are synchronous fromIterable streams, so blockingGet returns at once. Cart keys
     * come before order keys, and distinct keeps the first of any repeat: carts ["A"] and orders
     * ["A", ""] give ["A"].
     */
    private List<String> mergeOrderKeys(List<CheckoutSummary> firstItems, List<Order> firstScheduledItems) {
        return io.reactivex.Observable.merge(
                io.reactivex.Observable.fromIterable(firstItems).map(this::keyOfOrder),
                io.reactivex.Observable.fromIterable(firstScheduledItems).map(this::keyOfScheduledOrder))
                .filter((io.reactivex.functions.Predicate<String>) key -> !StringUtils.isBlank(key)).distinct().toList().blockingGet();
    }

    private String keyOfScheduledOrder(Order order) throws Exception {
        return firstItemName(order.menuItems());
    }

    /**
     * An empty list gives "", which the blank filter in mergeOrderKeys drops.
     */
    private String firstItemName(List<MediaItem2> items) {
        return items.isEmpty() ? "" : items.get(0).getName();
    }
}
