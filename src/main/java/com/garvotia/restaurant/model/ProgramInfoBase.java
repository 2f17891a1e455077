/*
 * Converts ProgramBadge values to and from a four-key JSON object holding an enabled flag, a
 * location id and two title strings. ProgramInfoTypeAdapter lazily fetches a Boolean and a String
 * adapter from the supplied Gson and caches each in a volatile field. Reading skips unknown keys
 * and null values, so any key left out comes back as null.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no state: the constructor passes the four values unchanged and in order to
 * MetaDataResponseModel.
 */
abstract class ProgramInfoBase extends MetaDataResponseModel {

    ProgramInfoBase(Boolean enabled, String locationId,
                    String programTitle,
                    String searchTitle) {
        super(enabled, locationId, programTitle, searchTitle);
    }

    /**
     * Key spellings here must match read exactly; "locationId" is camelCase while the two title
     * keys use underscores, and both sides use the same spelling.
     */
    public static final class ProgramInfoTypeAdapter extends TypeAdapter<ProgramBadge> {
        /**
         * Both cached adapters start null and are filled on first use; volatile makes a stored
         * reference visible to other threads, and a race only means getAdapter is called more than
         * once.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;

        public ProgramInfoTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes a null badge as JSON null, otherwise all four keys in fixed order, with a null
         * field written through nullValue.
         */
        @Override
        public void write(JsonWriter out, ProgramBadge value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("enabled");
            if (value.getEnabled() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(out, value.getEnabled());
            }
            // The key is exactly "locationId"; input carrying "location_id" instead falls into the
            // default branch of read and is skipped, leaving the location null.
            out.name("locationId");
            if (value.getLocationId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getLocationId());
            }
            out.name("program_title");
            if (value.getProgramTitle() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getProgramTitle());
            }
            out.name("search_title");
            if (value.getSearchTitle() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getSearchTitle());
            }
            out.endObject();
        }

        /**
         * Returns null for a JSON null; otherwise any of the four keys that is missing, null or
         * misspelled stays null, so {"enabled":true} gives enabled true and three null strings.
         */
        @Override
        public ProgramBadge read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            Boolean enabled = null;
            String locationId = null;
            String program_title = null;
            String search_title = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // The null must be consumed with nextNull before the next nextName, or the reader
                // would still be positioned on the value.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "enabled": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        enabled = booleanAdapter.read(in);
                        continue;
                    }
                    case "locationId": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        locationId = stringAdapter.read(in);
                        continue;
                    }
                    case "program_title": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        program_title = stringAdapter.read(in);
                        continue;
                    }
                    case "search_title": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        search_title = stringAdapter.read(in);
                        continue;
                    }
                    // Unknown keys are skipped whole, including nested values, and a repeated
                    // known key overwrites its earlier value.
                    default:
                        in.skipValue();
                        continue;
                }
            }
            in.endObject();
            // program_title and search_title are both Strings, so swapping them in this positional
            // call would still compile.
            return new StatusModel(enabled, locationId, program_title, search_title);
        }
    }
}
