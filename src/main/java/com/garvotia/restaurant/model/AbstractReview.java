/*
 * Gson adapter for Review, nested in an abstract base that passes rating, text, reviewer name and
 * creation time to TopReviewResponseModel. write turns a Review into a four-key JSON object with
 * the keys always in the same order. read accepts the keys in any order, ignores unknown ones and
 * builds a ScheduleEntryValue from whatever it found. The Integer, String and DateTime delegates
 * are fetched from Gson on first use and cached in volatile fields shared by both directions.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;

abstract class AbstractReview extends TopReviewResponseModel {
  AbstractReview(
      Integer ratingValue,
      String reviewText,
      String reviewerDisplayName,
      DateTime timeCreated) {
    super(ratingValue, reviewText, reviewerDisplayName, timeCreated);
  }

  public static final class ReviewTypeAdapter extends TypeAdapter<Review> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Shared by review_text and reviewer_display_name in both directions.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<DateTime> dateTimeAdapter;

    public ReviewTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Review object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // With Gson's built-in Integer adapter, a rating of 4 is written as the JSON number 4, not
      // as a string.
      jsonWriter.name("rating_value");
      if (object.ratingValue() == null) {
        jsonWriter.nullValue();
      } else {
        // The value is read once into a local; if two threads race, each just fetches the adapter
        // itself and stores it.
        TypeAdapter<Integer> localAdapter = integerAdapter;
        if (localAdapter == null) {
          this.integerAdapter = localAdapter = gson.getAdapter(Integer.class);
        }
        localAdapter.write(jsonWriter, object.ratingValue());
      }
      jsonWriter.name("review_text");
      if (object.reviewText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> localAdapter = stringAdapter;
        if (localAdapter == null) {
          this.stringAdapter = localAdapter = gson.getAdapter(String.class);
        }
        localAdapter.write(jsonWriter, object.reviewText());
      }
      jsonWriter.name("reviewer_display_name");
      if (object.reviewerDisplayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> localAdapter = stringAdapter;
        if (localAdapter == null) {
          this.stringAdapter = localAdapter = gson.getAdapter(String.class);
        }
        localAdapter.write(jsonWriter, object.reviewerDisplayName());
      }
      jsonWriter.name("time_created");
      if (object.timeCreated() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DateTime> localAdapter = dateTimeAdapter;
        if (localAdapter == null) {
          this.dateTimeAdapter = localAdapter = gson.getAdapter(DateTime.class);
        }
        localAdapter.write(jsonWriter, object.timeCreated());
      }
      jsonWriter.endObject();
    }

    @Override
    public Review read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each value stays null when its key is absent or explicitly null; a repeated key overwrites
      // the earlier value.
      Integer ratingValue = null;
      String reviewText = null;
      String reviewerDisplayName = null;
      DateTime timeCreated = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "rating_value": {
            TypeAdapter<Integer> localAdapter = integerAdapter;
            if (localAdapter == null) {
              this.integerAdapter = localAdapter = gson.getAdapter(Integer.class);
            }
            // With Gson's built-in Integer adapter, the numeric string "4" is accepted, while 4.5
            // fails instead of being truncated.
            ratingValue = localAdapter.read(jsonReader);
            break;
          }
          case "review_text": {
            TypeAdapter<String> localAdapter = stringAdapter;
            if (localAdapter == null) {
              this.stringAdapter = localAdapter = gson.getAdapter(String.class);
            }
            reviewText = localAdapter.read(jsonReader);
            break;
          }
          case "reviewer_display_name": {
            TypeAdapter<String> localAdapter = stringAdapter;
            if (localAdapter == null) {
              this.stringAdapter = localAdapter = gson.getAdapter(String.class);
            }
            reviewerDisplayName = localAdapter.read(jsonReader);
            break;
          }
          case "time_created": {
            TypeAdapter<DateTime> localAdapter = dateTimeAdapter;
            if (localAdapter == null) {
              this.dateTimeAdapter = localAdapter = gson.getAdapter(DateTime.class);
            }
            timeCreated = localAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognised keys and their whole values are skipped so later known keys are still
            // read.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments follow the constructor's parameter order, regardless of the order in the JSON.
      return new ScheduleEntryValue(ratingValue, reviewText, reviewerDisplayName, timeCreated);
    }
  }
}
