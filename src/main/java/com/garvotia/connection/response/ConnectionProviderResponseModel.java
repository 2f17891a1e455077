/*
 * Reads and writes provider responses as JSON objects with keys credential and connections, using
 * a Gson TypeAdapter nested in an abstract pass-through class. Writing hands the User to Gson's
 * User adapter and the list to Gson's adapter for List<ConnectionResponse>; reading collects both
 * and builds a ConnectionProviderResponseValue. Both nested adapters are looked up on first need
 * and cached in volatile fields.
 */
package com.garvotia.connection.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.auth.response.User;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class ConnectionProviderResponseModel extends ConnectionProviderResponseBase {

  ConnectionProviderResponseModel(User credential, List<ConnectionResponse> connections) {
    super(credential, connections);
  }

  public static final class ConnectionProviderResponseTypeAdapter extends TypeAdapter<ConnectionProviderResponse> {
    private final Gson gson;
    private volatile TypeAdapter<User> credentialAdapter;
    /**
     * Built from TypeToken.getParameterized(List.class, ConnectionResponse.class) so Gson knows
     * the element type; the cast is unchecked because getAdapter returns a wildcard adapter for
     * that token.
     */
    private volatile TypeAdapter<List<ConnectionResponse>> connectionsAdapter;

    public ConnectionProviderResponseTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ConnectionProviderResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("credential");
      if (object.getCredential() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<User> credentialAdapter = this.credentialAdapter;
        if (credentialAdapter == null) {
          this.credentialAdapter = credentialAdapter = gson.getAdapter(User.class);
        }
        credentialAdapter.write(jsonWriter, object.getCredential());
      }
      jsonWriter.name("connections");
      if (object.getConnections() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ConnectionResponse>> connectionsAdapter = this.connectionsAdapter;
        if (connectionsAdapter == null) {
          this.connectionsAdapter = connectionsAdapter = (TypeAdapter<List<ConnectionResponse>>) gson.getAdapter(TypeToken.getParameterized(List.class, ConnectionResponse.class));
        }
        connectionsAdapter.write(jsonWriter, object.getConnections());
      }
      jsonWriter.endObject();
    }

    @Override
    public ConnectionProviderResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      User credential = null;
      // Defaults to an empty list so a missing or null connections key still passes the non-null
      // check in ConnectionProviderResponseBase; for example {"credential":null} yields a null
      // credential and no connections.
      List<ConnectionResponse> connections = Collections.emptyList();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "credential": {
            TypeAdapter<User> credentialAdapter = this.credentialAdapter;
            if (credentialAdapter == null) {
              this.credentialAdapter = credentialAdapter = gson.getAdapter(User.class);
            }
            credential = credentialAdapter.read(jsonReader);
            continue;
          }
          case "connections": {
            TypeAdapter<List<ConnectionResponse>> connectionsAdapter = this.connectionsAdapter;
            if (connectionsAdapter == null) {
              this.connectionsAdapter = connectionsAdapter = (TypeAdapter<List<ConnectionResponse>>) gson.getAdapter(TypeToken.getParameterized(List.class, ConnectionResponse.class));
            }
            // A JSON array here replaces the empty default, with each element decoded by the
            // element adapter Gson picks for ConnectionResponse.
            connections = connectionsAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown keys are skipped whole, so extra fields in the JSON do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new ConnectionProviderResponseValue(credential, connections);
    }
  }
}
