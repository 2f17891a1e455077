/*
 * Converts account-connection requests to and from JSON objects through a hand-written Gson
 * TypeAdapter, nested in an abstract class that just forwards the eight values to
 * AbstractAccountConnectionRequest. Writing pulls each value from the public getters and emits the
 * eight keys in one fixed order; reading accepts the keys in any order and builds an
 * AccountConnectionRequestValue. The adapter fetches the String and Brand adapters from its Gson
 * on first need and keeps them in volatile fields shared by write and read.
 */
package com.garvotia.account.connection.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.brand.Brand;

import java.io.IOException;

abstract class AccountConnectionRequestBase extends AbstractAccountConnectionRequest {

  AccountConnectionRequestBase(String providerAccessToken, Brand brand, String clientId, String email, String deviceId, String devicePublicKey, String authorizationCode, String idToken) {
    super(providerAccessToken, brand, clientId, email, deviceId, devicePublicKey, authorizationCode, idToken);
  }

  /**
   * Holds no per-call state besides the two cached adapters, so one instance can serve many write
   * and read calls.
   */
  public static final class AccountConnectionRequestTypeAdapter extends TypeAdapter<AccountConnectionRequest> {
    private final Gson gson;
    /**
     * Null until first needed; two threads may both look the adapter up from Gson, the last one
     * stored is kept, and volatile makes the stored reference visible to other threads.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Brand> brandAdapter;

    public AccountConnectionRequestTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AccountConnectionRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("provider_access_token");
      if (object.getProviderAccessToken() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local so the null check and the write use the same
        // reference; the same pattern repeats for each key.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getProviderAccessToken());
      }
      // Brand values go through Gson's adapter for Brand, so their JSON form is whatever that
      // adapter produces.
      jsonWriter.name("brand");
      if (object.getBrand() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Brand> brandAdapter = this.brandAdapter;
        if (brandAdapter == null) {
          this.brandAdapter = brandAdapter = gson.getAdapter(Brand.class);
        }
        brandAdapter.write(jsonWriter, object.getBrand());
      }
      jsonWriter.name("client_id");
      if (object.getClientId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getClientId());
      }
      jsonWriter.name("email");
      if (object.getEmail() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getEmail());
      }
      jsonWriter.name("device_id");
      if (object.getDeviceId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getDeviceId());
      }
      jsonWriter.name("device_public_key");
      if (object.getDevicePublicKey() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getDevicePublicKey());
      }
      jsonWriter.name("authorization_code");
      if (object.getAuthorizationCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getAuthorizationCode());
      }
      jsonWriter.name("id_token");
      if (object.getIdToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getIdToken());
      }
      jsonWriter.endObject();
    }

    @Override
    public AccountConnectionRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Throws if the next token is neither NULL nor the start of an object, such as a bare
      // string.
      jsonReader.beginObject();
      String providerAccessToken = null;
      Brand brand = null;
      String clientId = null;
      String email = null;
      String deviceId = null;
      String devicePublicKey = null;
      String authorizationCode = null;
      String idToken = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A null value is consumed here before the switch, so the value stays null and the nested
        // adapters never see a NULL token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "provider_access_token": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            providerAccessToken = stringAdapter.read(jsonReader);
            continue;
          }
          case "brand": {
            TypeAdapter<Brand> brandAdapter = this.brandAdapter;
            if (brandAdapter == null) {
              this.brandAdapter = brandAdapter = gson.getAdapter(Brand.class);
            }
            brand = brandAdapter.read(jsonReader);
            continue;
          }
          case "client_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            clientId = stringAdapter.read(jsonReader);
            continue;
          }
          case "email": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            email = stringAdapter.read(jsonReader);
            continue;
          }
          case "device_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            deviceId = stringAdapter.read(jsonReader);
            continue;
          }
          case "device_public_key": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            devicePublicKey = stringAdapter.read(jsonReader);
            continue;
          }
          case "authorization_code": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            authorizationCode = stringAdapter.read(jsonReader);
            continue;
          }
          case "id_token": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            idToken = stringAdapter.read(jsonReader);
            continue;
          }
          default: {
            // skipValue consumes the whole value, nested arrays or objects included, so the reader
            // stays aligned on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // No value is checked here, so a request read from {} carries eight nulls.
      return new AccountConnectionRequestValue(providerAccessToken, brand, clientId, email, deviceId, devicePublicKey, authorizationCode, idToken);
    }
  }
}
