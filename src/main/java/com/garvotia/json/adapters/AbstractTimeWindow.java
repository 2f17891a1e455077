/*
 * Maps a pair of pickup and delivery times to and from a JSON object with the keys pickup_time and
 * delivery_time. Both values are Joda DateTime instances and share one delegate adapter, fetched
 * from the supplied Gson instance on first use, so the textual date format is whatever that
 * instance provides for DateTime. Reading tolerates missing, null and unknown keys and always
 * builds a TimeWindow.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;

/**
 * Package-private abstract base that passes both times unchanged to DeliveryPreferences.
 */
abstract class AbstractTimeWindow extends DeliveryPreferences {
  AbstractTimeWindow(DateTime pickupTime, DateTime deliveryTime) {
    super(pickupTime, deliveryTime);
  }

  public static final class TimeWindowAdapter extends TypeAdapter<DeliveryTimes> {
    private final Gson gson;
    private volatile TypeAdapter<DateTime> dateTimeAdapter;

    public TimeWindowAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final DeliveryTimes timeWindow) throws IOException {
      if (timeWindow == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written in snake case and read with the same spellings, so a camel-case key such
      // as pickupTime is skipped on read.
      jsonWriter.name("pickup_time");
      if (timeWindow.getPickupTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
        if (dateTimeAdapter == null) {
          this.dateTimeAdapter = dateTimeAdapter = this.gson.getAdapter(DateTime.class);
        }
        dateTimeAdapter.write(jsonWriter, timeWindow.getPickupTime());
      }
      jsonWriter.name("delivery_time");
      if (timeWindow.getDeliveryTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
        if (dateTimeAdapter == null) {
          this.dateTimeAdapter = dateTimeAdapter = this.gson.getAdapter(DateTime.class);
        }
        dateTimeAdapter.write(jsonWriter, timeWindow.getDeliveryTime());
      }
      jsonWriter.endObject();
    }

    @Override
    public DeliveryTimes read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // A time that is absent or null stays null, so {"pickup_time":null} yields a window with
      // both times null.
      DateTime pickupTime = null;
      DateTime deliveryTime = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String fieldName = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
        } else switch (fieldName) {
          case "pickup_time":
            TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
            if (dateTimeAdapter == null) {
              this.dateTimeAdapter = dateTimeAdapter = this.gson.getAdapter(DateTime.class);
            }
            pickupTime = dateTimeAdapter.read(jsonReader);
            break;
          case "delivery_time":
            // Reuses the local declared in the pickup_time case, since a switch body is one scope;
            // it may still be null here when pickup_time was absent, hence the repeated check.
            dateTimeAdapter = this.dateTimeAdapter;
            if (dateTimeAdapter == null) {
              this.dateTimeAdapter = dateTimeAdapter = this.gson.getAdapter(DateTime.class);
            }
            deliveryTime = dateTimeAdapter.read(jsonReader);
            break;
          default:
            // Unknown keys are skipped whole, so extra fields do not stop the read.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new TimeWindow(pickupTime, deliveryTime);
    }
  }
}
