/*
 * Adds a streaming Gson TypeAdapter for ReviewRequest on top of the ReviewRequestValue fields.
 * write emits version, restaurant_id, interaction, location, platform and then answers, with each
 * answer handed to the Gson adapter for QuestionAnswer. read accepts the keys in any order, skips
 * unknown ones, and builds a SurveyNodeValue. The String and List adapters are looked up from the
 * Gson instance on first use and cached.
 */
package com.garvotia.review.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class ReviewRequestAuto extends ReviewRequestValue {

  ReviewRequestAuto(String version,
                    String restaurantId,
                    String interaction,
                    String location,
                    String platform,
                    List<QuestionAnswer> answers) {
    super(version,
    restaurantId,
    interaction,
    location,
    platform,
    answers);
  }

  /**
   * The two volatile caches start null and are filled lazily. The same String adapter serves all
   * five string keys.
   */
  public static final class ReviewRequestTypeAdapter extends TypeAdapter<ReviewRequest> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<QuestionAnswer>> answersAdapter;

    public ReviewRequestTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ReviewRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are always written in this fixed order, and null strings come out as explicit JSON
      // nulls.
      jsonWriter.name("version");
      if (object.getVersion() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          stringAdapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getVersion());
      }
      jsonWriter.name("restaurant_id");
      if (object.getRestaurantId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          stringAdapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getRestaurantId());
      }
      jsonWriter.name("interaction");
      if (object.getInteraction() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          stringAdapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getInteraction());
      }
      jsonWriter.name("location");
      if (object.getLocation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          stringAdapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getLocation());
      }
      jsonWriter.name("platform");
      if (object.getPlatform() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          stringAdapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getPlatform());
      }
      jsonWriter.name("answers");
      // Checked because the writer accepts any ReviewRequest, not only the value class that
      // forbids null answers.
      if (object.getAnswers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<QuestionAnswer>> adapter = answersAdapter;
        if (adapter == null) {
          // TypeToken.getParameterized builds the List<QuestionAnswer> type at runtime so Gson
          // picks a list adapter whose elements go through whatever adapter is registered for
          // QuestionAnswer. The unchecked cast restores the generic type, which getAdapter returns
          // as a wildcard.
          answersAdapter = adapter = (TypeAdapter<List<QuestionAnswer>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, QuestionAnswer.class));
        }
        adapter.write(jsonWriter, object.getAnswers());
      }
      jsonWriter.endObject();
    }

    @Override
    public ReviewRequest read(JsonReader jsonReader) throws IOException {
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // answers starts as an empty immutable list, so a request with no answers key, or with
      // answers set to null, still gets a non-null list.
      List<QuestionAnswer> answers = Collections.emptyList();
      String version = null;
      String restaurantId = null;
      String interaction = null;
      String location = null;
      String platform = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value leaves that variable at its default: null for the strings and the empty
        // list for answers.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "version": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              stringAdapter = adapter = gson.getAdapter(String.class);
            }
            version = adapter.read(jsonReader);
            continue;
          }
          case "restaurant_id": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              stringAdapter = adapter = gson.getAdapter(String.class);
            }
            restaurantId = adapter.read(jsonReader);
            continue;
          }
          case "interaction": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              stringAdapter = adapter = gson.getAdapter(String.class);
            }
            interaction = adapter.read(jsonReader);
            continue;
          }
          case "location": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              stringAdapter = adapter = gson.getAdapter(String.class);
            }
            location = adapter.read(jsonReader);
            continue;
          }
          case "platform": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              stringAdapter = adapter = gson.getAdapter(String.class);
            }
            platform = adapter.read(jsonReader);
            continue;
          }
          case "answers": {
            TypeAdapter<List<QuestionAnswer>> adapter = answersAdapter;
            if (adapter == null) {
              answersAdapter = adapter = (TypeAdapter<List<QuestionAnswer>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, QuestionAnswer.class));
            }
            // The list comes from Gson's list adapter, and each element goes through the
            // QuestionAnswer adapter.
            answers = adapter.read(jsonReader);
            continue;
          }

          default: {
            // Values under unknown keys are skipped whole, so extra fields sent by the server or
            // client are ignored.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The construction happens after endObject, so the whole object has been read before any
      // value is built.
      return new SurveyNodeValue(
        version,
        restaurantId,
        interaction,
        location,
        platform,
        answers);
    }
  }
}
