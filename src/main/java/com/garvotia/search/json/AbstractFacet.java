/*
 * Converts Facet values to and from a JSON object through the nested Gson TypeAdapter, while the
 * abstract outer class only forwards six constructor arguments to FacetResponseModel. The JSON
 * keys differ from the getter names: getName is written under id, getDisplayName under name,
 * getType under style, getMultiSelect under multi and getExpanded under hidden, and read maps them
 * back the same way. write emits the keys in a fixed order; read accepts them in any order, skips
 * unknown keys and JSON nulls, and returns a SearchFilterImpl. Adapters for String, Boolean and
 * List<FacetValue> come from the supplied Gson on first use and are cached in volatile fields
 * shared by both directions.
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

abstract class AbstractFacet extends FacetResponseModel {
  

    /**
     * Package-private; the arguments go to the superclass unchanged and in the same order.
     */
    AbstractFacet(String name, String displayName, List<FacetValue> values, String type, Boolean multiSelect, Boolean expanded) {
        super(name,displayName,values,type,multiSelect,expanded);
    }

  public static final class FacetAdapter extends TypeAdapter<Facet>  {

    private final Gson gson;
    /**
     * One cached String adapter serves id, name and style, and one Boolean adapter serves multi
     * and hidden, so each is looked up at most once per thread race.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<FacetValue>> valuesAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public FacetAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override public void write(JsonWriter jsonWriter, Facet facet) throws IOException {
      if (facet == null) {
        // A null facet becomes a JSON null, not an empty object.
        jsonWriter.nullValue();
        return;
      }


      jsonWriter.beginObject();
      jsonWriter.name("id");
      if (facet.getName() == null) {
        // Gson's writer either emits null here or drops the name too, depending on its
        // serializeNulls setting.
        jsonWriter.nullValue();
      } else {
        // Copying the volatile field to a local keeps the null check and the write call on the
        // same reference.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, facet.getName());
      }

      jsonWriter.name("name");
      if (facet.getDisplayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, facet.getDisplayName());
      }
      
      jsonWriter.name("values");
      if (facet.getValues() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<FacetValue>> valuesAdapter = this.valuesAdapter;
        if (valuesAdapter == null) {
          // getParameterized builds the type List<FacetValue>, so Gson resolves the element
          // adapter registered for FacetValue; the cast is unchecked because getAdapter returns a
          // wildcard-typed adapter here.
          valuesAdapter = (TypeAdapter<List<FacetValue>>) gson.getAdapter(TypeToken.getParameterized(List.class, FacetValue.class));
          this.valuesAdapter = valuesAdapter;
        }
        valuesAdapter.write(jsonWriter, facet.getValues());
      }

      jsonWriter.name("style");
      if (facet.getType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, facet.getType());
      }
      jsonWriter.name("multi");
      if (facet.getMultiSelect() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, facet.getMultiSelect());
      }
      jsonWriter.name("hidden");
      // The value read by getExpanded is stored under hidden and comes back as the last
      // constructor argument.
      if (facet.getExpanded() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, facet.getExpanded());
      }
      jsonWriter.endObject();
    }

    @Override
    public Facet read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // values starts as the immutable empty list, so a missing or null values key yields an empty
      // list rather than null; since write emits null for a null list, a facet with null values
      // comes back with an empty list after a write and a read.
      List<FacetValue> values = Collections.emptyList();
      String name = null;
      String displayname = null;
      String type = null;
      Boolean multi = null;
      Boolean hidden = null;

      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();

        // Consuming the null before continuing keeps the reader on a name for the next nextName
        // call, and the local keeps its default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }

        // A repeated key overwrites the earlier value, e.g. "style" appearing twice leaves the
        // second string.
        switch (_name) {
          case "id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            name = stringAdapter.read(jsonReader);
            continue;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            displayname = stringAdapter.read(jsonReader);
            continue;
          }
          case "values": {
            TypeAdapter<List<FacetValue>> valuesAdapter = this.valuesAdapter;
            if (valuesAdapter == null) {
              valuesAdapter = (TypeAdapter<List<FacetValue>>) gson.getAdapter(TypeToken.getParameterized(List.class, FacetValue.class));
              this.valuesAdapter = valuesAdapter;
            }
            values = valuesAdapter.read(jsonReader);
            continue;
          }
          case "style": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            type = stringAdapter.read(jsonReader);
            continue;
          }
          case "multi": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            multi = booleanAdapter.read(jsonReader);
            continue;
          }
          case "hidden": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            hidden = booleanAdapter.read(jsonReader);
            continue;
          }
          default: {
            // skipValue consumes the whole value, nested ones included, so extra keys are ignored.
            jsonReader.skipValue();
          }
        }

      }
      jsonReader.endObject();
      // Arguments follow the constructor order, so id, name, values, style, multi and hidden map
      // to name, displayName, values, type, multiSelect and expanded.
      return new SearchFilterImpl (name,displayname,values,type,multi,hidden);
    }
  }


}
