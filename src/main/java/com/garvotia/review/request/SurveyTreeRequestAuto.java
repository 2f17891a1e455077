/*
 * Adds a streaming Gson TypeAdapter for ValidationRule on top of the SurveyTreeRequestValue
 * fields. The rule key is written as "orderType", the rule value as "orderId" and the rule limit
 * as the integer "version". read maps those three keys back and builds an AnswerValidationValue.
 */
package com.garvotia.review.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class SurveyTreeRequestAuto extends SurveyTreeRequestValue {

  SurveyTreeRequestAuto(String orderType,
                        String orderId,
                        Integer version) {
    super(orderType,
    orderId,
    version);
  }

  /**
   * The cached String and Integer adapters are volatile and filled on first use from the Gson
   * instance passed to the constructor.
   */
  public static final class SurveyTreeRequestTypeAdapter extends TypeAdapter<ValidationRule> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;

    public SurveyTreeRequestTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ValidationRule object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("orderType");
      // The getters hold the values and the JSON names come from the hand-written strings:
      // getRuleKey goes out under "orderType", getRuleValue under "orderId" and getRuleLimit under
      // "version".
      if (object.getRuleKey() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          stringAdapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getRuleKey());
      }
      jsonWriter.name("orderId");
      if (object.getRuleValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          stringAdapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getRuleValue());
      }
      jsonWriter.name("version");
      // An Integer, so a null limit is written as JSON null rather than 0.
      if (object.getRuleLimit() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> adapter = integerAdapter;
        if (adapter == null) {
          integerAdapter = adapter = gson.getAdapter(Integer.class);
        }
        adapter.write(jsonWriter, object.getRuleLimit());
      }
      jsonWriter.endObject();
    }

    @Override
    public ValidationRule read(JsonReader jsonReader) throws IOException {
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String orderType = null;
      String orderId = null;
      // Stays null if "version" is missing or null in the input, and is then passed on as null.
      Integer version = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON nulls are consumed and ignored, and unknown keys are skipped further down, so only
        // the three known keys with non-null values reach the variables.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "orderType": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              stringAdapter = adapter = gson.getAdapter(String.class);
            }
            orderType = adapter.read(jsonReader);
            continue;
          }
          case "orderId": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              stringAdapter = adapter = gson.getAdapter(String.class);
            }
            orderId = adapter.read(jsonReader);
            continue;
          }
          case "version": {
            TypeAdapter<Integer> adapter = integerAdapter;
            if (adapter == null) {
              integerAdapter = adapter = gson.getAdapter(Integer.class);
            }
            version = adapter.read(jsonReader);
            continue;
          }

          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The three values read, including any that are still null, go straight to the
      // AnswerValidationValue constructor.
      return new AnswerValidationValue(
        orderType,
        orderId,
        version);
    }
  }
}
