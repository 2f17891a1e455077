/*
 * Exposes the past orders, grouped by restaurant, as a no-argument use case. Each execute goes
 * straight to the loader, and this class adds no caching, mapping or error handling of its own.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.mapping;

import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderRestaurantLoader;
import com.garvotia.dinerapp.android.order.pastOrders.RestaurantOrderGroup;

import io.reactivex.Single;

import java.util.List;

public class PastOrdersSource implements SingleUseCase<List<RestaurantOrderGroup>> {

    private final PastOrderRestaurantLoader loader;

    PastOrdersSource(PastOrderRestaurantLoader loader) {
        this.loader = loader;
    }

    @Override
    public Single<List<RestaurantOrderGroup>> execute() {
        return loader.loadPastOrderRestaurants();
    }
}
