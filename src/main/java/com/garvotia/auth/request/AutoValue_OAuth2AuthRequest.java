/*
 * Immutable value holding the six fields of a token request, with equals, hashCode and toString
 * over all of them and a Gson adapter that maps them to a flat JSON object. The constructor stores
 * its arguments without checks, and equals compares against any OAuth2TokenRequest through its
 * getters. OAuth2AuthRequestTypeAdapter keeps one String adapter, fetched from its Gson instance
 * on first use, and shares it across all six fields for writing and reading. read collects the
 * fields in any order and builds a new AutoValue_OAuth2AuthRequest.
 */
package com.garvotia.auth.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Value class of OAuth2TokenRequest with its Gson adapter. Keys without SerializedName use the
 * getter's property name.
 */
final class AutoValue_OAuth2AuthRequest extends OAuth2TokenRequest {

    private final String grantType;
    private final String code;
    private final String redirectUri;
    private final String idToken;
    private final String clientId;
    private final String codeVerifier;

    /**
     * All six parameters are Strings and any may be null, so parameter order is the only thing
     * keeping the grant type, code and the rest apart.
     */
    AutoValue_OAuth2AuthRequest(String grantType, String code, String redirectUri, String idToken, String clientId, String codeVerifier) {
        this.grantType = grantType;
        this.code = code;
        this.redirectUri = redirectUri;
        this.idToken = idToken;
        this.clientId = clientId;
        this.codeVerifier = codeVerifier;
    }

    @Override
    public String getGrantType() {
        return grantType;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getRedirectUri() {
        return redirectUri;
    }

    @Override
    public String getIdToken() {
        return idToken;
    }

    @Override
    public String getClientId() {
        return clientId;
    }

    @Override
    public String getCodeVerifier() {
        return codeVerifier;
    }

    @Override
    public String toString() {
        return "AutoValue_OAuth2AuthRequest{"
                + "grantType=" + grantType
                + ", code=" + code
                + ", redirectUri=" + redirectUri
                + ", idToken=" + idToken
                + ", clientId=" + clientId
                + ", codeVerifier=" + codeVerifier
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality is checked against any OAuth2TokenRequest through its getters, so it does not
        // depend on the concrete class. A null argument fails instanceof and returns false.
        if (o instanceof OAuth2TokenRequest) {
            OAuth2TokenRequest that = (OAuth2TokenRequest) o;
            return (this.grantType == null ? that.getGrantType() == null : this.grantType.equals(that.getGrantType()))
                    && (this.code == null ? that.getCode() == null : this.code.equals(that.getCode()))
                    && (this.redirectUri == null ? that.getRedirectUri() == null : this.redirectUri.equals(that.getRedirectUri()))
                    && (this.idToken == null ? that.getIdToken() == null : this.idToken.equals(that.getIdToken()))
                    && (this.clientId == null ? that.getClientId() == null : this.clientId.equals(that.getClientId()))
                    && (this.codeVerifier == null ? that.getCodeVerifier() == null : this.codeVerifier.equals(that.getCodeVerifier()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting from 1, each field in declaration order multiplies the hash by 1000003 and then
        // XORs in its hash, or 0 for null. If all six fields are null, the result is 1000003
        // raised to the sixth power, wrapped to 32 bits.
        int h = 1;
        h *= 1000003;
        h ^= (grantType == null) ? 0 : grantType.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (redirectUri == null) ? 0 : redirectUri.hashCode();
        h *= 1000003;
        h ^= (idToken == null) ? 0 : idToken.hashCode();
        h *= 1000003;
        h ^= (clientId == null) ? 0 : clientId.hashCode();
        h *= 1000003;
        h ^= (codeVerifier == null) ? 0 : codeVerifier.hashCode();
        return h;
    }

    public static final class OAuth2AuthRequestTypeAdapter extends TypeAdapter<OAuth2TokenRequest> {
        private final Gson gson;
        /**
         * A single String cache serves all six fields. It is volatile so other threads see a
         * stored adapter; a race at worst fetches it twice.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public OAuth2AuthRequestTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, OAuth2TokenRequest value) throws IOException {
            // A null request becomes JSON null, matching read, which returns null for a JSON null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Keys mix snake_case and camelCase. read matches exactly the same six strings, so a
            // write followed by a read keeps every field.
            out.name("grant_type");
            if (value.getGrantType() == null) {
                out.nullValue();
            } else {
                // The cached adapter is copied into a local so the null check and the write use
                // the same instance, even if another thread stores one meanwhile.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getGrantType());
            }
            out.name("code");
            if (value.getCode() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getCode());
            }
            out.name("redirectUri");
            if (value.getRedirectUri() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getRedirectUri());
            }
            out.name("id_token");
            if (value.getIdToken() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getIdToken());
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
            out.name("codeVerifier");
            if (value.getCodeVerifier() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getCodeVerifier());
            }
            out.endObject();
        }

        @Override
        public OAuth2TokenRequest read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String grantType = null;
            String code = null;
            String redirectUri = null;
            String idToken = null;
            String clientId = null;
            String codeVerifier = null;
            // Fields may come in any order, and for a repeated key the last value wins. A JSON
            // null is consumed and leaves the field null.
            while (in.hasNext()) {
                String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Matching is exact, so "redirect_uri" or "code_verifier" fall to default and are
                // skipped, leaving redirectUri or codeVerifier null. Only the camelCase spellings
                // are read for those two fields.
                switch (_name) {
                    case "grant_type": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        grantType = stringAdapter.read(in);
                        break;
                    }
                    case "code": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        code = stringAdapter.read(in);
                        break;
                    }
                    case "redirectUri": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        redirectUri = stringAdapter.read(in);
                        break;
                    }
                    case "id_token": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        idToken = stringAdapter.read(in);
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
                    case "codeVerifier": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        codeVerifier = stringAdapter.read(in);
                        break;
                    }
                    // Unknown keys are skipped with their whole value, nested content included, so
                    // the loop continues at the next key.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // Nothing is validated, so a body with none of the six keys yields an object with
            // every field null.
            return new AutoValue_OAuth2AuthRequest(grantType, code, redirectUri, idToken, clientId, codeVerifier);
        }
    }
}
