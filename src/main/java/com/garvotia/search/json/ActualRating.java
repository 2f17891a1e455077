/*
 * Converts a rating made of a nullable float score and a nullable too-few flag to and from a JSON
 * object keyed actual_rating_value and too_few. The abstract class only forwards both values to
 * its superclass constructor, and the nested adapter does the conversion. Writing reads the two
 * getters in a fixed order and passes each non-null value to Gson's own Float or Boolean adapter,
 * which is fetched on first use and kept in a field. Reading rebuilds the pair from whichever keys
 * are present and passes them to RatingValueImpl.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class ActualRating extends RatingValueBase {

  ActualRating(Float actualRatingValue, Boolean tooFew) {
    super(actualRatingValue, tooFew);
  }
  /**
   * Apart from the lazily fetched adapters it keeps no state between calls. The volatile fields
   * let one thread see an adapter that another thread stored. If two threads race, getAdapter is
   * simply called twice.
   */
  public static final class ActualRatingAdapter extends TypeAdapter<RatingValue> {
    private final Gson gson;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<Float> floatAdapter;

    public ActualRatingAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RatingValue object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("actual_rating_value");
      // Both keys are always named. A null value goes through nullValue, and Gson's JsonWriter
      // drops the whole name/value pair when its serialize-nulls setting is off.
      if (object.getActualRatingValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Float> floatAdapter = this.floatAdapter;
        if (floatAdapter == null) {
          this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
        }
        floatAdapter.write(jsonWriter, object.getActualRatingValue());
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
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RatingValue read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Float actualRatingValue = null;
      Boolean tooFew = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, so the local stays null just as
        // if the key were absent. With duplicate keys, the last non-null one wins.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "actual_rating_value": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
            }
            actualRatingValue = floatAdapter.read(jsonReader);
            continue;
          }
          case "too_few": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            tooFew = booleanAdapter.read(jsonReader);
            continue;
          }
          // Extra keys are skipped whole, including nested objects or arrays, so they do not break
          // reading.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new RatingValueImpl(actualRatingValue, tooFew);
    }
  }
}
