/*
 * Converts between JSON objects and Label values with Gson's streaming API, under the keys start
 * and end. TimeRangeAdapter.write and read delegate to writeTimeRange and readTimeRange, which
 * share one String adapter fetched lazily from the supplied Gson. Writing takes start from
 * getTitle and end from getValue, so a Label with title "09:00" and value "17:00" writes
 * {"start":"09:00","end":"17:00"}. Reading builds a SearchHintImpl from those two strings.
 * TimeRangeBase only forwards its two strings to RangeResponseModel.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class TimeRangeBase extends RangeResponseModel {

  TimeRangeBase(String startTime, String endTime) {
    super(startTime, endTime);
  }

  public static final class TimeRangeAdapter extends TypeAdapter<Label> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;

    public TimeRangeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(
        JsonWriter jsonWriter,
        Label object) throws IOException {
      writeTimeRange(jsonWriter, object);
    }

    @Override
    public Label read(JsonReader jsonReader) throws IOException {
      return readTimeRange(jsonReader);
    }

    public void writeTimeRange(JsonWriter out, Label object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("start");
      // The start key carries getTitle and the end key carries getValue; readTimeRange passes them
      // back as the first and second constructor arguments.
      if (object.getTitle() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> String_adapter = this.stringAdapter;
        if (String_adapter == null) {
          this.stringAdapter = String_adapter = this.gson.getAdapter(String.class);
        }
        String_adapter.write(out, object.getTitle());
      }
      out.name("end");
      if (object.getValue() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> String_adapter = this.stringAdapter;
        if (String_adapter == null) {
          this.stringAdapter = String_adapter = this.gson.getAdapter(String.class);
        }
        String_adapter.write(out, object.getValue());
      }
      out.endObject();
    }

    public Label readTimeRange(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String startTime = null;
      String endTime = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Null values are consumed and skipped, which leaves the local null. Unknown keys are
        // skipped whole, and a repeated key keeps its last value.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "start": {
            TypeAdapter<String> String_adapter = this.stringAdapter;
            if (String_adapter == null) {
              this.stringAdapter = String_adapter = this.gson.getAdapter(String.class);
            }
            startTime = String_adapter.read(in);
            break;
          }
          case "end": {
            TypeAdapter<String> String_adapter = this.stringAdapter;
            if (String_adapter == null) {
              this.stringAdapter = String_adapter = this.gson.getAdapter(String.class);
            }
            endTime = String_adapter.read(in);
            break;
          }
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      // startTime is passed before endTime, in the constructor's order.
      return new SearchHintImpl(startTime, endTime);
    }
  }
}
