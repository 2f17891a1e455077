/*
 * Converts a cart line section, a diner total plus a list of line items, to and from JSON with
 * Gson. LineSectionTypeAdapter writes the keys diner_total and line_items in that order and reads
 * them back, in any order, into a CartSummaryImpl. The total goes through Gson's BigDecimal
 * adapter and the list through whatever adapter the same Gson instance provides for
 * List<LineItem>, so how each item is encoded depends on that Gson configuration.
 */
package com.garvotia.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

abstract class AbstractLineSection extends CartLinesResponseModel {
    /**
     * Package-private and pass-through: both arguments reach the superclass unchanged.
     */
    AbstractLineSection(BigDecimal dinerTotal, List<LineItem> lineItems) {
        super(dinerTotal, lineItems);
    }
    public static final class LineSectionTypeAdapter extends TypeAdapter<CartSummary> {
        /**
         * Gson's BigDecimal adapter keeps the total's decimal digits exactly instead of rounding
         * through a double.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
        /**
         * Resolved from a parameterized List<LineItem> token on first use and shared by write and
         * read.
         */
        private volatile TypeAdapter<List<LineItem>> lineItemsAdapter;
        private final Gson gson;
        public LineSectionTypeAdapter(Gson gson) {
            this.gson = gson;
        }
        @Override
        public void write(JsonWriter out, CartSummary object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("diner_total");
            if (object.getDinerTotal() == null) {
                out.nullValue();
            } else {
                TypeAdapter<BigDecimal> localBigDecimalAdapter;
                if ((localBigDecimalAdapter = bigDecimalAdapter) == null) {
                    localBigDecimalAdapter = bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                }
                localBigDecimalAdapter.write(out, object.getDinerTotal());
            }
            out.name("line_items");
            if (object.getLineItems() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<LineItem>> localLineItemsAdapter;
                if ((localLineItemsAdapter = lineItemsAdapter) == null) {
                    localLineItemsAdapter = lineItemsAdapter = (TypeAdapter<List<LineItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, LineItem.class));
                }
                localLineItemsAdapter.write(out, object.getLineItems());
            }
            out.endObject();
        }
        @Override
        public CartSummary read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            BigDecimal defaultDinerTotal = null;
            // Starts as an immutable empty list, so {"diner_total":12.50} or "line_items":null
            // gives a summary with no items instead of a null list.
            List<LineItem> defaultLineItems = Collections.emptyList();
            while (in.hasNext()) {
                String _name = in.nextName();
                // a JSON null keeps the default value
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "diner_total": {
                        TypeAdapter<BigDecimal> localBigDecimalAdapter;
                        if ((localBigDecimalAdapter = bigDecimalAdapter) == null) {
                            localBigDecimalAdapter = bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                        }
                        defaultDinerTotal = localBigDecimalAdapter.read(in);
                        continue;
                    }
                    case "line_items": {
                        TypeAdapter<List<LineItem>> localLineItemsAdapter;
                        if ((localLineItemsAdapter = lineItemsAdapter) == null) {
                            localLineItemsAdapter = lineItemsAdapter = (TypeAdapter<List<LineItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, LineItem.class));
                        }
                        // Reads the entire array in one call, each element through the LineItem
                        // adapter that Gson resolves.
                        defaultLineItems = localLineItemsAdapter.read(in);
                        continue;
                    }
                    default: {
                        // Unknown keys are skipped whole, so extra fields in the payload do not
                        // stop parsing.
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // A repeated key keeps its last value, because the summary is only built after the
            // loop ends.
            return new CartSummaryImpl(defaultDinerTotal, defaultLineItems);
        }
    }
}
