/*
 * Reads and writes Signals as a flat JSON object of seven string members. It writes them in the
 * fixed order os, country, language, os_version, device, screen, source, and reads them in any
 * order. Every string goes through one String adapter, fetched lazily from the Gson instance the
 * adapter was made with and shared by all seven members in both directions. Reading skips unknown
 * names and explicit nulls, then builds a SignalsImpl, whose constructor rejects any member left
 * null.
 */
package com.garvotia.deferreddeeplink.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class SignalsAutoValue extends SignalsBase {

  /**
   * Only forwards to SignalsBase, which checks every value for null.
   */
  SignalsAutoValue(String os, String country, String language, String osVersion, String device, String screen,
      String source) {
    super(os, country, language, osVersion, device, screen, source);
  }

  public static final class SignalsTypeAdapter extends TypeAdapter<Signals> {
    private final Gson gson;
    /**
     * Cached String adapter, filled on the first non-null member written or the first member read.
     * It is volatile so the stored reference is visible across threads, and a lost race only
     * repeats the getAdapter lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public SignalsTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, Signals value) throws IOException {
      // A null Signals becomes JSON null. For a non-null value every key is written, with null for
      // any null getter result, so the output always has seven members.
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("os");
      if (value.getOs() == null) {
        out.nullValue();
      } else {
        // Each block repeats the same read-once, fetch-if-null pattern, so whichever member is
        // written first fills the cache for the rest.
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, value.getOs());
      }
      out.name("country");
      if (value.getCountry() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, value.getCountry());
      }
      out.name("language");
      if (value.getLanguage() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, value.getLanguage());
      }
      // The JSON key uses an underscore while the getter and field use osVersion; read matches the
      // same literal key.
      out.name("os_version");
      if (value.getOsVersion() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, value.getOsVersion());
      }
      out.name("device");
      if (value.getDevice() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, value.getDevice());
      }
      out.name("screen");
      if (value.getScreen() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, value.getScreen());
      }
      out.name("source");
      if (value.getSource() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(out, value.getSource());
      }
      out.endObject();
    }

    @Override
    public Signals read(JsonReader in) throws IOException {
      // A JSON null yields null. The request adapter does not reach this case for "signals":null
      // because it skips null values itself.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String os = null;
      String country = null;
      String language = null;
      String osVersion = null;
      String device = null;
      String screen = null;
      String source = null;
      // The switch matches names exactly and case-sensitively. A repeated name keeps its last
      // value, and any other name has its value skipped, including nested objects or arrays.
      while (in.hasNext()) {
        String name = in.nextName();
        // An explicit null leaves the matching local at null, which the SignalsImpl constructor
        // then rejects.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "os": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            os = stringTypeAdapter.read(in);
            break;
          }
          case "country": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            country = stringTypeAdapter.read(in);
            break;
          }
          case "language": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            language = stringTypeAdapter.read(in);
            break;
          }
          case "os_version": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            osVersion = stringTypeAdapter.read(in);
            break;
          }
          case "device": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            device = stringTypeAdapter.read(in);
            break;
          }
          case "screen": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            screen = stringTypeAdapter.read(in);
            break;
          }
          case "source": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            source = stringTypeAdapter.read(in);
            break;
          }
          default:
            in.skipValue();
        }
      }
      in.endObject();
      // If any of the seven keys is missing or null, this throws NullPointerException naming the
      // first such value in constructor order. For example, if both country and device are absent,
      // the message is "Null country".
      return new SignalsImpl(os, country, language, osVersion, device, screen, source);
    }
  }
}
