/*
 * Turns a list of orders, each a past order paired with its status, into one flat list of display
 * items, and finds where a chosen order's items start. execute resets two instance fields under a
 * lock on this loader. For each order it then builds an optional tracking item, one message item
 * for the first event of each type that has a message, and a restaurant item, and appends them in
 * that order. While appending, updatePosition adds each order's item count to a running position
 * until it meets the order whose id matches the target, and toResult reports that position or -1.
 * Because the position lives in fields, the per-order work must run in list order and finish
 * before toResult reads the fields, which the blocking call inside the lock provides.
 */
package com.garvotia.dinerapp.android.order.orderStatus.di;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderEvent;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderStatusDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.orderStatus.items.OrderStatusEventItem;
import com.garvotia.dinerapp.android.order.orderStatus.items.OrderStatusItem;
import com.garvotia.dinerapp.android.order.orderStatus.items.OrderStatusWrapper;
import com.garvotia.dinerapp.android.order.orderStatus.items.RestaurantItem;
import com.garvotia.dinerapp.android.order.orderStatus.items.TrackingItem;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.order.OrderStatusMessage;
import com.garvotia.dinerapp.android.utils.formatting.PhoneFormatter;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import polanski.option.Option;
import polanski.option.OptionUnsafe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public class OrderStatusLoader implements ParamSingleUseCase<OrderStatusLoader.OrderStatusParam, OrderStatusLoader.OrderStatusResult> {

    /**
     * Supplies the localized call-button template used by buildCallLabel.
     */
    private final ResourceProvider ordersSource;
    /**
     * Builds the map from event type to status message for each order; events whose type is
     * missing from that map get no item.
     */
    private final OrderStatusMessageBuilder loaderDelegate;
    /**
     * Running count of the items that come before the target order's first item; only meaningful
     * while execute holds the lock.
     */
    private int orderItemPosition;
    /**
     * Set once the target order is reached, after which updatePosition stops counting.
     */
    private boolean targetFound;

    OrderStatusLoader(ResourceProvider resourceProvider, OrderStatusMessageBuilder loaderDelegate) {
        ordersSource = resourceProvider;
        this.loaderDelegate = loaderDelegate;
    }

    @Override
    public Single<OrderStatusResult> execute(final OrderStatusParam param) {
        // The work runs when the Single is subscribed, not when execute is called.
        return Single.fromCallable(() -> {
            // The lock keeps two concurrent executions from resetting or advancing each other's
            // position fields.
            synchronized (this) {
                // Reset on each run, since the fields otherwise keep the previous run's count.
                orderItemPosition = 0;
                targetFound = false;
                // blockingGet waits for the whole item list, so toResult reads the position only
                // after every order has been counted.
                return loadOrderItems(param).map(this::toResult).blockingGet();
            }
        });
    }

    private OrderStatusResult toResult(List<OrderStatusItem> allItems) throws Exception {
        // -1 marks that no order matched the target, which includes a null target id and an empty
        // order list.
        return OrderStatusResult.create(allItems, targetFound ? orderItemPosition : -1);
    }

    public static abstract class OrderStatusParam {
        /**
         * targetOrderStatusId may be null, in which case no position is searched; orders and
         * restaurants must not be null.
         */
        public static OrderStatusParam create(List<OrderStatusWrapper> orders, Map<String, GHSIRestaurantDataModel> restaurants, String targetOrderStatusId) {
           return new OrderStatusParamValue(orders, restaurants, targetOrderStatusId);
        }

        public abstract List<OrderStatusWrapper> getOrders();

        public abstract Map<String, GHSIRestaurantDataModel> getRestaurants();

        public abstract String getTargetOrderStatusId();
    }

    public static abstract class OrderStatusResult {
        public static OrderStatusResult create(List<OrderStatusItem> listData, int orderItemPosition) {
            return new OrderStatusResultValue(listData, orderItemPosition);
        }

        public abstract List<OrderStatusItem> getListData();

        /**
         * Index in getListData of the target order's first item, or -1 when no order matched.
         */
        public abstract int getFirstOrderItemPosition();
    }

    private Single<List<OrderStatusItem>> loadOrderItems(OrderStatusParam param) {
        // Each order yields a Single of its items; flatMap flattens those lists into single items
        // and toList gathers them back into one list in emission order.
        return Observable.fromIterable(param.getOrders())
            .flatMapSingle(wrapper -> loadOrder(param, wrapper))
            .flatMap((Function) (Function<List, io.reactivex.ObservableSource>) Observable::fromIterable)
            .toList();
    }

    private SingleSource loadOrder(OrderStatusParam param, OrderStatusWrapper wrapper) throws Exception {
        return combineOrderItems(wrapper.getPastOrder(), wrapper.getOrderStatus(), param.getRestaurants(), param.getTargetOrderStatusId());
    }

    private Single<List<OrderStatusItem>> combineOrderItems(final GHSIPastOrderDataModel pastOrder, final GHSIOrderStatusDataModel orderStatus, final Map<String, GHSIRestaurantDataModel> restaurants, final String targetOrderStatusId) {
        // The restaurant is looked up by the past order's restaurant id and is null when the map
        // has no entry; loadRestaurantItem handles that case.
        final GHSIRestaurantDataModel restaurantModel = restaurants.get(pastOrder.getRestaurantId());

        Single<Option<OrderStatusItem>> trackingItemSingle = createTrackingItem(pastOrder, orderStatus);
        Single<List<OrderStatusItem>> messageItemsSingle = loadStatusMessages(pastOrder, orderStatus);
        Single<OrderStatusItem> restaurantItemSingle = loadRestaurantItem(pastOrder, restaurantModel);
        // zip waits for all three parts, then appendItems orders them as tracking item, messages,
        // restaurant item.
        return Single.zip(trackingItemSingle, messageItemsSingle, restaurantItemSingle, (trackingItemResult, messageItems, restaurantItem) ->
            appendItems(orderStatus, targetOrderStatusId, trackingItemResult, messageItems, restaurantItem));
    }

    private List appendItems(GHSIOrderStatusDataModel orderStatus, String targetOrderStatusId, Option<OrderStatusItem> trackingItemResult, List<OrderStatusItem> messageItems, OrderStatusItem restaurantItem) throws Exception {
        final List<OrderStatusItem> orderItems = new ArrayList<>();
        // A tracking item counts as one extra item for the position only when it is present.
        if (trackingItemResult.isSome()) {
            orderItems.add(OptionUnsafe.getUnsafe(trackingItemResult));
            updatePosition(1, orderStatus, targetOrderStatusId);
        }

        orderItems.addAll(messageItems);
        orderItems.add(restaurantItem);
        // Example: an order with tracking and two messages adds 1 and then 3, so the next order's
        // items start at index 4. If this order is the target, its first updatePosition call marks
        // it found and nothing is added.
        updatePosition(messageItems.size() + 1, orderStatus, targetOrderStatusId);
        return orderItems;
    }


    // Counts the list items placed before the target order until that order is reached.
    private void updatePosition(int items, GHSIOrderStatusDataModel orderStatus, String targetOrderId) {
        // A null target skips counting altogether, leaving targetFound false and the result at -1.
        if (targetOrderId != null && !targetFound) {
            if (targetOrderId.equals(orderStatus.getOrderId())) {
                targetFound = true;
            } else {
                orderItemPosition += items;
            }
        }
    }

    private Single<Option<OrderStatusItem>> createTrackingItem(final GHSIPastOrderDataModel pastOrder, final GHSIOrderStatusDataModel orderStatus) {
        return Single.fromCallable((Callable<Option<OrderStatusItem>>) () -> findTrackingItem(orderStatus, pastOrder));
    }

    private Option findTrackingItem(final GHSIOrderStatusDataModel orderStatus, final GHSIPastOrderDataModel pastOrder) throws Exception {
        // Wrapped as an Option so combineOrderItems can zip a tracking item that may be missing.
        if (isTrackingEnabled(orderStatus.getOrderEvents(), pastOrder)) {
            return Option.ofObj(TrackingItem.create(pastOrder, orderStatus));
        } else {
            return Option.none();
        }
    }

    private Single<List<OrderStatusItem>> loadStatusMessages(final GHSIPastOrderDataModel pastOrder, final GHSIOrderStatusDataModel orderStatus) {
        // Messages are built first, then used both to filter the events and to attach each event's
        // message.
        return loadMessages(orderStatus, pastOrder.getOrderType())
            .flatMap((Function<Map<String, OrderStatusMessage>, SingleSource<? extends List<OrderStatusItem>>>) messages -> loadMessageItems(orderStatus, messages));
    }

    private SingleSource loadMessageItems(GHSIOrderStatusDataModel orderStatus, Map<String, OrderStatusMessage> messages) throws Exception {
        // The Option.none that streamUniqueEvents emits for an empty event list is dropped here,
        // so such an order gets no message items.
        return streamUniqueEvents(orderStatus.getOrderEvents(), messages)
            .filter((Predicate<Option<GHSIOrderEvent>>) optionalEvent -> optionalEvent.isSome())
            .map(orderEvent -> toMessageItem(messages, orderEvent))
            .toList();
    }

    private static OrderStatusItem toMessageItem(Map<String, OrderStatusMessage> messages, Option<GHSIOrderEvent> event) throws Exception {
        GHSIOrderEvent e = OptionUnsafe.getUnsafe(event);
        // The lookup finds its key because isFirstOfType only passes event types that the message
        // map contains.
        return OrderStatusEventItem.create(e, messages.get(e.getOrderEventType()));
    }

    private Single<OrderStatusItem> loadRestaurantItem(final GHSIPastOrderDataModel pastOrder, final GHSIRestaurantDataModel restaurantModel) {
        // Without restaurant data, the item gets an empty call label and a null restaurant model.
        if (restaurantModel == null) {
            return Single.just(RestaurantItem.create("", pastOrder, null));
        }
        // A null phone number becomes empty, which buildCallLabel then treats as blank.
        return Single.just(StringUtils.nullToEmpty(restaurantModel.getRestaurantPhoneNumber()))
            .map(phone -> buildCallLabel(restaurantModel, phone))
            .map(callButtonText -> createRestaurantItem(pastOrder, restaurantModel, callButtonText));
    }

    private String buildCallLabel(GHSIRestaurantDataModel restaurantModel, String phone) throws Exception {
        // A label is built only when a number exists and phone contact is not suppressed;
        // otherwise the empty string means no call label.
        if (StringUtils.isNotBlank(phone) && !restaurantModel.isPhoneContactSuppressed()) {
            phone = PhoneFormatter.format(phone);
            // The formatted number is inserted into the localized template taken from the resource
            // provider.
            return String.format(ordersSource.getString(R.string.receipt_button_call_the_restaurant), phone);
        }
        return "";
    }

    private static OrderStatusItem createRestaurantItem(GHSIPastOrderDataModel pastOrder, GHSIRestaurantDataModel restaurantModel, String callButtonText) throws Exception {
        // The call label is passed in the phoneNumber slot of RestaurantItem.
        return RestaurantItem.create(callButtonText, pastOrder, restaurantModel);
    }

    private Single<Map<String, OrderStatusMessage>> loadMessages(final GHSIOrderStatusDataModel orderStatus, final FulfillmentType orderType) {
        return Single.fromCallable((Callable<Map<String, OrderStatusMessage>>) () -> fetchMessages(orderStatus, orderType));
    }

    private Map fetchMessages(GHSIOrderStatusDataModel orderStatus, FulfillmentType orderType) throws Exception {
        // Runs inside fromCallable, so an exception from the builder becomes an error of the
        // Single.
        return loaderDelegate.buildMessages(orderStatus, orderType);
    }

    /**
     * Keeps only the first event of each type that has a message, so the same message is not shown twice.
     *
     * @param orderEvents    order events of the order
     * @param orderMessages  messages by order event type
     * @return stream of unique events, or a single empty value when there are no events
     */
    private Observable<Option<GHSIOrderEvent>> streamUniqueEvents(List<GHSIOrderEvent> orderEvents, Map<String, OrderStatusMessage> orderMessages) {
        if (orderEvents == null || orderEvents.isEmpty()) {
            return Observable.just(Option.none());
        } else {
            // The set is created on each call, so duplicates are dropped only within one order's
            // events.
            final Set<String> receivedEvents = new HashSet<>();
            return Observable.fromIterable(orderEvents)
                .filter((Predicate<GHSIOrderEvent>) event -> isFirstOfType(orderMessages, receivedEvents, event))
                .map(Option::ofObj);
        }
    }

    private static boolean isFirstOfType(Map<String, OrderStatusMessage> orderMessages, Set<String> receivedEvents, GHSIOrderEvent event) throws Exception {
        String eventType = event.getOrderEventType();
        // containsKey is checked first, so an event type without a message is never recorded and
        // never shown; Set.add returns false for a repeat. Example: for types A, B, A with a
        // message for A only, just the first A is kept.
        return orderMessages.containsKey(eventType) && receivedEvents.add(eventType);
    }

    private boolean isTrackingEnabled(List<GHSIOrderEvent> events, GHSIPastOrderDataModel order) {
        boolean eventsValid = events != null && !events.isEmpty();
        // Tracking needs a non-empty event list, a delivery order and the order's tracking flag.
        return eventsValid && order.getOrderType() == FulfillmentType.DELIVERY && order.isOrderTrackingEnabled();
    }
}
