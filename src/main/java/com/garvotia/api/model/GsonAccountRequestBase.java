/*
 * Converts account update requests to and from JSON with a hand-written Gson streaming
 * TypeAdapter, nested in a base class whose constructor only forwards its arguments to
 * AbstractAccountRequest. Writing emits one object with all thirteen keys in a fixed order and
 * calls nullValue for unset values. Reading accepts keys in any order, skips unknown ones and
 * treats a JSON null the same as an absent key. String and Brand values go through delegate
 * adapters that are fetched from the Gson instance on first use and cached in two fields shared by
 * read and write.
 */
package com.garvotia.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.brand.Brand;

import java.io.IOException;

/**
 * Adds no state; its constructor passes all thirteen arguments on in the same order.
 */
abstract class GsonAccountRequestBase extends AbstractAccountRequest {

  GsonAccountRequestBase(
      String clientId,
      Brand brand,
      String email,
      String password,
      String newEmail,
      String newPassword,
      String firstName,
      String lastName,
      String deviceId,
      String devicePublicKey,
      String attributionSource,
      String attributionLandingPage,
      String attributionReferrer) {
    super(
        clientId,
        brand,
        email,
        password,
        newEmail,
        newPassword,
        firstName,
        lastName,
        deviceId,
        devicePublicKey,
        attributionSource,
        attributionLandingPage,
        attributionReferrer);
  }

  /**
   * Typed on AccountUpdate, so any implementation can be written; a non-null read always produces
   * an AutoValue_AccountRequest.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<AccountUpdate> {

    /**
     * The source of the delegate adapters; getAdapter is called only while a cache field is still
     * null.
     */
    private final Gson gson;
    // Delegate adapters are looked up lazily and cached.
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Cached like stringAdapter; stays null until the first non-null brand is written or read.
     */
    private volatile TypeAdapter<Brand> brandAdapter;

    /**
     * Performs no adapter lookup; both caches start null and fill during the first write or read
     * that needs them.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, AccountUpdate value) throws IOException {
      writeAccountRequest(out, value);
    }

    @Override
    public AccountUpdate read(JsonReader in) throws IOException {
      return readAccountRequest(in);
    }

    public void writeAccountRequest(JsonWriter out, AccountUpdate object) throws IOException {
      // A null request becomes a JSON null instead of an object.
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // Every key is named even when its value is null, so the object has all thirteen members
      // unless the JsonWriter is set to drop null values.
      out.name("client_id");
      if (object.clientId() == null) {
        out.nullValue();
      } else {
        // Reads the volatile field once into a local, so the null test and the write use the same
        // reference even if another thread fills the cache in between. If two threads both find it
        // empty, each looks the adapter up and the later assignment stays.
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, object.clientId());
      }
      // The brand is written by whatever adapter Gson supplies for Brand.
      out.name("brand");
      if (object.clientContext() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Brand> brandTypeAdapter = this.brandAdapter;
        if (brandTypeAdapter == null) {
          this.brandAdapter = brandTypeAdapter = this.gson.getAdapter(Brand.class);
        }
        brandTypeAdapter.write(out, object.clientContext());
      }
      out.name("email");
      // Email and password are null-checked here even though AbstractAccountRequest forbids null,
      // because this method accepts any AccountUpdate.
      if (object.currentEmail() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, object.currentEmail());
      }
      out.name("password");
      if (object.currentPassword() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, object.currentPassword());
      }
      out.name("new_email");
      if (object.newEmail() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, object.newEmail());
      }
      out.name("new_password");
      if (object.newPassword() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, object.newPassword());
      }
      out.name("first_name");
      if (object.firstName() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, object.firstName());
      }
      out.name("last_name");
      if (object.lastName() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, object.lastName());
      }
      out.name("device_id");
      if (object.deviceId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, object.deviceId());
      }
      out.name("device_public_key");
      if (object.devicePublicKey() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, object.devicePublicKey());
      }
      out.name("attribution_source");
      if (object.attributionSource() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, object.attributionSource());
      }
      out.name("attribution_landing_page");
      if (object.attributionLandingPage() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, object.attributionLandingPage());
      }
      out.name("attribution_referrer");
      if (object.attributionReferrer() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, object.attributionReferrer());
      }
      // Closes the object opened above; each name call before it has exactly one value written
      // after it, as JsonWriter requires.
      out.endObject();
    }

    public AccountUpdate readAccountRequest(JsonReader in) throws IOException {
      // A JSON null in place of the object is consumed and returns null, mirroring the null case
      // in writeAccountRequest.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Every local starts null, so a key that never appears reaches the result as null.
      String clientId = null;
      Brand brand = null;
      String email = null;
      String password = null;
      String newEmail = null;
      String newPassword = null;
      String firstName = null;
      String lastName = null;
      String deviceId = null;
      String devicePublicKey = null;
      String attributionSource = null;
      String attributionLandingPage = null;
      String attributionReferrer = null;
      // Members are handled in input order; a key seen twice keeps its last value, so email 'a'
      // followed by email 'b' gives 'b'.
      while (in.hasNext()) {
        String _name = in.nextName();
        // The null token must be consumed before moving on; the key is then skipped, leaving its
        // local null exactly as if the key were missing.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive on the same snake_case keys the writer emits.
        switch (_name) {
          case "client_id": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            // Reads use the same cached adapters as writes and fill the cache on first use.
            clientId = stringTypeAdapter.read(in);
            break;
          }
          case "brand": {
            TypeAdapter<Brand> brandTypeAdapter = this.brandAdapter;
            if (brandTypeAdapter == null) {
              this.brandAdapter = brandTypeAdapter = this.gson.getAdapter(Brand.class);
            }
            // Parsing the brand is left entirely to the adapter Gson supplies for Brand.
            brand = brandTypeAdapter.read(in);
            break;
          }
          case "email": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            email = stringTypeAdapter.read(in);
            break;
          }
          case "password": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            password = stringTypeAdapter.read(in);
            break;
          }
          case "new_email": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            newEmail = stringTypeAdapter.read(in);
            break;
          }
          case "new_password": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            newPassword = stringTypeAdapter.read(in);
            break;
          }
          case "first_name": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            firstName = stringTypeAdapter.read(in);
            break;
          }
          case "last_name": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            lastName = stringTypeAdapter.read(in);
            break;
          }
          case "device_id": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            deviceId = stringTypeAdapter.read(in);
            break;
          }
          case "device_public_key": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            devicePublicKey = stringTypeAdapter.read(in);
            break;
          }
          case "attribution_source": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            attributionSource = stringTypeAdapter.read(in);
            break;
          }
          case "attribution_landing_page": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            attributionLandingPage = stringTypeAdapter.read(in);
            break;
          }
          case "attribution_referrer": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            attributionReferrer = stringTypeAdapter.read(in);
            break;
          }
          default: {
            // The whole value of an unknown key is skipped, nested objects and arrays included, so
            // extra fields do not break parsing.
            in.skipValue();
          }
        }
      }
      in.endObject();
      // Arguments follow the constructor order; a missing email or password is passed on as null,
      // and unset optional values stay null.
      return new AutoValue_AccountRequest(
          clientId,
          brand,
          email,
          password,
          newEmail,
          newPassword,
          firstName,
          lastName,
          deviceId,
          devicePublicKey,
          attributionSource,
          attributionLandingPage,
          attributionReferrer);
    }
  }
}
