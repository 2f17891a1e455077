/*
 * Converts MinimumOrder values to and from a JSON object with the keys name, description,
 * minimum_order_value_cents and fee. The nested adapter's write and read delegate to
 * writeMinimumOrder and readMinimumOrder. These share String, Integer and FlatFee adapters, lazily
 * taken from the Gson instance passed to the constructor. Every value is nullable in both
 * directions: a null is written as JSON null, and a missing or null key reads back as null.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class MinimumOrderModel extends SmallOrderFeeResponseModel {

    /**
     * Passes the four values unchanged to the parent constructor; the class itself holds only the
     * nested adapter.
     */
    MinimumOrderModel(
            final String _name,
            final String _description,
            final Integer _minimumOrderValueCents,
            final FlatFee _fee) {
        super(_name, _description, _minimumOrderValueCents, _fee);
    }

    public static final class MinimumOrderTypeAdapter extends TypeAdapter<MinimumOrder> {

        private final Gson gson;
        /**
         * Each cached adapter is fetched on its first use in either direction and reused
         * afterwards; volatile makes a stored adapter visible to other threads using this same
         * instance.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<FlatFee> feeAdapter;

        public MinimumOrderTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, MinimumOrder value) throws IOException {
            writeMinimumOrder(out, value);
        }

        @Override
        public MinimumOrder read(JsonReader in) throws IOException {
            return readMinimumOrder(in);
        }

        public void writeMinimumOrder(JsonWriter writer, MinimumOrder minimumOrder) throws IOException {
            // A null MinimumOrder is written as a bare JSON null, the same token readMinimumOrder
            // turns back into null.
            if (minimumOrder == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("name");
            if (minimumOrder.name() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(writer, minimumOrder.name());
            }
            writer.name("description");
            if (minimumOrder.description() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(writer, minimumOrder.description());
            }
            // Written as a plain JSON number; a null Integer gives JSON null rather than 0, so an
            // absent threshold stays distinct from a zero one.
            writer.name("minimum_order_value_cents");
            if (minimumOrder.minimumOrderValueCents() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                }
                integerAdapter.write(writer, minimumOrder.minimumOrderValueCents());
            }
            // fee is serialized by whatever adapter Gson holds for FlatFee, so its nested shape is
            // defined there.
            writer.name("fee");
            if (minimumOrder.fee() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<FlatFee> feeAdapter = this.feeAdapter;
                if (feeAdapter == null) {
                    this.feeAdapter = feeAdapter = this.gson.getAdapter(FlatFee.class);
                }
                feeAdapter.write(writer, minimumOrder.fee());
            }
            writer.endObject();
        }

        public MinimumOrder readMinimumOrder(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String name = null;
            String description = null;
            // Kept as Integer rather than int so that a missing or null minimum_order_value_cents
            // reads back as null, not 0.
            Integer minimumOrderValueCents = null;
            FlatFee fee = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Consuming a JSON null here means the adapters below only see a real value, and
                // the local keeps its initial null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // The switch on the hash, followed by an equals check, matches each known key
                // exactly. A colliding name that is not one of the four keys falls through every
                // later equals check to default.
                switch (_name.hashCode()) {
                    case -1724546052:
                        if (_name.equals("description")) {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                            }
                            description = stringAdapter.read(reader);
                            continue;
                        }
                    case -472499685:
                        if (_name.equals("minimum_order_value_cents")) {
                            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                            if (integerAdapter == null) {
                                this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                            }
                            // A non-integer number here, such as 12.5, makes the Integer adapter
                            // throw and aborts the whole read.
                            minimumOrderValueCents = integerAdapter.read(reader);
                            continue;
                        }
                    case 101254:
                        if (_name.equals("fee")) {
                            TypeAdapter<FlatFee> feeAdapter = this.feeAdapter;
                            if (feeAdapter == null) {
                                this.feeAdapter = feeAdapter = this.gson.getAdapter(FlatFee.class);
                            }
                            fee = feeAdapter.read(reader);
                            continue;
                        }
                    case 3373707:
                        if (_name.equals("name")) {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                            }
                            name = stringAdapter.read(reader);
                            continue;
                        }
                    default:
                        // Unrecognised keys are skipped along with their whole value, including
                        // nested objects and arrays.
                        reader.skipValue();
                        continue;
                }
            }
            reader.endObject();
            // A repeated key leaves its last value here; an empty object {} produces four null
            // arguments.
            return new FeeConfigValue(name, description, minimumOrderValueCents, fee);
        }
    }


}
