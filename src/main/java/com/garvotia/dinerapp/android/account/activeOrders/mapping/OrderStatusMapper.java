/*
 * Copies events and statuses for OrderStatusFilter through the static copy methods on
 * V2OrderStatusDTO. Any failure is logged and becomes null, which the filter treats as a dropped
 * event or an unchanged status.
 */
package com.garvotia.dinerapp.android.account.activeOrders.mapping;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderStatusDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderEvent;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderStatusDataModel;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import java.util.List;

import javax.inject.Inject;

/**
 * Copies order statuses and order events. Only the V2 DTO types are supported; any other type is
 * reported to the error logger and yields null.
 */
public class OrderStatusMapper {

    private final CrashLogger errorReporter;

    @Inject
    OrderStatusMapper(CrashLogger errorReporter) {
        this.errorReporter = errorReporter;
    }

    /**
     * A null event fails the instanceof test and then throws a NullPointerException when its class
     * name is read for the log message.
     */
    public GHSIOrderEvent convertEvent(GHSIOrderEvent eventIn) {
        if (eventIn instanceof V2OrderStatusDTO.OrderEvent) {
            return V2OrderStatusDTO.OrderEvent.fromOrderEvent((V2OrderStatusDTO.OrderEvent) eventIn);
        } else {
            errorReporter.logException(new IllegalArgumentException("Not implemented for " + eventIn.getClass().getName()));
            return null;
        }
    }

    public GHSIOrderStatusDataModel convertStatus(GHSIOrderStatusDataModel statusIn, List<GHSIOrderEvent> events) {
        if (statusIn instanceof V2OrderStatusDTO) {
            try {
                // The raw List cast lets the event list go to the V2 copy method without a
                // compile-time check. Any ClassCastException thrown during the copy is logged and
                // turned into null.
                return V2OrderStatusDTO.fromV2OrderStatusDTO((V2OrderStatusDTO) statusIn, (List) events);
            } catch (ClassCastException ex) {
                errorReporter.logException(ex);
                return null;
            }
        } else {
            errorReporter.logException(new IllegalArgumentException("Not implemented for " + statusIn.getClass().getName()));
            return null;
        }
    }
}
