/*
 * Converts HighlightingInfo values to and from a JSON object with the keys field_name and
 * values_list, through the nested Gson TypeAdapter, while the abstract outer class only forwards
 * its two constructor arguments to HighlightingResponseModel. write emits both keys, with the list
 * handed to the Gson adapter for List<HighlightingValue>. read accepts the keys in any order,
 * skips unknown keys and JSON nulls, and returns a SearchResultsImpl. The String and list adapters
 * are fetched from the Gson on first use and cached in volatile fields shared by both directions.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class AbstractFieldFilter extends HighlightingResponseModel {


    /**
     * Package-private; both values reach the superclass unchanged.
     */
    AbstractFieldFilter(String fieldName, List<HighlightingValue> valuesList) {
        super(fieldName, valuesList);
    }

    public static final class FieldFilterAdapter extends TypeAdapter<HighlightingInfo>  {

    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<HighlightingValue>> valuesListAdapter;

    public FieldFilterAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override public void write(JsonWriter jsonWriter, HighlightingInfo highlightingInfo) throws IOException {
      if (highlightingInfo == null) {
        // A null object becomes a JSON null, not an empty object.
        jsonWriter.nullValue();
        return;
      }


      jsonWriter.beginObject();
      jsonWriter.name("field_name");
      if (highlightingInfo.getFieldName() == null) {
        // Gson's writer either emits null here or drops the name too, depending on its
        // serializeNulls setting.
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, highlightingInfo.getFieldName());
      }

      jsonWriter.name("values_list");
      if (highlightingInfo.getValuesList() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<HighlightingValue>> valuesListAdapter = this.valuesListAdapter;
        if (valuesListAdapter == null) {
          // getParameterized builds List<HighlightingValue>, so each element goes through the
          // adapter the Gson holds for HighlightingValue; the cast is unchecked.
          valuesListAdapter = (TypeAdapter<List<HighlightingValue>>) gson.getAdapter(TypeToken.getParameterized(List.class, HighlightingValue.class));
          this.valuesListAdapter = valuesListAdapter;
        }
        valuesListAdapter.write(jsonWriter, highlightingInfo.getValuesList());
      }
      
      jsonWriter.endObject();
    }

    @Override
    public HighlightingInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String fieldName = null;
      // The immutable empty list is the default, so a missing or null values_list yields an empty
      // list, e.g. {"field_name":"title"} reads as title with no values.
      List<HighlightingValue> valuesList = Collections.emptyList();

      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();

        // The null must be consumed before continuing, and the local keeps its default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }

        switch (_name) {
          case "field_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            fieldName = stringAdapter.read(jsonReader);
            continue;
          }
          case "values_list": {
            TypeAdapter<List<HighlightingValue>> valuesListAdapter = this.valuesListAdapter;
            if (valuesListAdapter == null) {
              valuesListAdapter = (TypeAdapter<List<HighlightingValue>>) gson.getAdapter(TypeToken.getParameterized(List.class, HighlightingValue.class));
              this.valuesListAdapter = valuesListAdapter;
            }
            valuesList = valuesListAdapter.read(jsonReader);
            continue;
          }
          default: {
            // skipValue consumes the whole value, nested ones included, so extra keys are ignored.
            jsonReader.skipValue();
          }
        }

      }
      jsonReader.endObject();
      return new SearchResultsImpl(fieldName,valuesList);
    }
  }


}
