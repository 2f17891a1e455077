/*
 * Converts diner records to and from JSON objects with seven fixed keys, using Gson's own adapters
 * for each field type. The nested GsonTypeAdapter fetches those adapters from the Gson instance it
 * was built with on first use and keeps them in volatile fields, so later calls reuse them. write
 * emits the keys in one fixed order, and read accepts them in any order, ignores unknown ones and
 * hands the collected values to the MenuSectionImpl constructor. The outer constructor passes its
 * seven values on to CorporateDinerValue unchanged.
 */
package com.garvotia.api.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

/**
 * Gson adapter for CorporateDiner; reading always builds a MenuSectionImpl. Keys follow the getters' @SerializedName,
 * else the property name. A JSON null or a missing key leaves the default.
 */
abstract class AbstractDiner extends CorporateDinerValue {

  /**
   * Four of the parameters are Strings, so reordering them would still compile but would mix up
   * the id, the names and the email.
   */
  AbstractDiner(String dinerId, String firstName, String lastName, String email, List<String> eventIds, List<EventInstanceReference> exhaustedBudget, boolean budgetExhausted) {
    super(dinerId, firstName, lastName, email, eventIds, exhaustedBudget, budgetExhausted);
  }

  /**
   * After construction, the only state that changes is the four adapter caches, each filled the
   * first time its type is needed.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<CorporateDiner> {
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<String>> listOfStringAdapter;
    private volatile TypeAdapter<List<EventInstanceReference>> listOfEventInstanceReferenceAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Reads the volatile field once into a local so the null check and the return see the same
     * value. Two threads racing here may each fetch an adapter, and the last store wins, which
     * still leaves a usable adapter.
     */
    private TypeAdapter<String> adapterOfString() {
      TypeAdapter<String> adapter = stringAdapter;
      if (adapter == null) {
        stringAdapter = adapter = gson.getAdapter(String.class);
      }
      return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<List<String>> adapterOfListOfString() {
      TypeAdapter<List<String>> adapter = listOfStringAdapter;
      if (adapter == null) {
        // getParameterized keeps String as the element type at runtime, so Gson resolves an
        // adapter for List<String> rather than a raw List. The returned adapter is typed with a
        // wildcard, hence the unchecked cast.
        listOfStringAdapter = adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
      }
      return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<List<EventInstanceReference>> adapterOfListOfEventInstanceReference() {
      TypeAdapter<List<EventInstanceReference>> adapter = listOfEventInstanceReferenceAdapter;
      if (adapter == null) {
        // This is the same lookup with EventInstanceReference as the element type, so each list
        // entry goes through whatever adapter gson resolves for that class.
        listOfEventInstanceReferenceAdapter = adapter = (TypeAdapter<List<EventInstanceReference>>) gson.getAdapter(TypeToken.getParameterized(List.class, EventInstanceReference.class));
      }
      return adapter;
    }

    private TypeAdapter<Boolean> adapterOfBoolean() {
      TypeAdapter<Boolean> adapter = booleanAdapter;
      if (adapter == null) {
        booleanAdapter = adapter = gson.getAdapter(Boolean.class);
      }
      return adapter;
    }

    @Override
    public void write(JsonWriter out, CorporateDiner object) throws IOException {
      // A null diner becomes JSON null instead of an empty object, and read turns JSON null back
      // into null.
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("diner_id");
      // Each reference getter is checked before its adapter runs, and null is written in its
      // place. Whether the key then survives depends on the writer's serializeNulls setting.
      if (object.getDinerId() == null) {
        out.nullValue();
      } else {
        adapterOfString().write(out, object.getDinerId());
      }
      out.name("first_name");
      if (object.getFirstName() == null) {
        out.nullValue();
      } else {
        adapterOfString().write(out, object.getFirstName());
      }
      out.name("last_name");
      if (object.getLastName() == null) {
        out.nullValue();
      } else {
        adapterOfString().write(out, object.getLastName());
      }
      out.name("email");
      if (object.getEmail() == null) {
        out.nullValue();
      } else {
        adapterOfString().write(out, object.getEmail());
      }
      out.name("event_ids");
      if (object.getEventIds() == null) {
        out.nullValue();
      } else {
        adapterOfListOfString().write(out, object.getEventIds());
      }
      out.name("exhausted_budget");
      if (object.getExhaustedBudget() == null) {
        out.nullValue();
      } else {
        adapterOfListOfEventInstanceReference().write(out, object.getExhaustedBudget());
      }
      out.name("budget_exhausted");
      adapterOfBoolean().write(out, object.getBudgetExhausted());
      out.endObject();
    }

    @Override
    public CorporateDiner read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String dinerId = null;
      String firstName = null;
      String lastName = null;
      String email = null;
      List<String> eventIds = null;
      List<EventInstanceReference> exhaustedBudget = null;
      // This is a primitive, so a missing or null budget_exhausted key yields false.
      boolean budgetExhausted = false;
      while (in.hasNext()) {
        String key = in.nextName();
        // Nulls are consumed before the switch, which also keeps the boolean case below from
        // unboxing a null Boolean.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // A repeated key overwrites the earlier value. For example, two diner_id entries "a" then
        // "b" leave dinerId as "b".
        switch (key) {
          case "diner_id":
            dinerId = adapterOfString().read(in);
            break;
          case "first_name":
            firstName = adapterOfString().read(in);
            break;
          case "last_name":
            lastName = adapterOfString().read(in);
            break;
          case "email":
            email = adapterOfString().read(in);
            break;
          case "event_ids":
            eventIds = adapterOfListOfString().read(in);
            break;
          case "exhausted_budget":
            exhaustedBudget = adapterOfListOfEventInstanceReference().read(in);
            break;
          case "budget_exhausted":
            budgetExhausted = adapterOfBoolean().read(in);
            break;
          // Unknown keys are skipped whole, including nested objects or arrays, so extra fields do
          // not break parsing.
          default:
            in.skipValue();
        }
      }
      // The closing brace must be present. The diner is built only after the whole object has been
      // consumed, leaving the reader positioned just past it.
      in.endObject();
      return new MenuSectionImpl(dinerId, firstName, lastName, email, eventIds, exhaustedBudget, budgetExhausted);
    }
  }
}
