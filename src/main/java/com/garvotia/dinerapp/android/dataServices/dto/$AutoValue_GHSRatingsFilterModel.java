/*
 * Adds the Gson TypeAdapter for the rating filter model between the value base and the Parcelable
 * class; the adapter writes the two properties under their JSON names and reads them back into a
 * new AutoValue_GHSRatingsFilterModel.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_GHSRatingsFilterModel extends $$AutoValue_GHSRatingsFilterModel {

  $AutoValue_GHSRatingsFilterModel(int rating, boolean userSelected) {
    super(rating, userSelected);
  }

  /**
   * Reads and writes {"rating": int, "user_selected": boolean}; unknown keys are skipped, and
   * missing ones keep 0 and false.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<GHSRatingsFilterModel> {
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GHSRatingsFilterModel object) throws IOException {
      // A null model becomes JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("rating");
      jsonWriter.value(object.rating());
      jsonWriter.name("user_selected");
      jsonWriter.value(object.userSelected());
      jsonWriter.endObject();
    }

    @Override
    public GHSRatingsFilterModel read(JsonReader jsonReader) throws IOException {
      // JSON null is consumed and read as a null model.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int rating = 0;
      boolean userSelected = false;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A null member value is consumed and ignored, so {"rating": null} leaves rating at 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "rating":
            // Gson's nextInt fails with NumberFormatException on a value such as 4.5 that is not a
            // whole int.
            rating = jsonReader.nextInt();
            break;
          case "user_selected":
            userSelected = jsonReader.nextBoolean();
            break;
          // Other members are skipped whole, so {"rating": 4, "extra": [1]} reads as rating 4, not
          // selected.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_GHSRatingsFilterModel(rating, userSelected);
    }
  }
}
