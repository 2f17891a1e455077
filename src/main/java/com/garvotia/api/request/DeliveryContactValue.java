/*
 * Maps PickupDetails to and from a JSON object with the keys name, phone, email,
 * pickup_instructions and green_indicated. DeliveryContactTypeAdapter.write reads four strings and
 * one Boolean through accessors and writes them in that fixed order. read accepts the keys in any
 * order, ignores nulls and unknown keys, and builds a PickupDetailsDefault. The four string keys
 * share one lazily cached String adapter, and the flag uses a separate Boolean adapter; both come
 * from the Gson given at construction.
 */
package com.garvotia.api.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Contact and pickup details, with their JSON type adapter.
 */
abstract class DeliveryContactValue extends PickupRequestValue {

    /**
     * Forwards all five values, in order, to the superclass. The Boolean is passed without a null
     * check.
     */
    DeliveryContactValue(String name,
                         String phone,
                         String email,
                         String pickupInstructions,
                         Boolean optEmails
    ) {
        super(name, phone, email, pickupInstructions, optEmails);
    }

    public static final class DeliveryContactTypeAdapter extends TypeAdapter<PickupDetails> {
        private final Gson gson;
        /**
         * One String adapter serves four keys. Each field is volatile so an adapter cached by one
         * thread is visible to others, and a race only repeats the lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        public DeliveryContactTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, PickupDetails value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("name");
            // A missing string still emits its key with a JSON null instead of being left out.
            if (value.name() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(out, value.name());
            }
            out.name("phone");
            if (value.phone() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter1 = stringAdapter;
                if (adapter1 == null) {
                    adapter1 = gson.getAdapter(String.class);
                    stringAdapter = adapter1;
                }
                adapter1.write(out, value.phone());
            }
            out.name("email");
            // The email key is filled from address().
            if (value.address() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter2 = stringAdapter;
                if (adapter2 == null) {
                    adapter2 = gson.getAdapter(String.class);
                    stringAdapter = adapter2;
                }
                adapter2.write(out, value.address());
            }
            out.name("pickup_instructions");
            if (value.pickupInstructions() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter3 = stringAdapter;
                if (adapter3 == null) {
                    adapter3 = gson.getAdapter(String.class);
                    stringAdapter = adapter3;
                }
                adapter3.write(out, value.pickupInstructions());
            }
            out.name("green_indicated");
            // green_indicated is a nullable Boolean, so the output can carry true, false or null.
            if (value.greenIndicated() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Boolean> adapter4 = booleanAdapter;
                if (adapter4 == null) {
                    adapter4 = gson.getAdapter(Boolean.class);
                    booleanAdapter = adapter4;
                }
                adapter4.write(out, value.greenIndicated());
            }
            out.endObject();
        }

        @Override
        public PickupDetails read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Each field starts null, so a missing key and an explicit null both end as null in
            // the result. Nothing here requires any field to be present.
            String name = null;
            String phone = null;
            String email = null;
            String pickupInstructions = null;
            Boolean greenIndicated = null;
            in.beginObject();
            while (in.hasNext()) {
                // This local is called nextName so that name can hold the name field's value.
                String nextName = in.nextName();
                // Consuming the null first means the String and Boolean adapters are never asked
                // to read a NULL token.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (nextName) {
                    case "name": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        name = adapter.read(in);
                        break;
                    }
                    case "phone": {
                        TypeAdapter<String> adapter1 = stringAdapter;
                        if (adapter1 == null) {
                            adapter1 = gson.getAdapter(String.class);
                            stringAdapter = adapter1;
                        }
                        phone = adapter1.read(in);
                        break;
                    }
                    case "email": {
                        TypeAdapter<String> adapter2 = stringAdapter;
                        if (adapter2 == null) {
                            adapter2 = gson.getAdapter(String.class);
                            stringAdapter = adapter2;
                        }
                        email = adapter2.read(in);
                        break;
                    }
                    case "pickup_instructions": {
                        TypeAdapter<String> adapter3 = stringAdapter;
                        if (adapter3 == null) {
                            adapter3 = gson.getAdapter(String.class);
                            stringAdapter = adapter3;
                        }
                        pickupInstructions = adapter3.read(in);
                        break;
                    }
                    case "green_indicated": {
                        TypeAdapter<Boolean> adapter4 = booleanAdapter;
                        if (adapter4 == null) {
                            adapter4 = gson.getAdapter(Boolean.class);
                            booleanAdapter = adapter4;
                        }
                        greenIndicated = adapter4.read(in);
                        break;
                    }
                    // An unknown key is skipped with its whole value, so extra fields do not make
                    // the read fail.
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            // Arguments follow the key order: name, phone, email, pickup instructions, then the
            // flag.
            return new PickupDetailsDefault(name, phone, email, pickupInstructions, greenIndicated);
        }
    }
}
