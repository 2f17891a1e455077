/*
 * Describes the scheduling data for future orders: hours and cutoff per fulfillment type, extra
 * tier prep time (with or without a server timestamp), and delivery or pickup time ranges with and
 * without that prep time added.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2DateTime;
import com.garvotia.dinerapp.android.order.FulfillmentType;

import java.util.List;

public interface FutureOrderAvailability {

    List<V2DateTime> getFutureOrderHoursOfOperation(FulfillmentType fulfillmentType);
    int getCutoff(FulfillmentType fulfillmentType);
    int getTierAdditionalPrepTime(long serverTime);
    int getTierAdditionalPrepTime();
    GHSIRange getEstimatedDeliveryTime();
    GHSIRange getEstimatedPickupReadyTime();
    GHSIRange getEstimatedDeliveryTimeWithAdditionalPrepTime();
    GHSIRange getEstimatedPickupReadyTimeWithAdditionalPrepTime();
}
