/*
 * Loads what the scheduled order detail needs as one Single. It fetches the order's cart from the
 * repository and the restaurant for the order's expected future time, adds the refresh flag, and
 * combines them with the injected mapper. The sources are zipped, so the result emits only after
 * both the cart and the restaurant emit, and an error from either fails the whole Single.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.detail;

import com.google.auto.value.AutoValue;
import com.garvotia.dinerapp.android.account.scheduledOrders.repository.ScheduledOrdersRepository;
import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

import io.reactivex.Single;

public class ScheduledOrderFetcher implements ParamSingleUseCase<ScheduledOrderFetcher.ScheduledOrderFetchParams, ScheduledOrderDetails> {

    private final RestaurantDataService scheduledOrderService;
    private final ScheduledOrdersRepository scheduledOrderRepository;
    /**
     * The zip function that turns the cart, the restaurant and the refresh flag into
     * ScheduledOrderDetails.
     */
    private final ScheduledOrderDetailsMapper scheduler;

    ScheduledOrderFetcher(final RestaurantDataService scheduledOrderService,
                          final ScheduledOrdersRepository scheduledOrderRepository,
                          final ScheduledOrderDetailsMapper scheduler) {
        this.scheduledOrderService = scheduledOrderService;
        this.scheduledOrderRepository = scheduledOrderRepository;
        this.scheduler = scheduler;
    }

    @Override
    public Single<ScheduledOrderDetails> execute(final ScheduledOrderFetchParams scheduledOrderFetchParams) {
        // The same isForceRefresh value is passed to getCart and also wrapped in Single.just, so
        // the mapper receives it as its third input next to the two fetched values.
        return Single.zip(scheduledOrderRepository.getCart(scheduledOrderFetchParams.getOrderId(), scheduledOrderFetchParams.isForceRefresh()),
                scheduledOrderService.fetchRestaurant(scheduledOrderFetchParams.getRestaurantId(), true, OrderTiming.FUTURE,
                        Long.valueOf(scheduledOrderFetchParams.getExpectedTime()), true),
                Single.just(Boolean.valueOf(scheduledOrderFetchParams.isForceRefresh())),
                scheduler);
    }

    @AutoValue
    public static abstract class ScheduledOrderFetchParams {
        public static ScheduledOrderFetchParams create(final String orderId, final String restaurantId,
                                                       final boolean now, final long expectedTime) {
            return new ScheduleOrderInput(orderId, restaurantId, now, expectedTime);
        }

        public abstract String getOrderId();

        public abstract String getRestaurantId();

        public abstract boolean isForceRefresh();

        public abstract long getExpectedTime();
    }
}
