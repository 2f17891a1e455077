/*
 * Gson adapter for DeliveryTimes2, nested in an abstract base that passes an AvailabilityRequest
 * and two maps of DeliveryTimeSlot lists to TimePickerResponseModel. write emits request,
 * delivery_times and pickup_times in that order. read collects them in any order and returns a
 * FacetedRatingsValue. The nested request is handled by whatever adapter Gson has for
 * AvailabilityRequest, so it follows that type's own key layout. Both maps share one adapter built
 * for the full generic type, which is fetched once and cached.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.TreeMap;

abstract class TimesRequestBase extends TimePickerResponseModel {
  TimesRequestBase(
      AvailabilityRequest request,
      TreeMap<String, List<DeliveryTimeSlot>> deliveryTimes,
      TreeMap<String, List<DeliveryTimeSlot>> pickupTimes) {
    super(request, deliveryTimes, pickupTimes);
  }

  public static final class TimesRequestTypeAdapter extends TypeAdapter<DeliveryTimes2> {
    private final Gson gson;
    /**
     * Because this is resolved through Gson, any adapter registered for AvailabilityRequest
     * decides how the nested request object looks.
     */
    private volatile TypeAdapter<AvailabilityRequest> requestAdapter;
    // Shared by both the delivery and the pickup times maps
    private volatile TypeAdapter<TreeMap<String, List<DeliveryTimeSlot>>> timesAdapter;

    public TimesRequestTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeliveryTimes2 object) throws IOException {
      // A null object becomes JSON null; read returns null for the same token, so the two
      // directions round-trip.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("request");
      if (object.request() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<AvailabilityRequest> localAdapter = requestAdapter;
        if (localAdapter == null) {
          this.requestAdapter = localAdapter = gson.getAdapter(AvailabilityRequest.class);
        }
        localAdapter.write(jsonWriter, object.request());
      }
      jsonWriter.name("delivery_times");
      if (object.deliveryTimes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TreeMap<String, List<DeliveryTimeSlot>>> localAdapter = timesAdapter;
        if (localAdapter == null) {
          // The parameterized TypeToken keeps the element type despite erasure, so slots are read
          // as DeliveryTimeSlot rather than generic maps. The unchecked cast stores getAdapter's
          // result in the typed field.
          this.timesAdapter = localAdapter = (TypeAdapter<TreeMap<String, List<DeliveryTimeSlot>>>) gson.getAdapter(
              TypeToken.getParameterized(
                  TreeMap.class, String.class,
                  TypeToken.getParameterized(List.class, DeliveryTimeSlot.class).getType()));
        }
        localAdapter.write(jsonWriter, object.deliveryTimes());
      }
      jsonWriter.name("pickup_times");
      if (object.pickupTimes() == null) {
        jsonWriter.nullValue();
      } else {
        // This is the same cached adapter as for delivery_times; whichever map is handled first
        // fills the cache.
        TypeAdapter<TreeMap<String, List<DeliveryTimeSlot>>> localAdapter = timesAdapter;
        if (localAdapter == null) {
          this.timesAdapter = localAdapter = (TypeAdapter<TreeMap<String, List<DeliveryTimeSlot>>>) gson.getAdapter(
              TypeToken.getParameterized(
                  TreeMap.class, String.class,
                  TypeToken.getParameterized(List.class, DeliveryTimeSlot.class).getType()));
        }
        localAdapter.write(jsonWriter, object.pickupTimes());
      }
      jsonWriter.endObject();
    }

    @Override
    public DeliveryTimes2 read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      AvailabilityRequest request = null;
      // Both maps are TreeMaps, so their String keys are kept and written in natural string order,
      // for example "10" before "9".
      TreeMap<String, List<DeliveryTimeSlot>> deliveryTimes = null;
      TreeMap<String, List<DeliveryTimeSlot>> pickupTimes = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // An explicit null is consumed and leaves the variable untouched, so the key behaves as if
        // absent; a repeated non-null key overwrites the earlier map.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "request": {
            TypeAdapter<AvailabilityRequest> localAdapter = requestAdapter;
            if (localAdapter == null) {
              this.requestAdapter = localAdapter = gson.getAdapter(AvailabilityRequest.class);
            }
            request = localAdapter.read(jsonReader);
            break;
          }
          case "delivery_times": {
            TypeAdapter<TreeMap<String, List<DeliveryTimeSlot>>> localAdapter = timesAdapter;
            if (localAdapter == null) {
              this.timesAdapter = localAdapter = (TypeAdapter<TreeMap<String, List<DeliveryTimeSlot>>>) gson.getAdapter(
                  TypeToken.getParameterized(
                      TreeMap.class, String.class,
                      TypeToken.getParameterized(List.class, DeliveryTimeSlot.class).getType()));
            }
            deliveryTimes = localAdapter.read(jsonReader);
            break;
          }
          case "pickup_times": {
            // Reuses the map adapter fetched for delivery_times when that key came first.
            TypeAdapter<TreeMap<String, List<DeliveryTimeSlot>>> localAdapter = timesAdapter;
            if (localAdapter == null) {
              this.timesAdapter = localAdapter = (TypeAdapter<TreeMap<String, List<DeliveryTimeSlot>>>) gson.getAdapter(
                  TypeToken.getParameterized(
                      TreeMap.class, String.class,
                      TypeToken.getParameterized(List.class, DeliveryTimeSlot.class).getType()));
            }
            pickupTimes = localAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value so the reader stays aligned on the
            // next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Either map, or the request, may still be null here if its key was missing or null.
      return new FacetedRatingsValue(request, deliveryTimes, pickupTimes);
    }
  }
}
