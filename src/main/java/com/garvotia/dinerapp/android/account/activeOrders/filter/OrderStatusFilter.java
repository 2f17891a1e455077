/*
 * Checks an order status's most recent event and rewrites the statuses of completed orders that
 * are not tracked. isLastEventIn looks only at the final event. filterStatus uses it to find
 * completed, untracked orders and, for those, rebuilds the status through OrderStatusMapper from
 * every event except the last. Events the mapper cannot copy are dropped. If the rebuilt status
 * comes back null, the original status is returned unchanged.
 */
package com.garvotia.dinerapp.android.account.activeOrders.filter;

import com.garvotia.dinerapp.android.account.activeOrders.mapping.OrderStatusMapper;
import com.garvotia.dinerapp.android.account.utils.models.OrderStatus;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderEvent;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderStatusDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class OrderStatusFilter {

    private final CrashLogger errorReporter;
    private final OrderStatusMapper mapper;

    @Inject
    OrderStatusFilter(CrashLogger errorReporter, OrderStatusMapper mapper) {
        this.errorReporter = errorReporter;
        this.mapper = mapper;
    }

    /**
     * Returns false when the event list is null or empty, so an order without events never
     * matches. Otherwise only the final event counts: with (REJECTED, UNKNOWN) passed in and a
     * last event parsed as COMPLETE, the result is false.
     */
    public static boolean isLastEventIn(GHSIOrderStatusDataModel statusModel, OrderStatus... status) {
        if (statusModel.getOrderEvents() == null || statusModel.getOrderEvents().size() == 0) {
            return false;
        }

        List<GHSIOrderEvent> events = statusModel.getOrderEvents();
        OrderStatus lastEventStatus = OrderStatus.fromString(events.get(events.size() - 1).getOrderEventType());
        Set<OrderStatus> filteredEvents = new HashSet<>(Arrays.asList(status));
        return filteredEvents.contains(lastEventStatus);
    }

    public GHSIOrderStatusDataModel filterStatus(GHSIOrderStatusDataModel statusModel, GHSIPastOrderDataModel model) {
        // Statuses of tracked orders, of orders with a null model, or whose last event is not
        // COMPLETE come back as the same object.
        return isCompletedUntracked(statusModel, model) ? convertEvents(statusModel) : statusModel;
    }

    private GHSIOrderStatusDataModel convertEvents(GHSIOrderStatusDataModel statusModel) {
        // The last event is always left out, so at least two events are needed. With three events,
        // only indexes 0 and 1 are converted. With exactly one event, nothing would remain, so the
        // problem is logged and the original status is kept.
        if (statusModel.getOrderEvents().size() > 1) {
            List<GHSIOrderEvent> eventList = new LinkedList<>();
            for (int i = 0; i < statusModel.getOrderEvents().size() - 1; i++) {
                GHSIOrderEvent anEvent = statusModel.getOrderEvents().get(i);
                GHSIOrderEvent converted = mapper.convertEvent(anEvent);
                if (converted != null) {
                    eventList.add(converted);
                }
            }
            GHSIOrderStatusDataModel statusModelOut = mapper.convertStatus(statusModel, eventList);
            if (statusModelOut != null) {
                statusModel = statusModelOut;
            }
        } else {
            errorReporter.logException(new IllegalArgumentException(String.format("Status list has only 1 item, order Id:%s", statusModel.getOrderId())));
        }
        return statusModel;
    }

    private boolean isCompletedUntracked(GHSIOrderStatusDataModel statusModel, GHSIPastOrderDataModel model) {
        // model is checked first, so a null model yields false without looking at the events.
        return model != null && !model.isOrderTrackingEnabled() && isLastEventIn(statusModel, OrderStatus.COMPLETE);
    }
}
