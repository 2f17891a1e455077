/*
 * Streams past-order restaurant cards by mapping both the cached past orders and the freshly
 * loaded ones through PastOrdersMapper, emitting the cached list first and the fresh list after
 * it.
 */
package com.garvotia.dinerapp.android.account.pastOrders.domain;

import com.garvotia.dinerapp.android.account.pastOrders.presentation.PastOrderRestaurantModel;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderRestaurantLoader;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class PastOrdersLoader {

    private final PastOrdersMapper mapper;
    private final PastOrderRestaurantLoader orderRepository;
    private final CrashLogger errorReporter;

    PastOrdersLoader(PastOrderRestaurantLoader orderRepository, PastOrdersMapper mapper, CrashLogger errorReporter) {
        this.orderRepository = orderRepository;
        this.errorReporter = errorReporter;
        this.mapper = mapper;
    }

    public Flowable<List<PastOrderRestaurantModel>> load() {
        // A failure while reading or mapping the cache is logged and replaced by an empty list, so
        // the fresh load still runs after it.
        Flowable<List<PastOrderRestaurantModel>> cache = orderRepository.loadCachedPastOrderRestaurants()
                .map(mapper::mapPastOrders)
                .toFlowable()
                .onErrorReturn(this::onError);
        // startWith subscribes to the cache first and to this load only after the cache completes;
        // errors from this load are not caught and reach the subscriber.
        return orderRepository.loadPastOrderRestaurants()
                .map(mapper::mapPastOrders)
                .toFlowable()
                .startWith(cache);
    }

    // Logs the failure and yields an empty list instead.
    private List onError(Throwable e) throws Exception {
        errorReporter.logException(e);
        return new ArrayList<>();
    }
}
