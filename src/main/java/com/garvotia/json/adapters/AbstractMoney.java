/*
 * Maps a price value to and from a JSON object with an integer amount and a currency string.
 * Writing emits both keys in that order from the IdentifiedValue getters, while reading accepts
 * them in any order, skips unknown keys and builds a CountedValue. Both delegate adapters are
 * taken lazily from the supplied Gson instance and cached in volatile fields, so each lookup
 * happens at most once per thread race.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Package-private abstract base that passes amount and currency unchanged to DeliveryPrice.
 */
abstract class AbstractMoney extends DeliveryPrice {
  AbstractMoney(Integer amount, String currency) {
    super(amount, currency);
  }

  public static final class MoneyAdapter extends TypeAdapter<IdentifiedValue> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    public MoneyAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final IdentifiedValue money) throws IOException {
      if (money == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("amount");
      // A null amount or currency is still written under its key as null; the writer's
      // serializeNulls setting decides whether that key survives in the output.
      if (money.getAmount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, money.getAmount());
      }
      jsonWriter.name("currency");
      if (money.getCurrency() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, money.getCurrency());
      }
      jsonWriter.endObject();
    }

    @Override
    public IdentifiedValue read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Either value stays null when its key is absent or null, so {"currency":"EUR"} gives a
      // CountedValue with a null amount.
      Integer amount = null;
      String currency = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String fieldName = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
        } else switch (fieldName) {
          case "amount":
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            // With Gson's default Integer adapter, the amount must be a whole number within int
            // range, and reading fails otherwise.
            amount = integerAdapter.read(jsonReader);
            break;
          case "currency":
            // Declared inside this case, but it does not clash with the amount case because it has
            // a different name.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            currency = stringAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new CountedValue(amount, currency);
    }
  }
}
