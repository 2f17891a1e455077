/*
 * Converts MenuSchedule to and from JSON under the keys time_zone, start_date_time, end_date_time,
 * interval_in_minutes and order_size. Writing emits those keys in that fixed order. Reading takes
 * them in any order and builds a MenuScheduleImpl, which reaches AbstractTimePickerRequest through
 * this class's constructor. Adapters for String, DateTime and Integer are fetched from the Gson on
 * first use and cached in volatile fields that both directions share.
 */
package com.garvotia.api.request2;

import com.google.gson.TypeAdapter;

import org.joda.time.DateTime;

abstract class MenuScheduleBase extends AbstractTimePickerRequest {

  MenuScheduleBase(String timeZone, DateTime startDateTime, DateTime endDateTime,
                   Integer intervalInMinutes, Integer orderSize) {
    super(timeZone, startDateTime, endDateTime, intervalInMinutes, orderSize);
  }

  public static final class MenuScheduleTypeAdapter extends TypeAdapter<com.garvotia.api.request2.MenuSchedule> {
    private final com.google.gson.Gson gson;
    private volatile com.google.gson.TypeAdapter<java.lang.String> stringAdapter;
    /**
     * One cached DateTime adapter serves both start_date_time and end_date_time, so whichever date
     * field is handled first fetches it.
     */
    private volatile com.google.gson.TypeAdapter<org.joda.time.DateTime> dateTimeAdapter;
    /**
     * Likewise, one Integer adapter serves both interval_in_minutes and order_size.
     */
    private volatile com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter;

    public MenuScheduleTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, com.garvotia.api.request2.MenuSchedule object) throws java.io.IOException {
      writeSchedule(jsonWriter, object);
    }

    @Override
    public com.garvotia.api.request2.MenuSchedule read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
      return readSchedule(jsonReader);
    }

    /**
     * A null schedule becomes a JSON null. A null field is passed to nullValue after its name, so
     * whether the key stays in the output follows the writer's serializeNulls setting.
     */
    public void writeSchedule(com.google.gson.stream.JsonWriter jsonWriter, com.garvotia.api.request2.MenuSchedule object) throws java.io.IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in a fixed order, but readSchedule does not depend on that order.
      jsonWriter.beginObject();
      jsonWriter.name("time_zone");
      if (object.getTimeZone() == null) {
        jsonWriter.nullValue();
      }
      else {
        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(java.lang.String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getTimeZone());
      }
      jsonWriter.name("start_date_time");
      if (object.getStartDateTime() == null) {
        jsonWriter.nullValue();
      }
      else {
        // The volatile field is read once into a local so the null check and the write use the
        // same adapter even if another thread stores one meanwhile.
        com.google.gson.TypeAdapter<org.joda.time.DateTime> dateTimeAdapter = this.dateTimeAdapter;
        if (dateTimeAdapter == null) {
          dateTimeAdapter = gson.getAdapter(org.joda.time.DateTime.class);
          this.dateTimeAdapter = dateTimeAdapter;
        }
        dateTimeAdapter.write(jsonWriter, object.getStartDateTime());
      }
      jsonWriter.name("end_date_time");
      if (object.getEndDateTime() == null) {
        jsonWriter.nullValue();
      }
      else {
        com.google.gson.TypeAdapter<org.joda.time.DateTime> dateTimeAdapter = this.dateTimeAdapter;
        if (dateTimeAdapter == null) {
          dateTimeAdapter = gson.getAdapter(org.joda.time.DateTime.class);
          this.dateTimeAdapter = dateTimeAdapter;
        }
        dateTimeAdapter.write(jsonWriter, object.getEndDateTime());
      }
      jsonWriter.name("interval_in_minutes");
      if (object.getIntervalInMinutes() == null) {
        jsonWriter.nullValue();
      }
      else {
        com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(java.lang.Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.getIntervalInMinutes());
      }
      jsonWriter.name("order_size");
      if (object.getOrderSize() == null) {
        jsonWriter.nullValue();
      }
      else {
        com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(java.lang.Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.getOrderSize());
      }
      jsonWriter.endObject();
    }

    /**
     * start_date_time and interval_in_minutes can be read from JSON even though
     * MenuScheduleBuilder declares no setter for them. Any key left out stays null, so
     * {"order_size":4} gives order size 4 and null for the other four values.
     */
    public com.garvotia.api.request2.MenuSchedule readSchedule(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
      com.google.gson.stream.JsonToken peek = jsonReader.peek();
      if (peek == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      java.lang.String timeZone = null;
      org.joda.time.DateTime startDateTime = null;
      org.joda.time.DateTime endDateTime = null;
      java.lang.Integer intervalInMinutes = null;
      java.lang.Integer orderSize = null;
      while (jsonReader.hasNext()) {
        java.lang.String _name = jsonReader.nextName();
        // JSON nulls are consumed and skipped, giving the same null as a missing key.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Locals declared in one case are in scope for the whole switch block, so the second
        // DateTime and Integer lookups need the distinct names dateTimeAdapter2 and
        // integerAdapter2 to compile.
        switch (_name) {
          case "time_zone":
            com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(java.lang.String.class);
              this.stringAdapter = stringAdapter;
            }
            timeZone = stringAdapter.read(jsonReader);
            break;
          case "start_date_time":
            com.google.gson.TypeAdapter<org.joda.time.DateTime> dateTimeAdapter = this.dateTimeAdapter;
            if (dateTimeAdapter == null) {
              dateTimeAdapter = gson.getAdapter(org.joda.time.DateTime.class);
              this.dateTimeAdapter = dateTimeAdapter;
            }
            startDateTime = dateTimeAdapter.read(jsonReader);
            break;
          case "end_date_time":
            com.google.gson.TypeAdapter<org.joda.time.DateTime> dateTimeAdapter2 = this.dateTimeAdapter;
            if (dateTimeAdapter2 == null) {
              dateTimeAdapter2 = gson.getAdapter(org.joda.time.DateTime.class);
              // The result is still stored in the shared dateTimeAdapter field, so later reads of
              // either date key reuse it.
              this.dateTimeAdapter = dateTimeAdapter2;
            }
            endDateTime = dateTimeAdapter2.read(jsonReader);
            break;
          case "interval_in_minutes":
            com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(java.lang.Integer.class);
              this.integerAdapter = integerAdapter;
            }
            intervalInMinutes = integerAdapter.read(jsonReader);
            break;
          case "order_size":
            com.google.gson.TypeAdapter<java.lang.Integer> integerAdapter2 = this.integerAdapter;
            if (integerAdapter2 == null) {
              integerAdapter2 = gson.getAdapter(java.lang.Integer.class);
              this.integerAdapter = integerAdapter2;
            }
            orderSize = integerAdapter2.read(jsonReader);
            break;
          // Keys outside the five are skipped whole, including nested objects or arrays, so
          // unknown fields do not break parsing.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      // Values reach the impl exactly as read, with no range or ordering checks in this adapter.
      return new MenuScheduleImpl(timeZone, startDateTime, endDateTime, intervalInMinutes, orderSize);
    }
  }

}
