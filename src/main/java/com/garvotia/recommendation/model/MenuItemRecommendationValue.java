/*
 * Serializes and deserializes menu item recommendations as JSON objects with six snake_case keys,
 * using Gson's streaming reader and writer. The abstract value class passes its six constructor
 * arguments to its superclass, and the nested adapter does the JSON work. On write, every key is
 * emitted and a null getter result becomes a JSON null. On read, keys may come in any order,
 * unknown keys are skipped, and a missing or null key leaves its field null before a
 * MenuItemRecommendationImpl is built. Delegate adapters for String, Double and Money come from
 * the shared Gson on first use and are cached in fields that both directions reuse.
 */
package com.garvotia.recommendation.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.restaurant.model.Money;

import java.io.IOException;

 abstract class MenuItemRecommendationValue extends MenuItemRecommendation {
  /**
   * Adds no null checks of its own and hands the six values to the superclass constructor in the
   * same order.
   */
  MenuItemRecommendationValue(
      String menuItemId,
      String itemSpecificReason,
      Double recommendationScore,
      String menuItemName,
      String menuItemDescription,
      Money menuItemPrice) {
    super(menuItemId, itemSpecificReason, recommendationScore, menuItemName, menuItemDescription, menuItemPrice);
  }

  /**
   * One instance holds a single Gson and up to three cached delegate adapters, so it can be reused
   * for many values without repeated lookups.
   */
  public static final class MenuItemRecommendationTypeAdapter extends TypeAdapter<MenuItemRecommendation2> {
    private final Gson gson;
    // Delegate adapters are looked up lazily and cached.
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<Money> priceAdapter;

    /**
     * Every delegate adapter is resolved from this Gson, so any adapters registered on it for
     * String, Double or Money decide how those fields look in JSON.
     */
    public MenuItemRecommendationTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, MenuItemRecommendation2 value) throws IOException {
      // A null value is written as a bare JSON null, not as an object whose keys are all null.
      if (value == null) {
        out.nullValue();
        return;
      }
      // Keys are written in a fixed order, and each key is written even when its value is null, so
      // the output always holds all six keys.
      out.beginObject();
      out.name("menu_item_id");
      if (value.getMenuItemId() == null) {
        out.nullValue();
      } else {
        // Reading the volatile field once into a local keeps the common path to a single volatile
        // read. If two threads reach this point together, both may look up the adapter and store
        // it, and the later store replaces the earlier one.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getMenuItemId());
      }
      out.name("item_specific_reason");
      if (value.getItemSpecificReason() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getItemSpecificReason());
      }
      out.name("recommendation_score");
      if (value.getRecommendationScore() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(out, value.getRecommendationScore());
      }
      out.name("menu_item_name");
      if (value.getMenuItemName() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getMenuItemName());
      }
      out.name("menu_item_description");
      if (value.getMenuItemDescription() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getMenuItemDescription());
      }
      out.name("menu_item_price");
      if (value.getMenuItemPrice() == null) {
        out.nullValue();
      } else {
        // The nested price object is written by whatever adapter Gson resolves for Money, so its
        // JSON shape is set there and not in this class.
        TypeAdapter<Money> priceAdapter = this.priceAdapter;
        if (priceAdapter == null) {
          this.priceAdapter = priceAdapter = gson.getAdapter(Money.class);
        }
        priceAdapter.write(out, value.getMenuItemPrice());
      }
      out.endObject();
    }

    @Override
    public MenuItemRecommendation2 read(JsonReader in) throws IOException {
      // A JSON null in place of the object is consumed and returns null, which mirrors the null
      // case in write.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // All six locals start as null, so a key missing from the input gives a null field in the
      // result.
      String menuItemId = null;
      String itemSpecificReason = null;
      Double recommendationScore = null;
      String menuItemName = null;
      String menuItemDescription = null;
      Money menuItemPrice = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // An explicit JSON null is consumed and the key is ignored. For example,
        // {"menu_item_name": null} leaves menuItemName null, the same as leaving the key out.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // If a key appears twice, the later value overwrites the earlier one, because each case
        // simply assigns its local.
        switch (_name) {
          case "menu_item_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            menuItemId = stringAdapter.read(in);
            continue;
          }
          case "item_specific_reason": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            itemSpecificReason = stringAdapter.read(in);
            continue;
          }
          case "recommendation_score": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            recommendationScore = doubleAdapter.read(in);
            continue;
          }
          case "menu_item_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            menuItemName = stringAdapter.read(in);
            continue;
          }
          case "menu_item_description": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            menuItemDescription = stringAdapter.read(in);
            continue;
          }
          case "menu_item_price": {
            TypeAdapter<Money> priceAdapter = this.priceAdapter;
            if (priceAdapter == null) {
              this.priceAdapter = priceAdapter = gson.getAdapter(Money.class);
            }
            menuItemPrice = priceAdapter.read(in);
            continue;
          }
          // An unknown key has its whole value skipped, including nested objects or arrays, so
          // extra keys do not stop the parse.
          default: {
            in.skipValue();
            continue;
          }
        }
      }
      in.endObject();
      // Whether null fields are accepted depends on the MenuItemRecommendationImpl constructor,
      // since this method passes nulls through unchanged.
      return new MenuItemRecommendationImpl(menuItemId, itemSpecificReason, recommendationScore, menuItemName, menuItemDescription, menuItemPrice);
    }
  }

}
