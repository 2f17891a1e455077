/*
 * Looks up one delivery record by order uuid. It loads the delivery list from the order repository
 * and, if that request fails, uses the delivery options cached in app preferences instead. It then
 * streams the list and keeps the single entry whose order uuid equals the given id.
 */
package com.garvotia.dinerapp.android.track_order;

import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIDeliveryDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DeliveryDataLoader
        implements ParamSingleUseCase<String, GHSIDeliveryDataModel> {

    private final OrderRepository orderService;
    private final AppPreferences cartCache;

    DeliveryDataLoader(OrderRepository orderService, AppPreferences cartCache) {
        this.orderService = orderService;
        this.cartCache = cartCache;
    }

    @Override
    public Single<GHSIDeliveryDataModel> execute(final String orderId) {
        // singleOrError fails with NoSuchElementException when nothing matches and
        // IllegalArgumentException when several entries match. The fallback sits before the
        // filter, so cached entries are matched the same way.
        return orderService.getDeliveries()
                .onErrorResumeNext(this::fallbackOnError)
                .flatMapObservable(Observable::fromIterable)
                .filter(deliveryModel -> matchesOrderUuid(orderId, deliveryModel))
                .singleOrError();
    }

    private SingleSource<? extends List<GHSIDeliveryDataModel>> fallbackOnError(Throwable throwable) throws Exception {
        return fetchCachedDeliveries();
    }

    private static boolean matchesOrderUuid(String orderId, GHSIDeliveryDataModel deliveryModel) throws Exception {
        return deliveryModel.getOrderUuid().equals(orderId);
    }

    private Single<List<GHSIDeliveryDataModel>> fetchCachedDeliveries() {
        return Single.fromCallable(this::readCachedDeliveries);
    }
    /**
     * A null cache map gives an empty list, which leads the lookup to end in
     * NoSuchElementException.
     */
    private List readCachedDeliveries() throws Exception {
        Map deliveries = cartCache.getDeliveryOptions();
        if (deliveries == null) return Collections.emptyList();
        return new ArrayList<>(deliveries.values());
    }
}
