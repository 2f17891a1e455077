/*
 * Delivery tracking data built directly on V2OrderStatusDTO types: the courier, its current
 * location and a list of recent locations. Start and end DateTimes and a duration describe the
 * courier locations.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderStatusDTO;

import java.util.List;

import org.joda.time.DateTime;

public interface IDeliveryTrackingInfo {

    V2OrderStatusDTO.Courier getCourier();

    V2OrderStatusDTO.CourierLocation getCurrentCourierLocation();

    DateTime getCourierLocationStartTime();

    DateTime getCourierLocationEndTime();

    /**
     * Boxed Integer in seconds, so it may be null and must be checked before unboxing.
     */
    Integer getLocationsDurationSeconds();

    List<V2OrderStatusDTO.CourierLocation> getRecentCourierLocations();
}
