/*
 * Converts a payment-type model to and from a JSON object with the single key payment_type. The
 * value itself is delegated to the adapter the supplied Gson has for PaymentType. Reading builds a
 * PaymentTypeRequest, and the outer class only forwards its argument to its superclass.
 */
package com.garvotia.payment.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.payment.PaymentType;

import java.io.IOException;

abstract class PaymentTypeValue extends ClientTokenRequestValue {

    PaymentTypeValue(PaymentType paymentType) {
        super(paymentType);
    }

    public static final class PaymentTypeJsonAdapter extends TypeAdapter<PaymentTypeModel> {
        /**
         * Fetched from Gson on first use and reused. It is read once into a local, so the null
         * check and the call use the same instance.
         */
        private volatile TypeAdapter<PaymentType> paymentType_adapter;
        private final Gson gson;

        public PaymentTypeJsonAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null model becomes JSON null. A null payment type is passed to nullValue, so its key
         * is kept only when the writer serializes nulls.
         */
        @Override
        public void write(JsonWriter writer, PaymentTypeModel object) throws IOException {
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("payment_type");
            if (object.getPaymentType() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<PaymentType> paymentTypeAdapter = paymentType_adapter;
                if (paymentTypeAdapter == null) {
                    paymentTypeAdapter = gson.getAdapter(PaymentType.class);
                    paymentType_adapter = paymentTypeAdapter;
                }
                paymentTypeAdapter.write(writer, object.getPaymentType());
            }
            writer.endObject();
        }

        /**
         * Returns null for a JSON null; otherwise it reads one object. Unknown keys are skipped,
         * and a null or missing payment_type leaves the type null. For example,
         * {"payment_type":null,"other":3} gives a PaymentTypeRequest holding null.
         */
        @Override
        public PaymentTypeModel read(JsonReader reader) throws IOException {
            PaymentTypeModel tmpPaymentTypeRequest;
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                tmpPaymentTypeRequest = null;
            } else {
                reader.beginObject();
                PaymentType tmpPaymentType = null;
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                    } else {
                        switch (name) {
                            case "payment_type": {
                                TypeAdapter<PaymentType> paymentTypeAdapter = paymentType_adapter;
                                if (paymentTypeAdapter == null) {
                                    paymentTypeAdapter = gson.getAdapter(PaymentType.class);
                                    paymentType_adapter = paymentTypeAdapter;
                                }
                                tmpPaymentType = paymentTypeAdapter.read(reader);
                                break;
                            }
                            default:
                                reader.skipValue();
                        }
                    }
                }
                // Consumes the closing brace so the caller's reader is positioned after the
                // object.
                reader.endObject();
                tmpPaymentTypeRequest = new PaymentTypeRequest(tmpPaymentType);
            }
            return tmpPaymentTypeRequest;
        }
    }
}
