/*
 * Converts DeliveryTimeSlot values to and from a JSON object with the keys hour, intervals and
 * dst. The nested adapter's write and read delegate to writeHourInterval and readHourInterval.
 * These lazily fetch and cache Integer, List<Integer> and Boolean adapters from the Gson instance
 * given to the constructor. Unlike intervals, hour and dst are written through their adapters with
 * no null check, and reading falls back to 0, an empty list and false rather than null.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class HourIntervalModel extends TimePickerHourIntervalsModel {

    /**
     * Passes hour, interval list and flag unchanged to the parent constructor.
     */
    HourIntervalModel(int hour, List<Integer> _intervals, boolean _dst) {
        super(hour, _intervals, _dst);
    }

    public static final class HourIntervalTypeAdapter extends TypeAdapter<DeliveryTimeSlot> {

        private final Gson gson;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<List<Integer>> intervalsAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        public HourIntervalTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, DeliveryTimeSlot value) throws IOException {
            writeHourInterval(out, value);
        }

        @Override
        public DeliveryTimeSlot read(JsonReader in) throws IOException {
            return readHourInterval(in);
        }

        public void writeHourInterval(JsonWriter writer, DeliveryTimeSlot deliveryTimeSlot) throws IOException {
            if (deliveryTimeSlot == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // hour is filled from timeSlot(), and dst below is filled from isAvailable();
            // readHourInterval reads them back under the same keys.
            writer.name("hour");
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            integerAdapter.write(writer, deliveryTimeSlot.timeSlot());
            writer.name("intervals");
            if (deliveryTimeSlot.capacities() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<Integer>> intervalsAdapter = this.intervalsAdapter;
                if (intervalsAdapter == null) {
                    // TypeToken.getParameterized builds the List<Integer> type at runtime. The
                    // cast is needed because it returns a TypeToken<?>, so getAdapter yields a
                    // wildcard-typed adapter.
                    this.intervalsAdapter = intervalsAdapter = (TypeAdapter<List<Integer>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
                }
                intervalsAdapter.write(writer, deliveryTimeSlot.capacities());
            }
            writer.name("dst");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            booleanAdapter.write(writer, deliveryTimeSlot.isAvailable());
            writer.endObject();
        }

        public DeliveryTimeSlot readHourInterval(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            int hour = 0;
            // These defaults survive when a key is missing or null: {"hour": 9} yields hour 9, an
            // empty interval list and dst false.
            List<Integer> intervals = Collections.emptyList();
            boolean dst = false;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Null values are consumed before the switch, which also keeps null away from the
                // int and boolean locals, since unboxing it would throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // The String switch matches keys by content, so each case needs no separate equals
                // check.
                switch (_name) {
                    case "hour":
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        // A JSON number that is not a whole int, such as 9.5, makes the Integer
                        // adapter throw, and the whole read stops there.
                        hour = integerAdapter.read(reader);
                        continue;
                    case "intervals":
                        TypeAdapter<List<Integer>> intervalsAdapter = this.intervalsAdapter;
                        if (intervalsAdapter == null) {
                            this.intervalsAdapter = intervalsAdapter = (TypeAdapter<List<Integer>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
                        }
                        intervals = intervalsAdapter.read(reader);
                        continue;
                    case "dst":
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        dst = booleanAdapter.read(reader);
                        continue;
                    default:
                        // Unknown keys are skipped together with their value, so extra fields in
                        // the JSON do not break parsing.
                        reader.skipValue();
                        continue;
                }
            }
            reader.endObject();
            return new DayFilterValue(hour, intervals, dst);
        }
    }


}
