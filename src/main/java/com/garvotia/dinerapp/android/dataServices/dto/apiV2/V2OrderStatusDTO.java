/*
 * Holds an order's status as parsed from JSON, keeping each estimate as its raw ISO string and
 * converting it only when asked, either to display text or to a Joda LocalDateTime. Gson is the
 * only serial form used here: writeToParcel stores the object's JSON as a single string, the
 * creator parses it back, and fromV2OrderStatusDTO uses the same round trip to deep-copy a status
 * before putting a new event list in. Any field added here must therefore be one Gson can write
 * and read back. The nested types hold the events, the courier and courier locations, and they
 * reuse the outer class's date parsing.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderEvent;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderStatusDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.ICourier;
import com.garvotia.dinerapp.android.dataServices.interfaces.ICourierLocation;
import com.garvotia.dinerapp.android.dataServices.interfaces.IDeliveryTrackingInfo;
import com.garvotia.dinerapp.android.utils.dates.DateFormatter;
import com.google.gson.Gson;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * The status of one order as the API sends it: the estimates (ISO date-times), the restaurant, the
 * events so far and, for a tracked delivery, the courier and their recent locations. Parcelled as
 * its JSON.
 */
public class V2OrderStatusDTO implements GHSIOrderStatusDataModel, Parcelable {

    /**
     * Field names match the JSON keys, because Gson maps them by name both when parsing the API
     * response and when parcelling through JSON.
     */
    private String order_id;
    private String estimated_delivery_time;
    private String estimated_start_time;
    private String estimated_end_time;
    private String restaurant_name;
    private String restaurant_phone;
    private boolean contactable;
    private ArrayList<OrderEvent> order_events;
    private DeliveryTrackingInfo delivery_tracking_info;

    /** A copy of the status with the given events in place of its own. */
    public static V2OrderStatusDTO fromV2OrderStatusDTO(V2OrderStatusDTO status, List<OrderEvent> events) {
        // Serialising and then parsing gives a copy that shares no nested objects with the source,
        // so a change to the copy's tracking info leaves the source untouched.
        V2OrderStatusDTO copy = new Gson().fromJson(new Gson().toJson(status), V2OrderStatusDTO.class);
        // A null event list stays null instead of becoming empty; getOrderEvents later reads that
        // as no events. The list is copied, but the events in it are shared with the caller's
        // list.
        copy.order_events = events == null ? null : new ArrayList<>(events);
        return copy;
    }

    @Override
    public String getOrderId() {
        return order_id;
    }

    @Override
    public String getEstimateDeliveryTime() {
        // Each call formats the raw ISO string afresh; nothing is cached.
        return DateFormatter.formatTimeFromIso(estimated_delivery_time);
    }

    @Override
    public String getEstimateStartTime() {
        return DateFormatter.formatTimeFromIso(estimated_start_time);
    }

    @Override
    public String getEstimateEndTime() {
        return DateFormatter.formatTimeFromIso(estimated_end_time);
    }

    @Override
    public LocalDateTime getEstimateDeliveryDate() {
        return toLocalDateTime(estimated_delivery_time);
    }

    @Override
    public LocalDateTime getEstimateStartDate() {
        return toLocalDateTime(estimated_start_time);
    }

    @Override
    public LocalDateTime getEstimateEndDate() {
        return toLocalDateTime(estimated_end_time);
    }

    @Override
    public String getRestaurantName() {
        return restaurant_name;
    }

    @Override
    public String getRestaurantPhone() {
        return restaurant_phone;
    }

    @Override
    public boolean isContactable() {
        return contactable;
    }

    @Override
    public List<GHSIOrderEvent> getOrderEvents() {
        // Builds a new list typed to the interface on each call, and an empty one when no events
        // were sent.
        return order_events == null ? new ArrayList<>() : new ArrayList<GHSIOrderEvent>(order_events);
    }

    @Override
    public DeliveryTrackingInfo getDeliveryTrackingInfo() {
        return delivery_tracking_info;
    }

    private static LocalDateTime toLocalDateTime(String value) {
        // DateTime.parse keeps the offset written in the string, so the local time is the
        // wall-clock time as sent, not shifted into the device zone; a null value gives null and a
        // malformed string throws IllegalArgumentException.
        return value == null ? null : DateTime.parse(value).toLocalDateTime();
    }

    private static DateTime toDateTime(String value) {
        return value == null ? null : DateTime.parse(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object, tracking info included, travels as one JSON string, so the nested
        // types here need not be Parcelable themselves.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<V2OrderStatusDTO> CREATOR = new Parcelable.Creator<V2OrderStatusDTO>() {
        @Override
        public V2OrderStatusDTO createFromParcel(Parcel in) {
            // Parses the single string written by writeToParcel; a parcel laid out any other way
            // cannot be read by this creator.
            return new Gson().fromJson(in.readString(), V2OrderStatusDTO.class);
        }

        @Override
        public V2OrderStatusDTO[] newArray(int size) {
            return new V2OrderStatusDTO[size];
        }
    };

    public static class OrderEvent implements GHSIOrderEvent {
        private String order_event_date;
        private String order_event_time;
        private String order_event_type;

        /** A copy of the event. */
        public static OrderEvent fromOrderEvent(OrderEvent event) {
            // Strings are immutable, so copying the three references gives an event that is
            // independent of the source.
            OrderEvent copy = new OrderEvent();
            copy.order_event_date = event.order_event_date;
            copy.order_event_time = event.order_event_time;
            copy.order_event_type = event.order_event_type;
            return copy;
        }

        @Override
        public String getOrderEventDate() {
            return order_event_date;
        }

        @Override
        public String getOrderEventTime() {
            return order_event_time;
        }

        @Override
        public String getOrderEventType() {
            return order_event_type;
        }
    }

    public static class Courier implements ICourier {
        private String courier_id;
        private String name;
        private String photo_url;
        private String vehicle_type;

        @Override
        public String getCourierId() {
            return courier_id;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getPhotoUrl() {
            return photo_url;
        }

        @Override
        public String getVehicleType() {
            return vehicle_type;
        }
    }

    public static class CourierLocation implements ICourierLocation {
        private String latitude;
        private String longitude;
        /**
         * Kept as a raw ISO string; getTimestamp parses it on every call.
         */
        private String timestamp;
        private Double bearing;

        @Override
        public String getLatitude() {
            return latitude;
        }

        @Override
        public String getLongitude() {
            return longitude;
        }

        @Override
        public DateTime getTimestamp() {
            // Uses the outer class's static parser, so the offset sent with the timestamp is kept
            // and null gives null.
            return toDateTime(timestamp);
        }

        @Override
        public Double getBearing() {
            return bearing;
        }
    }

    public static class DeliveryTrackingInfo implements IDeliveryTrackingInfo {
        private Courier courier;
        private CourierLocation current_courier_location;
        /**
         * Start and end are raw ISO strings, parsed on each getter call like the courier
         * timestamps.
         */
        private String courier_location_start_time;
        private String courier_location_end_time;
        private Integer locations_duration_seconds;
        private ArrayList<CourierLocation> recent_courier_locations;

        @Override
        public Courier getCourier() {
            return courier;
        }

        @Override
        public CourierLocation getCurrentCourierLocation() {
            return current_courier_location;
        }

        @Override
        public DateTime getCourierLocationStartTime() {
            return toDateTime(courier_location_start_time);
        }

        @Override
        public DateTime getCourierLocationEndTime() {
            return toDateTime(courier_location_end_time);
        }

        @Override
        public Integer getLocationsDurationSeconds() {
            return locations_duration_seconds;
        }

        @Override
        public List<CourierLocation> getRecentCourierLocations() {
            // Returns the held list itself when one was sent, so a caller's changes to it reach
            // this object; a missing list gives a new empty one.
            return recent_courier_locations == null ? new ArrayList<>() : recent_courier_locations;
        }
    }
}
