/*
 * Defines a package-private abstract base for a bill model that holds a diner total and a list of
 * line items, plus a Gson TypeAdapter that converts a Cart to and from a JSON object with the keys
 * diner_total and line_items. Writing reads dinerTotal() and lineItems() from the Cart and passes
 * each non-null value to a delegate adapter taken from the shared Gson. Reading collects the two
 * keys into locals and returns a ListedIntegerValue built from them. Both directions use the same
 * two lazily filled adapter fields, so the Gson lookup for each value type happens on first use.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class DinerBillBase extends OrderLinesResponseModel {
    /**
     * Hands both values to the superclass constructor unchanged. Because the constructor is
     * package-private, only classes in this package can extend this base.
     */
    DinerBillBase(Integer dinerTotal, List<LineItem> lineItems) {
        super(dinerTotal, lineItems);
    }


    public static final class DinerBillAdapter extends TypeAdapter<Cart> {
        private final Gson gson;
        /**
         * Each delegate is fetched from Gson the first time it is needed and then kept here.
         * Volatile makes a stored adapter visible to other threads. If two threads race, the
         * lookup runs twice and the last store is the one kept.
         */
        private volatile TypeAdapter<Integer> totalAdapter;
        private volatile TypeAdapter<List<LineItem>> lineItemsAdapter;

        public DinerBillAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, Cart value) throws IOException {
            // A null Cart becomes a bare JSON null instead of an object. read turns that null back
            // into a null Cart.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("diner_total");
            // A null field goes through nullValue. Whether the key then appears in the output
            // depends on the writer's serializeNulls setting.
            if (value.dinerTotal() == null) {
                out.nullValue();
            } else {
                // The volatile field is read once into a local, so the null check and the write
                // use the same reference even if another thread stores an adapter in between.
                TypeAdapter<Integer> integerTypeAdapter = totalAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = gson.getAdapter(Integer.class);
                    totalAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(out, value.dinerTotal());
            }
            out.name("line_items");
            if (value.lineItems() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<LineItem>> typeAdapter = lineItemsAdapter;
                if (typeAdapter == null) {
                    // TypeToken.getParameterized returns a TypeToken<?>, so Gson's adapter comes
                    // back untyped and needs an unchecked cast to the List<LineItem> adapter the
                    // field holds.
                    typeAdapter = (TypeAdapter<List<LineItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, LineItem.class));
                    lineItemsAdapter = typeAdapter;
                }
                typeAdapter.write(out, value.lineItems());
            }
            out.endObject();
        }

        @Override
        public Cart read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            Integer dinerTotal = null;
            // When line_items is absent or null, this empty list is kept rather than null. So a
            // Cart written with null lineItems reads back with an empty list.
            List<LineItem> lineItems = Collections.emptyList();
            while (in.hasNext()) {
                String nextSegment = in.nextName();
                // A JSON null under any key is consumed and ignored, so the local keeps its
                // starting value: null for diner_total and the empty list for line_items.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                int nextIndex = -1;
                // A name reaches an equals check only when its hashCode matches a case constant.
                // The equals check then rejects any other name with the same hash. Names that
                // match nothing stay at -1 and are skipped below.
                switch (nextSegment.hashCode()) {
                    case 1139622075: {
                        if (nextSegment.equals("diner_total")) {
                            nextIndex = 0;
                            break;
                        }
                        break;
                    }
                    case 146682805: {
                        if (nextSegment.equals("line_items")) {
                            nextIndex = 1;
                            break;
                        }
                        break;
                    }
                }
                switch (nextIndex) {
                    case 0: {
                        TypeAdapter<Integer> typeAdapter  = totalAdapter;
                        if (typeAdapter  == null) {
                            typeAdapter  = gson.getAdapter(Integer.class);
                            totalAdapter  = typeAdapter;
                        }
                        // If diner_total appears more than once, each later value overwrites the
                        // earlier one.
                        dinerTotal = typeAdapter.read(in);
                        break;
                    }
                    case 1: {
                        TypeAdapter<List<LineItem>> lineItemTypeAdapter = lineItemsAdapter;
                        if (lineItemTypeAdapter == null) {
                            lineItemTypeAdapter = (TypeAdapter<List<LineItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, LineItem.class));
                            lineItemsAdapter = lineItemTypeAdapter;
                        }
                        lineItems = lineItemTypeAdapter.read(in);
                        break;
                    }
                    default: {
                        // skipValue consumes the whole value, including any nested object or
                        // array, so the reader stays positioned at the next name.
                        in.skipValue();
                        break;
                    }
                }
            }
            in.endObject();
            // The two collected values are passed positionally, total first and then items. Keys
            // may arrive in any order.
            return new ListedIntegerValue(dinerTotal, lineItems);
        }
    }
}
