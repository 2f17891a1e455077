/*
 * Converts ScheduleOverride values to and from a JSON object with the keys override_type, start
 * and end, through the nested Gson TypeAdapter. The abstract outer class only forwards its three
 * constructor arguments to OverrideHoursResponseModel. write emits the keys in a fixed order; read
 * accepts them in any order, skips unknown keys and JSON nulls, and builds a SearchTimeRangeImpl.
 * The adapters for the field types are fetched from the supplied Gson on first use and cached in
 * volatile fields that write and read share.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;

import com.garvotia.enums.AvailabilityType;

abstract class AbstractDateOverride extends OverrideHoursResponseModel {


    /**
     * Package-private, so only classes in this package can call it; the values reach the
     * superclass unchanged.
     */
    AbstractDateOverride(AvailabilityType overrideType, DateTime start, DateTime end) {
        super(overrideType, start, end);
    }

    public static final class DateOverrideAdapter extends TypeAdapter<ScheduleOverride>  {

    private final Gson gson;
    /**
     * Filled lazily by write or read; volatile makes a stored adapter visible to other threads,
     * and if two threads race, each looks one up and the later store wins.
     */
    private volatile TypeAdapter<AvailabilityType> overrideTypeAdapter;
    private volatile TypeAdapter<DateTime> dateTimeAdapter;

    public DateOverrideAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override public void write(JsonWriter jsonWriter, ScheduleOverride scheduleOverride) throws IOException {
      if (scheduleOverride == null) {
        // A null override becomes a JSON null instead of an empty object.
        jsonWriter.nullValue();
        return;
      }


      jsonWriter.beginObject();
      jsonWriter.name("override_type");
      if (scheduleOverride.getOverrideType() == null) {
        // Gson's writer either emits null here or drops the name as well, depending on its
        // serializeNulls setting.
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local so the null check and the write call use
        // the same reference.
        TypeAdapter<AvailabilityType> overrideTypeAdapter = this.overrideTypeAdapter;
        if (overrideTypeAdapter == null) {
          overrideTypeAdapter = gson.getAdapter(AvailabilityType.class);
          this.overrideTypeAdapter = overrideTypeAdapter;
        }
        overrideTypeAdapter.write(jsonWriter, scheduleOverride.getOverrideType());
      }

      // start and end share one DateTime adapter, so whatever DateTime adapter the Gson supplies
      // sets the format of both.
      jsonWriter.name("start");
      if (scheduleOverride.getStartTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
        if (dateTimeAdapter == null) {
          dateTimeAdapter = gson.getAdapter(DateTime.class);
          this.dateTimeAdapter = dateTimeAdapter;
        }
        dateTimeAdapter.write(jsonWriter, scheduleOverride.getStartTime());
      }

      jsonWriter.name("end");
      if (scheduleOverride.getEndTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
        if (dateTimeAdapter == null) {
          dateTimeAdapter = gson.getAdapter(DateTime.class);
          this.dateTimeAdapter = dateTimeAdapter;
        }
        dateTimeAdapter.write(jsonWriter, scheduleOverride.getEndTime());
      }

      jsonWriter.endObject();
    }

    @Override
    public ScheduleOverride read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      AvailabilityType overrideType = null;
      DateTime start = null;
      DateTime end = null;

      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();

        // The null must be consumed before continuing, or the next nextName call would find a
        // value instead of a name; the local then keeps its null, so "start": null and a missing
        // start give the same result.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }

        // A repeated key overwrites the earlier value, e.g. two start entries leave the second
        // one.
        switch (_name) {
          case "override_type": {
            TypeAdapter<AvailabilityType> overrideTypeReader = this.overrideTypeAdapter;
            if (overrideTypeReader == null) {
              overrideTypeReader = gson.getAdapter(AvailabilityType.class);
              this.overrideTypeAdapter = overrideTypeReader;
            }
            overrideType = overrideTypeReader.read(jsonReader);
            continue;
          }
          case "start": {
            TypeAdapter<DateTime> dateTimeReader = this.dateTimeAdapter;
            if (dateTimeReader == null) {
              dateTimeReader = gson.getAdapter(DateTime.class);
              this.dateTimeAdapter = dateTimeReader;
            }
            start = dateTimeReader.read(jsonReader);
            continue;
          }
          case "end": {
            TypeAdapter<DateTime> dateTimeReader = this.dateTimeAdapter;
            if (dateTimeReader == null) {
              dateTimeReader = gson.getAdapter(DateTime.class);
              this.dateTimeAdapter = dateTimeReader;
            }
            end = dateTimeReader.read(jsonReader);
            continue;
          }
          default: {
            // skipValue consumes the whole value, nested objects and arrays included, so extra
            // keys are ignored instead of failing the next nextName.
            jsonReader.skipValue();
          }
        }

      }
      jsonReader.endObject();
      return new SearchTimeRangeImpl(overrideType,start,end);
    }
  }


}
