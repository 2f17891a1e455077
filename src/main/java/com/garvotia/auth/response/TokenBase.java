/*
 * Converts Token objects to and from JSON objects with a fixed set of twelve keys, and supplies
 * the constructor chain that TokenImpl uses to hand those values to AbstractSessionResponse. The
 * nested adapter's write and read delegate to writeToken and readToken, which handle each field by
 * hand rather than by reflection, caching Gson's String and Long adapters in volatile fields after
 * first use. Writing emits every key in one order; reading collects values into locals in any
 * order, then builds a single TokenImpl after the closing brace. Both sides use the same
 * key-to-field mapping, so a Token written and read back by this adapter keeps each of its twelve
 * values.
 */
package com.garvotia.auth.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Base for TokenImpl; it only forwards the twelve token fields, in a fixed order, to
 * AbstractSessionResponse. Several neighbouring parameters share a type, so a swapped argument
 * still compiles and silently mixes up fields.
 */
abstract class TokenBase extends AbstractSessionResponse {

    /**
     * Every argument goes straight to AbstractSessionResponse in the same position; readToken's
     * TokenImpl call relies on this order, so reordering parameters here must be matched there.
     */
    TokenBase(String accessToken, String tokenType, Long expireIn, String refreshToken, Long refreshExpireIn, String tokenCreated, String refreshTokenCreated, String serviceToken, Long tokenCreatedTime, Long refreshTokenCreatedTime, Long tokenExpireTime, Long refreshTokenExpireTime) {
        super(accessToken, tokenType, expireIn, refreshToken, refreshExpireIn, tokenCreated, refreshTokenCreated, serviceToken, tokenCreatedTime, refreshTokenCreatedTime, tokenExpireTime, refreshTokenExpireTime);
    }

    /**
     * Holds no Token state, only the Gson instance and two cached adapters, so one adapter can
     * serve many reads and writes.
     */
    public static final class TokenTypeAdapter extends TypeAdapter<Token> {

        /**
         * Used only to look up the String and Long adapters; if this Gson has its own adapter
         * registered for either type, that one is used for every matching field.
         */
        private final Gson gson;

        /**
         * Fetched from gson on first use and then cached. Each use copies the field into a local
         * first, so the null check and the call act on the same reference. If two threads race,
         * both fetch an adapter and one store wins, which only repeats the lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Cached the same way as stringAdapter, and shared by the six Long fields.
         */
        private volatile TypeAdapter<Long> longAdapter;

        /**
         * The Gson is stored as given; the adapter does not reconfigure it.
         */
        public TokenTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * writeToken is public, so code holding this adapter can call it directly with the same
         * result.
         */
        @Override
        public void write(JsonWriter out, Token value) throws IOException {
            writeToken(out, value);
        }

        /**
         * Same delegation as write; read and readToken behave identically.
         */
        @Override
        public Token read(JsonReader in) throws IOException {
            return readToken(in);
        }

        /**
         * Writes all twelve keys in a fixed order. A null field is written as an explicit JSON
         * null; whether its key then appears in the output depends on the writer's serializeNulls
         * setting.
         */
        public void writeToken(JsonWriter out, Token token) throws IOException {
            // A null token becomes a bare JSON null, which readToken turns back into null.
            if (token == null) {
                out.nullValue();
                return;
            }
            // Example: with serializeNulls off, a Token holding only access_token "abc" and
            // token_type "Bearer" is written as {"access_token":"abc","token_type":"Bearer"}; with
            // it on, the other ten keys follow as null.
            out.beginObject();
            out.name("access_token");
            // The null check is done here rather than left to the String adapter, so a null field
            // always takes this nullValue path.
            if (token.getAccessToken() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    stringAdapter = stringTypeAdapter;
                }
                // JsonWriter quotes and escapes the string as it writes it.
                stringTypeAdapter.write(out, token.getAccessToken());
            }
            // The name is written before the value because JsonWriter rejects a value inside an
            // object that has no pending name.
            out.name("token_type");
            if (token.getTokenType() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(out, token.getTokenType());
            }
            // expire_in and the other Long keys are written as JSON numbers, e.g. 3600, not as
            // strings.
            out.name("expire_in");
            if (token.getExpireIn() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Long> longTypeAdapter = longAdapter;
                if (longTypeAdapter == null) {
                    longTypeAdapter = gson.getAdapter(Long.class);
                    longAdapter = longTypeAdapter;
                }
                longTypeAdapter.write(out, token.getExpireIn());
            }
            // Output key order is fixed by the order of these blocks; readToken does not depend on
            // it, since it accepts keys in any order.
            out.name("refresh_token");
            if (token.getRefreshToken() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(out, token.getRefreshToken());
            }
            out.name("refresh_expire_in");
            if (token.getRefreshExpireIn() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Long> longTypeAdapter = longAdapter;
                if (longTypeAdapter == null) {
                    longTypeAdapter = gson.getAdapter(Long.class);
                    longAdapter = longTypeAdapter;
                }
                longTypeAdapter.write(out, token.getRefreshExpireIn());
            }
            // token_created and refresh_token_created are written as plain strings, with no
            // parsing or format check.
            out.name("token_created");
            if (token.getTokenCreated() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(out, token.getTokenCreated());
            }
            out.name("refresh_token_created");
            if (token.getRefreshTokenCreated() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(out, token.getRefreshTokenCreated());
            }
            // This key differs from the getter name; it must match the @SerializedName on
            // Token.getServiceToken.
            out.name("garvotia_token");
            if (token.getServiceToken() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(out, token.getServiceToken());
            }
            // The four *_time keys are independent Long values, so nothing checks that, for
            // example, token_expire_time exceeds token_created_time.
            out.name("token_created_time");
            if (token.getTokenCreatedTime() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Long> longTypeAdapter = longAdapter;
                if (longTypeAdapter == null) {
                    longTypeAdapter = gson.getAdapter(Long.class);
                    longAdapter = longTypeAdapter;
                }
                longTypeAdapter.write(out, token.getTokenCreatedTime());
            }
            out.name("refresh_token_created_time");
            if (token.getRefreshTokenCreatedTime() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Long> longTypeAdapter = longAdapter;
                if (longTypeAdapter == null) {
                    longTypeAdapter = gson.getAdapter(Long.class);
                    longAdapter = longTypeAdapter;
                }
                longTypeAdapter.write(out, token.getRefreshTokenCreatedTime());
            }
            // token_expire_time is written as given; no value is derived from expire_in here.
            out.name("token_expire_time");
            if (token.getTokenExpireTime() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Long> longTypeAdapter = longAdapter;
                if (longTypeAdapter == null) {
                    longTypeAdapter = gson.getAdapter(Long.class);
                    longAdapter = longTypeAdapter;
                }
                longTypeAdapter.write(out, token.getTokenExpireTime());
            }
            // Last key written; adding a new field means adding a block here and a matching case
            // in readToken, or it will not round-trip.
            out.name("refresh_token_expire_time");
            if (token.getRefreshTokenExpireTime() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Long> longTypeAdapter = longAdapter;
                if (longTypeAdapter == null) {
                    longTypeAdapter = gson.getAdapter(Long.class);
                    longAdapter = longTypeAdapter;
                }
                longTypeAdapter.write(out, token.getRefreshTokenExpireTime());
            }
            // Closes the object opened at beginObject; every path through the twelve blocks
            // reaches here, so the output is always one complete object.
            out.endObject();
        }

        /**
         * Accepts keys in any order. Missing keys, JSON nulls and unknown keys all leave the
         * matching value null, so {} yields a Token whose twelve getters all return null. A
         * repeated key keeps its last value.
         */
        public Token readToken(JsonReader in) throws IOException {
            // Consume the null so the enclosing reader advances past it.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Throws if the next value is neither null nor an object, for example an array or a
            // bare string, so such input never yields a Token.
            in.beginObject();
            // All twelve values start null and are filled only by matching keys; the Token is
            // built once, after the loop, from whatever these locals hold.
            String accessToken = null;
            String tokenType = null;
            Long expireIn = null;
            String refreshToken = null;
            Long refreshExpireIn = null;
            String tokenCreated = null;
            String refreshTokenCreated = null;
            String serviceToken = null;
            Long tokenCreatedTime = null;
            Long refreshTokenCreatedTime = null;
            Long tokenExpireTime = null;
            Long refreshTokenExpireTime = null;
            // hasNext turns false at the closing brace, so an empty object {} skips the loop
            // entirely.
            while (in.hasNext()) {
                // The name must be read before peeking, otherwise peek reports NAME rather than
                // the value's type.
                String _name = in.nextName();
                // JSON nulls leave the field unset
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Key matching is exact and case-sensitive: "Access_Token" or "expires_in" is not
                // recognized and goes to default.
                switch (_name) {
                    // Each case fetches the adapter through the same cached-field pattern as
                    // writeToken, so the first read can also be the first lookup.
                    case "access_token": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            stringAdapter = stringTypeAdapter;
                        }
                        // Gson's String adapter also accepts a JSON number or boolean here and
                        // returns its text, e.g. 42 becomes "42"; an object or array fails the
                        // read.
                        accessToken = stringTypeAdapter.read(in);
                        break;
                    }
                    case "token_type": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            stringAdapter = stringTypeAdapter;
                        }
                        tokenType = stringTypeAdapter.read(in);
                        break;
                    }
                    // Gson's Long adapter accepts a numeric string such as "3600", but a value
                    // that is not a whole number fails the whole read.
                    case "expire_in": {
                        TypeAdapter<Long> longTypeAdapter = longAdapter;
                        if (longTypeAdapter == null) {
                            longTypeAdapter = gson.getAdapter(Long.class);
                            longAdapter = longTypeAdapter;
                        }
                        expireIn = longTypeAdapter.read(in);
                        break;
                    }
                    case "refresh_token": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            stringAdapter = stringTypeAdapter;
                        }
                        refreshToken = stringTypeAdapter.read(in);
                        break;
                    }
                    case "refresh_expire_in": {
                        TypeAdapter<Long> longTypeAdapter = longAdapter;
                        if (longTypeAdapter == null) {
                            longTypeAdapter = gson.getAdapter(Long.class);
                            longAdapter = longTypeAdapter;
                        }
                        // refresh_expire_in uses the same Long adapter as expire_in, so the same
                        // numeric-string and whole-number rules hold.
                        refreshExpireIn = longTypeAdapter.read(in);
                        break;
                    }
                    case "token_created": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            stringAdapter = stringTypeAdapter;
                        }
                        tokenCreated = stringTypeAdapter.read(in);
                        break;
                    }
                    // refresh_token_created is a separate key from token_created; a payload
                    // carrying only one leaves the other null.
                    case "refresh_token_created": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            stringAdapter = stringTypeAdapter;
                        }
                        refreshTokenCreated = stringTypeAdapter.read(in);
                        break;
                    }
                    // Matches the key written by writeToken for getServiceToken, so the service
                    // token survives a write and read.
                    case "garvotia_token": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            stringAdapter = stringTypeAdapter;
                        }
                        serviceToken = stringTypeAdapter.read(in);
                        break;
                    }
                    // A value too large for a long, such as 1e20, fails the Long adapter and
                    // aborts the whole readToken call, leaving no partial Token.
                    case "token_created_time": {
                        TypeAdapter<Long> longTypeAdapter = longAdapter;
                        if (longTypeAdapter == null) {
                            longTypeAdapter = gson.getAdapter(Long.class);
                            longAdapter = longTypeAdapter;
                        }
                        tokenCreatedTime = longTypeAdapter.read(in);
                        break;
                    }
                    // Like the other Long keys, a JSON string such as "12345" is accepted as a
                    // number here.
                    case "refresh_token_created_time": {
                        TypeAdapter<Long> longTypeAdapter = longAdapter;
                        if (longTypeAdapter == null) {
                            longTypeAdapter = gson.getAdapter(Long.class);
                            longAdapter = longTypeAdapter;
                        }
                        refreshTokenCreatedTime = longTypeAdapter.read(in);
                        break;
                    }
                    // Stored as given; readToken does not compare expiry times with the current
                    // clock, so an expired token parses like any other.
                    case "token_expire_time": {
                        TypeAdapter<Long> longTypeAdapter = longAdapter;
                        if (longTypeAdapter == null) {
                            longTypeAdapter = gson.getAdapter(Long.class);
                            longAdapter = longTypeAdapter;
                        }
                        tokenExpireTime = longTypeAdapter.read(in);
                        break;
                    }
                    // Last known case; any other name reaches default.
                    case "refresh_token_expire_time": {
                        TypeAdapter<Long> longTypeAdapter = longAdapter;
                        if (longTypeAdapter == null) {
                            longTypeAdapter = gson.getAdapter(Long.class);
                            longAdapter = longTypeAdapter;
                        }
                        refreshTokenExpireTime = longTypeAdapter.read(in);
                        break;
                    }
                    // Unknown keys are skipped whole, including nested objects or arrays, so extra
                    // fields do not break parsing.
                    default:
                        in.skipValue();
                }
            }
            // Consumes the closing brace; without it the caller's reader would be left inside this
            // object.
            in.endObject();
            // Always returns a new TokenImpl here, even when no known key was present.
            return new TokenImpl(accessToken, tokenType, expireIn, refreshToken, refreshExpireIn, tokenCreated, refreshTokenCreated, serviceToken, tokenCreatedTime, refreshTokenCreatedTime, tokenExpireTime, refreshTokenExpireTime);
        }
    }
}
