/*
 * Converts session objects to and from JSON holding a credential object, a session_handle and a
 * claims array, via a Gson TypeAdapter nested in a package-private abstract base. Each member is
 * handed to whatever adapter the held Gson resolves for User, Token or List<Claim>. Each of those
 * adapters is fetched on first need and cached in its own volatile field. readSession builds a
 * SessionImpl once the object closes.
 */
package com.garvotia.auth.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Adds no state; the constructor forwards the user, session handle and claims list unchanged to
 * AuthResponseModel.
 */
abstract class CredentialSessionModel extends AuthResponseModel {
    CredentialSessionModel(User user, Token sessionHandle, List<Claim> claims) {
        super(user, sessionHandle, claims);
    }

    public static final class CredentialSessionTypeAdapter extends TypeAdapter<Session> {
        private final Gson gson;
        private volatile TypeAdapter<User> credentialAdapter;
        private volatile TypeAdapter<Token> sessionHandleAdapter;
        /**
         * A class literal cannot carry the element type, so TypeToken.getParameterized builds
         * List<Claim> at runtime. getAdapter then returns TypeAdapter<?>, hence the unchecked cast
         * wherever this field is filled.
         */
        private volatile TypeAdapter<List<Claim>> claimsAdapter;

        public CredentialSessionTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * The user is written under the name credential even though the getter is getUser, and
         * readSession reads that same name back. Null members go out through nullValue, so whether
         * their names appear depends on the writer's serializeNulls setting.
         */
        public void writeSession(JsonWriter writer, Session value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("credential");
            if (value.getUser() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<User> credentialTypeAdapter = this.credentialAdapter;
                if (credentialTypeAdapter == null) {
                    credentialTypeAdapter = this.gson.getAdapter(User.class);
                    this.credentialAdapter = credentialTypeAdapter;
                }
                credentialTypeAdapter.write(writer, value.getUser());
            }
            writer.name("session_handle");
            if (value.getSessionHandle() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Token> sessionHandleTypeAdapter = this.sessionHandleAdapter;
                if (sessionHandleTypeAdapter == null) {
                    sessionHandleTypeAdapter = this.gson.getAdapter(Token.class);
                    this.sessionHandleAdapter = sessionHandleTypeAdapter;
                }
                sessionHandleTypeAdapter.write(writer, value.getSessionHandle());
            }
            writer.name("claims");
            if (value.getClaims() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<Claim>> claimsTypeAdapter = this.claimsAdapter;
                if (claimsTypeAdapter == null) {
                    claimsTypeAdapter = (TypeAdapter<List<Claim>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Claim.class));
                    this.claimsAdapter = claimsTypeAdapter;
                }
                claimsTypeAdapter.write(writer, value.getClaims());
            }
            writer.endObject();
        }

        /**
         * claims starts as an empty list rather than null, so a missing or null claims key yields
         * an empty list, and that default list is immutable. Round trip example: a session whose
         * getClaims is null is written with a null (or omitted) claims member. It then reads back
         * with an empty list, while absent credential and session_handle come back null.
         */
        public Session readSession(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            User credential = null;
            Token sessionHandle = null;
            List<Claim> claims = Collections.<Claim>emptyList();

            while (reader.hasNext()) {
                String name = reader.nextName();
                // Consuming nulls here is what keeps the empty-list default for claims when the
                // JSON has "claims": null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    switch (name) {
                        case "credential":
                            TypeAdapter<User> credentialTypeAdapter = this.credentialAdapter;
                            if (credentialTypeAdapter == null) {
                                credentialTypeAdapter = this.gson.getAdapter(User.class);
                                this.credentialAdapter = credentialTypeAdapter;
                            }
                            credential = credentialTypeAdapter.read(reader);
                            break;
                        case "session_handle":
                            TypeAdapter<Token> sessionHandleTypeAdapter = this.sessionHandleAdapter;
                            if (sessionHandleTypeAdapter == null) {
                                sessionHandleTypeAdapter = this.gson.getAdapter(Token.class);
                                this.sessionHandleAdapter = sessionHandleTypeAdapter;
                            }
                            sessionHandle = sessionHandleTypeAdapter.read(reader);
                            break;
                        case "claims":
                            TypeAdapter<List<Claim>> claimsTypeAdapter = this.claimsAdapter;
                            if (claimsTypeAdapter == null) {
                                claimsTypeAdapter = (TypeAdapter<List<Claim>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Claim.class));
                                this.claimsAdapter = claimsTypeAdapter;
                            }
                            claims = claimsTypeAdapter.read(reader);
                            break;
                        // Any other name is skipped together with its whole value.
                        default:
                            reader.skipValue();
                            break;
                    }
                }
            }
            reader.endObject();
            // Members the JSON lacked stay null here, apart from claims, and SessionImpl receives
            // them as they are.
            return new SessionImpl(credential, sessionHandle, claims);
        }

        /**
         * Gson's hooks only delegate to the two public methods.
         */
        @Override
        public Session read(JsonReader reader) throws IOException {
            return this.readSession(reader);
        }

        @Override
        public void write(JsonWriter writer, Session value) throws IOException {
            this.writeSession(writer, value);
        }
    }
}
