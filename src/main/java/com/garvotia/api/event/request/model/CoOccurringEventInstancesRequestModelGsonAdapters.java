/*
 * Converts order events to and from a flat JSON object whose keys are snake_case forms of the
 * event's nine properties. CoOccurringEventInstancesRequestModelTypeAdapter writes every key from
 * the getters and reads the keys back into locals, then builds an UnownedDinerEvent from them.
 * Adapters for String, FulfillmentInfo and DateTime are fetched lazily from the supplied Gson and
 * kept in volatile fields shared by write and read, so nested values follow whatever Gson is
 * configured to do for those types. The outer abstract class only passes its constructor arguments
 * up to CoOccurringEventInstancesRequestModelValue.
 */
package com.garvotia.api.event.request.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.checkout.model2.FulfillmentInfo;

import java.io.IOException;

import org.joda.time.DateTime;

/**
 * Adds no state or behaviour of its own beyond nesting the type adapter; all nine constructor
 * arguments go unchanged to the value class.
 */
abstract class CoOccurringEventInstancesRequestModelGsonAdapters extends CoOccurringEventInstancesRequestModelValue {

  CoOccurringEventInstancesRequestModelGsonAdapters(String eventId, String ownerId, FulfillmentInfo fulfillmentInfo, String orderType, String restaurantId, String restaurantLatitude, String restaurantLongitude, String restaurantTimeZone, DateTime whenFor) {
    super(eventId, ownerId, fulfillmentInfo, orderType, restaurantId, restaurantLatitude, restaurantLongitude, restaurantTimeZone, whenFor);
  }

  /**
   * Registered with Gson for OrderEvent, it writes any OrderEvent through its getters but always
   * reads back an UnownedDinerEvent, whatever concrete type was written.
   */
  public static final class CoOccurringEventInstancesRequestModelTypeAdapter extends TypeAdapter<OrderEvent> {
    /**
     * Only used to look up delegate adapters, never to serialize the event itself, so this adapter
     * is not re-entered for the top-level object.
     */
    private final Gson gson;

    // Delegate adapters are looked up from gson on first use and cached.
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<FulfillmentInfo> fulfillmentInfoAdapter;
    private volatile TypeAdapter<DateTime> whenForAdapter;

    /**
     * Resolves no adapters here, so construction does no lookup in gson.
     */
    public CoOccurringEventInstancesRequestModelTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, OrderEvent value) throws IOException {
      // A null event becomes a bare JSON null rather than an empty object, matching the null check
      // at the start of read.
      if (value == null) {
        out.nullValue();
        return;
      }
      // Keys are written in a fixed order, and each of the nine keys is always present.
      out.beginObject();
      out.name("event_id");
      // A null property is written as an explicit JSON null instead of being left out, so the
      // output always carries every key.
      if (value.getEventId() == null) {
        out.nullValue();
      } else {
        // The volatile field is read once into a local, so the null check and the write use the
        // same reference. Two threads may both see null and both call gson.getAdapter; each uses
        // the adapter it obtained and the last assignment stays cached.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getEventId());
      }
      out.name("owner_id");
      if (value.getOwnerId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getOwnerId());
      }
      out.name("fulfillment_info");
      if (value.getFulfillmentInfo() == null) {
        out.nullValue();
      } else {
        // Nested fulfillment data is delegated, so its JSON shape is set by whatever adapter gson
        // returns for FulfillmentInfo, not by this class.
        TypeAdapter<FulfillmentInfo> fulfillmentInfoAdapter = this.fulfillmentInfoAdapter;
        if (fulfillmentInfoAdapter == null) {
          this.fulfillmentInfoAdapter = fulfillmentInfoAdapter = gson.getAdapter(FulfillmentInfo.class);
        }
        fulfillmentInfoAdapter.write(out, value.getFulfillmentInfo());
      }
      out.name("order_type");
      if (value.getOrderType() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getOrderType());
      }

      out.name("restaurant_id");
      if (value.getRestaurantId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getRestaurantId());
      }

      out.name("restaurant_latitude");
      if (value.getRestaurantLatitude() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getRestaurantLatitude());
      }

      out.name("restaurant_longitude");
      if (value.getRestaurantLongitude() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getRestaurantLongitude());
      }

      out.name("restaurant_time_zone");
      if (value.getRestaurantTimeZone() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getRestaurantTimeZone());
      }

      out.name("when_for");
      if (value.getWhenFor() == null) {
        out.nullValue();
      } else {
        // The text or structure written for the time comes from the adapter gson returns for
        // DateTime, so changing that registration changes this key's format for both write and
        // read.
        TypeAdapter<DateTime> whenForAdapter = this.whenForAdapter;
        if (whenForAdapter == null) {
          this.whenForAdapter = whenForAdapter = gson.getAdapter(DateTime.class);
        }
        whenForAdapter.write(out, value.getWhenFor());
      }

      out.endObject();
    }

    @Override
    public OrderEvent read(JsonReader in) throws IOException {
      // Mirrors write: a JSON null yields a null event, and nextNull consumes the token so the
      // reader is left after it.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Every local starts null, so a key missing from the input leaves that property null in the
      // built event.
      String eventId = null;
      String ownerId = null;
      FulfillmentInfo fulfillmentInfo = null;
      String orderType = null;
      String restaurantId = null;
      String restaurantLatitude = null;
      String restaurantLongitude = null;
      String restaurantTimeZone = null;
      DateTime whenFor = null;

      // Keys may come in any order; if a key appears twice, the later non-null value overwrites
      // the earlier one.
      while (in.hasNext()) {
        String nextName = in.nextName();
        // A JSON null is consumed and skipped, leaving the local unchanged. For example,
        // {"event_id":"a","event_id":null} yields eventId "a", because the later null never
        // assigns.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive, so "Event_Id" falls to the default branch and is
        // discarded.
        switch (nextName) {
          case "event_id":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            eventId = stringAdapter.read(in);
            break;
          case "owner_id":
            TypeAdapter<String> ownerIdStringAdapter = this.stringAdapter;
            if (ownerIdStringAdapter == null) {
              this.stringAdapter = ownerIdStringAdapter = gson.getAdapter(String.class);
            }
            ownerId = ownerIdStringAdapter.read(in);
            break;
          case "fulfillment_info":
            TypeAdapter<FulfillmentInfo> fulfillmentInfoAdapter = this.fulfillmentInfoAdapter;
            if (fulfillmentInfoAdapter == null) {
              this.fulfillmentInfoAdapter = fulfillmentInfoAdapter = gson.getAdapter(FulfillmentInfo.class);
            }
            fulfillmentInfo = fulfillmentInfoAdapter.read(in);
            break;
          case "order_type":
            TypeAdapter<String> orderTypeStringAdapter = this.stringAdapter;
            if (orderTypeStringAdapter == null) {
              this.stringAdapter = orderTypeStringAdapter = gson.getAdapter(String.class);
            }
            orderType = orderTypeStringAdapter.read(in);
            break;

          case "restaurant_id":
            TypeAdapter<String> restaurantIdStringAdapter = this.stringAdapter;
            if (restaurantIdStringAdapter == null) {
              this.stringAdapter = restaurantIdStringAdapter = gson.getAdapter(String.class);
            }
            restaurantId = restaurantIdStringAdapter.read(in);
            break;

          case "restaurant_latitude":
            TypeAdapter<String> restaurantLatitudeStringAdapter = this.stringAdapter;
            if (restaurantLatitudeStringAdapter == null) {
              this.stringAdapter = restaurantLatitudeStringAdapter = gson.getAdapter(String.class);
            }
            restaurantLatitude = restaurantLatitudeStringAdapter.read(in);
            break;

          case "restaurant_longitude":
            TypeAdapter<String> restaurantLongitudeStringAdapter = this.stringAdapter;
            if (restaurantLongitudeStringAdapter == null) {
              this.stringAdapter = restaurantLongitudeStringAdapter = gson.getAdapter(String.class);
            }
            restaurantLongitude = restaurantLongitudeStringAdapter.read(in);
            break;

          case "restaurant_time_zone":
            TypeAdapter<String> restaurantTimeZoneStringAdapter = this.stringAdapter;
            if (restaurantTimeZoneStringAdapter == null) {
              this.stringAdapter = restaurantTimeZoneStringAdapter = gson.getAdapter(String.class);
            }
            restaurantTimeZone = restaurantTimeZoneStringAdapter.read(in);
            break;

          case "when_for":
            TypeAdapter<DateTime> whenForAdapter = this.whenForAdapter;
            if (whenForAdapter == null) {
              this.whenForAdapter = whenForAdapter = gson.getAdapter(DateTime.class);
            }
            whenFor = whenForAdapter.read(in);
            break;

          default:
            // Unknown keys are skipped whole, including nested objects or arrays, so extra fields
            // in the input do not break parsing.
            in.skipValue();
            break;
        }
      }
      // Must run after the loop so the reader is positioned past the closing brace for whatever
      // reads next.
      in.endObject();
      // Arguments are passed in the same order as the value constructor declares them; swapping
      // two String arguments would compile but silently mix up the fields.
      return new UnownedDinerEvent(
          eventId,
          ownerId,
          fulfillmentInfo,
          orderType,
          restaurantId,
          restaurantLatitude,
          restaurantLongitude,
          restaurantTimeZone,
          whenFor);
    }
  }
}
