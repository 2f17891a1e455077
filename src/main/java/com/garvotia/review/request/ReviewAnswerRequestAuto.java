/*
 * Adds a streaming Gson TypeAdapter for QuestionAnswer on top of the ReviewAnswerRequestValue
 * fields. write emits an object with the keys question_id, answer_id, value and skipped. read
 * takes those keys in any order and builds a SurveyQuestionValue. The adapter fetches the String
 * and Boolean adapters from the Gson instance it was given the first time it needs them, then
 * reuses them.
 */
package com.garvotia.review.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class ReviewAnswerRequestAuto extends ReviewAnswerRequestValue {

  ReviewAnswerRequestAuto(String questionId,
                          String answerId,
                          String value,
                          boolean skipped) {
    super(questionId,
    answerId,
    value,
    skipped);
  }

  /**
   * The cached adapters are volatile and start null. A first use on two threads at once can look
   * one up twice, and each lookup comes from the same Gson instance.
   */
  public static final class ReviewAnswerRequestTypeAdapter extends TypeAdapter<QuestionAnswer> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public ReviewAnswerRequestTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, QuestionAnswer object) throws IOException {
      // A null object becomes a JSON null rather than an empty object, and read turns a JSON null
      // back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("question_id");
      // Null string fields are written as explicit JSON nulls, so every written object carries all
      // four keys.
      if (object.getQuestionId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          stringAdapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getQuestionId());
      }
      jsonWriter.name("answer_id");
      if (object.getAnswerId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          stringAdapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getAnswerId());
      }
      jsonWriter.name("value");
      if (object.getValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          stringAdapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getValue());
      }
      jsonWriter.name("skipped");
      // skipped is a primitive boolean taken from isFlagged, so it is always written as true or
      // false and never null.
      TypeAdapter<Boolean> adapter = booleanAdapter;
      if (adapter == null) {
        booleanAdapter = adapter = gson.getAdapter(Boolean.class);
      }
      adapter.write(jsonWriter, object.isFlagged());
      jsonWriter.endObject();
    }

    @Override
    public QuestionAnswer read(JsonReader jsonReader) throws IOException {
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String questionId = null;
      String answerId = null;
      String value = null;
      // Stays false when the key is missing or null, so the answer is not skipped by default.
      boolean skipped = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and ignored, so that field keeps its starting value.
        // This also means the Boolean unboxing for skipped never sees null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "question_id": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              stringAdapter = adapter = gson.getAdapter(String.class);
            }
            // If a key appears more than once, the last value read wins.
            questionId = adapter.read(jsonReader);
            continue;
          }
          case "answer_id": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              stringAdapter = adapter = gson.getAdapter(String.class);
            }
            answerId = adapter.read(jsonReader);
            continue;
          }
          case "value": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              stringAdapter = adapter = gson.getAdapter(String.class);
            }
            value = adapter.read(jsonReader);
            continue;
          }
          case "skipped": {
            TypeAdapter<Boolean> adapter = booleanAdapter;
            if (adapter == null) {
              booleanAdapter = adapter = gson.getAdapter(Boolean.class);
            }
            skipped = adapter.read(jsonReader);
            continue;
          }

          default: {
            // Unknown keys have their values skipped whole, nested objects included, so extra
            // fields in the input do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new SurveyQuestionValue(
        questionId,
        answerId,
        value,
        skipped);
    }
  }
}
