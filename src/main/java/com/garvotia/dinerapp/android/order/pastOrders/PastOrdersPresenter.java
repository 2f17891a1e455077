/*
 * Loads the past orders placed at one restaurant and exposes them, plus user actions, as streams
 * of Notifiable commands that a view applies to its own callback or handler. loadPastOrders runs
 * the restaurant lookup through the SchedulingUseCase, turns each entry into a row, builds a
 * header from the restaurant and its first order, and pushes either the section or a retry prompt
 * into results. Row and header clicks come back through the shared listener and are re-emitted on
 * events. Views subscribe to getResults and getEvents and call dispose when done.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import com.garvotia.auth.token.RxListMapper;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.dataServices.interfaces.FutureOrderAvailability;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.navigation.SchedulingUseCase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.PreorderTimeUseCase;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerArgs;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import java.util.List;

public class PastOrdersPresenter {

    /**
     * Result payload pairing the restaurant header with its order rows; the list is stored as
     * given, not copied.
     */
    public static class PastOrdersSection {
        public final PastOrderItem.PastOrderRestaurant header;
        public final List<PastOrderItem.PastOrderDetails> items;

        PastOrdersSection(PastOrderItem.PastOrderRestaurant header, List<PastOrderItem.PastOrderDetails> items) {
            this.header = header;
            this.items = items;
        }
    }

    private final SchedulingUseCase dataManager;
    private final PastOrderRestaurantLoader requestFactory;
    private final PastOrderItemFactory itemFactory;
    private final PreorderTimeUseCase orderMapper;
    /**
     * A BehaviorSubject keeps the latest notification and replays it to each new subscriber, so a
     * view that subscribes late still receives the most recent result notification.
     */
    private final io.reactivex.subjects.Subject<Notifiable<PastOrdersCallback<PastOrdersSection>>> results =
            io.reactivex.subjects.BehaviorSubject.<Notifiable<PastOrdersCallback<PastOrdersSection>>>create();
    /**
     * A PublishSubject delivers only to subscribers present at emission time; events pushed while
     * no handler is subscribed are not replayed.
     */
    private final io.reactivex.subjects.Subject<Notifiable<PastOrderActionHandler>> events = io.reactivex.subjects.PublishSubject.<Notifiable<PastOrderActionHandler>>create();
    /**
     * Single listener passed to every row the item factory creates; each callback wraps the
     * requested action in a Notifiable and emits it on events.
     */
    private final PastOrderItemFactory.OrderActionListener listener = new PastOrderItemFactory.OrderActionListener() {
        @Override
        public void onOrderClicked(final String orderId, final String orderType) {
            events.onNext((Notifiable<PastOrderActionHandler>) (handler -> handler.showAlert(orderId, orderType)));
        }

        @Override
        public void onPreorderClicked(GHSIPastOrderDataModel order, FutureOrderAvailability availability,
                                      String groupId) {
            // The fully qualified PastOrdersSection here is the package-level type, not the nested
            // result class declared above.
            final PreorderTimeUseCase.PreorderParams params = PreorderTimeUseCase.PreorderParams.create(order,
                    availability, groupId, com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection.PAST_ORDERS_BY_RESTAURANT);
            // Only success is handled here: the resulting picker arguments become an
            // onTimeSelected event, and a failure or empty result emits nothing on events.
            dataManager.subscribeSingle(orderMapper.execute(params),
                    new MaybeObserverAdapter<DateTimePickerArgs>() {
                        @Override
                        public void onSuccess(final DateTimePickerArgs dateTimePickerArgs) {
                            events.onNext((Notifiable<PastOrderActionHandler>) (
                                    handler -> handler.onTimeSelected(dateTimePickerArgs)));
                        }
            });
        }

        @Override
        public void onReorderClicked(final GHSIPastOrderDataModel order) {
            events.onNext((Notifiable<PastOrderActionHandler>) (
                    handler -> handler.reorder(order, com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection.PAST_ORDERS_BY_RESTAURANT)));
        }
    };

    PastOrdersPresenter(SchedulingUseCase dataManager, PastOrderRestaurantLoader requestFactory,
                        PastOrderItemFactory itemFactory, PreorderTimeUseCase orderMapper) {
        this.dataManager = dataManager;
        this.requestFactory = requestFactory;
        this.itemFactory = itemFactory;
        this.orderMapper = orderMapper;
    }

    public void loadPastOrders(final String pastOrderRestaurantId) {
        // Before the lookup starts, a notification calling onComplete on the view's callback is
        // emitted; because results replays its latest value, this replaces any earlier section or
        // retry state for new subscribers.
        results.onNext(PastOrdersCallback::onComplete);
        dataManager.subscribeSingle(requestFactory.findPastOrderRestaurant(pastOrderRestaurantId),
                new MaybeObserverAdapter<RestaurantOrderGroup>() {
            @Override
            public void onSuccess(final RestaurantOrderGroup group) {
                // Every entry is converted through toPastOrderItem, so all rows share the
                // presenter's listener and the group's availability summary.
                final List<PastOrderItem.PastOrderDetails> orderItems = RxListMapper.mapList(group.getEntries(),
                        entry -> toPastOrderItem(group, entry));

                // The header takes its order id and type from the first entry, so the group must
                // hold at least one entry; on an empty list get(0) throws
                // IndexOutOfBoundsException.
                final PastOrderItem.PastOrderRestaurant header = itemFactory.buildRestaurantHeaderItem(
                        group.getRestaurant(),
                        group.getEntries().get(0).order.getOrderId(),
                        group.getEntries().get(0).order.getOrderType(),
                        (restaurantId, restaurantName, fulfillmentType) ->
                                notifyRestaurantSelected(restaurantId, restaurantName, fulfillmentType));

                // Header and rows are captured in the Notifiable, so a late subscriber replaying
                // it gets the same section instances.
                results.onNext((Notifiable<PastOrdersCallback<PastOrdersSection>>)
                        (callback -> emitSection(header, orderItems, callback)));
            }

            private PastOrderItem.PastOrderDetails toPastOrderItem(RestaurantOrderGroup group, RestaurantOrderGroup.PastOrderEntry order)
                throws Exception {
                return itemFactory.createPastOrderItem(order, group.getAvailabilitySummary(), listener);
            }

            private void notifyRestaurantSelected(final String restaurantId, final String restaurantName,
                                                  final FulfillmentType fulfillmentType) {
                events.onNext((Notifiable<PastOrderActionHandler>) (handler -> applyRestaurantSelected(
                        restaurantId, restaurantName, fulfillmentType, handler)));
            }

            private void applyRestaurantSelected(final String restaurantId, final String restaurantName,
                                                 final FulfillmentType fulfillmentType,
                                                 final PastOrderActionHandler handler) {
                handler.showAlertWithAction(restaurantId, restaurantName, fulfillmentType);
            }

            private void emitSection(PastOrderItem.PastOrderRestaurant header,
                                     List<PastOrderItem.PastOrderDetails> items,
                                     PastOrdersCallback<PastOrdersSection> callback) {
                callback.onSuccess(new PastOrdersSection(header, items));
            }

            @Override
            public void onError(Throwable exception) {
                // Any failure becomes a retry prompt carrying the unknown error code; its retry
                // action calls loadPastOrders again with the same id, restarting the whole
                // sequence.
                results.onNext((Notifiable<PastOrdersCallback<PastOrdersSection>>)
                        (callback -> showRetry(pastOrderRestaurantId, callback)));
            }

            private void showRetry(final String restaurantId,
                                   final PastOrdersCallback<PastOrdersSection> callback) {
                callback.showRetry(ApiError.fromErrorCode(ErrorCode.ERROR_CODE_UNKNOWN),
                        () -> reloadPastOrders(restaurantId));
            }

            private void reloadPastOrders(final String divisionId) {
                loadPastOrders(divisionId);
            }
        });
    }

    public void dispose() {
        // Only the data manager is cleared; the subjects are not completed, so existing
        // subscribers to results and events stay attached.
        dataManager.clear();
    }

    public io.reactivex.Observable<Notifiable<PastOrdersCallback<PastOrdersSection>>> getResults() {
        return results;
    }

    public io.reactivex.Observable<Notifiable<PastOrderActionHandler>> getEvents() {
        return events;
    }
}
