/*
 * Maps claim records to and from a flat JSON object keyed ud_id, claim_type, claim_id and claim,
 * using a Gson TypeAdapter nested in a package-private abstract base. Writing walks the four
 * getters in a fixed order. Reading gathers those keys in any order and builds a ClaimImpl when
 * the object closes. Both directions share one String adapter, fetched lazily and cached in a
 * volatile field.
 */
package com.garvotia.auth.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Holds no state of its own; the constructor passes the four strings straight to
 * ClaimResponseModel.
 */
abstract class ClaimModel extends ClaimResponseModel {
    ClaimModel(String udId, String claimType, String claimId, String value) {
        super(udId, claimType, claimId, value);
    }

    public static final class ClaimTypeAdapter extends TypeAdapter<Claim> {
        private final Gson gson;
        /**
         * Set by whichever method needs it first. A racing first call may fetch and store it
         * twice, but both values come from the same Gson, so later calls simply reuse whichever
         * one landed.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public ClaimTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Names always appear in the order ud_id, claim_type, claim_id, claim. Null fields go
         * through nullValue, which JsonWriter drops together with its pending name when
         * serializeNulls is off. Under Gson's defaults, a claim with only udId "u1" therefore
         * writes {"ud_id":"u1"}.
         */
        public void writeClaim(JsonWriter writer, Claim value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("ud_id");
            if (value.getUdId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(writer, value.getUdId());
            }
            writer.name("claim_type");
            if (value.getClaimType() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(writer, value.getClaimType());
            }
            writer.name("claim_id");
            if (value.getClaimId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(writer, value.getClaimId());
            }
            // The JSON name is claim although the getter is getValue; readClaim maps the same name
            // back, so both must change together.
            writer.name("claim");
            if (value.getValue() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(writer, value.getValue());
            }

            writer.endObject();
        }

        /**
         * A top-level JSON null returns null, and any other non-object token makes beginObject
         * throw. Missing or null keys leave their local null. A repeated key keeps its last value,
         * so {"claim":"a","claim":"b"} yields value b.
         */
        public Claim readClaim(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String udId = null;
            String claimType = null;
            String claimId = null;
            String value = null;

            while (reader.hasNext()) {
                String name = reader.nextName();
                // Consuming the null before the switch keeps it away from the String adapter, and
                // it also covers unknown keys whose value is null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    switch (name) {
                        case "ud_id":
                            TypeAdapter<String> udIdTypeAdapter = this.stringAdapter;
                            if (udIdTypeAdapter == null) {
                                udIdTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = udIdTypeAdapter;
                            }
                            udId = udIdTypeAdapter.read(reader);
                            break;
                        case "claim_type":
                            TypeAdapter<String> claimTypeTypeAdapter = this.stringAdapter;
                            if (claimTypeTypeAdapter == null) {
                                claimTypeTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = claimTypeTypeAdapter;
                            }
                            claimType = claimTypeTypeAdapter.read(reader);
                            break;
                        case "claim_id":
                            TypeAdapter<String> claimIdTypeAdapter = this.stringAdapter;
                            if (claimIdTypeAdapter == null) {
                                claimIdTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = claimIdTypeAdapter;
                            }
                            claimId = claimIdTypeAdapter.read(reader);
                            break;
                        case "claim":
                            TypeAdapter<String> valueTypeAdapter = this.stringAdapter;
                            if (valueTypeAdapter == null) {
                                valueTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = valueTypeAdapter;
                            }
                            value = valueTypeAdapter.read(reader);
                            break;
                        // Unknown names are skipped whole, nested objects and arrays included, so
                        // extra fields don't break parsing.
                        default:
                            reader.skipValue();
                            break;
                    }
                }
            }
            reader.endObject();
            return new ClaimImpl(udId, claimType, claimId, value);
        }

        /**
         * Gson's entry points just delegate, so readClaim and writeClaim behave the same when
         * called directly.
         */
        @Override
        public Claim read(JsonReader reader) throws IOException {
            return this.readClaim(reader);
        }

        @Override
        public void write(JsonWriter writer, Claim value) throws IOException {
            this.writeClaim(writer, value);
        }
    }
}
