/*
 * Converts OrderFees2 values to and from a JSON object with the keys name, description,
 * delivery_fee and pickup_fee. The nested adapter's write and read only delegate to
 * writeFeeSchedule and readFeeSchedule, and it needs the Gson instance whose String and FlatFee
 * adapters it borrows. Those two adapters are fetched lazily and cached in volatile fields shared
 * by both directions, so the first call of either kind fills the cache for later ones.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class FeeScheduleModel extends ServiceFeeResponseModel {

    /**
     * Passes all four values unchanged to the parent constructor; the class itself adds only the
     * nested adapter.
     */
    FeeScheduleModel(
            final String _name,
            final String _description,
            final FlatFee _deliveryFee,
            final FlatFee _pickupFee) {
        super(_name, _description, _deliveryFee, _pickupFee);
    }

    public static final class FeeScheduleTypeAdapter extends TypeAdapter<OrderFees2> {

        private final Gson gson;
        /**
         * Stays null until the first string field is written or read; the delivery and pickup
         * fields share feeAdapter in the same way.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<FlatFee> feeAdapter;

        public FeeScheduleTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, OrderFees2 value) throws IOException {
            writeFeeSchedule(out, value);
        }

        @Override
        public OrderFees2 read(JsonReader in) throws IOException {
            return readFeeSchedule(in);
        }

        public void writeFeeSchedule(JsonWriter writer, OrderFees2 feeSchedule) throws IOException {
            // A null schedule becomes a JSON null rather than an empty object, and readFeeSchedule
            // turns that JSON null back into null.
            if (feeSchedule == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // The "name" key carries currencyCode(), and readFeeSchedule reads the same key back
            // into currencyCode, so both directions keep the same mapping.
            writer.name("name");
            if (feeSchedule.currencyCode() == null) {
                writer.nullValue();
            } else {
                // Reading the volatile field once into a local means the null check and the write
                // use one reference; if two threads race here, each just repeats the Gson lookup.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(writer, feeSchedule.currencyCode());
            }
            writer.name("description");
            if (feeSchedule.feeDescription() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(writer, feeSchedule.feeDescription());
            }
            // A null fee is written as a JSON null directly, so the FlatFee adapter is never asked
            // to write null.
            writer.name("delivery_fee");
            if (feeSchedule.deliveryFee() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<FlatFee> feeAdapter = this.feeAdapter;
                if (feeAdapter == null) {
                    this.feeAdapter = feeAdapter = this.gson.getAdapter(FlatFee.class);
                }
                feeAdapter.write(writer, feeSchedule.deliveryFee());
            }
            writer.name("pickup_fee");
            if (feeSchedule.pickupFee() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<FlatFee> feeAdapter = this.feeAdapter;
                if (feeAdapter == null) {
                    this.feeAdapter = feeAdapter = this.gson.getAdapter(FlatFee.class);
                }
                feeAdapter.write(writer, feeSchedule.pickupFee());
            }
            writer.endObject();
        }

        public OrderFees2 readFeeSchedule(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Keys that are missing, null or unknown leave their variable at null, so an empty
            // object {} yields four null values; a repeated key overwrites the earlier value.
            String currencyCode = null;
            String feeDescription = null;
            FlatFee deliveryFee = null;
            FlatFee pickupFee = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // A JSON null value is consumed here before the switch, so no adapter below ever
                // sees a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // Each case label is paired with the key its body checks with equals. A name whose
                // hash matches but whose text differs falls through the later cases, whose equals
                // checks also fail, and lands in default.
                switch (_name.hashCode()) {
                    case -1724546052:
                        if (_name.equals("description")) {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                            }
                            feeDescription = stringAdapter.read(reader);
                            continue;
                        }
                    case -964679869:
                        if (_name.equals("pickup_fee")) {
                            TypeAdapter<FlatFee> feeAdapter = this.feeAdapter;
                            if (feeAdapter == null) {
                                this.feeAdapter = feeAdapter = this.gson.getAdapter(FlatFee.class);
                            }
                            pickupFee = feeAdapter.read(reader);
                            continue;
                        }
                    case 3373707:
                        if (_name.equals("name")) {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                            }
                            currencyCode = stringAdapter.read(reader);
                            continue;
                        }
                    case 682278075:
                        if (_name.equals("delivery_fee")) {
                            TypeAdapter<FlatFee> feeAdapter = this.feeAdapter;
                            if (feeAdapter == null) {
                                this.feeAdapter = feeAdapter = this.gson.getAdapter(FlatFee.class);
                            }
                            deliveryFee = feeAdapter.read(reader);
                            continue;
                        }
                    default:
                        // Skipping the whole value, even a nested object or array, leaves the
                        // reader at the next key.
                        reader.skipValue();
                        continue;
                }
            }
            // Consumes the closing brace so the caller's reader is positioned after this object.
            reader.endObject();
            return new FeePairValue(currencyCode, feeDescription, deliveryFee, pickupFee);
        }
    }


}
