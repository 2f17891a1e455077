/*
 * Converts courier location history objects to and from JSON objects with six snake_case keys,
 * handing each field value to an adapter looked up from the Gson instance given to the
 * constructor. write emits every key in a fixed order, using JSON null for absent values. read
 * accepts the keys in any order, skips unknown ones, and builds the result only after the closing
 * brace. The per-type adapters are cached in volatile fields on first use, and write and read
 * share them.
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

/**
 * Only forwards its six constructor arguments, unchanged and in the same order, to
 * DeliveryTrackingInfoResponseModel.
 */
abstract class CourierLocationHistoryValue extends DeliveryTrackingInfoResponseModel {

  CourierLocationHistoryValue(final CourierLocation currentLocation, final List<CourierLocation> recentLocations, final DateTime startTime, final DateTime endTime, final Integer durationSeconds, final CourierInfo courier) {
    super(currentLocation, recentLocations, startTime, endTime, durationSeconds, courier);
  }

  /**
   * Holds no per-call state besides the lazily filled adapter caches, so one instance can serve
   * repeated write and read calls.
   */
  public static final class CourierLocationHistoryTypeAdapter extends TypeAdapter<CourierLocationHistory> {

    private final Gson gson;
    /**
     * Each cache starts null and is filled by the first write or read that needs it. Volatile
     * makes a stored adapter visible to other threads, though two threads arriving first may each
     * look one up.
     */
    private volatile TypeAdapter<CourierLocation> currentLocationAdapter;
    private volatile TypeAdapter<List<CourierLocation>> recentLocationsAdapter;
    /**
     * Shared by the start and end time fields, so whichever of them is handled first fills it.
     */
    private volatile TypeAdapter<DateTime> dateTimeAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<CourierInfo> courierAdapter;

    public CourierLocationHistoryTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    /**
     * A null model becomes a JSON null rather than an empty object. Otherwise all six keys are
     * written even when a value is null, so a history with no courier still emits "courier": null.
     */
    @Override public void write(final JsonWriter writer, final CourierLocationHistory courierLocationHistory) throws IOException {
      if (courierLocationHistory == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("current_courier_location");
      if (courierLocationHistory.getCurrentLocation() == null) {
        writer.nullValue();
      } else {
        // Reads the volatile field once into a local so the check and the write use the same
        // adapter, then fills the cache in a single chained assignment when it is empty.
        TypeAdapter<CourierLocation> currentLocationAdapter = this.currentLocationAdapter;
        if (currentLocationAdapter == null) {
          this.currentLocationAdapter = currentLocationAdapter = gson.getAdapter(CourierLocation.class);
        }
        currentLocationAdapter.write(writer, courierLocationHistory.getCurrentLocation());
      }
      writer.name("recent_courier_locations");
      if (courierLocationHistory.getRecentLocations() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<CourierLocation>> recentLocationsAdapter = this.recentLocationsAdapter;
        if (recentLocationsAdapter == null) {
          // TypeToken.getParameterized keeps the element type that List.class alone loses to
          // erasure. The cast is needed because it returns a wildcard token.
          this.recentLocationsAdapter = recentLocationsAdapter = (TypeAdapter<List<CourierLocation>>) gson.getAdapter(TypeToken.getParameterized(List.class, CourierLocation.class));
        }
        recentLocationsAdapter.write(writer, courierLocationHistory.getRecentLocations());
      }
      writer.name("courier_location_start_time");
      if (courierLocationHistory.getStartTime() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
        if (dateTimeAdapter == null) {
          this.dateTimeAdapter = dateTimeAdapter = gson.getAdapter(DateTime.class);
        }
        dateTimeAdapter.write(writer, courierLocationHistory.getStartTime());
      }
      writer.name("courier_location_end_time");
      if (courierLocationHistory.getEndTime() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
        if (dateTimeAdapter == null) {
          this.dateTimeAdapter = dateTimeAdapter = gson.getAdapter(DateTime.class);
        }
        dateTimeAdapter.write(writer, courierLocationHistory.getEndTime());
      }
      writer.name("locations_duration_seconds");
      if (courierLocationHistory.getDurationSeconds() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(writer, courierLocationHistory.getDurationSeconds());
      }
      writer.name("courier");
      if (courierLocationHistory.getCourier() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<CourierInfo> courierAdapter = this.courierAdapter;
        if (courierAdapter == null) {
          this.courierAdapter = courierAdapter = gson.getAdapter(CourierInfo.class);
        }
        courierAdapter.write(writer, courierLocationHistory.getCourier());
      }
      writer.endObject();
    }

    /**
     * A top-level JSON null yields null. Otherwise each field starts from a default, and a key
     * that appears twice keeps its last value.
     */
    @Override public CourierLocationHistory read(final JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      CourierLocation currentLocation = null;
      // A missing or null recent_courier_locations leaves an empty list rather than null, so
      // writing the result emits [] where the input had null or nothing.
      List<CourierLocation> recentLocations = Collections.emptyList();
      DateTime startTime = null;
      DateTime endTime = null;
      Integer durationSeconds = null;
      CourierInfo courier = null;
      while (reader.hasNext()) {
        final String _name = reader.nextName();
        // Null values are consumed before the switch, so such a field keeps its default; for
        // example, {"courier": null} leaves courier null without touching the courier adapter.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "current_courier_location": {
            TypeAdapter<CourierLocation> currentLocationAdapter = this.currentLocationAdapter;
            if (currentLocationAdapter == null) {
              this.currentLocationAdapter = currentLocationAdapter = gson.getAdapter(CourierLocation.class);
            }
            currentLocation = currentLocationAdapter.read(reader);
            continue;
          }
          case "recent_courier_locations": {
            TypeAdapter<List<CourierLocation>> recentLocationsAdapter = this.recentLocationsAdapter;
            if (recentLocationsAdapter == null) {
              this.recentLocationsAdapter = recentLocationsAdapter = (TypeAdapter<List<CourierLocation>>) gson.getAdapter(TypeToken.getParameterized(List.class, CourierLocation.class));
            }
            recentLocations = recentLocationsAdapter.read(reader);
            continue;
          }
          case "courier_location_start_time": {
            TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
            if (dateTimeAdapter == null) {
              this.dateTimeAdapter = dateTimeAdapter = gson.getAdapter(DateTime.class);
            }
            startTime = dateTimeAdapter.read(reader);
            continue;
          }
          case "courier_location_end_time": {
            TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
            if (dateTimeAdapter == null) {
              this.dateTimeAdapter = dateTimeAdapter = gson.getAdapter(DateTime.class);
            }
            endTime = dateTimeAdapter.read(reader);
            continue;
          }
          case "locations_duration_seconds": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            durationSeconds = integerAdapter.read(reader);
            continue;
          }
          case "courier": {
            TypeAdapter<CourierInfo> courierAdapter = this.courierAdapter;
            if (courierAdapter == null) {
              this.courierAdapter = courierAdapter = gson.getAdapter(CourierInfo.class);
            }
            courier = courierAdapter.read(reader);
            continue;
          }
          // Consumes the whole value of an unknown key, including nested arrays or objects, so the
          // next nextName lands on the following key.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // The result is built as an OrderSchedule from the six collected values, in the order the
      // base constructor takes them.
      return new OrderSchedule(currentLocation, recentLocations, startTime, endTime, durationSeconds, courier);
    }
  }
}
