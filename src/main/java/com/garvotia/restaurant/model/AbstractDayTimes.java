/*
 * Reads and writes opening-hours entries as a JSON object with an integer "day_of_week" and a
 * string list "time_ranges". DayTimesAdapter's write and read forward to writeDayTimes and
 * readDayTimes, which share an Integer adapter and a List<String> adapter. Each adapter is fetched
 * lazily from the Gson passed at construction. Reading accepts keys in any order, treats null like
 * absence, skips unknown keys and builds an IntegerListModel.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class AbstractDayTimes extends AvailableHoursResponseModel {

  AbstractDayTimes(
      final Integer dayOfWeek,
      final List<String> timeRanges) {
    super(dayOfWeek, timeRanges);
  }

  public static final class DayTimesAdapter extends TypeAdapter<OpeningHours> {

    private final Gson gson;
    /**
     * getAdapter with the runtime Type from TypeToken.getParameterized returns TypeAdapter<?>, so
     * storing it here needs the unchecked cast that both methods suppress.
     */
    private volatile TypeAdapter<List<String>> stringListAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;

    public DayTimesAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter out, final OpeningHours value) throws IOException {
      writeDayTimes(out, value);
    }

    @SuppressWarnings("unchecked")
    public void writeDayTimes(JsonWriter out, OpeningHours value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // Keys go out in this order. A null getter reaches nullValue, so whether "day_of_week":null
      // appears depends on the writer's serializeNulls setting.
      out.name("day_of_week");
      if (value.getDayOfWeek() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(out, value.getDayOfWeek());
      }
      out.name("time_ranges");
      if (value.getTimeRanges() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
        if (stringListAdapter == null) {
          this.stringListAdapter = stringListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        stringListAdapter.write(out, value.getTimeRanges());
      }
      out.endObject();
    }

    @Override
    public OpeningHours read(final JsonReader in) throws IOException {
      return readDayTimes(in);
    }

    @SuppressWarnings("unchecked")
    public OpeningHours readDayTimes(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      Integer dayOfWeek = null;
      // Unlike dayOfWeek, this starts as an empty list. So {"day_of_week":3,"time_ranges":null}
      // reads as day 3 with no ranges, while {} gives a null day and an empty list.
      List<String> timeRanges = Collections.emptyList();
      while (in.hasNext()) {
        String _name = in.nextName();
        // Nulls are consumed before the switch, so the typed adapters never receive a null token
        // and the local keeps its default.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "day_of_week": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            dayOfWeek = integerAdapter.read(in);
            break;
          }
          // If a key repeats, each occurrence is read and the last one wins.
          case "time_ranges": {
            TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
            if (stringListAdapter == null) {
              this.stringListAdapter = stringListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            timeRanges = stringListAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
            break;
          }
        }
      }
      in.endObject();
      return new IntegerListModel(
          dayOfWeek,
          timeRanges);
    }
  }
}
