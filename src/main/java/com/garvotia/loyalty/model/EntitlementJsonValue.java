/*
 * Converts entitlements to and from JSON objects with the keys entitlement_id, entitlement_type,
 * rewards and tax_application. The adapter writes every key in a fixed order. It reads keys in any
 * order, ignores unknown keys and JSON nulls, and then builds an EntitlementImpl. Field values go
 * to adapters that are fetched lazily from the Gson instance passed to the constructor. Those
 * adapters are cached in volatile fields that write and read share, so each type is normally
 * looked up only once per adapter.
 */
package com.garvotia.loyalty.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class EntitlementJsonValue extends EntitlementValue {
    EntitlementJsonValue(String entitlementId, EntitlementType entitlementType, List<Reward> rewards, TaxApplication taxApplication) {
        super(entitlementId, entitlementType, rewards, taxApplication);
    }

    /**
     * Holds no per-document state, only the Gson reference and the cache below, so one instance
     * can be reused across documents.
     */
    public static final class EntitlementTypeAdapter extends TypeAdapter<Entitlement> {

        private final Gson gson;
        /**
         * Lazily filled caches; volatile makes a stored adapter visible to other threads, and if
         * two threads fill the same slot at once, both fetch an adapter and the last write stays.
         */
        private volatile TypeAdapter<java.lang.String> entitlementIdAdapter;
        private volatile TypeAdapter<com.garvotia.loyalty.model.EntitlementType> entitlementTypeAdapter;
        private volatile TypeAdapter<java.util.List<com.garvotia.loyalty.model.Reward>> rewardsAdapter;
        private volatile TypeAdapter<com.garvotia.loyalty.model.TaxApplication> taxApplicationAdapter;

        public EntitlementTypeAdapter(Gson gson) {
            this.gson = gson;
        }
        
        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, Entitlement object) throws IOException {
            // A null entitlement becomes a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in this order with names hard-coded here; the getter annotations
            // are not consulted by this adapter.
            jsonWriter.beginObject();
            jsonWriter.name("entitlement_id");
            // A null property still gets its name written, followed by null; whether that pair
            // reaches the output depends on the JsonWriter's serializeNulls setting.
            if (object.getEntitlementId() == null) {
                jsonWriter.nullValue();
            } else {
                // The cache is read once into a local so the volatile field is not read again
                // between the null check and the use.
                TypeAdapter<java.lang.String> fieldEntitlementId = this.entitlementIdAdapter;
                if (fieldEntitlementId == null) {
                    this.entitlementIdAdapter = fieldEntitlementId = this.gson.getAdapter(java.lang.String.class);
                }
                fieldEntitlementId.write(jsonWriter, object.getEntitlementId());
            }
            jsonWriter.name("entitlement_type");
            if (object.getEntitlementType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<com.garvotia.loyalty.model.EntitlementType> fieldEntitlementType = this.entitlementTypeAdapter;
                if (fieldEntitlementType == null) {
                    this.entitlementTypeAdapter = fieldEntitlementType = this.gson.getAdapter(com.garvotia.loyalty.model.EntitlementType.class);
                }
                fieldEntitlementType.write(jsonWriter, object.getEntitlementType());
            }
            jsonWriter.name("rewards");
            if (object.getRewards() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<java.util.List<com.garvotia.loyalty.model.Reward>> fieldRewards = this.rewardsAdapter;
                if (fieldRewards == null) {
                    // A generic list type needs a parameterized TypeToken, and the unchecked cast
                    // here is why the method suppresses warnings; elements are written by whatever
                    // adapter Gson resolves for Reward.
                    this.rewardsAdapter = fieldRewards = (TypeAdapter<java.util.List<com.garvotia.loyalty.model.Reward>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, com.garvotia.loyalty.model.Reward.class));
                }
                fieldRewards.write(jsonWriter, object.getRewards());
            }
            jsonWriter.name("tax_application");
            if (object.getTaxApplication() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<com.garvotia.loyalty.model.TaxApplication> fieldTaxApplication = this.taxApplicationAdapter;
                if (fieldTaxApplication == null) {
                    this.taxApplicationAdapter = fieldTaxApplication = this.gson.getAdapter(com.garvotia.loyalty.model.TaxApplication.class);
                }
                fieldTaxApplication.write(jsonWriter, object.getTaxApplication());
            }
            // Closes the object opened above; every path in between writes exactly one value per
            // name.
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Entitlement read(JsonReader jsonReader) throws IOException {
            // A JSON null at the top yields null instead of an Entitlement; nextNull consumes the
            // token so the reader stays aligned.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            java.lang.String entitlementId = null;
            com.garvotia.loyalty.model.EntitlementType entitlementType = null;
            // Defaults for keys that are absent or null: rewards starts as an empty list and the
            // other three as null. Example: {"entitlement_id":"e1","rewards":null} yields id e1, a
            // null type, an empty rewards list and a null tax application.
            java.util.List<com.garvotia.loyalty.model.Reward> rewards = Collections.emptyList();
            com.garvotia.loyalty.model.TaxApplication taxApplication = null;
            while (jsonReader.hasNext()) {
                java.lang.String name = jsonReader.nextName();
                // Null values are consumed and skipped, so they keep the default in place instead
                // of overwriting it with null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Each matched case reads its value and continues the while loop; a key seen twice
                // keeps its last value.
                switch (name) {
                    case "entitlement_id":
                        TypeAdapter<java.lang.String> entitlementIdAdapter = this.entitlementIdAdapter;
                        if (entitlementIdAdapter == null) {
                            this.entitlementIdAdapter = entitlementIdAdapter = this.gson.getAdapter(java.lang.String.class);
                        }
                        entitlementId = entitlementIdAdapter.read(jsonReader);
                        continue;
                    case "entitlement_type":
                        TypeAdapter<com.garvotia.loyalty.model.EntitlementType> entitlementTypeAdapter = this.entitlementTypeAdapter;
                        if (entitlementTypeAdapter == null) {
                            this.entitlementTypeAdapter = entitlementTypeAdapter = this.gson.getAdapter(com.garvotia.loyalty.model.EntitlementType.class);
                        }
                        entitlementType = entitlementTypeAdapter.read(jsonReader);
                        continue;
                    case "rewards":
                        TypeAdapter<java.util.List<com.garvotia.loyalty.model.Reward>> rewardsAdapter = this.rewardsAdapter;
                        if (rewardsAdapter == null) {
                            this.rewardsAdapter = rewardsAdapter = (TypeAdapter<java.util.List<com.garvotia.loyalty.model.Reward>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, com.garvotia.loyalty.model.Reward.class));
                        }
                        // A non-null rewards array replaces the empty default, so an explicit []
                        // and an absent key both give an empty list.
                        rewards = rewardsAdapter.read(jsonReader);
                        continue;
                    case "tax_application":
                        TypeAdapter<com.garvotia.loyalty.model.TaxApplication> taxApplicationAdapter = this.taxApplicationAdapter;
                        if (taxApplicationAdapter == null) {
                            this.taxApplicationAdapter = taxApplicationAdapter = this.gson.getAdapter(com.garvotia.loyalty.model.TaxApplication.class);
                        }
                        taxApplication = taxApplicationAdapter.read(jsonReader);
                        continue;
                    // Unknown keys have their whole value skipped, nested objects and arrays
                    // included, so extra keys do not break parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            // Consumes the closing brace so an enclosing parser continues at the next token.
            jsonReader.endObject();
            // No field is validated; the constructor receives whatever was collected, nulls
            // included.
            return new EntitlementImpl(entitlementId, entitlementType, rewards, taxApplication);
        }
    }
}
