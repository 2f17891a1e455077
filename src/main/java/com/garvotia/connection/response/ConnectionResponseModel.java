/*
 * Reads and writes a connection entry as a JSON object with keys provider and connection_id
 * through a Gson TypeAdapter nested in an abstract pass-through class. Both values use one String
 * adapter, fetched from Gson on first need and cached in a volatile field; reading builds a
 * ConnectionResponseValue.
 */
package com.garvotia.connection.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class ConnectionResponseModel extends ConnectionResponseBase {

  ConnectionResponseModel(String provider, String connectionId) {
    super(provider, connectionId);
  }

  public static final class ConnectionResponseTypeAdapter extends TypeAdapter<ConnectionResponse> {
    private final Gson gson;
    /**
     * Shared by both keys and by write and read; a race can only make two threads repeat the Gson
     * lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public ConnectionResponseTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ConnectionResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("provider");
      if (object.getProvider() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getProvider());
      }
      jsonWriter.name("connection_id");
      if (object.getConnectionId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getConnectionId());
      }
      jsonWriter.endObject();
    }

    @Override
    public ConnectionResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String provider = null;
      String connectionId = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "provider": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            provider = stringAdapter.read(jsonReader);
            continue;
          }
          case "connection_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            connectionId = stringAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Nothing is validated, so an empty object {} produces an entry with both values null.
      return new ConnectionResponseValue(provider, connectionId);
    }
  }
}
