/*
 * Converts menu badges to and from a JSON object with four string keys and a nested "metadata"
 * object, using Gson's streaming API. TagAdapter's write and read forward to writeTag and readTag.
 * These share one String adapter for all text fields and one ProgramBadge adapter, both fetched
 * lazily from the Gson supplied at construction. Reading accepts keys in any order, treats JSON
 * null as absent, skips unknown keys and returns a StringsWithMetadata built from what it
 * collected.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AbstractTag extends BadgeModel {

  AbstractTag(
      final String name,
      final String displayName,
      final String type,
      final String badgeData,
      final ProgramBadge programBadge) {
    super(name, displayName, type, badgeData, programBadge);
  }

  /**
   * Writes any MenuBadge; reading produces a StringsWithMetadata or null.
   */
  public static final class TagAdapter extends TypeAdapter<MenuBadge> {

    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Gson's adapter for ProgramBadge, which decides how the nested "metadata" object is laid out.
     */
    private volatile TypeAdapter<ProgramBadge> metadataAdapter;

    public TagAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter out, final MenuBadge value) throws IOException {
      writeTag(out, value);
    }

    public void writeTag(JsonWriter out, MenuBadge value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      // The five names go out in a fixed order. For a badge with only name "spicy" set, a writer
      // with serializeNulls on gives
      // {"name":"spicy","display_name":null,"type":null,"badge_data":null,"metadata":null}; with
      // it off, the output is only {"name":"spicy"}.
      out.beginObject();
      out.name("name");
      if (value.getName() == null) {
        out.nullValue();
      } else {
        // The volatile field is read once into a local, so the write below uses that non-null
        // reference even if another thread assigns the field meanwhile. A race only repeats the
        // lookup.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getName());
      }
      out.name("display_name");
      if (value.getDisplayName() == null) {
        out.nullValue();
      } else {
        // All four text fields reuse this String adapter; only the first non-null one triggers the
        // lookup.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getDisplayName());
      }
      out.name("type");
      if (value.getType() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getType());
      }
      out.name("badge_data");
      if (value.getBadgeData() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getBadgeData());
      }
      out.name("metadata");
      if (value.getMetadata() == null) {
        out.nullValue();
      } else {
        // ProgramBadge has its own cached adapter, fetched the first time a badge with metadata is
        // written or read.
        TypeAdapter<ProgramBadge> metadataAdapter = this.metadataAdapter;
        if (metadataAdapter == null) {
          this.metadataAdapter = metadataAdapter = gson.getAdapter(ProgramBadge.class);
        }
        metadataAdapter.write(out, value.getMetadata());
      }
      out.endObject();
    }

    @Override
    public MenuBadge read(final JsonReader in) throws IOException {
      return readTag(in);
    }

    public MenuBadge readTag(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String name = null;
      String displayName = null;
      String type = null;
      String badgeData = null;
      ProgramBadge metadata = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null member is consumed and ignored, so {"type":null} leaves type null, the same as
        // omitting it.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Keys may arrive in any order and are matched exactly; unknown ones fall to default.
        switch (_name) {
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            name = stringAdapter.read(in);
            break;
          }
          case "display_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            displayName = stringAdapter.read(in);
            break;
          }
          case "type": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            type = stringAdapter.read(in);
            break;
          }
          case "badge_data": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            badgeData = stringAdapter.read(in);
            break;
          }
          case "metadata": {
            TypeAdapter<ProgramBadge> metadataAdapter = this.metadataAdapter;
            if (metadataAdapter == null) {
              this.metadataAdapter = metadataAdapter = gson.getAdapter(ProgramBadge.class);
            }
            // The ProgramBadge adapter consumes the whole nested value, leaving the reader on the
            // next name or at the end of the object.
            metadata = metadataAdapter.read(in);
            break;
          }
          default: {
            // Skips unrecognised values, nested ones included.
            in.skipValue();
            break;
          }
        }
      }
      in.endObject();
      return new StringsWithMetadata(
          name,
          displayName,
          type,
          badgeData,
          metadata);
    }
  }
}
