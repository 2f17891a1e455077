/*
 * Hand-written Gson adapter that turns request objects into a flat JSON object of eight keys and
 * back. write emits email, password, brand, client_id, scope, refresh_token, device_id and
 * device_public_key in that fixed order. read accepts those keys in any order and builds a
 * PasswordAuthRequest. Both directions share two lazily cached delegate adapters, one for String
 * and one for Brand, taken from the Gson instance passed to the constructor.
 */
package com.garvotia.auth.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.brand.Brand;

import java.io.IOException;

/**
 * Holds no state of its own; it forwards the eight request fields to its superclass and hosts the
 * adapter.
 */
abstract class PasswordAuthRequestBase extends SignInRequest {
    PasswordAuthRequestBase(String email, String password, Brand brand, String clientId, String scope, String refreshToken,
                            String deviceId, String devicePublicKey) {
        super(email, password, brand, clientId, scope, refreshToken, deviceId, devicePublicKey);
    }

    /**
     * One adapter instance serves both directions and keeps its cached delegates for its own
     * lifetime; each AuthRequest2.typeAdapter call creates a fresh one.
     */
    public static final class PasswordAuthRequestTypeAdapter extends TypeAdapter<AuthRequest2> {
        /**
         * Source of both delegates, so the String and Brand encodings, including any adapter
         * registered for Brand, follow this instance's configuration.
         */
        private final Gson gson;
        // Delegate adapters are looked up lazily and cached.
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Cached like stringAdapter, and looked up only when a non-null brand is written or a
         * brand key with a non-null value is read.
         */
        private volatile TypeAdapter<Brand> brandAdapter;

        public PasswordAuthRequestTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Every key is written on each call, even when its getter returns null; a null becomes a
         * JSON null after the name, and whether that pair appears in the output depends on the
         * writer's serializeNulls setting.
         */
        @Override
        public void write(JsonWriter out, AuthRequest2 value) throws IOException {
            // A null request becomes a bare JSON null instead of an object, which read turns back
            // into null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("email");
            if (value.getEmail() == null) {
                out.nullValue();
            } else {
                // The volatile field is copied into a local so it is read once per use; if it is
                // still unset, the String adapter is fetched from gson and stored, so later fields
                // and later calls reuse it. Two threads racing here may both fetch and store an
                // adapter from the same Gson instance.
                TypeAdapter<String> local_stringAdapter = this.stringAdapter;
                if (local_stringAdapter == null) {
                    local_stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = local_stringAdapter;
                }
                local_stringAdapter.write(out, value.getEmail());
            }
            out.name("password");
            if (value.getPassword() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> local_stringAdapter = this.stringAdapter;
                if (local_stringAdapter == null) {
                    local_stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = local_stringAdapter;
                }
                local_stringAdapter.write(out, value.getPassword());
            }
            // brand is the only non-String field, so it goes through the Brand delegate rather
            // than the String one, and its JSON shape is whatever that delegate produces.
            out.name("brand");
            if (value.getBrand() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Brand> local_brandAdapter = this.brandAdapter;
                if (local_brandAdapter == null) {
                    local_brandAdapter = gson.getAdapter(Brand.class);
                    this.brandAdapter = local_brandAdapter;
                }
                local_brandAdapter.write(out, value.getBrand());
            }
            out.name("client_id");
            if (value.getClientId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> local_stringAdapter = this.stringAdapter;
                if (local_stringAdapter == null) {
                    local_stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = local_stringAdapter;
                }
                local_stringAdapter.write(out, value.getClientId());
            }
            out.name("scope");
            if (value.getScope() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> local_stringAdapter = this.stringAdapter;
                if (local_stringAdapter == null) {
                    local_stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = local_stringAdapter;
                }
                local_stringAdapter.write(out, value.getScope());
            }
            out.name("refresh_token");
            if (value.getRefreshToken() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> local_stringAdapter = this.stringAdapter;
                if (local_stringAdapter == null) {
                    local_stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = local_stringAdapter;
                }
                local_stringAdapter.write(out, value.getRefreshToken());
            }
            out.name("device_id");
            if (value.getDeviceId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> local_stringAdapter = this.stringAdapter;
                if (local_stringAdapter == null) {
                    local_stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = local_stringAdapter;
                }
                local_stringAdapter.write(out, value.getDeviceId());
            }
            out.name("device_public_key");
            if (value.getDevicePublicKey() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> local_stringAdapter = this.stringAdapter;
                if (local_stringAdapter == null) {
                    local_stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = local_stringAdapter;
                }
                local_stringAdapter.write(out, value.getDevicePublicKey());
            }
            // Closes the object opened at the start; beginObject and endObject must stay paired
            // for the writer to produce a complete document.
            out.endObject();
        }

        /**
         * Returns null for a JSON null; otherwise it reads one object and returns a new
         * PasswordAuthRequest even if no known key appeared. Example:
         * {"email":"x","scope":null,"extra":1} gives email "x", scope null from the skipped null
         * and the other six fields null, and the extra key is discarded.
         */
        @Override
        public AuthRequest2 read(JsonReader in) throws IOException {
            // Consumes the null token so the reader is left just after this value for the caller.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Each local starts null and stays null when its key is absent or carries a JSON null.
            String email = null;
            String password = null;
            Brand brand = null;
            String clientId = null;
            String scope = null;
            String refreshToken = null;
            String deviceId = null;
            String devicePublicKey = null;
            // Keys may come in any order; if a key repeats, the later value overwrites the earlier
            // one.
            while (in.hasNext()) {
                String _name = in.nextName();
                // A JSON null is consumed and skipped before the switch, so a null never reaches a
                // delegate adapter and the local keeps its initial null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Each case reads exactly one value through the cached delegate and continues the
                // loop; these key strings must match the names write emits, or a field would not
                // survive a write-then-read round trip.
                switch (_name) {
                    case "email": {
                        TypeAdapter<String> local_stringAdapter = this.stringAdapter;
                        if (local_stringAdapter == null) {
                            local_stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = local_stringAdapter;
                        }
                        email = local_stringAdapter.read(in);
                        continue;
                    }
                    case "password": {
                        TypeAdapter<String> local_stringAdapter = this.stringAdapter;
                        if (local_stringAdapter == null) {
                            local_stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = local_stringAdapter;
                        }
                        password = local_stringAdapter.read(in);
                        continue;
                    }
                    case "brand": {
                        TypeAdapter<Brand> local_brandAdapter = this.brandAdapter;
                        if (local_brandAdapter == null) {
                            local_brandAdapter = gson.getAdapter(Brand.class);
                            this.brandAdapter = local_brandAdapter;
                        }
                        brand = local_brandAdapter.read(in);
                        continue;
                    }
                    case "client_id": {
                        TypeAdapter<String> local_stringAdapter = this.stringAdapter;
                        if (local_stringAdapter == null) {
                            local_stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = local_stringAdapter;
                        }
                        clientId = local_stringAdapter.read(in);
                        continue;
                    }
                    case "scope": {
                        TypeAdapter<String> local_stringAdapter = this.stringAdapter;
                        if (local_stringAdapter == null) {
                            local_stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = local_stringAdapter;
                        }
                        scope = local_stringAdapter.read(in);
                        continue;
                    }
                    case "refresh_token": {
                        TypeAdapter<String> local_stringAdapter = this.stringAdapter;
                        if (local_stringAdapter == null) {
                            local_stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = local_stringAdapter;
                        }
                        refreshToken = local_stringAdapter.read(in);
                        continue;
                    }
                    case "device_id": {
                        TypeAdapter<String> local_stringAdapter = this.stringAdapter;
                        if (local_stringAdapter == null) {
                            local_stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = local_stringAdapter;
                        }
                        deviceId = local_stringAdapter.read(in);
                        continue;
                    }
                    case "device_public_key": {
                        TypeAdapter<String> local_stringAdapter = this.stringAdapter;
                        if (local_stringAdapter == null) {
                            local_stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = local_stringAdapter;
                        }
                        devicePublicKey = local_stringAdapter.read(in);
                        continue;
                    }
                    // An unknown key has its whole value skipped, including any nested objects and
                    // arrays, so extra fields do not stop parsing.
                    default: {
                        in.skipValue();
                        continue;
                    }
                }
            }
            // Consumes the closing brace once hasNext reports that no names remain.
            in.endObject();
            // Arguments follow the constructor's parameter order; swapping two String arguments
            // would still compile but would put values in the wrong fields.
            return new PasswordAuthRequest(
                    email,
                    password,
                    brand,
                    clientId,
                    scope,
                    refreshToken,
                    deviceId,
                    devicePublicKey
            );
        }
    }
}
