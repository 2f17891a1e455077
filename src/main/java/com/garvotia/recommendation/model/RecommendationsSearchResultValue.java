/*
 * Converts a menu item search result between Gson's streaming JSON form and
 * MenuItemRecommendationsResult objects, with the keys "search_id" and
 * "menu_item_recommendations_result". The abstract value class only passes the search id and the
 * list to its superclass. The nested adapter writes both keys every time, using JSON null for a
 * null getter result. It reads them in any order and skips unknown keys. The String and list
 * adapters are resolved from the shared Gson on first use and cached for both writing and reading.
 */
package com.garvotia.recommendation.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

 abstract class RecommendationsSearchResultValue extends MenuItemRecommendationResponse {
  /**
   * Adds no checks of its own; both arguments go to the superclass constructor unchanged.
   */
  RecommendationsSearchResultValue(
      String searchId,
      List<RestaurantMenuRecommendation> menuItemRecommendationsResult) {
    super(searchId, menuItemRecommendationsResult);
  }

  /**
   * Holds the Gson and two lazily cached delegates, so one instance can serve many values.
   */
  public static final class RecommendationsSearchResultTypeAdapter extends TypeAdapter<MenuItemRecommendationsResult> {
    private final Gson gson;
    // Delegate adapters are looked up lazily and cached.
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * The element type of this adapter is fixed as RestaurantMenuRecommendation, so Gson picks the
     * element adapter by that declared type and not by each element's runtime class.
     */
    private volatile TypeAdapter<List<RestaurantMenuRecommendation>> listAdapter;

    public RecommendationsSearchResultTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, MenuItemRecommendationsResult value) throws IOException {
      // A null result is written as a bare JSON null.
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("search_id");
      if (value.getSearchId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.getSearchId());
      }
      out.name("menu_item_recommendations_result");
      // A null list is written as JSON null, while an empty list is written as [].
      if (value.getMenuItemRecommendationsResult() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<RestaurantMenuRecommendation>> listAdapter = this.listAdapter;
        if (listAdapter == null) {
          // getAdapter on a parameterized TypeToken returns TypeAdapter<?>, which is why the cast
          // is needed. It is built from List plus the element class because a plain class literal
          // cannot carry the generic argument.
          this.listAdapter = listAdapter = (TypeAdapter<List<RestaurantMenuRecommendation>>) gson.getAdapter(TypeToken.getParameterized(List.class, RestaurantMenuRecommendation.class));
        }
        listAdapter.write(out, value.getMenuItemRecommendationsResult());
      }
      out.endObject();
    }

    @Override
    public MenuItemRecommendationsResult read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String searchId = null;
      // The list starts as an empty list and not null. A missing or null
      // "menu_item_recommendations_result" key therefore yields an empty list, while a missing
      // "search_id" stays null.
      List<RestaurantMenuRecommendation> menuItemRecommendations = Collections.emptyList();
      while (in.hasNext()) {
        String _name = in.nextName();
        // An explicit JSON null for either key is consumed and ignored, which keeps the defaults
        // set above.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "search_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            searchId = stringAdapter.read(in);
            continue;
          }
          case "menu_item_recommendations_result": {
            TypeAdapter<List<RestaurantMenuRecommendation>> listAdapter = this.listAdapter;
            if (listAdapter == null) {
              this.listAdapter = listAdapter = (TypeAdapter<List<RestaurantMenuRecommendation>>) gson.getAdapter(TypeToken.getParameterized(List.class, RestaurantMenuRecommendation.class));
            }
            // A present array replaces the empty default. A repeated key keeps only its last
            // array.
            menuItemRecommendations = listAdapter.read(in);
            continue;
          }
          // Unknown keys have their whole value skipped, so added keys do not stop the parse.
          default: {
            in.skipValue();
            continue;
          }
        }
      }
      in.endObject();
      // The list the delegate adapter returned is passed on without a copy.
      return new SearchRecommendationsResultImpl(searchId, menuItemRecommendations);
    }
  }

}
