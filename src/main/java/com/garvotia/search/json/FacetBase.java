/*
 * Converts search facets to and from JSON objects with six keys: facet_name, facet_value,
 * remove_this_facet, goto_this_facet, hidden and facet_id. The nested Gson TypeAdapter writes them
 * in that order from the SearchFacet getters. It reads them back, in any order, into a
 * SearchFacetImpl whose constructor takes the same six values in the same order. All five string
 * keys share one cached String adapter and hidden uses a Boolean adapter; both are fetched from
 * the shared Gson on first use. The enclosing abstract class only forwards its constructor
 * arguments to its superclass.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class FacetBase extends CrumbResponseModel {
    FacetBase(String facetName, String facetValue, String removeThisFacet, String gotoThisFacet, Boolean hidden, String facetId) {
        super(facetName, facetValue, removeThisFacet, gotoThisFacet, hidden, facetId);
    }

    public static final class FacetTypeAdapter
        extends TypeAdapter<SearchFacet> {
        private final Gson gson;
        /**
         * One String adapter serves all five string fields, so whichever key is written or read
         * first fills the cache for the rest.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        public FacetTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, SearchFacet value)
            throws IOException {
            // A null facet becomes a JSON null, which read maps back to null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("facet_name");
            // Each field is written even when null, as an explicit null, so the key list stays
            // fixed; JsonWriter drops such null entries if its serializeNulls setting is off.
            if (value.getFacetName() == null) {
                out.nullValue();
            } else {
                // Reading the volatile field into a local once keeps the null check and the write
                // on the same adapter, even if another thread fills the field meanwhile.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getFacetName());
            }
            out.name("facet_value");
            if (value.getFacetValue() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getFacetValue());
            }
            out.name("remove_this_facet");
            if (value.getRemoveThisFacet() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getRemoveThisFacet());
            }
            out.name("goto_this_facet");
            if (value.getGotoThisFacet() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getGotoThisFacet());
            }
            // The hidden key carries isHidden(). read maps hidden back to _hidden, so a round
            // trip keeps the value, but the key name and the getter name must change together.
            out.name("hidden");
            if (value.isHidden() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(out, value.isHidden());
            }
            out.name("facet_id");
            if (value.getFacetId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getFacetId());
            }
            out.endObject();
        }

        @Override
        public SearchFacet read(JsonReader in)
            throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // beginObject throws IllegalStateException if the next token is not an object, such as
            // a bare string or array.
            in.beginObject();
            // All six start null, so any key that is absent or null stays null in the built facet.
            String _facetName = null;
            String _facetValue = null;
            String _removeThisFacet = null;
            String _gotoThisFacet = null;
            Boolean _hidden = null;
            String _facetId = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // A null value is consumed and skipped without resetting the variable, so a
                // repeated key followed by null keeps the earlier value.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "facet_name":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        _facetName = stringAdapter.read(in);
                        break;
                    case "facet_value":
                        // Each case declares its own local, stringAdapter0 to stringAdapter3,
                        // because all cases of a switch share one scope and reusing a name would
                        // not compile; all of them still read and fill the same stringAdapter
                        // field.
                        TypeAdapter<String> stringAdapter0 = this.stringAdapter;
                        if (stringAdapter0 == null) {
                            this.stringAdapter = stringAdapter0 = gson.getAdapter(String.class);
                        }
                        _facetValue = stringAdapter0.read(in);
                        break;
                    case "remove_this_facet":
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
                        }
                        _removeThisFacet = stringAdapter1.read(in);
                        break;
                    case "goto_this_facet":
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
                        }
                        _gotoThisFacet = stringAdapter2.read(in);
                        break;
                    case "hidden":
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        _hidden = booleanAdapter.read(in);
                        break;
                    case "facet_id":
                        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                        if (stringAdapter3 == null) {
                            this.stringAdapter = stringAdapter3 = gson.getAdapter(String.class);
                        }
                        _facetId = stringAdapter3.read(in);
                        break;
                    default:
                        // Unknown keys are skipped together with their whole value, nested or not.
                        in.skipValue();
                }
            }
            in.endObject();
            // The five String arguments could be swapped without a compile error, so their order
            // must match the SearchFacetImpl constructor exactly.
            return new SearchFacetImpl(_facetName, _facetValue, _removeThisFacet, _gotoThisFacet, _hidden, _facetId);
        }
    }
}
