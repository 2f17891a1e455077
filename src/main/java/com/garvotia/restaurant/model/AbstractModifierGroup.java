/*
 * Serialises choice categories as a JSON object of nine keys and parses such objects back into
 * ListingModel instances. ModifierGroupAdapter's write and read forward to writeModifierGroup and
 * readModifierGroup, which draw on six per-type adapters fetched lazily from the Gson supplied to
 * the constructor. Fields of the same type share one cached adapter. Both directions use the same
 * key names, including "sequence" for the sort order and "displaySettings" for the metadata, so
 * the names the writer emits are the names the reader matches. The reader accepts keys in any
 * order and leaves unknown or null keys at their defaults.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class AbstractModifierGroup extends ChoiceCategoryValue {

  AbstractModifierGroup(
      final String id,
      final String name,
      final Integer minChoiceOptions,
      final Integer maxChoiceOptions,
      final List<ChoiceOption> choiceOptions,
      final Boolean variationTarget,
      final Long itemVariationId,
      final Integer sortOrder,
      final EmptyModel metadata) {
    super(id, name, minChoiceOptions, maxChoiceOptions, choiceOptions, variationTarget, itemVariationId, sortOrder, metadata);
  }

  /**
   * Writes any ChoiceCategory, but reading yields either a ListingModel or null.
   */
  public static final class ModifierGroupAdapter extends TypeAdapter<ChoiceCategory> {

    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Resolved through TypeToken.getParameterized so Gson picks the ChoiceOption element adapter.
     * getAdapter then returns TypeAdapter<?>, hence the unchecked cast that both methods suppress.
     */
    private volatile TypeAdapter<List<ChoiceOption>> choiceOptionListAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    /**
     * Gson's adapter for EmptyModel, used for the metadata value under the "displaySettings" key.
     */
    private volatile TypeAdapter<EmptyModel> displaySettingsAdapter;

    public ModifierGroupAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter out, final ChoiceCategory value) throws IOException {
      writeModifierGroup(out, value);
    }

    @SuppressWarnings("unchecked")
    public void writeModifierGroup(JsonWriter out, ChoiceCategory value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      // Each of the nine names is handed to the writer in a fixed order. For a null getter,
      // nullValue either writes an explicit null or drops the name, depending on the writer's
      // serializeNulls setting.
      out.beginObject();
      out.name("id");
      if (value.getId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getId());
      }
      out.name("name");
      if (value.getName() == null) {
        out.nullValue();
      } else {
        // id and name share one cached String adapter. With a non-null id the lookup already
        // happened above; with a null id this branch performs it.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getName());
      }
      out.name("min_choice_options");
      if (value.getMinChoiceOptions() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(out, value.getMinChoiceOptions());
      }
      out.name("max_choice_options");
      if (value.getMaxChoiceOptions() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(out, value.getMaxChoiceOptions());
      }
      // The choiceOptions property goes out under "choice_option_list", with each element written
      // through Gson's ChoiceOption adapter.
      out.name("choice_option_list");
      if (value.getChoiceOptions() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<ChoiceOption>> choiceOptionListAdapter = this.choiceOptionListAdapter;
        if (choiceOptionListAdapter == null) {
          this.choiceOptionListAdapter = choiceOptionListAdapter = (TypeAdapter<List<ChoiceOption>>) gson.getAdapter(TypeToken.getParameterized(List.class, ChoiceOption.class));
        }
        choiceOptionListAdapter.write(out, value.getChoiceOptions());
      }
      out.name("variation_target");
      if (value.getVariationTarget() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(out, value.getVariationTarget());
      }
      out.name("item_variation_id");
      if (value.getItemVariationId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(out, value.getItemVariationId());
      }
      // The sort order is named "sequence" in JSON, and readModifierGroup reads the same key into
      // its local sequence.
      out.name("sequence");
      if (value.getSortOrder() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(out, value.getSortOrder());
      }
      // The reader matches "displaySettings" with exactly this casing; a key with different casing
      // would be skipped on read.
      out.name("displaySettings");
      if (value.getMetadata() == null) {
        out.nullValue();
      } else {
        TypeAdapter<EmptyModel> displaySettingsAdapter = this.displaySettingsAdapter;
        if (displaySettingsAdapter == null) {
          this.displaySettingsAdapter = displaySettingsAdapter = gson.getAdapter(EmptyModel.class);
        }
        displaySettingsAdapter.write(out, value.getMetadata());
      }
      out.endObject();
    }

    @Override
    public ChoiceCategory read(final JsonReader in) throws IOException {
      return readModifierGroup(in);
    }

    @SuppressWarnings("unchecked")
    public ChoiceCategory readModifierGroup(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String id = null;
      String name = null;
      Integer minChoiceOptions = null;
      Integer maxChoiceOptions = null;
      // Only the list starts non-null. {"id":"g1","choice_option_list":null,"sequence":2} reads as
      // id "g1", an empty option list, sequence 2, and null for the other six values.
      List<ChoiceOption> choiceOptions = Collections.emptyList();
      Boolean variationTarget = null;
      Long itemVariationId = null;
      Integer sequence = null;
      EmptyModel metadata = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Any key whose value is JSON null is consumed and ignored, so the matching local keeps
        // its default; a null id behaves exactly like a missing one.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Names are matched with String equality, so case and spelling must be exact; anything
        // else falls to default.
        switch (_name) {
          case "id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            id = stringAdapter.read(in);
            break;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            name = stringAdapter.read(in);
            break;
          }
          case "min_choice_options": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            minChoiceOptions = integerAdapter.read(in);
            break;
          }
          case "max_choice_options": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            maxChoiceOptions = integerAdapter.read(in);
            break;
          }
          case "choice_option_list": {
            TypeAdapter<List<ChoiceOption>> choiceOptionListAdapter = this.choiceOptionListAdapter;
            if (choiceOptionListAdapter == null) {
              this.choiceOptionListAdapter = choiceOptionListAdapter = (TypeAdapter<List<ChoiceOption>>) gson.getAdapter(TypeToken.getParameterized(List.class, ChoiceOption.class));
            }
            // The list adapter consumes the whole array, so an empty JSON array also gives an
            // empty list, just like the default.
            choiceOptions = choiceOptionListAdapter.read(in);
            break;
          }
          case "variation_target": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            variationTarget = booleanAdapter.read(in);
            break;
          }
          case "item_variation_id": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            itemVariationId = longAdapter.read(in);
            break;
          }
          case "sequence": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            sequence = integerAdapter.read(in);
            break;
          }
          case "displaySettings": {
            TypeAdapter<EmptyModel> displaySettingsAdapter = this.displaySettingsAdapter;
            if (displaySettingsAdapter == null) {
              this.displaySettingsAdapter = displaySettingsAdapter = gson.getAdapter(EmptyModel.class);
            }
            metadata = displaySettingsAdapter.read(in);
            break;
          }
          // Unknown keys have their entire value skipped, nested structures included, so parsing
          // resumes at the next name.
          default: {
            in.skipValue();
            break;
          }
        }
      }
      // endObject succeeds here because the loop only exits once hasNext reports no further
      // members.
      in.endObject();
      // Adjacent arguments share types (id and name, the min and max counts), so a reordering here
      // would still compile; keep this order in line with the constructor's parameters.
      return new ListingModel(
          id,
          name,
          minChoiceOptions,
          maxChoiceOptions,
          choiceOptions,
          variationTarget,
          itemVariationId,
          sequence,
          metadata);
    }
  }
}
