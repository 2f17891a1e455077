/*
 * Converts result-count settings to and from a two-key JSON object, count and enabled, through a
 * Gson TypeAdapter nested in an abstract base whose constructor just forwards both values to its
 * superclass. write reads getResultCount and getFlag and emits them under those keys in that
 * order. read accepts the keys in any order and builds a ResultCountFlagsImpl. Adapters are looked
 * up from the shared Gson on first use and cached in volatile fields.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class CountSettingBase extends CountOmittingOpenTimesResponseModel {
    CountSettingBase(Integer resultCount, Boolean flag) {
        super(resultCount, flag);
    }

    public static final class CountSettingTypeAdapter
        extends TypeAdapter<ResultCountFlags> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> countAdapter;
        private volatile TypeAdapter<Boolean> enabledAdapter;

        public CountSettingTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, ResultCountFlags value)
            throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // The getter is getResultCount but the key is count; renaming either side breaks the
            // match with the count case in read.
            out.name("count");
            if (value.getResultCount() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> countAdapter = this.countAdapter;
                if (countAdapter == null) {
                    this.countAdapter = countAdapter = gson.getAdapter(Integer.class);
                }
                countAdapter.write(out, value.getResultCount());
            }
            // Likewise getFlag is written under enabled, and read puts enabled back into the
            // second constructor argument.
            out.name("enabled");
            if (value.getFlag() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Boolean> enabledAdapter = this.enabledAdapter;
                if (enabledAdapter == null) {
                    this.enabledAdapter = enabledAdapter = gson.getAdapter(Boolean.class);
                }
                enabledAdapter.write(out, value.getFlag());
            }
            out.endObject();
        }

        @Override
        public ResultCountFlags read(JsonReader in)
            throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Both start null, so a missing or null key leaves that setting null in the result
            // rather than 0 or false.
            Integer _resultCount = null;
            Boolean _flag = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "count":
                        TypeAdapter<Integer> countAdapter = this.countAdapter;
                        if (countAdapter == null) {
                            this.countAdapter = countAdapter = gson.getAdapter(Integer.class);
                        }
                        // With Gson's built-in Integer adapter, a number outside the int range
                        // such as 3000000000, or a fraction such as 2.5, makes this read throw
                        // instead of truncating.
                        _resultCount = countAdapter.read(in);
                        break;
                    case "enabled":
                        TypeAdapter<Boolean> enabledAdapter = this.enabledAdapter;
                        if (enabledAdapter == null) {
                            this.enabledAdapter = enabledAdapter = gson.getAdapter(Boolean.class);
                        }
                        _flag = enabledAdapter.read(in);
                        break;
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            return new ResultCountFlagsImpl(_resultCount, _flag);
        }
    }
}
