/*
 * Wraps a single Order under the JSON key result and converts it to and from JSON with a Gson
 * TypeAdapter. The adapter looks up the Order adapter once, caches it in a volatile field and uses
 * it in both directions. read returns a ModelWrapperValue, or null for a JSON null.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AbstractResultEnvelope extends IndividualOrderHistoryResponseModel {
    AbstractResultEnvelope(
            Order result) {
        super(result);
    }

    public static final class ResultEnvelopeTypeAdapter extends TypeAdapter<ItemWrapper> {
      private final Gson gson;
      /**
       * Null until first use. A race between threads at most repeats the lookup.
       */
      private volatile TypeAdapter<Order> resultAdapter;

      public ResultEnvelopeTypeAdapter(Gson gson) {
        this.gson = gson;
      }

      @Override
      public void write(JsonWriter jsonWriter, ItemWrapper model) throws IOException {
        if (model == null) {
          jsonWriter.nullValue();
          return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("result");
        // A null item is written as "result": null, so the key is always present.
        if (model.getItem() == null) {
          jsonWriter.nullValue();
        } else {
          TypeAdapter<Order> resultAdapter = this.resultAdapter;
      
          if (resultAdapter == null) {
            resultAdapter = gson.getAdapter(Order.class);
            this.resultAdapter = resultAdapter;
          }
          resultAdapter.write(jsonWriter, model.getItem());
        }
        jsonWriter.endObject();
      }

      @Override
      public ItemWrapper read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          return null;
        }
        jsonReader.beginObject();
        Order result = null;
        while (jsonReader.hasNext()) {
          String name = jsonReader.nextName();
          // A null result and an object with no result key both leave result null in the returned
          // wrapper, so callers cannot tell the two cases apart.
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }
          switch (name) {
            case "result": {
              TypeAdapter<Order> resultAdapter = this.resultAdapter;
      
              if (resultAdapter == null) {
                resultAdapter = gson.getAdapter(Order.class);
                this.resultAdapter = resultAdapter;
              }
              result = resultAdapter.read(jsonReader);
              break;
            }
            // Other keys are skipped along with their whole value, so extra fields do not stop
            // parsing.
            default: {
              jsonReader.skipValue();
            }
          }
        }
        jsonReader.endObject();
        return new ModelWrapperValue(
            result);
      }
    }
  }
