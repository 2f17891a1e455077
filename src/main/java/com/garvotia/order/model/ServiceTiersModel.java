/*
 * Declares an abstract model holding an OrderType, a list of ThresholdRule and a Joda DateTime,
 * forwarded to OrderingInfoResponseModel, plus a nested Gson TypeAdapter that maps JSON objects
 * keyed type, tiers and eta to OrderingInfo values and back. The JSON keys differ from the Java
 * names: type carries the fulfillment, tiers the thresholds and eta the window close time. Reading
 * fills the three locals and builds an OrderingInfoImpl; writing reads them through
 * getFulfillment, getThresholds and getWindowClose. All three delegate adapters are obtained
 * lazily from the supplied Gson and cached.
 */
package com.garvotia.order.model;

import com.garvotia.cart.OrderType;

import java.util.List;

import org.joda.time.DateTime;

abstract class ServiceTiersModel extends OrderingInfoResponseModel {

    ServiceTiersModel(
            OrderType fulfillment,
            List<ThresholdRule> thresholds,
            DateTime windowClose
    ) {
        super(
                fulfillment,
                thresholds,
                windowClose
        );
    }

    public static final class ServiceTiersAdapter extends com.google.gson.TypeAdapter<OrderingInfo> {
        private final com.google.gson.Gson gson;

        /**
         * The field names follow the JSON keys rather than the Java properties, so
         * serviceTypeAdapter serves fulfillment, tiersAdapter serves thresholds and etaAdapter
         * serves windowClose.
         */
        private volatile com.google.gson.TypeAdapter<OrderType> serviceTypeAdapter;
        private volatile com.google.gson.TypeAdapter<List<ThresholdRule>> tiersAdapter;
        /**
         * The accepted form of eta on both read and write is set by whatever adapter the supplied
         * Gson returns for DateTime; this class does no date parsing itself.
         */
        private volatile com.google.gson.TypeAdapter<DateTime> etaAdapter;

        public ServiceTiersAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter out, OrderingInfo object) throws java.io.IOException {
            // Both Gson hooks delegate to readJson and writeJson, which carry all the mapping.
            writeJson(out, object);
        }

        @Override
        public OrderingInfo read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
            return readJson(in);
        }

        /**
         * Warnings are suppressed for the unchecked cast of the adapter looked up with a
         * parameterised list type.
         */
        @SuppressWarnings("unchecked")
        public OrderingInfo readJson(com.google.gson.stream.JsonReader in) throws java.io.IOException {
            // A JSON null in place of the object is consumed and produces a null OrderingInfo.
            if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            OrderType fulfillment = null;
            // The tier list defaults to an immutable empty list, so an absent or null tiers key
            // gives an empty list while the other two fields stay null.
            List<ThresholdRule> thresholds = java.util.Collections.emptyList();
            DateTime windowClose = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // Null values are consumed before the switch, so a null tiers value leaves the
                // empty-list default in place instead of storing null.
                if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "type": {
                        com.google.gson.TypeAdapter<OrderType> _adapter = serviceTypeAdapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(OrderType.class);
                            serviceTypeAdapter = _adapter;
                        }
                        fulfillment = _adapter.read(in);
                        continue;
                    }
                    case "tiers": {
                        com.google.gson.TypeAdapter<List<ThresholdRule>> _adapter = tiersAdapter;
                        if (_adapter == null) {
                            // getParameterized keeps the ThresholdRule element type, so each list
                            // element is converted by the adapter Gson provides for ThresholdRule
                            // rather than read as a generic map.
                            _adapter = (com.google.gson.TypeAdapter<List<ThresholdRule>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, ThresholdRule.class));
                            tiersAdapter = _adapter;
                        }
                        thresholds = _adapter.read(in);
                        continue;
                    }
                    case "eta": {
                        com.google.gson.TypeAdapter<DateTime> _adapter = etaAdapter;
                        if (_adapter == null) {
                            _adapter = gson.getAdapter(DateTime.class);
                            etaAdapter = _adapter;
                        }
                        windowClose = _adapter.read(in);
                        continue;
                    }
                    // Keys other than type, tiers and eta are skipped together with their full
                    // values.
                    default: {
                        in.skipValue();
                        continue;
                    }
                }
            }
            in.endObject();
            // For example {"type":X,"tiers":[]} (X being any value the OrderType adapter accepts)
            // gives an OrderingInfoImpl with that type, an empty list and a null window close.
            return new OrderingInfoImpl(
                    fulfillment,
                    thresholds,
                    windowClose
            );
        }

        @SuppressWarnings("unchecked")
        public void writeJson(com.google.gson.stream.JsonWriter out, OrderingInfo object) throws java.io.IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("type");
            // Each of the three values is written with its own cached adapter, or through
            // nullValue when null, which the writer emits or drops according to its serializeNulls
            // setting.
            if (object.getFulfillment() == null) {
                out.nullValue();
            } else {
                com.google.gson.TypeAdapter<OrderType> _adapter = serviceTypeAdapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(OrderType.class);
                    serviceTypeAdapter = _adapter;
                }
                _adapter.write(out, object.getFulfillment());
            }
            out.name("tiers");
            if (object.getThresholds() == null) {
                out.nullValue();
            } else {
                com.google.gson.TypeAdapter<List<ThresholdRule>> _adapter = tiersAdapter;
                if (_adapter == null) {
                    _adapter = (com.google.gson.TypeAdapter<List<ThresholdRule>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, ThresholdRule.class));
                    tiersAdapter = _adapter;
                }
                _adapter.write(out, object.getThresholds());
            }
            out.name("eta");
            if (object.getWindowClose() == null) {
                out.nullValue();
            } else {
                com.google.gson.TypeAdapter<DateTime> _adapter = etaAdapter;
                if (_adapter == null) {
                    _adapter = gson.getAdapter(DateTime.class);
                    etaAdapter = _adapter;
                }
                _adapter.write(out, object.getWindowClose());
            }
            out.endObject();
        }
    }

}
