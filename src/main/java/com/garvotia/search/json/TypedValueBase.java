/*
 * Converts a completion text item to and from a two-key JSON object with value and type, through a
 * Gson TypeAdapter nested in an abstract base that forwards its constructor arguments to its
 * superclass. write takes value from getText and type from getDetail. read maps value and type
 * back into the first and second arguments of CompletionTextImpl. One String adapter, fetched from
 * the shared Gson on first use and cached in a volatile field, handles both keys.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class TypedValueBase extends DishTermCompletionResponseModel {
    TypedValueBase(String value, String detail) {
        super(value, detail);
    }

    public static final class TypedValueTypeAdapter
        extends TypeAdapter<CompletionTextItem> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;

        public TypedValueTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, CompletionTextItem value)
            throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // The key is value but the getter is getText, and in the next block type comes from
            // getDetail; the case labels in read must keep the same names.
            out.name("value");
            if (value.getText() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getText());
            }
            out.name("type");
            if (value.getDetail() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getDetail());
            }
            out.endObject();
        }

        @Override
        public CompletionTextItem read(JsonReader in)
            throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Both start null, so a missing or null key gives a null text or detail rather than an
            // empty string.
            String _value = null;
            String _detail = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "value":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        _value = stringAdapter.read(in);
                        break;
                    case "type":
                        // A second local name is needed because switch cases share one scope.
                        TypeAdapter<String> stringAdapter0 = this.stringAdapter;
                        if (stringAdapter0 == null) {
                            this.stringAdapter = stringAdapter0 = gson.getAdapter(String.class);
                        }
                        _detail = stringAdapter0.read(in);
                        break;
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            // _value goes first and _detail second; both are Strings, so swapping them would still
            // compile.
            return new CompletionTextImpl(_value, _detail);
        }
    }
}
