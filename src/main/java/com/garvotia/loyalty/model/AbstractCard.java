/*
 * Defines the package-private base for card representations and a Gson adapter that turns them
 * into a JSON object with the keys description, title, representation_type and
 * representation_data, and back again. The constructor only forwards its four values to
 * RepresentationValue. The adapter's read and write hand off to readCard and writeCard. Both look
 * up the Gson adapters they need on first use and keep them in fields that reading and writing
 * share. A JSON null reads back as null, and a JSON object is always read into a
 * RepresentationImpl, whatever concrete type was written.
 */
package com.garvotia.loyalty.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Model object which represents a Card with a description, a title and typed representation data.
 */
abstract class AbstractCard extends RepresentationValue {

  AbstractCard(String id, String title, RepresentationType representationType, RewardProgress representationData) {
    super(id, title, representationType, representationData);
  }

  /**
   * The Gson instance passed in supplies the String, RepresentationType and RewardProgress
   * adapters, so nested values are converted by whatever that instance returns for those types.
   */
  public static final class CardTypeAdapter extends TypeAdapter<Representation> {
    /**
     * The caches are filled lazily. Each one is copied into a local before the null check, so the
     * check and the later use see the same reference. A thread that finds null asks gson for the
     * adapter and stores the result.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<RepresentationType> representationTypeAdapter;
    private volatile TypeAdapter<RewardProgress> representationDataAdapter;
    private final Gson gson;

    public CardTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public Representation read(JsonReader json) throws IOException {
      return readCard(json);
    }

    @Override
    public void write(JsonWriter out, Representation model) throws IOException {
      writeCard(out, model);
    }

    /**
     * Writes the four keys in a fixed order, and each key is present even when its value is null.
     * A null model becomes a JSON null, not an empty object.
     */
    public void writeCard(JsonWriter out, Representation model) throws IOException {
      if (model == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // The id is written under the key description, and readCard reads that key back into the id
      // argument, so the two methods must change together.
      out.name("description");
      if (model.getId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(out, model.getId());
      }
      out.name("title");
      if (model.getTitle() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
        if (stringAdapter2 == null) {
          this.stringAdapter = stringAdapter2 = this.gson.getAdapter(String.class);
        }
        stringAdapter2.write(out, model.getTitle());
      }
      out.name("representation_type");
      if (model.getRepresentationType() == null) {
        out.nullValue();
      } else {
        TypeAdapter<RepresentationType> representationTypeAdapter = this.representationTypeAdapter;
        if (representationTypeAdapter == null) {
          this.representationTypeAdapter = representationTypeAdapter = this.gson.getAdapter(RepresentationType.class);
        }
        representationTypeAdapter.write(out, model.getRepresentationType());
      }
      out.name("representation_data");
      if (model.getRepresentationData() == null) {
        out.nullValue();
      } else {
        TypeAdapter<RewardProgress> representationDataAdapter = this.representationDataAdapter;
        if (representationDataAdapter == null) {
          this.representationDataAdapter = representationDataAdapter = this.gson.getAdapter(RewardProgress.class);
        }
        representationDataAdapter.write(out, model.getRepresentationData());
      }
      out.endObject();
    }

    /**
     * Accepts the keys in any order. A missing key leaves its local at null, and if a key repeats
     * the last occurrence wins. Example: {"title":"A","x":1} gives a RepresentationImpl with a
     * null id, title A and no type or data; the unknown key x is skipped.
     */
    public Representation readCard(JsonReader json) throws IOException {
      if (json.peek() == JsonToken.NULL) {
        json.nextNull();
        return null;
      }
      json.beginObject();
      String id = null;
      String title = null;
      RepresentationType representationType = null;
      RewardProgress representationData = null;
      while (json.hasNext()) {
        String _name = json.nextName();
        // JSON nulls are skipped, so the field keeps its default
        if (json.peek() == JsonToken.NULL) {
          json.nextNull();
          continue;
        }
        switch (_name) {
          case "description": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            id = stringAdapter.read(json);
            continue;
          }
          case "title": {
            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              this.stringAdapter = stringAdapter2 = this.gson.getAdapter(String.class);
            }
            title = stringAdapter2.read(json);
            continue;
          }
          case "representation_type": {
            TypeAdapter<RepresentationType> representationTypeAdapter = this.representationTypeAdapter;
            if (representationTypeAdapter == null) {
              this.representationTypeAdapter = representationTypeAdapter = this.gson.getAdapter(RepresentationType.class);
            }
            representationType = representationTypeAdapter.read(json);
            continue;
          }
          case "representation_data": {
            TypeAdapter<RewardProgress> representationDataAdapter = this.representationDataAdapter;
            if (representationDataAdapter == null) {
              this.representationDataAdapter = representationDataAdapter = this.gson.getAdapter(RewardProgress.class);
            }
            representationData = representationDataAdapter.read(json);
            continue;
          }
          // Unknown keys are consumed with skipValue so the reader moves on to the next name.
          // Without it, the next nextName call would meet the leftover value and fail.
          default:
            json.skipValue();
        }
      }
      // endObject consumes the closing brace so that an enclosing adapter continues from the right
      // position.
      json.endObject();
      // The arguments are positional: id, title, type, then data.
      return new RepresentationImpl(id, title, representationType, representationData);
    }
  }
}
