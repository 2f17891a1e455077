/*
 * Provides the package-private base for credit rewards and a Gson adapter that maps them to and
 * from a flat JSON object with twelve keys. The keys hold strings, Joda DateTime timestamps,
 * booleans, a tag list and two amounts. The constructor forwards every value unchanged to
 * RewardValue. writeCredit takes its values from Reward getters. writeCredit and readCredit share
 * lazily cached Gson adapters, one per value type, with a separate Long adapter for each of the
 * two amounts. Reading fills locals with defaults, overwrites them from whichever keys appear, and
 * builds a RewardImpl from the result.
 */
package com.garvotia.loyalty.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Model object which represents a credit with its value, validity dates, tags and usage flags.
 */
abstract class AbstractCredit extends RewardValue {

  AbstractCredit(String title, String description, DateTime createdDate,
                    DateTime expirationDate, String iconUrlBase, boolean isPaused, List<String> tags,
                    boolean expired, boolean usableNow, boolean usableAsCredit, long valueAmount, Long valueRemainingAmount) {
    super(title, description, createdDate, expirationDate, iconUrlBase, isPaused, tags, expired, usableNow, usableAsCredit, valueAmount, valueRemainingAmount);
  }

  /**
   * DateTime conversion depends entirely on the adapter that the supplied Gson instance returns
   * for DateTime, which this class does not define.
   */
  public static final class CreditTypeAdapter extends TypeAdapter<Reward> {
    /**
     * Each cache is read once into a local, filled from gson on first use and then reused by both
     * reading and writing.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<DateTime> dateTimeAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<List<String>> stringListAdapter;
    /**
     * value_amount and value_remaining_amount each get their own cached Long adapter, although
     * both come from the same gson.getAdapter(Long.class) call.
     */
    private volatile TypeAdapter<Long> valueAmountAdapter;
    private volatile TypeAdapter<Long> valueRemainingAdapter;
    private final Gson gson;

    public CreditTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public Reward read(JsonReader json) throws IOException {
      return readCredit(json);
    }

    @Override
    public void write(JsonWriter out, Reward model) throws IOException {
      writeCredit(out, model);
    }

    /**
     * Emits all twelve keys in a fixed order. Object-valued fields that are null are written as
     * JSON null. The four flags and value_amount go to their adapters with no null check. The
     * unchecked warning comes from casting the parameterized List<String> adapter.
     */
    @SuppressWarnings("unchecked")
    public void writeCredit(JsonWriter out, Reward model) throws IOException {
      if (model == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // The title key carries getRewardId() and the description key carries getRewardName().
      // readCredit reads those same keys into the constructor's title and description arguments.
      out.name("title");
      if (model.getRewardId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(out, model.getRewardId());
      }
      out.name("description");
      if (model.getRewardName() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
        if (stringAdapter2 == null) {
          this.stringAdapter = stringAdapter2 = this.gson.getAdapter(String.class);
        }
        stringAdapter2.write(out, model.getRewardName());
      }
      out.name("created_at");
      if (model.getCreatedAt() == null) {
        out.nullValue();
      } else {
        TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
        if (dateTimeAdapter == null) {
          this.dateTimeAdapter = dateTimeAdapter = this.gson.getAdapter(DateTime.class);
        }
        dateTimeAdapter.write(out, model.getCreatedAt());
      }
      out.name("expires_at");
      if (model.getExpiresAt() == null) {
        out.nullValue();
      } else {
        TypeAdapter<DateTime> dateTimeAdapter2 = this.dateTimeAdapter;
        if (dateTimeAdapter2 == null) {
          this.dateTimeAdapter = dateTimeAdapter2 = this.gson.getAdapter(DateTime.class);
        }
        dateTimeAdapter2.write(out, model.getExpiresAt());
      }
      out.name("icon_url_base");
      if (model.getIconUrlBase() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
        if (stringAdapter3 == null) {
          this.stringAdapter = stringAdapter3 = this.gson.getAdapter(String.class);
        }
        stringAdapter3.write(out, model.getIconUrlBase());
      }
      // paused is written from isActive(), and further down usable is written from isExpired(), so
      // consumers of this JSON see those getters' values under these names.
      out.name("paused");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(out, model.isActive());
      out.name("tags");
      if (model.getLabels() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
        if (stringListAdapter == null) {
          // getAdapter with a parameterized TypeToken returns a TypeAdapter<?>, hence the cast.
          // Asking for List<String> rather than a raw List gives an adapter typed for string
          // elements.
          this.stringListAdapter = stringListAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        stringListAdapter.write(out, model.getLabels());
      }
      out.name("usable");
      TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
      if (booleanAdapter2 == null) {
        this.booleanAdapter = booleanAdapter2 = this.gson.getAdapter(Boolean.class);
      }
      booleanAdapter2.write(out, model.isExpired());
      out.name("usable_now");
      TypeAdapter<Boolean> booleanAdapter3 = this.booleanAdapter;
      if (booleanAdapter3 == null) {
        this.booleanAdapter = booleanAdapter3 = this.gson.getAdapter(Boolean.class);
      }
      booleanAdapter3.write(out, model.isUsableNow());
      out.name("usable_as_credit");
      TypeAdapter<Boolean> booleanAdapter4 = this.booleanAdapter;
      if (booleanAdapter4 == null) {
        this.booleanAdapter = booleanAdapter4 = this.gson.getAdapter(Boolean.class);
      }
      booleanAdapter4.write(out, model.isUsableAsCredit());
      out.name("value_amount");
      TypeAdapter<Long> valueAmountAdapter = this.valueAmountAdapter;
      if (valueAmountAdapter== null) {
        this.valueAmountAdapter = valueAmountAdapter = this.gson.getAdapter(Long.class);
      }
      valueAmountAdapter.write(out, model.getValueAmount());
      out.name("value_remaining_amount");
      // value_remaining_amount is optional and a null Long is written as JSON null, whereas
      // value_amount is written on every call.
      if (model.getValueRemainingAmount() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Long> valueRemainingAdapter = this.valueRemainingAdapter;
        if (valueRemainingAdapter == null) {
          this.valueRemainingAdapter = valueRemainingAdapter = this.gson.getAdapter(Long.class);
        }
        valueRemainingAdapter.write(out, model.getValueRemainingAmount());
      }
      out.endObject();
    }

    /**
     * Starts from defaults, so a missing or null key gives false for the flags, 0 for
     * value_amount, an empty list for tags and null for everything else. Example:
     * {"title":"T","value_amount":500} produces title T, value amount 500, no tags and a null
     * remaining amount.
     */
    @SuppressWarnings("unchecked")
    public Reward readCredit(JsonReader json) throws IOException {
      if (json.peek() == JsonToken.NULL) {
        json.nextNull();
        return null;
      }
      json.beginObject();
      String title = null;
      String description = null;
      DateTime createdAt = null;
      DateTime expires_at = null;
      String icon_url_base = null;
      boolean paused = false;
      // When the tags key is absent or null, this immutable empty list is kept. Callers get an
      // empty list instead of null, but they cannot add to it.
      List<String> tags = Collections.emptyList();
      boolean usable = false;
      boolean usableNow = false;
      boolean usableAsCredit = false;
      long valueAmount = 0;
      // Kept boxed so that an absent remaining amount can be told apart from zero.
      Long valueRemainingAmount = null;

      while (json.hasNext()) {
        String _name = json.nextName();
        // JSON nulls are skipped, so the field keeps its default
        if (json.peek() == JsonToken.NULL) {
          json.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            title = stringAdapter.read(json);
            continue;
          }
          case "description": {
            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              this.stringAdapter = stringAdapter2 = this.gson.getAdapter(String.class);
            }
            description = stringAdapter2.read(json);
            continue;
          }
          case "created_at": {
            TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
            if (dateTimeAdapter == null) {
              this.dateTimeAdapter = dateTimeAdapter = this.gson.getAdapter(DateTime.class);
            }
            createdAt = dateTimeAdapter.read(json);
            continue;
          }
          case "expires_at": {
            TypeAdapter<DateTime> dateTimeAdapter2 = this.dateTimeAdapter;
            if (dateTimeAdapter2 == null) {
              this.dateTimeAdapter = dateTimeAdapter2 = this.gson.getAdapter(DateTime.class);
            }
            expires_at = dateTimeAdapter2.read(json);
            continue;
          }
          case "icon_url_base": {
            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
            if (stringAdapter3 == null) {
              this.stringAdapter = stringAdapter3 = this.gson.getAdapter(String.class);
            }
            icon_url_base = stringAdapter3.read(json);
            continue;
          }
          case "paused": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            // The Boolean result is unboxed into a primitive. This relies on the null check above
            // having consumed JSON nulls before the adapter is called.
            paused = booleanAdapter.read(json);
            continue;
          }
          case "tags": {
            TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
            if (stringListAdapter == null) {
              this.stringListAdapter = stringListAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            tags = stringListAdapter.read(json);
            continue;
          }
          case "usable": {
            TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
            if (booleanAdapter2 == null) {
              this.booleanAdapter = booleanAdapter2 = this.gson.getAdapter(Boolean.class);
            }
            usable = booleanAdapter2.read(json);
            continue;
          }
          case "usable_now": {
            TypeAdapter<Boolean> booleanAdapter3 = this.booleanAdapter;
            if (booleanAdapter3 == null) {
              this.booleanAdapter = booleanAdapter3 = this.gson.getAdapter(Boolean.class);
            }
            usableNow = booleanAdapter3.read(json);
            continue;
          }
          case "usable_as_credit": {
            TypeAdapter<Boolean> booleanAdapter4 = this.booleanAdapter;
            if (booleanAdapter4 == null) {
              this.booleanAdapter = booleanAdapter4 = this.gson.getAdapter(Boolean.class);
            }
            usableAsCredit = booleanAdapter4.read(json);
            continue;
          }
          case "value_amount": {
            TypeAdapter<Long> valueAmountAdapter = this.valueAmountAdapter;
            if (valueAmountAdapter == null) {
              this.valueAmountAdapter = valueAmountAdapter = this.gson.getAdapter(Long.class);
            }
            // longValue() unboxes into the primitive local and, like the flags, depends on JSON
            // nulls having been consumed above.
            valueAmount = valueAmountAdapter.read(json).longValue();
            continue;
          }
          case "value_remaining_amount": {
            TypeAdapter<Long> valueRemainingAdapter = this.valueRemainingAdapter;
            if (valueRemainingAdapter == null) {
              this.valueRemainingAdapter = valueRemainingAdapter = this.gson.getAdapter(Long.class);
            }
            valueRemainingAmount = valueRemainingAdapter.read(json);
            continue;
          }
          // Unrecognised keys are skipped whole, so extra keys in the payload do not stop parsing.
          default:
            json.skipValue();
        }
      }
      json.endObject();
      // The arguments are positional: title, description, created, expires, icon, paused, tags,
      // usable, usableNow, usableAsCredit, value amount, remaining amount. Most neighbours share a
      // type, so reordering them would compile but silently swap values.
      return new RewardImpl(title, description, createdAt, expires_at, icon_url_base, paused, tags, usable, usableNow, usableAsCredit, valueAmount, valueRemainingAmount);
    }
  }
}
