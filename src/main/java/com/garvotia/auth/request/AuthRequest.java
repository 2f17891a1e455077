/*
 * Holds the eight credential and device fields of an authentication request, gives them value
 * semantics and moves them to and from JSON. The fields are final and set once by the constructor;
 * equals accepts any AnonymousAuthRequest with matching getter values, and hashCode mixes the same
 * eight fields in declaration order. The nested Builder collects only brand, client id, scope and
 * refresh token. GsonTypeAdapter writes all eight fields under snake_case keys and reads the same
 * keys in any order, resolving its String and Brand adapters from its Gson instance on first use.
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
 * Value base of AnonymousAuthRequest: the eight fields, the builder that AnonymousAuthRequest.newBuilder
 * starts from, and the Gson adapter. Reads and builds come back as RefreshTokenAuthRequest.
 */
abstract class AuthRequest extends AnonymousAuthRequest {

    private final String email;
    private final String password;
    private final Brand brand;
    private final String clientId;
    private final String scope;
    private final String refreshToken;
    private final String deviceId;
    private final String devicePublicKey;

    /**
     * Arguments are not checked, so any field may be null. equals, hashCode and the adapter all
     * treat null as an ordinary value.
     */
    AuthRequest(String email, String password, Brand brand, String clientId, String scope, String refreshToken, String deviceId, String devicePublicKey) {
        this.email = email;
        this.password = password;
        this.brand = brand;
        this.clientId = clientId;
        this.scope = scope;
        this.refreshToken = refreshToken;
        this.deviceId = deviceId;
        this.devicePublicKey = devicePublicKey;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public Brand getBrand() {
        return brand;
    }

    @Override
    public String getClientId() {
        return clientId;
    }

    @Override
    public String getScope() {
        return scope;
    }

    @Override
    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String getDevicePublicKey() {
        return devicePublicKey;
    }

    @Override
    public String toString() {
        return "AuthRequest{"
                + "email=" + email
                + ", password=" + password
                + ", brand=" + brand
                + ", clientId=" + clientId
                + ", scope=" + scope
                + ", refreshToken=" + refreshToken
                + ", deviceId=" + deviceId
                + ", devicePublicKey=" + devicePublicKey
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The comparison is against the AnonymousAuthRequest type through its getters, so another
        // implementation holding equal values also counts as equal. A null argument fails
        // instanceof and returns false.
        if (o instanceof AnonymousAuthRequest) {
            AnonymousAuthRequest that = (AnonymousAuthRequest) o;
            // Each field is compared null-safely: two nulls count as equal; otherwise the field's
            // own equals decides. The chain stops at the first mismatch.
            return (this.email == null ? that.getEmail() == null : this.email.equals(that.getEmail()))
                    && (this.password == null ? that.getPassword() == null : this.password.equals(that.getPassword()))
                    && (this.brand == null ? that.getBrand() == null : this.brand.equals(that.getBrand()))
                    && (this.clientId == null ? that.getClientId() == null : this.clientId.equals(that.getClientId()))
                    && (this.scope == null ? that.getScope() == null : this.scope.equals(that.getScope()))
                    && (this.refreshToken == null ? that.getRefreshToken() == null : this.refreshToken.equals(that.getRefreshToken()))
                    && (this.deviceId == null ? that.getDeviceId() == null : this.deviceId.equals(that.getDeviceId()))
                    && (this.devicePublicKey == null ? that.getDevicePublicKey() == null : this.devicePublicKey.equals(that.getDevicePublicKey()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For each field, the hash is multiplied by 1000003 and then XORed with that field's hash,
        // with null counting as 0. For example, with email "a" (hash 97), 1 * 1000003 = 1000003,
        // and 1000003 ^ 97 = 999970. Overflow wraps in int arithmetic, and swapping two fields'
        // values usually changes the result.
        int h = 1;
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        h ^= (password == null) ? 0 : password.hashCode();
        h *= 1000003;
        h ^= (brand == null) ? 0 : brand.hashCode();
        h *= 1000003;
        h ^= (clientId == null) ? 0 : clientId.hashCode();
        h *= 1000003;
        h ^= (scope == null) ? 0 : scope.hashCode();
        h *= 1000003;
        h ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
        h *= 1000003;
        h ^= (deviceId == null) ? 0 : deviceId.hashCode();
        h *= 1000003;
        h ^= (devicePublicKey == null) ? 0 : devicePublicKey.hashCode();
        return h;
    }

    /**
     * Only four of the eight values are collected here. Each setter returns the same builder so
     * calls can chain, and a value set twice keeps the last one.
     */
    static final class Builder extends AnonymousAuthRequest.AnonymousAuthRequestBuilder {
        private Brand brand;
        private String clientId;
        private String scope;
        private String refreshToken;

        Builder() {
        }

        /**
         * setBrand is package-private and returns Builder, not the public builder type, so only
         * code in this package can set a brand through it.
         */
        Builder setBrand(Brand brand) {
            this.brand = brand;
            return this;
        }

        @Override
        public AnonymousAuthRequestBuilder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        @Override
        public AnonymousAuthRequestBuilder setScope(String scope) {
            this.scope = scope;
            return this;
        }

        @Override
        public AnonymousAuthRequestBuilder setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        @Override
        public AnonymousAuthRequest build() {
            // Email, password, device id and device public key always come out null here, because
            // this builder has no fields for them. Each call builds a new object from the current
            // values, so build can be called repeatedly.
            return new RefreshTokenAuthRequest(null, null, brand, clientId, scope, refreshToken, null, null);
        }
    }

    /**
     * write reads only through getters, so every AnonymousAuthRequest implementation is serialized
     * the same way.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<AnonymousAuthRequest> {
        private final Gson gson;
        /**
         * Both caches are filled lazily from gson and are volatile, so an adapter stored by one
         * thread is seen by others. A race between threads only causes a repeated lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Brand> brandAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, AnonymousAuthRequest value) throws IOException {
            // A null request becomes JSON null, and read maps JSON null back to null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("email");
            if (value.getEmail() == null) {
                out.nullValue();
            } else {
                // Every branch copies the cached adapter into a local, fetches it if the cache is
                // empty and then uses the local, so the field is read once per use even when
                // another thread writes it.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getEmail());
            }
            out.name("password");
            if (value.getPassword() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getPassword());
            }
            out.name("brand");
            if (value.getBrand() == null) {
                out.nullValue();
            } else {
                // The Brand value goes through whatever adapter gson resolves for Brand, kept in
                // its own cache apart from the String adapter.
                TypeAdapter<Brand> brandAdapter = this.brandAdapter;
                if (brandAdapter == null) {
                    this.brandAdapter = brandAdapter = gson.getAdapter(Brand.class);
                }
                brandAdapter.write(out, value.getBrand());
            }
            out.name("client_id");
            if (value.getClientId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getClientId());
            }
            out.name("scope");
            if (value.getScope() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getScope());
            }
            out.name("refresh_token");
            if (value.getRefreshToken() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getRefreshToken());
            }
            out.name("device_id");
            if (value.getDeviceId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getDeviceId());
            }
            out.name("device_public_key");
            if (value.getDevicePublicKey() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getDevicePublicKey());
            }
            out.endObject();
        }

        @Override
        public AnonymousAuthRequest read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String email = null;
            String password = null;
            Brand brand = null;
            String clientId = null;
            String scope = null;
            String refreshToken = null;
            String deviceId = null;
            String devicePublicKey = null;
            // Keys may arrive in any order, and a key seen twice keeps its last value. A JSON null
            // is consumed and leaves that local null, just as a missing key does.
            while (in.hasNext()) {
                String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Matching is exact, including case. For example, "clientId" falls to default and
                // is skipped, so camelCase input leaves clientId null.
                switch (_name) {
                    case "email": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        email = stringAdapter.read(in);
                        break;
                    }
                    case "password": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        password = stringAdapter.read(in);
                        break;
                    }
                    case "brand": {
                        TypeAdapter<Brand> brandAdapter = this.brandAdapter;
                        if (brandAdapter == null) {
                            this.brandAdapter = brandAdapter = gson.getAdapter(Brand.class);
                        }
                        brand = brandAdapter.read(in);
                        break;
                    }
                    case "client_id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        clientId = stringAdapter.read(in);
                        break;
                    }
                    case "scope": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        scope = stringAdapter.read(in);
                        break;
                    }
                    case "refresh_token": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        refreshToken = stringAdapter.read(in);
                        break;
                    }
                    case "device_id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        deviceId = stringAdapter.read(in);
                        break;
                    }
                    case "device_public_key": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        devicePublicKey = stringAdapter.read(in);
                        break;
                    }
                    // skipValue consumes the whole value of an unknown key, including nested
                    // arrays or objects, so parsing resumes at the next key.
                    default: {
                        in.skipValue();
                    }
                }
            }
            // Truncated or malformed input makes this or an earlier read throw an IOException, so
            // no request is returned.
            in.endObject();
            // All eight read values are passed on, unlike Builder.build, so a parsed request can
            // carry the email, password and device fields.
            return new RefreshTokenAuthRequest(email, password, brand, clientId, scope, refreshToken, deviceId, devicePublicKey);
        }
    }
}
