/*
 * Converts a restaurant menu recommendation to and from a JSON object, as a Gson TypeAdapter. The
 * object holds four string properties and a list of MenuItemRecommendation2 entries. Gson's write
 * and read hand off to writeRecommendation and readRecommendation. These share two lazily cached
 * delegates: a String adapter, and a list adapter obtained through a parameterized TypeToken.
 * Reading skips unknown keys and explicit nulls, and a missing or null list becomes an empty list.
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

/**
 * Declares no fields of its own; it forwards its constructor to the superclass and hosts the
 * nested Gson adapter.
 */
abstract class AbstractRecommendationFeedback extends MenuItemResultResponse {

  /**
   * The four leading parameters are all Strings, so the compiler cannot detect two of them being
   * swapped; keep this order.
   */
  AbstractRecommendationFeedback(String userId, String restaurantId, String reasonCode, String recommendationReason,
    List<MenuItemRecommendation2> menuItemRecommendationList) {
    super(userId, restaurantId, reasonCode, recommendationReason, menuItemRecommendationList);
  }
  /**
   * Gson type adapter for {@link RestaurantMenuRecommendation}.
   */
  public static final class RecommendationFeedbackTypeAdapter extends TypeAdapter<RestaurantMenuRecommendation> {

    /**
     * Source of both delegate adapters; nothing is requested from it until a non-null value of
     * that type is written or read.
     */
    private final Gson gson;
    /**
     * Shared by the four String properties in both directions. It is volatile so a lazily fetched
     * adapter is visible across threads; a race only leads to a duplicate getAdapter call.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Built from TypeToken.getParameterized so Gson keeps MenuItemRecommendation2 as the element
     * type and decodes each element with its adapter for that class.
     */
    private volatile TypeAdapter<List<MenuItemRecommendation2>> recommendationListAdapter;

    public RecommendationFeedbackTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override public void write(JsonWriter out, RestaurantMenuRecommendation value) throws IOException {
      writeRecommendation(out, value);
    }

    @Override public RestaurantMenuRecommendation read(JsonReader in) throws IOException {
      return readRecommendation(in);
    }

    /**
     * Writes user_id, restaurant_id, reason_code, recommendation_reason and then
     * menu_item_recommendation_list, always in that order; a null value becomes a single JSON
     * null.
     */
    public void writeRecommendation(JsonWriter out, RestaurantMenuRecommendation value)
      throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("user_id");
      if (value.getUserId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.stringAdapter;
        if (string_adapter == null) {
          this.stringAdapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(out, value.getUserId());
      }
      out.name("restaurant_id");
      if (value.getRestaurantId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter_1 = this.stringAdapter;
        if (string_adapter_1 == null) {
          this.stringAdapter = string_adapter_1 = gson.getAdapter(String.class);
        }
        string_adapter_1.write(out, value.getRestaurantId());
      }
      out.name("reason_code");
      if (value.getReasonCode() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter_2 = this.stringAdapter;
        if (string_adapter_2 == null) {
          this.stringAdapter = string_adapter_2 = gson.getAdapter(String.class);
        }
        string_adapter_2.write(out, value.getReasonCode());
      }
      out.name("recommendation_reason");
      if (value.getRecommendationReason() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter_3 = this.stringAdapter;
        if (string_adapter_3 == null) {
          this.stringAdapter = string_adapter_3 = gson.getAdapter(String.class);
        }
        string_adapter_3.write(out, value.getRecommendationReason());
      }
      out.name("menu_item_recommendation_list");
      // A null list is written as JSON null and an empty one as []. readRecommendation turns both,
      // and a missing key, into an empty list, so null does not survive a round trip.
      if (value.getMenuItemRecommendationList() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<MenuItemRecommendation2>> list_menuItemRecommendation_adapter = this.recommendationListAdapter;
        if (list_menuItemRecommendation_adapter == null) {
          // The cast is unchecked because getAdapter on a Type-based token returns TypeAdapter<?>;
          // it matches the List-of-MenuItemRecommendation2 token built here.
          this.recommendationListAdapter = list_menuItemRecommendation_adapter =
            (TypeAdapter<List<MenuItemRecommendation2>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, MenuItemRecommendation2.class));
        }
        list_menuItemRecommendation_adapter.write(out, value.getMenuItemRecommendationList());
      }
      out.endObject();
    }

    /**
     * Returns null only for a top-level JSON null; otherwise it always returns a new record, with
     * absent strings left null.
     */
    public RestaurantMenuRecommendation readRecommendation(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // The list defaults to an immutable empty list rather than null, so {} yields an empty list
      // while the four strings stay null.
      List<MenuItemRecommendation2> recommendationList = Collections.emptyList();
      String user_id = null;
      String restaurant_id = null;
      String reason_code = null;
      String recommendation_reason = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // An explicit null is consumed and skipped, so "menu_item_recommendation_list": null also
        // keeps the empty-list default.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "user_id": {
            String user_id_new = null;
            TypeAdapter<String> string_adapter = this.stringAdapter;
            if (string_adapter == null) {
              this.stringAdapter = string_adapter = gson.getAdapter(String.class);
            }
            user_id_new = string_adapter.read(in);
            user_id = user_id_new;
            continue;
          }
          case "restaurant_id": {
            String restaurant_id_new = null;
            TypeAdapter<String> string_adapter_1 = this.stringAdapter;
            if (string_adapter_1 == null) {
              this.stringAdapter = string_adapter_1 = gson.getAdapter(String.class);
            }
            restaurant_id_new = string_adapter_1.read(in);
            restaurant_id = restaurant_id_new;
            continue;
          }
          case "reason_code": {
            String reason_code_new = null;
            TypeAdapter<String> string_adapter_2 = this.stringAdapter;
            if (string_adapter_2 == null) {
              this.stringAdapter = string_adapter_2 = gson.getAdapter(String.class);
            }
            reason_code_new = string_adapter_2.read(in);
            reason_code = reason_code_new;
            continue;
          }
          case "recommendation_reason": {
            String recommendation_reason_new = null;
            TypeAdapter<String> string_adapter_3 = this.stringAdapter;
            if (string_adapter_3 == null) {
              this.stringAdapter = string_adapter_3 = gson.getAdapter(String.class);
            }
            recommendation_reason_new = string_adapter_3.read(in);
            recommendation_reason = recommendation_reason_new;
            continue;
          }
          case "menu_item_recommendation_list": {
            // This initial empty list is always replaced by the adapter's result a few lines
            // below.
            List<MenuItemRecommendation2> menuItemRecommendationList_new = Collections.emptyList();
            TypeAdapter<List<MenuItemRecommendation2>> list_menuItemRecommendation_adapter = this.recommendationListAdapter;
            if (list_menuItemRecommendation_adapter == null) {
              this.recommendationListAdapter = list_menuItemRecommendation_adapter =
                (TypeAdapter<List<MenuItemRecommendation2>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, MenuItemRecommendation2.class));
            }
            // Reads the whole JSON array; if any element fails to decode, the exception propagates
            // out of this method and no record is returned.
            menuItemRecommendationList_new = list_menuItemRecommendation_adapter.read(in);
            recommendationList = menuItemRecommendationList_new;
            continue;
          }
          default: {
            // Skips the entire value of any unrecognized key, nested structures included.
            in.skipValue();
          }
        }
      }
      in.endObject();
      // The list collected under menu_item_recommendation_list is passed last, after the four
      // strings.
      return new MenuItemRecommendationListImpl(user_id, restaurant_id, reason_code,
        recommendation_reason, recommendationList);
    }
  }
}
