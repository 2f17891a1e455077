/*
 * Builds a live stream of tracking snapshots for one order by combining a repeating order-status
 * poll, the order's cart and its restaurant. Each poll sends the last courier timestamp seen,
 * which the lastCourierUpdate field carries between polls. Polling stops once the order is
 * cancelled, or complete and not contactable. The first status triggers a past-order lookup for
 * the cart, with the request's cart as fallback, and each cart triggers a restaurant fetch.
 * Because the field lives on the instance, all streams from one instance share it.
 */
package com.garvotia.dinerapp.android.track_order;

import com.garvotia.dinerapp.android.account.utils.models.OrderStatus;
import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderEvent;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderStatusDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.utils.DateParser;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import org.reactivestreams.Publisher;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderTrackingUseCase {

    private final OrderRepository orderService;
    private final RestaurantDataService restaurantService;
    private final DateParser dateFormatter;

    /**
     * Scheduler for both 30-second timers, so the polling delay follows whichever scheduler is
     * injected.
     */
    private final Scheduler scheduler;

    /**
     * Formatted timestamp of the latest courier location; null until an open status carries one,
     * written in the map step and read at each resubscription.
     */
    private String lastCourierUpdate;

    OrderTrackingUseCase(OrderRepository orderService, RestaurantDataService restaurantService, Scheduler scheduler, DateParser dateFormatter) {
        this.orderService = orderService;
        this.restaurantService = restaurantService;
        this.scheduler = scheduler;
        this.dateFormatter = dateFormatter;
    }

    /**
     * fromCallable reads the field afresh on each repeat because repeatWhen resubscribes the whole
     * source. takeUntil passes the closing status downstream before completing. Both shared flows
     * let the cart lookup and combineLatest use one poll. combineLatest emits only after all three
     * sources have a value, then again on each new status.
     */
    public Flowable<TrackingState> observeOrderTracking(final TrackingRequest trackingParams) {
        // poll the order status until the order is closed
        Flowable<GHSIOrderStatusDataModel> orderStatusObservations = Flowable.fromCallable(this::getLastCourierUpdate)
                .flatMap(courierUpdate -> requestOrderStatus(trackingParams, courierUpdate))
                .repeatWhen(this::repeatAfterDelay)
                .map(this::refreshCourierUpdate)
                .takeUntil(this::isOrderClosed)
                .retryWhen(this::retryOnError)
                .share();

        // resolve the cart from the past order, falling back to the request's cart
        Flowable<GHSICartDataModel> cartFlowable = orderStatusObservations
                .firstOrError()
                .flatMap(orderStatus -> fetchOrderData(trackingParams, orderStatus))
                .cast(GHSICartDataModel.class)
                .onErrorResumeNext(Single.fromCallable(trackingParams::getCart))
                .toFlowable()
                .share();

        return Flowable.combineLatest(
                cartFlowable.flatMapSingle(this::fetchRestaurant),
                cartFlowable,
                orderStatusObservations,
                TrackingState::of
        );
    }

    /**
     * Returns an empty string until a courier timestamp has been recorded, so the first request
     * still gets a non-null value.
     */
    private String getLastCourierUpdate() throws Exception {
        return (lastCourierUpdate == null) ? "" : lastCourierUpdate;
    }

    private Publisher<GHSIOrderStatusDataModel> requestOrderStatus(TrackingRequest trackingParams, String courierUpdate) throws Exception {
        return orderService.getOrderStatusByIds(trackingParams.getOrderId(), courierUpdate).toFlowable();
    }

    /**
     * Each completed poll maps to one tick 30 seconds later, which starts the next poll, so polls
     * are spaced 30 seconds after each response rather than on a fixed clock.
     */
    private Publisher timerDelay(Object notification) throws Exception {
        return Flowable.timer(30, TimeUnit.SECONDS, scheduler);
    }
    private Publisher repeatAfterDelay(Flowable<Object> objectFlowable) throws Exception {
        return objectFlowable.flatMap(this::timerDelay);
    }

    private GHSIOrderStatusDataModel refreshCourierUpdate(GHSIOrderStatusDataModel orderStatus) throws Exception {
        updateLastCourierUpdate(orderStatus);
        return orderStatus;
    }

    /**
     * Every error maps to a tick 30 seconds later, so a failed poll is resubscribed after that
     * pause for as long as the stream is subscribed.
     */
    private Publisher retryOnError(Flowable<Throwable> throwableFlowable) throws Exception {
        return throwableFlowable.flatMap(this::delayOnError);
    }
    private Publisher delayOnError(Throwable throwable) throws Exception {
        return Flowable.timer(30, TimeUnit.SECONDS, scheduler);
    }

    /**
     * The status only sequences this call after the first poll; the past order is fetched by the
     * request's order id and later cast to a cart model.
     */
    private SingleSource fetchOrderData(TrackingRequest trackingParams, GHSIOrderStatusDataModel orderStatus) throws Exception {
        return orderService.getPastOrder(trackingParams.getOrderId());
    }

    private SingleSource<GHSIRestaurantDataModel> fetchRestaurant(GHSICartDataModel cartDataModel) throws Exception {
        return restaurantService.getRestaurant(cartDataModel.getRestaurantId());
    }

    /**
     * Updates only when the tracking info, the courier location and its timestamp are all present
     * and the order is still open. Otherwise the previous value stays and is sent again. The
     * millis are formatted with a pattern ending in a literal Z.
     */
    private void updateLastCourierUpdate(final GHSIOrderStatusDataModel orderStatusModel) {
        boolean hasDeliveryTracking = orderStatusModel.getDeliveryTrackingInfo() != null
                && orderStatusModel.getDeliveryTrackingInfo().getCurrentCourierLocation() != null
                && orderStatusModel.getDeliveryTrackingInfo().getCurrentCourierLocation().getTimestamp() != null
                && !isOrderClosed(orderStatusModel);

        if (hasDeliveryTracking) {
            long timestamp = orderStatusModel.getDeliveryTrackingInfo().getCurrentCourierLocation().getTimestamp().getMillis();
            lastCourierUpdate = dateFormatter.format(timestamp, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true);
        }
    }

    /**
     * Only the last event counts: the order is closed when that event is CANCELLED, or COMPLETE
     * while the order is not contactable. For example, COMPLETE with isContactable true keeps
     * polling, and an empty event list counts as open.
     */
    private boolean isOrderClosed(final GHSIOrderStatusDataModel orderStatusModel) {
        List<GHSIOrderEvent> orderEvents = orderStatusModel.getOrderEvents();
        if (!orderEvents.isEmpty()) {
            GHSIOrderEvent latestEvent = orderEvents.get(orderEvents.size() - 1);
            OrderStatus status = OrderStatus.fromString(latestEvent.getOrderEventType());
            boolean hasFutureEvents = orderStatusModel.isContactable();
            return status == OrderStatus.CANCELLED || (status == OrderStatus.COMPLETE && !hasFutureEvents);
        }
        return false;
    }

    public static abstract class TrackingState {

        public static TrackingState of(GHSIRestaurantDataModel restaurant, GHSICartDataModel cartDataModel, GHSIOrderStatusDataModel orderStatusModel) {
            return new OrderTrackingDataValue(restaurant, cartDataModel, orderStatusModel);
        }

        public abstract GHSIRestaurantDataModel getRestaurant();
        public abstract GHSICartDataModel getCart();
        public abstract GHSIOrderStatusDataModel getOrderStatus();
    }

    public static abstract class TrackingRequest {


        public static TrackingRequest of(String orderUuid, GHSICartDataModel cartDataModel) {
            return new OrderCartParamsValue(orderUuid, cartDataModel);
        }

        abstract String getOrderId();
        abstract GHSICartDataModel getCart();

    }
}
