/*
 * Converts a promo code request to and from a JSON object with the single key code_text, through a
 * nested Gson stream adapter. The outer class only forwards its one constructor argument to its
 * superclass.
 */
package com.garvotia.payment.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class ErrorCodeValue extends AssociateGiftCardRequestValue {

    ErrorCodeValue(String codeText) {
        super(codeText);
    }

    public static final class ErrorCodeJsonAdapter extends TypeAdapter<PromoCodeRequest> {
        /**
         * Filled from the supplied Gson on first use and reused afterwards. Because it is read
         * into a local before the check, a race between threads at most repeats the lookup.
         */
        private volatile TypeAdapter<String> string_adapter;
        private final Gson gson;

        public ErrorCodeJsonAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null request becomes a bare JSON null. A null code text goes through nullValue, so the
         * key is dropped when the writer does not serialize nulls.
         */
        @Override
        public void write(JsonWriter writer, PromoCodeRequest object) throws IOException {
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("code_text");
            if (object.getCodeText() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    string_adapter = stringAdapter;
                }
                stringAdapter.write(writer, object.getCodeText());
            }
            writer.endObject();
        }

        /**
         * Reads a null as null; otherwise it reads one object. A null or missing code_text leaves
         * the text null, a repeated one keeps its last non-null value, and every other key is
         * skipped. For example, {"code_text":"SAVE10","x":{}} gives a request whose code text is
         * "SAVE10".
         */
        @Override
        public PromoCodeRequest read(JsonReader reader) throws IOException {
            PromoCodeRequest tmpPromoCodeRequest;
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                tmpPromoCodeRequest = null;
            } else {
                reader.beginObject();
                String tmpCodeText = null;
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                    } else {
                        switch (name) {
                            case "code_text": {
                                TypeAdapter<String> stringAdapter = string_adapter;
                                if (stringAdapter == null) {
                                    stringAdapter = gson.getAdapter(String.class);
                                    string_adapter = stringAdapter;
                                }
                                tmpCodeText = stringAdapter.read(reader);
                                break;
                            }
                            default:
                                reader.skipValue();
                        }
                    }
                }
                // Consumes the closing brace before building, so the reader ends just after this
                // object.
                reader.endObject();
                tmpPromoCodeRequest = new PromoCodeRequestImpl(tmpCodeText);
            }
            return tmpPromoCodeRequest;
        }
    }
}
