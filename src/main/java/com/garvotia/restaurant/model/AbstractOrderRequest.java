/*
 * Gson adapter nested in an abstract base whose constructor passes six order fields straight to
 * TimePickerResponseDetailsModel. write turns an AvailabilityRequest into one JSON object with its
 * keys always in the same order. read parses such an object with keys in any order into an
 * OrderHistoryEntryValue and skips keys it does not recognise. The String, DateTime and
 * MenuSchedule delegates come from the supplied Gson on first use. They are cached in volatile
 * fields that both directions share, so one adapter instance can serve repeated calls.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;

import com.garvotia.api.request2.MenuSchedule;

abstract class AbstractOrderRequest extends TimePickerResponseDetailsModel {
  AbstractOrderRequest(
      String restaurantId,
      String locationMode,
      String orderType,
      DateTime earliestOrderSendTime,
      String variationId,
      MenuSchedule timePickerRequest) {
    super(restaurantId, locationMode, orderType, earliestOrderSendTime, variationId, timePickerRequest);
  }

  /**
   * The Gson passed in is the only source of delegate adapters, so any custom DateTime or
   * MenuSchedule handling registered on it applies to those two fields.
   */
  public static final class OrderRequestTypeAdapter extends TypeAdapter<AvailabilityRequest> {
    private final Gson gson;
    /**
     * One cached adapter serves all four string fields (restaurant_id, location_mode, order_type,
     * variation_id) in both write and read.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<DateTime> dateTimeAdapter;
    private volatile TypeAdapter<MenuSchedule> pickerAdapter;

    public OrderRequestTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AvailabilityRequest object) throws IOException {
      // A null request becomes a JSON null rather than an empty object, and read mirrors this by
      // returning null for a null token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key is written before its value is checked, so a null field produces the key followed
      // by null; Gson's JsonWriter drops that pair when its serializeNulls setting is off.
      jsonWriter.name("restaurant_id");
      if (object.restaurantId() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the volatile field into a local reads it once; if two threads race here, each
        // just performs the getAdapter lookup and stores its result.
        TypeAdapter<String> localAdapter = stringAdapter;
        if (localAdapter == null) {
          this.stringAdapter = localAdapter = gson.getAdapter(String.class);
        }
        localAdapter.write(jsonWriter, object.restaurantId());
      }
      jsonWriter.name("location_mode");
      if (object.locationMode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> localAdapter = stringAdapter;
        if (localAdapter == null) {
          this.stringAdapter = localAdapter = gson.getAdapter(String.class);
        }
        localAdapter.write(jsonWriter, object.locationMode());
      }
      jsonWriter.name("order_type");
      if (object.orderType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> localAdapter = stringAdapter;
        if (localAdapter == null) {
          this.stringAdapter = localAdapter = gson.getAdapter(String.class);
        }
        localAdapter.write(jsonWriter, object.orderType());
      }
      jsonWriter.name("earliest_order_send_time");
      if (object.earliestOrderSendTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DateTime> localAdapter = dateTimeAdapter;
        if (localAdapter == null) {
          this.dateTimeAdapter = localAdapter = gson.getAdapter(DateTime.class);
        }
        localAdapter.write(jsonWriter, object.earliestOrderSendTime());
      }
      jsonWriter.name("variation_id");
      if (object.variationId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> localAdapter = stringAdapter;
        if (localAdapter == null) {
          this.stringAdapter = localAdapter = gson.getAdapter(String.class);
        }
        localAdapter.write(jsonWriter, object.variationId());
      }
      jsonWriter.name("time_picker_request");
      if (object.timePickerRequest() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<MenuSchedule> localAdapter = pickerAdapter;
        if (localAdapter == null) {
          this.pickerAdapter = localAdapter = gson.getAdapter(MenuSchedule.class);
        }
        localAdapter.write(jsonWriter, object.timePickerRequest());
      }
      jsonWriter.endObject();
    }

    @Override
    public AvailabilityRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Fails when the next token is not the start of an object, for example a bare string or an
      // array.
      jsonReader.beginObject();
      // A field whose key is missing stays null, so {"order_type":"x"} yields nulls for the other
      // five.
      String restaurantId = null;
      String locationMode = null;
      String orderType = null;
      DateTime earliestOrderSendTime = null;
      String variationId = null;
      MenuSchedule timePickerRequest = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // An explicit null is consumed without touching the variable, so
        // {"variation_id":"v","variation_id":null} keeps "v". A repeated non-null key instead
        // overwrites the earlier value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "restaurant_id": {
            TypeAdapter<String> localAdapter = stringAdapter;
            if (localAdapter == null) {
              this.stringAdapter = localAdapter = gson.getAdapter(String.class);
            }
            restaurantId = localAdapter.read(jsonReader);
            break;
          }
          case "location_mode": {
            TypeAdapter<String> localAdapter = stringAdapter;
            if (localAdapter == null) {
              this.stringAdapter = localAdapter = gson.getAdapter(String.class);
            }
            locationMode = localAdapter.read(jsonReader);
            break;
          }
          case "order_type": {
            TypeAdapter<String> localAdapter = stringAdapter;
            if (localAdapter == null) {
              this.stringAdapter = localAdapter = gson.getAdapter(String.class);
            }
            orderType = localAdapter.read(jsonReader);
            break;
          }
          case "earliest_order_send_time": {
            TypeAdapter<DateTime> localAdapter = dateTimeAdapter;
            if (localAdapter == null) {
              this.dateTimeAdapter = localAdapter = gson.getAdapter(DateTime.class);
            }
            earliestOrderSendTime = localAdapter.read(jsonReader);
            break;
          }
          case "variation_id": {
            TypeAdapter<String> localAdapter = stringAdapter;
            if (localAdapter == null) {
              this.stringAdapter = localAdapter = gson.getAdapter(String.class);
            }
            variationId = localAdapter.read(jsonReader);
            break;
          }
          case "time_picker_request": {
            TypeAdapter<MenuSchedule> localAdapter = pickerAdapter;
            if (localAdapter == null) {
              this.pickerAdapter = localAdapter = gson.getAdapter(MenuSchedule.class);
            }
            timePickerRequest = localAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole, nested objects and arrays included, so the loop
            // stays positioned on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments follow the constructor's parameter order, whatever order the keys arrived in.
      return new OrderHistoryEntryValue(
          restaurantId,
          locationMode,
          orderType,
          earliestOrderSendTime,
          variationId,
          timePickerRequest);
    }
  }
}
