/*
 * Reads and writes programs as JSON objects with the keys campaigns, entitlements and
 * program_title. write emits all three keys in that order. read accepts them in any order, skips
 * unknown keys and JSON nulls, and returns a ProgramImpl. Both lists are delegated to list
 * adapters obtained from the Gson instance, so each element is converted by whichever adapter Gson
 * resolves for Representation or Entitlement. The resolved adapters are cached in volatile fields
 * on first use.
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

abstract class ProgramJsonValue extends ProgramValue {
    ProgramJsonValue(List<Representation> campaigns, List<Entitlement> entitlements, String programTitle) {
        super(campaigns, entitlements, programTitle);
    }
    /**
     * Keeps no state for any one document, only the Gson reference and the lazily filled adapter
     * cache.
     */
    public static final class ProgramTypeAdapter extends TypeAdapter<Program> {

        private final Gson gson;
        /**
         * Cached per adapter instance; a concurrent first use may fetch the same adapter twice,
         * and the last assignment wins.
         */
        private volatile TypeAdapter<java.util.List<com.garvotia.loyalty.model.Representation>> campaignsAdapter;
        private volatile TypeAdapter<java.util.List<com.garvotia.loyalty.model.Entitlement>> entitlementsAdapter;
        private volatile TypeAdapter<java.lang.String> programTitleAdapter;

        public ProgramTypeAdapter(Gson gson) {
            this.gson = gson;
        }
        
        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, Program object) throws IOException {
            // A null program is written as a JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("campaigns");
            // A null list is written as null, not as an empty array; whether that pair appears
            // depends on the writer's serializeNulls setting.
            if (object.getCampaigns() == null) {
                jsonWriter.nullValue();
            } else {
                // The local copy avoids a second volatile read between the null check and the
                // write.
                TypeAdapter<java.util.List<com.garvotia.loyalty.model.Representation>> fieldCampaigns = this.campaignsAdapter;
                if (fieldCampaigns == null) {
                    // A parameterized TypeToken is needed for List<Representation>, and the
                    // unchecked cast is needed because getAdapter returns a wildcard-typed adapter
                    // for it.
                    this.campaignsAdapter = fieldCampaigns = (TypeAdapter<java.util.List<com.garvotia.loyalty.model.Representation>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, com.garvotia.loyalty.model.Representation.class));
                }
                fieldCampaigns.write(jsonWriter, object.getCampaigns());
            }
            jsonWriter.name("entitlements");
            if (object.getEntitlements() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<java.util.List<com.garvotia.loyalty.model.Entitlement>> fieldEntitlements = this.entitlementsAdapter;
                if (fieldEntitlements == null) {
                    this.entitlementsAdapter = fieldEntitlements = (TypeAdapter<java.util.List<com.garvotia.loyalty.model.Entitlement>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, com.garvotia.loyalty.model.Entitlement.class));
                }
                fieldEntitlements.write(jsonWriter, object.getEntitlements());
            }
            jsonWriter.name("program_title");
            if (object.getProgramTitle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<java.lang.String> fieldProgramTitle = this.programTitleAdapter;
                if (fieldProgramTitle == null) {
                    this.programTitleAdapter = fieldProgramTitle = this.gson.getAdapter(java.lang.String.class);
                }
                fieldProgramTitle.write(jsonWriter, object.getProgramTitle());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Program read(JsonReader jsonReader) throws IOException {
            // A top-level null is consumed and returned as null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Both lists default to empty and the title to null, so {"program_title":"Gold"} gives
            // two empty lists and the title Gold, and {"campaigns":null} gives an empty campaigns
            // list.
            java.util.List<com.garvotia.loyalty.model.Representation> campaigns = Collections.emptyList();
            java.util.List<com.garvotia.loyalty.model.Entitlement> entitlements = Collections.emptyList();
            java.lang.String programTitle = null;
            while (jsonReader.hasNext()) {
                java.lang.String name = jsonReader.nextName();
                // Skipping nulls here is what keeps the empty-list defaults when the JSON holds
                // null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // continue returns to the while loop; only the default case reaches the end of the
                // switch, after skipping the value.
                switch (name) {
                    case "campaigns":
                        TypeAdapter<java.util.List<com.garvotia.loyalty.model.Representation>> campaignsAdapter = this.campaignsAdapter;
                        if (campaignsAdapter == null) {
                            this.campaignsAdapter = campaignsAdapter = (TypeAdapter<java.util.List<com.garvotia.loyalty.model.Representation>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, com.garvotia.loyalty.model.Representation.class));
                        }
                        campaigns = campaignsAdapter.read(jsonReader);
                        continue;
                    case "entitlements":
                        TypeAdapter<java.util.List<com.garvotia.loyalty.model.Entitlement>> entitlementsAdapter = this.entitlementsAdapter;
                        if (entitlementsAdapter == null) {
                            this.entitlementsAdapter = entitlementsAdapter = (TypeAdapter<java.util.List<com.garvotia.loyalty.model.Entitlement>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, com.garvotia.loyalty.model.Entitlement.class));
                        }
                        // Entitlement elements go through Gson's adapter for Entitlement; a
                        // repeated key overwrites the earlier value.
                        entitlements = entitlementsAdapter.read(jsonReader);
                        continue;
                    case "program_title":
                        TypeAdapter<java.lang.String> programTitleAdapter = this.programTitleAdapter;
                        if (programTitleAdapter == null) {
                            this.programTitleAdapter = programTitleAdapter = this.gson.getAdapter(java.lang.String.class);
                        }
                        programTitle = programTitleAdapter.read(jsonReader);
                        continue;
                    default:
                        jsonReader.skipValue();
                }
            }
            // Consumes the closing brace before returning so the reader stays in step with
            // enclosing structures.
            jsonReader.endObject();
            // Values are passed without validation, so a missing title stays null.
            return new ProgramImpl(campaigns, entitlements, programTitle);
        }
    }
}
