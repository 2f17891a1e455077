/*
 * Converts token responses to and from a flat JSON object with the keys access_token, token_type,
 * expires_in, refresh_token and id_token, through a Gson TypeAdapter nested in a package-private
 * abstract base. Four fields are strings and expires_in is an Integer, so the adapter caches two
 * delegates, one per type, each fetched from the held Gson on first use. writeTokenResponse emits
 * the keys in a fixed order. readTokenResponse accepts them in any order and builds a
 * TokenResponseImpl at the end of the object.
 */
package com.garvotia.auth.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Holds nothing itself; the constructor forwards the five values in order to
 * OAuth2AuthResponseModel2.
 */
abstract class TokenResponseModel extends OAuth2AuthResponseModel2 {
    TokenResponseModel(String accessToken, String tokenType, Integer expiresIn, String refreshToken, String idToken) {
        super(accessToken, tokenType, expiresIn, refreshToken, idToken);
    }

    public static final class TokenResponseTypeAdapter extends TypeAdapter<TokenResponse> {
        private final Gson gson;
        /**
         * There are two separate caches because Gson adapters are per type: stringAdapter serves
         * the four token strings, integerAdapter only expires_in. Each is copied to a local before
         * the null check, so a racing first call may fetch twice; later calls reuse whichever
         * reference was stored.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;

        public TokenResponseTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null response writes JSON null. Otherwise every name is emitted in the order shown,
         * with each null member written through nullValue; with serializeNulls off, JsonWriter
         * drops that name too. For example, a response carrying only accessToken "abc" and
         * expiresIn 3600 writes {"access_token":"abc","expires_in":3600}.
         */
        public void writeTokenResponse(JsonWriter writer, TokenResponse value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("access_token");
            if (value.getAccessToken() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(writer, value.getAccessToken());
            }
            writer.name("token_type");
            if (value.getTokenType() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(writer, value.getTokenType());
            }
            // expires_in goes through the Integer adapter, so it is written as an unquoted JSON
            // number: 3600 comes out as 3600, not "3600".
            writer.name("expires_in");
            if (value.getExpiresIn() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> typeAdapter = this.integerAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = typeAdapter;
                }
                typeAdapter.write(writer, value.getExpiresIn());
            }
            writer.name("refresh_token");
            if (value.getRefreshToken() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(writer, value.getRefreshToken());
            }
            writer.name("id_token");
            if (value.getIdToken() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(writer, value.getIdToken());
            }
            writer.endObject();
        }

        /**
         * Returns null for a top-level JSON null, and beginObject throws on any non-object token.
         * Locals start null and only a present, non-null key assigns one. So absent fields,
         * expires_in included, stay null rather than zero, and a repeated key keeps its last
         * value.
         */
        public TokenResponse readTokenResponse(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String accessToken = null;
            String tokenType = null;
            Integer expiresIn = null;
            String refreshToken = null;
            String idToken = null;

            while (reader.hasNext()) {
                String name = reader.nextName();
                // Consuming null first means the Integer adapter never sees a null token, and
                // expiresIn simply stays null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    switch (name) {
                        case "access_token":
                            TypeAdapter<String> accessTokenTypeAdapter = this.stringAdapter;
                            if (accessTokenTypeAdapter == null) {
                                accessTokenTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = accessTokenTypeAdapter;
                            }
                            accessToken = accessTokenTypeAdapter.read(reader);
                            break;
                        case "token_type":
                            TypeAdapter<String> tokenTypeTypeAdapter = this.stringAdapter;
                            if (tokenTypeTypeAdapter == null) {
                                tokenTypeTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = tokenTypeTypeAdapter;
                            }
                            tokenType = tokenTypeTypeAdapter.read(reader);
                            break;
                        case "expires_in":
                            TypeAdapter<Integer> expiresInTypeAdapter = this.integerAdapter;
                            if (expiresInTypeAdapter == null) {
                                expiresInTypeAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = expiresInTypeAdapter;
                            }
                            // Gson's Integer adapter reads with nextInt, so 3600 and the quoted
                            // "3600" both give 3600. A value such as 3600.5, or one beyond int
                            // range, makes read throw.
                            expiresIn = expiresInTypeAdapter.read(reader);
                            break;
                        case "refresh_token":
                            TypeAdapter<String> refreshTokenTypeAdapter = this.stringAdapter;
                            if (refreshTokenTypeAdapter == null) {
                                refreshTokenTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = refreshTokenTypeAdapter;
                            }
                            refreshToken = refreshTokenTypeAdapter.read(reader);
                            break;
                        case "id_token":
                            TypeAdapter<String> idTokenTypeAdapter = this.stringAdapter;
                            if (idTokenTypeAdapter == null) {
                                idTokenTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = idTokenTypeAdapter;
                            }
                            idToken = idTokenTypeAdapter.read(reader);
                            break;
                        default:
                            // Unrecognised names are skipped with their whole value, nested
                            // content included.
                            reader.skipValue();
                            break;
                    }
                }
            }
            reader.endObject();
            // The arguments are four Strings plus one Integer, and swapping two of the strings
            // would still compile, so this order has to be kept matched by hand.
            return new TokenResponseImpl(accessToken, tokenType, expiresIn, refreshToken, idToken);
        }

        /**
         * Gson's hooks only forward to the two public methods, so direct calls behave the same.
         */
        @Override
        public TokenResponse read(JsonReader reader) throws IOException {
            return this.readTokenResponse(reader);
        }

        @Override
        public void write(JsonWriter writer, TokenResponse value) throws IOException {
            this.writeTokenResponse(writer, value);
        }
    }
}
