/*
 * Converts a pair of strings, an analysis type and an analysis value, to and from a JSON object
 * with the camel-case keys analysisType and analysisValue. The abstract class only forwards both
 * strings to its superclass constructor. The nested adapter writes both keys in that order and
 * reads them back in any order into an AnalysisContextImpl. Both fields share one String adapter,
 * fetched lazily from Gson.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AnalysisInfo extends AnalysisContext {

  AnalysisInfo(String analysisType, String analysisValue) {
    super(analysisType, analysisValue);
  }
  public static final class AnalysisInfoAdapter extends TypeAdapter<AnalysisContext2> {
    private final Gson gson;
    /**
     * Looked up on first use rather than in the constructor. If two threads race, each may store
     * an adapter, and either one is then used.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public AnalysisInfoAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AnalysisContext2 object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("analysisType");
      // A null field is still written under its key as JSON null, unless the writer has
      // serialize-nulls turned off, in which case the key is omitted.
      if (object.getAnalysisType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getAnalysisType());
      }
      jsonWriter.name("analysisValue");
      if (object.getAnalysisValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getAnalysisValue());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AnalysisContext2 read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String analysisType = null;
      String analysisValue = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed without touching the local, so {"analysisType": null} reads the
        // same as a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "analysisType": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            // Gson's String adapter also accepts a JSON number or boolean here and returns its
            // text, so {"analysisType": 3} yields "3".
            analysisType = stringAdapter.read(jsonReader);
            continue;
          }
          case "analysisValue": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            analysisValue = stringAdapter.read(jsonReader);
            continue;
          }
          // Unrecognised keys are skipped together with their full value. Control then falls out
          // of the switch and the loop moves on to the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AnalysisContextImpl(analysisType, analysisValue);
    }
  }
}
