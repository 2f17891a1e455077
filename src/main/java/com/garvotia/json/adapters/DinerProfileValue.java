/*
 * Converts diner profile objects to and from JSON objects with six keys, three of which hold lists
 * of addresses, favorite restaurants and phone numbers. Each field value goes through an adapter
 * taken from the Gson instance given to the constructor and cached in its own volatile field on
 * first use. write always emits all six keys in a fixed order, with JSON null for missing values.
 * read fills local defaults, overwrites them as known keys arrive in any order, skips other keys,
 * and constructs the result after the object closes.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.garvotia.address.response.DinerAddress;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Only passes its six constructor arguments straight through, in the same order, to
 * DinerDetailResponseModel.
 */
abstract class DinerProfileValue extends DinerDetailResponseModel {

  DinerProfileValue(final DinerProfile2 orderHistorySummary, final DinerPreferences preferences, final List<DinerAddress> dinerAddresses, final List<FavoriteRestaurant> favoriteRestaurants, final List<PhoneNumber> phoneNumbers, final DinerOrderStatistics dinerIdentity) {
    super(orderHistorySummary, preferences, dinerAddresses, favoriteRestaurants, phoneNumbers, dinerIdentity);
  }

  public static final class DinerProfileTypeAdapter extends TypeAdapter<DinerProfile> {

    private final Gson gson;
    /**
     * Six caches, one per field type; each is null until the first write or read that touches that
     * field, and a stored adapter is then reused by both directions.
     */
    private volatile TypeAdapter<DinerProfile2> historySummaryAdapter;
    private volatile TypeAdapter<DinerPreferences> preferencesAdapter;
    private volatile TypeAdapter<List<DinerAddress>> addressesAdapter;
    private volatile TypeAdapter<List<FavoriteRestaurant>> favoritesAdapter;
    private volatile TypeAdapter<List<PhoneNumber>> phoneNumbersAdapter;
    private volatile TypeAdapter<DinerOrderStatistics> identityAdapter;

    public DinerProfileTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    /**
     * A null profile is written as a JSON null. For a non-null profile every key appears, so a
     * profile with no phone numbers still emits "phone_numbers": null.
     */
    @Override public void write(final JsonWriter writer, final DinerProfile dinerProfile) throws IOException {
      if (dinerProfile == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // The order_history_summary key carries the DinerProfile2 value from getOrderHistorySummary,
      // and diner_identity further down carries the DinerOrderStatistics value from
      // getDinerIdentity.
      writer.name("order_history_summary");
      if (dinerProfile.getOrderHistorySummary() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<DinerProfile2> historySummaryAdapter = this.historySummaryAdapter;
        if (historySummaryAdapter == null) {
          this.historySummaryAdapter = historySummaryAdapter = gson.getAdapter(DinerProfile2.class);
        }
        historySummaryAdapter.write(writer, dinerProfile.getOrderHistorySummary());
      }
      writer.name("preferences");
      if (dinerProfile.getPreferences() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<DinerPreferences> preferencesAdapter = this.preferencesAdapter;
        if (preferencesAdapter == null) {
          this.preferencesAdapter = preferencesAdapter = gson.getAdapter(DinerPreferences.class);
        }
        preferencesAdapter.write(writer, dinerProfile.getPreferences());
      }
      writer.name("diner_addresses");
      if (dinerProfile.getDinerAddresses() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<DinerAddress>> addressesAdapter = this.addressesAdapter;
        if (addressesAdapter == null) {
          // The parameterized token keeps DinerAddress as the element type, which a plain
          // List.class lookup would lose to erasure; the cast narrows the wildcard adapter that
          // getAdapter returns. The two other list fields repeat this pattern with their own
          // element types.
          this.addressesAdapter = addressesAdapter = (TypeAdapter<List<DinerAddress>>) gson.getAdapter(TypeToken.getParameterized(List.class, DinerAddress.class));
        }
        addressesAdapter.write(writer, dinerProfile.getDinerAddresses());
      }
      writer.name("favorite_restaurants");
      if (dinerProfile.getFavoriteRestaurants() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<FavoriteRestaurant>> favoritesAdapter = this.favoritesAdapter;
        if (favoritesAdapter == null) {
          this.favoritesAdapter = favoritesAdapter = (TypeAdapter<List<FavoriteRestaurant>>) gson.getAdapter(TypeToken.getParameterized(List.class, FavoriteRestaurant.class));
        }
        favoritesAdapter.write(writer, dinerProfile.getFavoriteRestaurants());
      }
      writer.name("phone_numbers");
      if (dinerProfile.getPhoneNumbers() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<PhoneNumber>> phoneNumbersAdapter = this.phoneNumbersAdapter;
        if (phoneNumbersAdapter == null) {
          this.phoneNumbersAdapter = phoneNumbersAdapter = (TypeAdapter<List<PhoneNumber>>) gson.getAdapter(TypeToken.getParameterized(List.class, PhoneNumber.class));
        }
        phoneNumbersAdapter.write(writer, dinerProfile.getPhoneNumbers());
      }
      writer.name("diner_identity");
      if (dinerProfile.getDinerIdentity() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<DinerOrderStatistics> identityAdapter = this.identityAdapter;
        if (identityAdapter == null) {
          this.identityAdapter = identityAdapter = gson.getAdapter(DinerOrderStatistics.class);
        }
        identityAdapter.write(writer, dinerProfile.getDinerIdentity());
      }
      writer.endObject();
    }

    /**
     * A top-level JSON null gives null. For an object, a repeated key overwrites the earlier
     * value, and keys may come in any order.
     */
    @Override public DinerProfile read(final JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      DinerProfile2 orderHistorySummary = null;
      DinerPreferences preferences = null;
      // The three list fields default to an immutable empty list, while the three object fields
      // default to null. An input lacking diner_addresses therefore yields an empty address list,
      // and writing that result emits [] rather than null.
      List<DinerAddress> dinerAddresses = Collections.emptyList();
      List<FavoriteRestaurant> favoriteRestaurants = Collections.emptyList();
      List<PhoneNumber> phoneNumbers = Collections.emptyList();
      DinerOrderStatistics dinerIdentity = null;
      while (reader.hasNext()) {
        final String _name = reader.nextName();
        // A null value is consumed and the field keeps its default; for example, {"phone_numbers":
        // null} leaves phoneNumbers as the empty list.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "order_history_summary": {
            TypeAdapter<DinerProfile2> historySummaryAdapter = this.historySummaryAdapter;
            if (historySummaryAdapter == null) {
              this.historySummaryAdapter = historySummaryAdapter = gson.getAdapter(DinerProfile2.class);
            }
            orderHistorySummary = historySummaryAdapter.read(reader);
            continue;
          }
          case "preferences": {
            TypeAdapter<DinerPreferences> preferencesAdapter = this.preferencesAdapter;
            if (preferencesAdapter == null) {
              this.preferencesAdapter = preferencesAdapter = gson.getAdapter(DinerPreferences.class);
            }
            preferences = preferencesAdapter.read(reader);
            continue;
          }
          case "diner_addresses": {
            TypeAdapter<List<DinerAddress>> addressesAdapter = this.addressesAdapter;
            if (addressesAdapter == null) {
              this.addressesAdapter = addressesAdapter = (TypeAdapter<List<DinerAddress>>) gson.getAdapter(TypeToken.getParameterized(List.class, DinerAddress.class));
            }
            dinerAddresses = addressesAdapter.read(reader);
            continue;
          }
          case "favorite_restaurants": {
            TypeAdapter<List<FavoriteRestaurant>> favoritesAdapter = this.favoritesAdapter;
            if (favoritesAdapter == null) {
              this.favoritesAdapter = favoritesAdapter = (TypeAdapter<List<FavoriteRestaurant>>) gson.getAdapter(TypeToken.getParameterized(List.class, FavoriteRestaurant.class));
            }
            favoriteRestaurants = favoritesAdapter.read(reader);
            continue;
          }
          case "phone_numbers": {
            TypeAdapter<List<PhoneNumber>> phoneNumbersAdapter = this.phoneNumbersAdapter;
            if (phoneNumbersAdapter == null) {
              this.phoneNumbersAdapter = phoneNumbersAdapter = (TypeAdapter<List<PhoneNumber>>) gson.getAdapter(TypeToken.getParameterized(List.class, PhoneNumber.class));
            }
            phoneNumbers = phoneNumbersAdapter.read(reader);
            continue;
          }
          case "diner_identity": {
            TypeAdapter<DinerOrderStatistics> identityAdapter = this.identityAdapter;
            if (identityAdapter == null) {
              this.identityAdapter = identityAdapter = gson.getAdapter(DinerOrderStatistics.class);
            }
            dinerIdentity = identityAdapter.read(reader);
            continue;
          }
          // Skipping the entire value of an unrecognised key keeps the reader aligned on the next
          // name, so extra keys added to the JSON do not break parsing.
          default: {
            reader.skipValue();
          }
        }
      }
      // Requires the reader to be at the object's closing brace, and leaves the stream just past
      // this object for the caller.
      reader.endObject();
      // Constructs a RestaurantDetails from the six collected values, in the constructor's
      // argument order.
      return new RestaurantDetails(orderHistorySummary, preferences, dinerAddresses, favoriteRestaurants, phoneNumbers, dinerIdentity);
    }
  }
}
