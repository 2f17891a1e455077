/*
 * Serializes an aggregate rating as a snake_case JSON object and parses it back. The rating has
 * five parts: a count, a rating value kept as text, a too-few flag and two Bayesian scores. The
 * abstract class just forwards the five values to its superclass constructor. The nested adapter
 * writes the five keys in a fixed order and sends each non-null value to a Gson adapter for
 * Double, String or Boolean; the three Double fields share one cached Double adapter. Reading
 * accepts the keys in any order, leaves absent or null ones as null and builds a
 * RatingSummaryImpl.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class RatingSummary extends AggregateRatingResponseModel {

  RatingSummary(Double ratingCount,
      String ratingValue,
      Boolean tooFew,
      Double ratingBayesianHalfPoint,
      Double ratingBayesian10Point) {
    super(ratingCount, ratingValue, tooFew, ratingBayesianHalfPoint, ratingBayesian10Point);
  }
  public static final class RatingSummaryAdapter extends TypeAdapter<RatingSummary2> {
    private final Gson gson;
    /**
     * Each adapter is looked up from Gson the first time a field of its type is handled, then
     * reused by every later read and write on this instance.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    public RatingSummaryAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RatingSummary2 object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written in this order on every call. Moving a block changes the output text but
      // not what read accepts, since read matches keys by name.
      jsonWriter.name("rating_count");
      if (object.getRatingCount() == null) {
        jsonWriter.nullValue();
      } else {
        // rating_count is a Double, so a count of 12 comes out of Gson's Double adapter as 12.0.
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getRatingCount());
      }
      jsonWriter.name("rating_value");
      if (object.getRatingValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getRatingValue());
      }
      jsonWriter.name("too_few");
      if (object.getTooFew() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.getTooFew());
      }
      jsonWriter.name("rating_bayesian_half_point");
      if (object.getRatingBayesianHalfPoint() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getRatingBayesianHalfPoint());
      }
      jsonWriter.name("rating_bayesian10_point");
      if (object.getRatingBayesian10Point() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getRatingBayesian10Point());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RatingSummary2 read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Double ratingCount = null;
      String ratingValue = null;
      Boolean tooFew = null;
      Double ratingBayesianHalfPoint = null;
      Double ratingBayesian10Point = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "rating_count": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            // Gson's Double adapter reads a JSON number and also a quoted numeric string such as
            // "4.5", which JsonReader.nextDouble parses.
            ratingCount = doubleAdapter.read(jsonReader);
            continue;
          }
          case "rating_value": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            // rating_value is kept as text. A numeric JSON value like {"rating_value": 4.5} still
            // reads, as the string "4.5".
            ratingValue = stringAdapter.read(jsonReader);
            continue;
          }
          case "too_few": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            // Gson's Boolean adapter also takes a quoted string: "true" yields true, and any other
            // string, such as "yes", yields false.
            tooFew = booleanAdapter.read(jsonReader);
            continue;
          }
          case "rating_bayesian_half_point": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            ratingBayesianHalfPoint = doubleAdapter.read(jsonReader);
            continue;
          }
          // The key spells the ten-point score as rating_bayesian10_point, with no underscore
          // before 10. Input that uses another spelling falls into default, and the field stays
          // null.
          case "rating_bayesian10_point": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            ratingBayesian10Point = doubleAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys are skipped with their whole value so the reader stays aligned on the
          // next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new RatingSummaryImpl(ratingCount, ratingValue, tooFew, ratingBayesianHalfPoint, ratingBayesian10Point);
    }
  }
}
