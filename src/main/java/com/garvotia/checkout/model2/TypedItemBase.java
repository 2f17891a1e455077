/*
 * Holds an id string and a PaymentStyle, and provides a Gson adapter that reads and writes them as
 * a JSON object. The abstract class passes both values to its parent. The nested adapter writes an
 * id key and a type key, and reads them back into an AffiliateValue. Each of the two adapters it
 * delegates to is fetched from the Gson instance on first use and kept in its own field, so later
 * calls skip the lookup.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.checkout.model.PaymentStyle;

import java.io.IOException;

abstract class TypedItemBase extends AffiliateResponseModel {
    TypedItemBase(
            String id,
            PaymentStyle type) {
        super(id, type);
    }

    public static final class TypedItemTypeAdapter extends TypeAdapter<Affiliate> {
        private final Gson gson;

        // Resolved lazily from the Gson instance on first use.
        private volatile TypeAdapter<String> idAdapter;
        /**
         * Kept separate from idAdapter because the two fields need adapters for different types.
         */
        private volatile TypeAdapter<PaymentStyle> typeAdapter;

        public TypedItemTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Affiliate object) throws IOException {
            // A null Affiliate is written as a JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // The name is set before the null check, and a null id goes to nullValue instead of
            // the String adapter.
            if (object.id() == null) {
                jsonWriter.nullValue();
            }
            else {
                TypeAdapter<String> idAdapter = this.idAdapter;
                if (idAdapter == null) {
                    idAdapter = this.gson.getAdapter(String.class);
                    this.idAdapter = idAdapter;
                }
                idAdapter.write(jsonWriter, object.id());
            }
            jsonWriter.name("type");
            if (object.type() == null) {
                jsonWriter.nullValue();
            }
            else {
                // Same lazy lookup as for id: read the volatile field once, fetch on null, store
                // it; a race only repeats the getAdapter call.
                TypeAdapter<PaymentStyle> typeAdapter = this.typeAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(PaymentStyle.class);
                    this.typeAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.type());
            }
            jsonWriter.endObject();
        }

        @Override
        public Affiliate read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String id = null;
            PaymentStyle type = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A null value leaves its local null, so {"id":null} reads the same as an object
                // without an id.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter<String> idAdapter = this.idAdapter;
                        if (idAdapter == null) {
                            idAdapter = this.gson.getAdapter(String.class);
                            this.idAdapter = idAdapter;
                        }
                        id = idAdapter.read(jsonReader);
                        // continue prevents fall-through into the type case, which would otherwise
                        // read the next value into type.
                        continue;
                    }
                    case "type": {
                        TypeAdapter<PaymentStyle> typeAdapter = this.typeAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(PaymentStyle.class);
                            this.typeAdapter = typeAdapter;
                        }
                        type = typeAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // For an unrecognised key the whole value is skipped, nested or not, and
                        // the loop moves on to the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Missing or null keys arrive here as null; the adapter does not check that id or type
            // is present.
            return new AffiliateValue(id, type);
        }
    }
}
