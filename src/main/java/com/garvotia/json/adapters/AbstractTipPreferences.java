/*
 * Converts diner preferences, made of three Boolean flags and two Integer tip amounts, to and from
 * a JSON object through a Gson TypeAdapter. write emits green_indicator, email_unsubscribe,
 * charity_opt_in, flat_tip and percent_tip in that order, with explicit nulls for missing values.
 * read takes the keys in any order and builds a DinerPreferencesValue. Two adapters, one for
 * Boolean and one for Integer, are cached lazily in volatile fields and serve all five fields in
 * both directions.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Forwards the five values by position. Any two of the three Booleans, or the two Integers, could
 * be swapped without a compile error, so the order must match the super constructor.
 */
abstract class AbstractTipPreferences extends DinerPreferenceResponseModel {
    AbstractTipPreferences(
            Boolean greenIndicator,
            Boolean emailUnsubscribe,
            Boolean charityOptIn,
            Integer flatTip,
            Integer percentTip) {
        super(greenIndicator,
                emailUnsubscribe,
                charityOptIn,
                flatTip,
                percentTip);
    }

    public static final class TipPreferencesTypeAdapter extends TypeAdapter<DinerPreferences> {
      private final Gson gson;
      /**
       * Shared by the three flag fields; whichever flag is handled first fills it for the others.
       */
      private volatile TypeAdapter<Boolean> booleanAdapter;
      /**
       * Shared by flat_tip and percent_tip.
       */
      private volatile TypeAdapter<Integer> integerAdapter;

      public TipPreferencesTypeAdapter(Gson gson) {
        this.gson = gson;
      }

      @Override
      public void write(JsonWriter jsonWriter, DinerPreferences model) throws IOException {
        // A null model is written as a JSON null, and read turns a JSON null back into null.
        if (model == null) {
          jsonWriter.nullValue();
          return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("green_indicator");
        // A null flag is written as an explicit null rather than false, so an unset flag stays
        // distinct from false across a round trip.
        if (model.getGreenIndicator() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      
          if (booleanAdapter == null) {
            booleanAdapter = gson.getAdapter(Boolean.class);
            this.booleanAdapter = booleanAdapter;
          }
          booleanAdapter.write(jsonWriter, model.getGreenIndicator());
        }

        jsonWriter.name("email_unsubscribe");
        if (model.getEmailUnsubscribe() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      
          if (booleanAdapter == null) {
            booleanAdapter = gson.getAdapter(Boolean.class);
            this.booleanAdapter = booleanAdapter;
          }
          booleanAdapter.write(jsonWriter, model.getEmailUnsubscribe());
        }

        jsonWriter.name("charity_opt_in");
        if (model.getCharityOptIn() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      
          if (booleanAdapter == null) {
            booleanAdapter = gson.getAdapter(Boolean.class);
            this.booleanAdapter = booleanAdapter;
          }
          booleanAdapter.write(jsonWriter, model.getCharityOptIn());
        }

        // flat_tip and percent_tip are each written on their own; this method does not require
        // that only one of them be set.
        jsonWriter.name("flat_tip");
        if (model.getFlatTip() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      
          if (integerAdapter == null) {
            integerAdapter = gson.getAdapter(Integer.class);
            this.integerAdapter = integerAdapter;
          }
          integerAdapter.write(jsonWriter, model.getFlatTip());
        }

        jsonWriter.name("percent_tip");
        if (model.getPercentTip() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      
          if (integerAdapter == null) {
            integerAdapter = gson.getAdapter(Integer.class);
            this.integerAdapter = integerAdapter;
          }
          integerAdapter.write(jsonWriter, model.getPercentTip());
        }
        jsonWriter.endObject();
      }

      @Override
      public DinerPreferences read(JsonReader jsonReader) throws IOException {
        // Consumes a JSON null for the whole object and returns null, rather than an object whose
        // fields are all null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          return null;
        }
        jsonReader.beginObject();
        // All five values start null, so an absent key, or a null one through the skip below,
        // yields null rather than false or zero.
        Boolean greenIndicator = null;
        Boolean emailUnsubscribe = null;
        Boolean charityOptIn = null;
        Integer flatTip = null;
        Integer percentTip = null;
        while (jsonReader.hasNext()) {
          String name = jsonReader.nextName();
          // For example, {"green_indicator":true,"flat_tip":null} gives greenIndicator true and
          // null for the other four fields.
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }
          switch (name) {
            case "green_indicator": {
              TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      
              if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
              }
              greenIndicator = booleanAdapter.read(jsonReader);
              break;
            }
            case "email_unsubscribe": {
              TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      
              if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
              }
              emailUnsubscribe = booleanAdapter.read(jsonReader);
              break;
            }
            case "charity_opt_in": {
              TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      
              if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
              }
              charityOptIn = booleanAdapter.read(jsonReader);
              break;
            }
            case "flat_tip": {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      
              if (integerAdapter == null) {
                integerAdapter = gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
              }
              flatTip = integerAdapter.read(jsonReader);
              break;
            }
            case "percent_tip": {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      
              if (integerAdapter == null) {
                integerAdapter = gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
              }
              percentTip = integerAdapter.read(jsonReader);
              break;
            }
            // Unknown keys are skipped along with their whole value, so extra fields do not stop
            // parsing.
            default: {
              jsonReader.skipValue();
            }
          }
        }
        jsonReader.endObject();
        // A repeated key keeps its last value, because each case simply reassigns its variable.
        return new DinerPreferencesValue(
            greenIndicator,                                      
            emailUnsubscribe,                                      
            charityOptIn,                                      
            flatTip,                                      
            percentTip);
      }
    }
  }
