/*
 * Converts FacetValue values to and from a JSON object through the nested Gson TypeAdapter, while
 * the abstract outer class only forwards six constructor arguments to FacetValueResponseModel. The
 * keys are value, count, drill_down, link_fragment, range and selected; getName is written under
 * value and getLabel under range. write emits them in a fixed order, with nested SearchScopeUrls
 * and Label objects handed to whatever adapters the Gson supplies. read accepts keys in any order,
 * skips unknown keys and JSON nulls, and returns a SearchQueryImpl. Field adapters are looked up
 * from the Gson on first use and cached in volatile fields shared by write and read.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AbstractFacetValue extends FacetValueResponseModel {


    /**
     * Package-private; the arguments reach the superclass unchanged and in the same order.
     */
    AbstractFacetValue(String name, Long count, SearchScopeUrls drillDown, String linkFragment, Label label, Boolean selected) {
        super(name,count,drillDown,linkFragment,label,selected);
    }

  public static final class FacetValueAdapter extends TypeAdapter<FacetValue>  {

    private final Gson gson;
    /**
     * Each cached adapter is filled by whichever of write or read first needs it; the String
     * adapter serves both value and link_fragment.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<SearchScopeUrls> drillDownAdapter;
    /**
     * Named after the JSON key range, though it holds the adapter for Label.
     */
    private volatile TypeAdapter<Label> rangeAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public FacetValueAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override public void write(JsonWriter jsonWriter, FacetValue facetValue) throws IOException {
      if (facetValue == null) {
        // A null facet value becomes a JSON null, not an empty object.
        jsonWriter.nullValue();
        return;
      }


      jsonWriter.beginObject();

      jsonWriter.name("value");
      if (facetValue.getName() == null) {
        // Gson's writer either emits null here or drops the name too, depending on its
        // serializeNulls setting.
        jsonWriter.nullValue();
      } else {
        // The volatile field is copied to a local so the null check and the write call use the
        // same reference.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, facetValue.getName());
      }

      jsonWriter.name("count");
      if (facetValue.getCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          longAdapter = gson.getAdapter(Long.class);
          this.longAdapter = longAdapter;
        }
        // The count goes through the Long adapter the Gson supplies, so any custom number handling
        // registered there applies.
        longAdapter.write(jsonWriter, facetValue.getCount());
      }

      jsonWriter.name("drill_down");
      if (facetValue.getDrillDown() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SearchScopeUrls> drillDownAdapter = this.drillDownAdapter;
        if (drillDownAdapter == null) {
          drillDownAdapter = gson.getAdapter(SearchScopeUrls.class);
          this.drillDownAdapter = drillDownAdapter;
        }
        // The nested drill-down object is serialized entirely by the SearchScopeUrls adapter, so
        // its shape is set by that adapter.
        drillDownAdapter.write(jsonWriter, facetValue.getDrillDown());
      }

      jsonWriter.name("link_fragment");
      if (facetValue.getLinkFragment() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, facetValue.getLinkFragment());
      }

      jsonWriter.name("range");
      if (facetValue.getLabel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Label> rangeAdapter = this.rangeAdapter;
        if (rangeAdapter == null) {
          rangeAdapter = gson.getAdapter(Label.class);
          this.rangeAdapter = rangeAdapter;
        }
        rangeAdapter.write(jsonWriter, facetValue.getLabel());
      }

      jsonWriter.name("selected");
      if (facetValue.getSelected() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, facetValue.getSelected());
      }

      jsonWriter.endObject();
    }

    @Override
    public FacetValue read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every local starts as null and this class has no list field, so each missing or null key
      // yields null in the result.
      String name = null;
      Long count = null;
      SearchScopeUrls drillDown = null;
      String linkFragment = null;
      Label label = null;
      Boolean selected = null;

      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();

        // The null must be consumed before continuing, or the next nextName call would find a
        // value instead of a name.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }

        // A repeated key overwrites the earlier value, e.g. two count entries leave the second
        // number.
        switch (_name) {
          case "value": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            name = stringAdapter.read(jsonReader);
            continue;
          }
          case "count": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              longAdapter = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter;
            }
            count = longAdapter.read(jsonReader);
            continue;
          }
          case "drill_down": {
            TypeAdapter<SearchScopeUrls> drillDownAdapter = this.drillDownAdapter;
            if (drillDownAdapter == null) {
              drillDownAdapter = gson.getAdapter(SearchScopeUrls.class);
              this.drillDownAdapter = drillDownAdapter;
            }
            drillDown = drillDownAdapter.read(jsonReader);
            continue;
          }
          case "link_fragment": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            linkFragment = stringAdapter.read(jsonReader);
            continue;
          }
          case "range": {
            // The local has a different name but it reads and fills the same cached rangeAdapter
            // field that write uses.
            TypeAdapter<Label> intervalAdapter = this.rangeAdapter;
            if (intervalAdapter == null) {
              intervalAdapter = gson.getAdapter(Label.class);
              this.rangeAdapter = intervalAdapter;
            }
            label = intervalAdapter.read(jsonReader);
            continue;
          }
          case "selected": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            selected = booleanAdapter.read(jsonReader);
            continue;
          }
          default: {
            // skipValue consumes the whole value, nested ones included, so extra keys are ignored.
            jsonReader.skipValue();
          }
        }

      }
      jsonReader.endObject();
      // Arguments follow the constructor order name, count, drillDown, linkFragment, label,
      // selected, fed from the keys value, count, drill_down, link_fragment, range and selected.
      return new SearchQueryImpl(name,count,drillDown,linkFragment,label,selected);
    }
  }


}
