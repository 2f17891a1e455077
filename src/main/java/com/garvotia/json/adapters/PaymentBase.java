/*
 * Defines a package-private abstract base for a payment model holding an id, a PaymentType and an
 * integer amount, plus a Gson TypeAdapter that converts a ChargeItem to and from a JSON object
 * with the keys id, type and amount. write takes id from name(), type from price() and amount from
 * quantity(), delegating each non-null value to an adapter from the shared Gson. read collects the
 * three keys in any order and builds a ContactValue from them. Each delegate adapter is looked up
 * on first use and cached in its own volatile field.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.payment.PaymentType;

import java.io.IOException;

abstract class PaymentBase extends OrderPaymentResponseModel {
    /**
     * Forwards id, type and amount to the superclass unchanged. Only classes in this package can
     * call this constructor.
     */
    PaymentBase(String id, PaymentType type, Integer amount) {
        super(id, type, amount);
    }

    public static final class PaymentAdapter extends TypeAdapter<ChargeItem> {
        private final Gson gson;
        /**
         * Three caches, one per key, each filled on first use. Volatile lets other threads see a
         * stored adapter. A race only causes a second lookup.
         */
        private volatile TypeAdapter<String> idAdapter;
        private volatile TypeAdapter<PaymentType> typeAdapter;
        private volatile TypeAdapter<Integer> amountAdapter;

        public PaymentAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, ChargeItem value) throws IOException {
            // A null ChargeItem is written as a bare JSON null. read returns null for that token.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // The id key carries name().
            out.name("id");
            // A null field is written through nullValue, so whether its key appears depends on the
            // writer's serializeNulls setting.
            if (value.name() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = idAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    idAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(out, value.name());
            }
            // The type key carries price(), which is written through the PaymentType adapter.
            out.name("type");
            if (value.price() == null) {
                out.nullValue();
            } else {
                // The field is named typeAdapter, so this. marks the field here. In read the same
                // field is copied into the local paymentTypes.
                TypeAdapter<PaymentType> paymentTypeTypeAdapter = this.typeAdapter;
                if (paymentTypeTypeAdapter == null) {
                    paymentTypeTypeAdapter = gson.getAdapter(PaymentType.class);
                    this.typeAdapter = paymentTypeTypeAdapter;
                }
                paymentTypeTypeAdapter.write(out, value.price());
            }
            // The amount key carries quantity(), written as an Integer.
            out.name("amount");
            if (value.quantity() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = amountAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = gson.getAdapter(Integer.class);
                    amountAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(out, value.quantity());
            }
            out.endObject();
        }

        @Override
        public ChargeItem read(JsonReader in) throws IOException {
            // A top-level JSON null is consumed and returned as a null ChargeItem.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String id = null;
            PaymentType type = null;
            Integer amount = null;
            while (in.hasNext()) {
                String name = in.nextName();
                // A JSON null under any key is consumed and skipped, so that value stays null in
                // the result.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // The index values follow the constructor order (id 0, type 1, amount 2), not the
                // order of the hash cases. A name reaches its equals check only when its hashCode
                // matches a case constant.
                int nameIndex = -1;
                switch (name.hashCode()) {
                    case 3355: {
                        if (name.equals("id")) {
                            nameIndex = 0;
                            break;
                        }
                        break;
                    }
                    case -1413853096: {
                        if (name.equals("amount")) {
                            nameIndex = 2;
                            break;
                        }
                        break;
                    }
                    case 3575610: {
                        if (name.equals("type")) {
                            nameIndex = 1;
                            break;
                        }
                        break;
                    }
                }
                switch (nameIndex) {
                    case 0: {
                        TypeAdapter<String> stringTypeAdapter = idAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            idAdapter = stringTypeAdapter;
                        }
                        id = stringTypeAdapter.read(in);
                        break;
                    }
                    case 1: {
                        TypeAdapter<PaymentType> paymentTypes = typeAdapter;
                        if (paymentTypes == null) {
                            paymentTypes = gson.getAdapter(PaymentType.class);
                            typeAdapter = paymentTypes;
                        }
                        // If type is repeated, each later value replaces the earlier one. The same
                        // holds for id and amount.
                        type = paymentTypes.read(in);
                        break;
                    }
                    case 2: {
                        TypeAdapter<Integer> amountTypeAdapter = amountAdapter;
                        if (amountTypeAdapter == null) {
                            amountTypeAdapter = gson.getAdapter(Integer.class);
                            amountAdapter = amountTypeAdapter;
                        }
                        amount = amountTypeAdapter.read(in);
                        break;
                    }
                    default: {
                        // Any other key, and any key left at index -1, is skipped along with its
                        // nested value.
                        in.skipValue();
                        break;
                    }
                }
            }
            in.endObject();
            // The three values go to ContactValue positionally as id, type, amount. Keys that
            // never appeared are null.
            return new ContactValue(id, type, amount);
        }
    }
}
