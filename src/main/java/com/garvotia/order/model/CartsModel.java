/*
 * Declares an abstract model holding a map from string keys to CheckoutSummary, forwarded to
 * GetCartsResponseModel, plus a nested Gson TypeAdapter that maps a JSON object with a single
 * carts key to a CheckoutPayments value. Reading turns the carts object into a map through a
 * parameterised Gson adapter and wraps it in a CheckoutMapImpl; writing emits the map returned by
 * getPaymentsByType under the same carts key. The map adapter is fetched lazily and cached in the
 * carte field.
 */
package com.garvotia.order.model;

import java.util.Map;

abstract class CartsModel extends GetCartsResponseModel {

    CartsModel(
            Map<String, CheckoutSummary> carts
    ) {
        super(
                carts
        );
    }

    public static final class CartsAdapter extends com.google.gson.TypeAdapter<CheckoutPayments> {
        private final com.google.gson.Gson gson;

        /**
         * The cached adapter covers Map<String, CheckoutSummary>; how each CheckoutSummary value
         * is read or written is decided by whatever adapter the same Gson returns for that type.
         */
        private volatile com.google.gson.TypeAdapter<java.util.Map<String, CheckoutSummary>> carte;

        public CartsAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter out, CheckoutPayments object) throws java.io.IOException {
            writeJson(out, object);
        }

        @Override
        public CheckoutPayments read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
            return readJson(in);
        }

        /**
         * The suppression covers the unchecked cast of the adapter returned for the parameterised
         * map type.
         */
        @SuppressWarnings("unchecked")
        public CheckoutPayments readJson(com.google.gson.stream.JsonReader in) throws java.io.IOException {
            if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // The map defaults to an immutable empty map, so an absent or null carts key yields an
            // empty map, never a null one.
            Map<String, CheckoutSummary> carts = java.util.Collections.emptyMap();
            while (in.hasNext()) {
                String _name = in.nextName();
                if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "carts": {
                        com.google.gson.TypeAdapter<java.util.Map<String, CheckoutSummary>> _adapter = carte;
                        if (_adapter == null) {
                            // TypeToken.getParameterized keeps the String and CheckoutSummary type
                            // arguments, so Gson picks a map adapter that converts keys and values
                            // to those types instead of raw objects.
                            _adapter = (com.google.gson.TypeAdapter<java.util.Map<String, CheckoutSummary>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Map.class, String.class, CheckoutSummary.class));
                            carte = _adapter;
                        }
                        carts = _adapter.read(in);
                        continue;
                    }
                    default: {
                        // Any key other than carts is skipped together with its whole value.
                        in.skipValue();
                        continue;
                    }
                }
            }
            in.endObject();
            return new CheckoutMapImpl(
                    carts
            );
        }

        @SuppressWarnings("unchecked")
        public void writeJson(com.google.gson.stream.JsonWriter out, CheckoutPayments object) throws java.io.IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("carts");
            // On output the map comes from getPaymentsByType and is still named carts, which
            // matches the key readJson looks for, so a written object reads back into the same
            // shape.
            if (object.getPaymentsByType() == null) {
                out.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.util.Map<String, CheckoutSummary>> _adapter = carte;
                if (_adapter == null) {
                    _adapter = (com.google.gson.TypeAdapter<java.util.Map<String, CheckoutSummary>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Map.class, String.class, CheckoutSummary.class));
                    carte = _adapter;
                }
                _adapter.write(out, object.getPaymentsByType());
            }
            out.endObject();
        }
    }

}
