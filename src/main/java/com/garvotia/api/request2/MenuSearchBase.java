/*
 * Converts MenuSearch to and from JSON. The nested adapter writes the fourteen values as one
 * object in a fixed key order and reads those keys in any order into a MenuSearchImpl, which
 * passes them through this class to AbstractRestaurantRequest. Adapters for String, Boolean, List
 * of String and DateTime are fetched from the Gson on first use. They are cached in volatile
 * fields shared by writing and reading, so later calls reuse them after the first fetch.
 */
package com.garvotia.api.request2;

import com.google.gson.TypeAdapter;

import java.util.List;

import org.joda.time.DateTime;

abstract class MenuSearchBase extends AbstractRestaurantRequest {

  /**
   * Parameters are forwarded in the same order to AbstractRestaurantRequest. MenuSearchImpl and
   * the adapter pass values by position, so swapping two same-typed parameters such as latitude
   * and longitude would compile but mix up the values.
   */
  MenuSearchBase(String version, String restaurantId, DateTime time,
                 String latitude, String longitude, Boolean hideUnavailableMenuItems, Boolean hideChoiceCategories,
                 Boolean hideMenuItems, Boolean isFutureOrder, String zipCode,
                 Boolean showMenuItemCoupons, List<String> menuItemTags,
                 Boolean showHoursInRestaurantLocalTime, Boolean includePromos) {
    super(version, restaurantId, time, latitude, longitude, hideUnavailableMenuItems,
            hideChoiceCategories, hideMenuItems, isFutureOrder, zipCode, showMenuItemCoupons,
            menuItemTags, showHoursInRestaurantLocalTime, includePromos);
  }

  /**
   * Gson adapter for MenuSearch whose write and read delegate to writeSearch and readSearch, so
   * those public methods can also be called directly with a writer or reader.
   */
  public static final class MenuSearchTypeAdapter extends TypeAdapter<com.garvotia.api.request2.MenuSearch> {
    private final com.google.gson.Gson gson;
    /**
     * One String adapter is shared by version, restaurantId, latitude, longitude and zipCode, and
     * one Boolean adapter by all seven flags.
     */
    private volatile com.google.gson.TypeAdapter<java.lang.String> stringAdapter;
    private volatile com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter;
    /**
     * Cached adapter for List<String>, needed because the class literal List.class alone would
     * lose the element type.
     */
    private volatile com.google.gson.TypeAdapter<java.util.List<java.lang.String>> listAdapter;
    /**
     * The DateTime format comes from whatever adapter the given Gson has for DateTime.
     */
    private volatile com.google.gson.TypeAdapter<org.joda.time.DateTime> dateTimeAdapter;

    public MenuSearchTypeAdapter(com.google.gson.Gson gson) {
      // Only the Gson is stored; no adapter is fetched until the first write or read needs one.
      this.gson = gson;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, com.garvotia.api.request2.MenuSearch object) throws java.io.IOException {
      writeSearch(jsonWriter, object);
    }

    @Override
    public com.garvotia.api.request2.MenuSearch read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
      return readSearch(jsonReader);
    }

    /**
     * A null search becomes a JSON null. Each of the fourteen names is written in the same fixed
     * order, and a null value goes to nullValue, so whether that key appears depends on the
     * writer's serializeNulls setting.
     */
    public void writeSearch(com.google.gson.stream.JsonWriter jsonWriter, com.garvotia.api.request2.MenuSearch object) throws java.io.IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("version");
      if (object.getVersion() == null) {
        jsonWriter.nullValue();
      }
      else {
        // The volatile field is read into a local once, so the null check and the write see the
        // same adapter even if another thread fills the field meanwhile. A race can make
        // getAdapter run twice, with the later store kept.
        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(java.lang.String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getVersion());
      }
      jsonWriter.name("restaurantId");
      if (object.getRestaurantId() == null) {
        jsonWriter.nullValue();
      }
      else {
        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(java.lang.String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getRestaurantId());
      }
      // time is written before latitude, following the getter order of MenuSearch; readSearch
      // accepts the keys in any order.
      jsonWriter.name("time");
      if (object.getTime() == null) {
        jsonWriter.nullValue();
      }
      else {
        com.google.gson.TypeAdapter<org.joda.time.DateTime> dateTimeAdapter = this.dateTimeAdapter;
        if (dateTimeAdapter == null) {
          dateTimeAdapter = gson.getAdapter(org.joda.time.DateTime.class);
          this.dateTimeAdapter = dateTimeAdapter;
        }
        dateTimeAdapter.write(jsonWriter, object.getTime());
      }
      // Latitude and longitude are written as JSON strings, not numbers, because their getters
      // return String.
      jsonWriter.name("latitude");
      if (object.getLatitude() == null) {
        jsonWriter.nullValue();
      }
      else {
        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(java.lang.String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getLatitude());
      }
      jsonWriter.name("longitude");
      if (object.getLongitude() == null) {
        jsonWriter.nullValue();
      }
      else {
        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(java.lang.String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getLongitude());
      }
      // Boolean flags are written as true or false. A null flag stays distinct from false because
      // it goes through nullValue instead.
      jsonWriter.name("hideUnavailableMenuItems");
      if (object.getHideUnavailableMenuItems() == null) {
        jsonWriter.nullValue();
      }
      else {
        com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(java.lang.Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.getHideUnavailableMenuItems());
      }
      jsonWriter.name("hideChoiceCategories");
      if (object.getHideChoiceCategories() == null) {
        jsonWriter.nullValue();
      }
      else {
        com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(java.lang.Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.getHideChoiceCategories());
      }
      jsonWriter.name("hideMenuItems");
      if (object.getHideMenuItems() == null) {
        jsonWriter.nullValue();
      }
      else {
        com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(java.lang.Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.getHideMenuItems());
      }
      jsonWriter.name("isFutureOrder");
      if (object.getIsFutureOrder() == null) {
        jsonWriter.nullValue();
      }
      else {
        com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(java.lang.Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.getIsFutureOrder());
      }
      jsonWriter.name("zipCode");
      if (object.getZipCode() == null) {
        jsonWriter.nullValue();
      }
      else {
        com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(java.lang.String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getZipCode());
      }
      jsonWriter.name("showMenuItemCoupons");
      if (object.getShowMenuItemCoupons() == null) {
        jsonWriter.nullValue();
      }
      else {
        com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(java.lang.Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.getShowMenuItemCoupons());
      }
      // An empty tag list is not null, so it is written as an empty array and the key appears
      // regardless of serializeNulls.
      jsonWriter.name("menuItemTags");
      if (object.getMenuItemTags() == null) {
        jsonWriter.nullValue();
      }
      else {
        com.google.gson.TypeAdapter<java.util.List<java.lang.String>> listAdapter = this.listAdapter;
        if (listAdapter == null) {
          // TypeToken.getParameterized builds the List<String> type at run time. getAdapter
          // returns a wildcard adapter, so the cast to the List<String> adapter is unchecked.
          listAdapter = (com.google.gson.TypeAdapter<java.util.List<java.lang.String>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, java.lang.String.class));
          this.listAdapter = listAdapter;
        }
        listAdapter.write(jsonWriter, object.getMenuItemTags());
      }
      jsonWriter.name("showHoursInRestaurantLocalTime");
      if (object.getShowHoursInRestaurantLocalTime() == null) {
        jsonWriter.nullValue();
      }
      else {
        com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(java.lang.Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.getShowHoursInRestaurantLocalTime());
      }
      jsonWriter.name("includePromos");
      if (object.getIncludePromos() == null) {
        jsonWriter.nullValue();
      }
      else {
        com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(java.lang.Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.getIncludePromos());
      }
      jsonWriter.endObject();
    }

    /**
     * Trace: {"version":"2","time":null,"extra":[1,2]} gives version 2, skips time as null and
     * extra as unknown, and leaves the other string, date and flag values null with an empty tag
     * list.
     */
    public com.garvotia.api.request2.MenuSearch readSearch(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
      com.google.gson.stream.JsonToken peek = jsonReader.peek();
      // A JSON null where a search is expected is consumed and yields a null MenuSearch rather
      // than an empty one.
      if (peek == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws if the next token is neither null nor an object, so a bare string or
      // array here ends parsing with an exception.
      jsonReader.beginObject();
      java.lang.String version = null;
      java.lang.String restaurantId = null;
      org.joda.time.DateTime time = null;
      java.lang.String latitude = null;
      java.lang.String longitude = null;
      java.lang.Boolean hideUnavailableMenuItems = null;
      java.lang.Boolean hideChoiceCategories = null;
      java.lang.Boolean hideMenuItems = null;
      java.lang.Boolean isFutureOrder = null;
      java.lang.String zipCode = null;
      java.lang.Boolean showMenuItemCoupons = null;
      // menuItemTags alone defaults to an empty list instead of null, the same default
      // MenuSearch.create uses, so a missing tags key and one whose value is null both end as an
      // empty list.
      java.util.List<java.lang.String> menuItemTags = java.util.Collections.emptyList();
      java.lang.Boolean showHoursInRestaurantLocalTime = null;
      java.lang.Boolean includePromos = null;
      while (jsonReader.hasNext()) {
        java.lang.String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped without touching the local, so for menuItemTags it
        // keeps the empty-list default rather than becoming null.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The switch compares the key text directly. A key repeated in the input is read each
        // time, and the last value wins.
        switch (_name) {
          case "version":
            com.google.gson.TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(java.lang.String.class);
              this.stringAdapter = stringAdapter;
            }
            version = stringAdapter.read(jsonReader);
            break;
          case "restaurantId":
            // Locals declared in one case share the whole switch block's scope, which is why the
            // repeated lookups carry numbered names such as stringAdapter2 and booleanAdapter2.
            com.google.gson.TypeAdapter<java.lang.String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              stringAdapter2 = gson.getAdapter(java.lang.String.class);
              // The result is still stored into the shared field, so later lookups, in either read
              // or write, reuse it.
              this.stringAdapter = stringAdapter2;
            }
            restaurantId = stringAdapter2.read(jsonReader);
            break;
          case "time":
            com.google.gson.TypeAdapter<org.joda.time.DateTime> dateTimeAdapter = this.dateTimeAdapter;
            if (dateTimeAdapter == null) {
              dateTimeAdapter = gson.getAdapter(org.joda.time.DateTime.class);
              this.dateTimeAdapter = dateTimeAdapter;
            }
            time = dateTimeAdapter.read(jsonReader);
            break;
          case "latitude":
            com.google.gson.TypeAdapter<java.lang.String> stringAdapter3 = this.stringAdapter;
            if (stringAdapter3 == null) {
              stringAdapter3 = gson.getAdapter(java.lang.String.class);
              this.stringAdapter = stringAdapter3;
            }
            latitude = stringAdapter3.read(jsonReader);
            break;
          case "longitude":
            com.google.gson.TypeAdapter<java.lang.String> stringAdapter4 = this.stringAdapter;
            if (stringAdapter4 == null) {
              stringAdapter4 = gson.getAdapter(java.lang.String.class);
              this.stringAdapter = stringAdapter4;
            }
            longitude = stringAdapter4.read(jsonReader);
            break;
          case "hideUnavailableMenuItems":
            com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(java.lang.Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            hideUnavailableMenuItems = booleanAdapter.read(jsonReader);
            break;
          case "hideChoiceCategories":
            com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter2 = this.booleanAdapter;
            if (booleanAdapter2 == null) {
              booleanAdapter2 = gson.getAdapter(java.lang.Boolean.class);
              this.booleanAdapter = booleanAdapter2;
            }
            hideChoiceCategories = booleanAdapter2.read(jsonReader);
            break;
          case "hideMenuItems":
            com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter3 = this.booleanAdapter;
            if (booleanAdapter3 == null) {
              booleanAdapter3 = gson.getAdapter(java.lang.Boolean.class);
              this.booleanAdapter = booleanAdapter3;
            }
            hideMenuItems = booleanAdapter3.read(jsonReader);
            break;
          case "isFutureOrder":
            com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter4 = this.booleanAdapter;
            if (booleanAdapter4 == null) {
              booleanAdapter4 = gson.getAdapter(java.lang.Boolean.class);
              this.booleanAdapter = booleanAdapter4;
            }
            isFutureOrder = booleanAdapter4.read(jsonReader);
            break;
          case "zipCode":
            com.google.gson.TypeAdapter<java.lang.String> stringAdapter5 = this.stringAdapter;
            if (stringAdapter5 == null) {
              stringAdapter5 = gson.getAdapter(java.lang.String.class);
              this.stringAdapter = stringAdapter5;
            }
            zipCode = stringAdapter5.read(jsonReader);
            break;
          case "showMenuItemCoupons":
            com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter5 = this.booleanAdapter;
            if (booleanAdapter5 == null) {
              booleanAdapter5 = gson.getAdapter(java.lang.Boolean.class);
              this.booleanAdapter = booleanAdapter5;
            }
            showMenuItemCoupons = booleanAdapter5.read(jsonReader);
            break;
          // Reading an array uses the same cached List<String> adapter that writeSearch fetched,
          // if that ran first.
          case "menuItemTags":
            com.google.gson.TypeAdapter<java.util.List<java.lang.String>> listAdapter = this.listAdapter;
            if (listAdapter == null) {
              listAdapter = (com.google.gson.TypeAdapter<java.util.List<java.lang.String>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, java.lang.String.class));
              this.listAdapter = listAdapter;
            }
            // A JSON array replaces the empty default with the parsed list; an empty array gives
            // an empty list too.
            menuItemTags = listAdapter.read(jsonReader);
            break;
          case "showHoursInRestaurantLocalTime":
            com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter6 = this.booleanAdapter;
            if (booleanAdapter6 == null) {
              booleanAdapter6 = gson.getAdapter(java.lang.Boolean.class);
              this.booleanAdapter = booleanAdapter6;
            }
            showHoursInRestaurantLocalTime = booleanAdapter6.read(jsonReader);
            break;
          case "includePromos":
            com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter7 = this.booleanAdapter;
            if (booleanAdapter7 == null) {
              booleanAdapter7 = gson.getAdapter(java.lang.Boolean.class);
              this.booleanAdapter = booleanAdapter7;
            }
            includePromos = booleanAdapter7.read(jsonReader);
            break;
          // Keys outside the fourteen are skipped whole, nested values included, so unknown fields
          // do not stop parsing.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      // endObject consumes the closing brace so the reader is positioned after this object for the
      // caller.
      jsonReader.endObject();
      // Arguments go to MenuSearchImpl in constructor order. No key is required, so any key left
      // out arrives as null, or as an empty list for tags.
      return new MenuSearchImpl(version,
                    restaurantId,
                    time,
                    latitude,
                    longitude,
                    hideUnavailableMenuItems,
                    hideChoiceCategories,
                    hideMenuItems,
                    isFutureOrder,
                    zipCode,
                    showMenuItemCoupons,
                    menuItemTags,
                    showHoursInRestaurantLocalTime,
                    includePromos);
    }
  }

}
