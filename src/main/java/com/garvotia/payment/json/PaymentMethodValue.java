/*
 * Converts a payment method to and from a five-key JSON object through a Gson stream adapter.
 * write emits payment_nonce, type, payment_name, vaulted and is_default in that order. read
 * accepts them in any order, skips other keys and builds a PaymentCreateRequest. Delegate adapters
 * for String, PaymentType and Boolean are fetched from the supplied Gson on first use and cached
 * in each adapter instance, and the outer class only forwards its five constructor arguments.
 */
package com.garvotia.payment.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.payment.PaymentType;

import java.io.IOException;

abstract class PaymentMethodValue extends AddPaymentMethodRequestValue {

    PaymentMethodValue(String paymentNonce, PaymentType type, String paymentName, Boolean vaulted, Boolean isDefault) {
        super(paymentNonce, type, paymentName, vaulted, isDefault);
    }

    public static final class PaymentMethodJsonAdapter extends TypeAdapter<PaymentMethod> {
        /**
         * There is one lazily filled cache per value type. The String cache serves the nonce and
         * the name, the Boolean cache serves vaulted and is_default, and each use reads the field
         * into a local before checking it.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * How a PaymentType is written and read is left entirely to the adapter this Gson returns
         * for that class.
         */
        private volatile TypeAdapter<PaymentType> paymentType_adapter;
        private volatile TypeAdapter<Boolean> boolean__adapter;
        private final Gson gson;

        public PaymentMethodJsonAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null method becomes a bare JSON null. Otherwise null fields are written through
         * nullValue, and their keys survive only if the writer serializes nulls.
         */
        @Override
        public void write(JsonWriter writer, PaymentMethod object) throws IOException {
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("payment_nonce");
            if (object.getPaymentNonce() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    string_adapter = stringAdapter;
                }
                stringAdapter.write(writer, object.getPaymentNonce());
            }
            writer.name("type");
            // type is the only field handled as neither String nor Boolean, so it has its own
            // cache.
            if (object.getType() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<PaymentType> paymentTypeAdapter = paymentType_adapter;
                if (paymentTypeAdapter == null) {
                    paymentTypeAdapter = gson.getAdapter(PaymentType.class);
                    paymentType_adapter = paymentTypeAdapter;
                }
                paymentTypeAdapter.write(writer, object.getType());
            }
            writer.name("payment_name");
            if (object.getPaymentName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    string_adapter = stringAdapter;
                }
                stringAdapter.write(writer, object.getPaymentName());
            }
            writer.name("vaulted");
            if (object.getVaulted() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> boolean_Adapter = boolean__adapter;
                if (boolean_Adapter == null) {
                    boolean_Adapter = gson.getAdapter(Boolean.class);
                    boolean__adapter = boolean_Adapter;
                }
                boolean_Adapter.write(writer, object.getVaulted());
            }
            writer.name("is_default");
            if (object.getIsDefault() == null) {
                writer.nullValue();
            } else {
                // Reuses the Boolean cache filled while writing vaulted. If vaulted was null, this
                // is where the Boolean adapter is first fetched.
                TypeAdapter<Boolean> boolean_Adapter = boolean__adapter;
                if (boolean_Adapter == null) {
                    boolean_Adapter = gson.getAdapter(Boolean.class);
                    boolean__adapter = boolean_Adapter;
                }
                boolean_Adapter.write(writer, object.getIsDefault());
            }
            writer.endObject();
        }

        /**
         * Returns null for a JSON null; otherwise it reads one object into five locals. Absent
         * keys, explicit nulls and unknown keys leave the locals untouched, and a repeated key
         * keeps its last non-null value. For example,
         * {"payment_nonce":"n1","is_default":false,"extra":1} gives nonce "n1", isDefault FALSE,
         * and a null type, name and vaulted.
         */
        @Override
        public PaymentMethod read(JsonReader reader) throws IOException {
            PaymentMethod tmpPaymentMethod;
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                tmpPaymentMethod = null;
            } else {
                reader.beginObject();
                String tmpPaymentNonce = null;
                PaymentType tmpType = null;
                String tmpPaymentName = null;
                Boolean tmpVaulted = null;
                Boolean tmpIsDefault = null;
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    // Explicit nulls are consumed without calling a delegate, so the PaymentType
                    // adapter is never handed a null token.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                    } else {
                        switch (name) {
                            case "payment_nonce": {
                                TypeAdapter<String> stringAdapter = string_adapter;
                                if (stringAdapter == null) {
                                    stringAdapter = gson.getAdapter(String.class);
                                    string_adapter = stringAdapter;
                                }
                                tmpPaymentNonce = stringAdapter.read(reader);
                                break;
                            }
                            case "type": {
                                TypeAdapter<PaymentType> paymentTypeAdapter = paymentType_adapter;
                                if (paymentTypeAdapter == null) {
                                    paymentTypeAdapter = gson.getAdapter(PaymentType.class);
                                    paymentType_adapter = paymentTypeAdapter;
                                }
                                // Nothing here catches errors, so any exception the PaymentType
                                // adapter raises passes straight out of read.
                                tmpType = paymentTypeAdapter.read(reader);
                                break;
                            }
                            case "payment_name": {
                                TypeAdapter<String> stringAdapter = string_adapter;
                                if (stringAdapter == null) {
                                    stringAdapter = gson.getAdapter(String.class);
                                    string_adapter = stringAdapter;
                                }
                                tmpPaymentName = stringAdapter.read(reader);
                                break;
                            }
                            case "vaulted": {
                                TypeAdapter<Boolean> boolean_Adapter = boolean__adapter;
                                if (boolean_Adapter == null) {
                                    boolean_Adapter = gson.getAdapter(Boolean.class);
                                    boolean__adapter = boolean_Adapter;
                                }
                                tmpVaulted = boolean_Adapter.read(reader);
                                break;
                            }
                            case "is_default": {
                                TypeAdapter<Boolean> boolean_Adapter = boolean__adapter;
                                if (boolean_Adapter == null) {
                                    boolean_Adapter = gson.getAdapter(Boolean.class);
                                    boolean__adapter = boolean_Adapter;
                                }
                                tmpIsDefault = boolean_Adapter.read(reader);
                                break;
                            }
                            // skipValue consumes nested values whole, which keeps the loop aligned
                            // on names.
                            default:
                                reader.skipValue();
                        }
                    }
                }
                reader.endObject();
                // The arguments follow the write order. Nothing is validated, so any of them may
                // be null.
                tmpPaymentMethod = new PaymentCreateRequest(tmpPaymentNonce, tmpType, tmpPaymentName, tmpVaulted, tmpIsDefault);
            }
            return tmpPaymentMethod;
        }
    }
}
