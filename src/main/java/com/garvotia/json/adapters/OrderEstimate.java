/*
 * Provides a Gson TypeAdapter that converts an OrderTracking value to and from a six-key JSON
 * object: three timestamps, an order id, a list of TrackingEvent entries and a
 * CourierLocationHistory. writeEstimate emits all six keys in a fixed order and writes JSON null
 * for absent values. readEstimate accepts the keys in any order, skips unknown ones and builds a
 * CourierTrackingValue. Each nested type is handled by whatever adapter the Gson instance returns
 * for it. That adapter is looked up on first use and cached in a volatile field shared by reads
 * and writes.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

abstract class OrderEstimate extends OrderStatusResponseModel {
	
	/**
	 * Arguments pass to the superclass by position; the three DateTime parameters share a type, so
	 * their order matters.
	 */
	OrderEstimate(DateTime eta, DateTime etaEnd, DateTime eta_to, String orderId, List<TrackingEvent> orderEvents, CourierLocationHistory trackingInfo) {
		super(eta, etaEnd, eta_to, orderId, orderEvents, trackingInfo);
	}
	
	public static final class OrderEstimateTypeAdapter extends TypeAdapter {
		
		private final Gson gson;
		/**
		 * Shared by all three DateTime keys (start, end, expected delivery), since they need the
		 * same adapter.
		 */
		private volatile TypeAdapter<DateTime> estimateStartTimeAdapter;
		private volatile TypeAdapter<String> orderIdAdapter;
		/**
		 * Obtained through a parameterized TypeToken, so TrackingEvent stays known as the element
		 * type despite erasure.
		 */
		private volatile TypeAdapter<List<TrackingEvent>> orderEventsAdapter;
		private volatile TypeAdapter<CourierLocationHistory> trackingInfoAdapter;
		
		public OrderEstimateTypeAdapter(Gson gson) {
			this.gson = gson;
		}
		
		@Override
		public void write(JsonWriter out, Object value) throws IOException {
			// Unchecked cast: any value that is not an OrderTracking throws ClassCastException.
			writeEstimate(out, (OrderTracking) value);
		}
		
		public void writeEstimate(JsonWriter out, OrderTracking value) throws IOException {
			if (value == null) {
				out.nullValue();
				return;
			}
			out.beginObject();
			// Output key order is fixed by the sequence of name() calls below, whatever order the
			// input had.
			out.name("estimate_start_time");
			if (value.estimateStartTime() == null) {
				out.nullValue();
			} else {
				TypeAdapter<DateTime> adapter = estimateStartTimeAdapter;
				if (adapter == null) {
					estimateStartTimeAdapter = adapter = gson.getAdapter(DateTime.class);
				}
				adapter.write(out, value.estimateStartTime());
			}
			out.name("estimate_end_time");
			if (value.estimateEndTime() == null) {
				out.nullValue();
			} else {
				// Reuses the start-time cache field, so whichever DateTime branch runs first fills
				// the cache for the others.
				TypeAdapter<DateTime> adapter = estimateStartTimeAdapter;
				if (adapter == null) {
					estimateStartTimeAdapter = adapter = gson.getAdapter(DateTime.class);
				}
				adapter.write(out, value.estimateEndTime());
			}
			out.name("expected_delivery_time");
			if (value.expectedDeliveryTime() == null) {
				out.nullValue();
			} else {
				TypeAdapter<DateTime> adapter = estimateStartTimeAdapter;
				if (adapter == null) {
					estimateStartTimeAdapter = adapter = gson.getAdapter(DateTime.class);
				}
				adapter.write(out, value.expectedDeliveryTime());
			}
			out.name("order_id");
			if (value.orderId() == null) {
				out.nullValue();
			} else {
				TypeAdapter<String> adapter = orderIdAdapter;
				if (adapter == null) {
					orderIdAdapter = adapter = gson.getAdapter(String.class);
				}
				adapter.write(out, value.orderId());
			}
			out.name("order_events");
			if (value.orderEvents() == null) {
				out.nullValue();
			} else {
				TypeAdapter<List<TrackingEvent>> adapter = orderEventsAdapter;
				if (adapter == null) {
					// The cast from the wildcard adapter is unchecked; it matches because the
					// token describes List<TrackingEvent>.
					orderEventsAdapter = adapter = (TypeAdapter<List<TrackingEvent>>) gson.getAdapter(TypeToken.getParameterized(List.class, TrackingEvent.class));
				}
				adapter.write(out, value.orderEvents());
			}
			out.name("delivery_tracking_info");
			if (value.deliveryTrackingInfo() == null) {
				out.nullValue();
			} else {
				TypeAdapter<CourierLocationHistory> adapter = trackingInfoAdapter;
				if (adapter == null) {
					trackingInfoAdapter = adapter = gson.getAdapter(CourierLocationHistory.class);
				}
				adapter.write(out, value.deliveryTrackingInfo());
			}
			out.endObject();
		}
		
		@Override
		public Object read(JsonReader in) throws IOException {
			return readEstimate(in);
		}
		
		public OrderTracking readEstimate(JsonReader in) throws IOException {
			// A top-level JSON null is consumed and read as null, mirroring how writeEstimate
			// writes a null value.
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
				return null;
			}
			in.beginObject();
			CourierLocationHistory deliveryTrackingInfo = null;
			DateTime estimateStartTime = null;
			// Starts as an immutable empty list, so an absent or null order_events key gives an
			// empty list rather than null; the other five fields default to null.
			List<TrackingEvent> orderEvents = Collections.emptyList();
			DateTime estimateEndTime = null;
			String orderId = null;
			DateTime expectedDeliveryTime = null;
			while (in.hasNext()) {
				String _name = in.nextName();
				// null values keep the field's default
				if (in.peek() == JsonToken.NULL) {
					in.nextNull();
					continue;
				}
				switch (_name) {
					case "estimate_start_time":
						TypeAdapter<DateTime> adapter = estimateStartTimeAdapter;
						if (adapter == null) {
							estimateStartTimeAdapter = adapter = gson.getAdapter(DateTime.class);
						}
						estimateStartTime = adapter.read(in);
						break;
					case "estimate_end_time":
						TypeAdapter<DateTime> adapter1 = estimateStartTimeAdapter;
						if (adapter1 == null) {
							estimateStartTimeAdapter = adapter1 = gson.getAdapter(DateTime.class);
						}
						estimateEndTime = adapter1.read(in);
						break;
					case "expected_delivery_time":
						TypeAdapter<DateTime> adapter2 = estimateStartTimeAdapter;
						if (adapter2 == null) {
							estimateStartTimeAdapter = adapter2 = gson.getAdapter(DateTime.class);
						}
						expectedDeliveryTime = adapter2.read(in);
						break;
					case "order_id":
						TypeAdapter<String> adapter3 = orderIdAdapter;
						if (adapter3 == null) {
							orderIdAdapter = adapter3 = gson.getAdapter(String.class);
						}
						orderId = adapter3.read(in);
						break;
					case "order_events":
						TypeAdapter<List<TrackingEvent>> adapter4 = orderEventsAdapter;
						if (adapter4 == null) {
							orderEventsAdapter = adapter4 = (TypeAdapter<List<TrackingEvent>>) gson.getAdapter(TypeToken.getParameterized(List.class, TrackingEvent.class));
						}
						orderEvents = adapter4.read(in);
						break;
					case "delivery_tracking_info":
						TypeAdapter<CourierLocationHistory> adapter5 = trackingInfoAdapter;
						if (adapter5 == null) {
							trackingInfoAdapter = adapter5 = gson.getAdapter(CourierLocationHistory.class);
						}
						deliveryTrackingInfo = adapter5.read(in);
						break;
					default:
						// Consumes the whole value of an unknown key, nested objects or arrays
						// included, so parsing resumes at the next key.
						in.skipValue();
				}
			}
			in.endObject();
			// Arguments follow the CourierTrackingValue constructor order: start, end, expected
			// delivery, order id, events, tracking info. A key seen twice keeps its last value.
			return new CourierTrackingValue(estimateStartTime, estimateEndTime, expectedDeliveryTime, orderId, orderEvents, deliveryTrackingInfo);
		}
	}
}
