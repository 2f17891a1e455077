/*
 * Converts a MenuItemListing to a JSON object and back, using the stored field names as keys.
 * write reads each value through the listing's accessors and emits eight keys in a fixed order.
 * read walks the object's keys, fills local defaults and creates a MenuItemListingImpl from them.
 * Element adapters for the list, DateTime, String and Boolean values are fetched from the Gson
 * instance on first use and kept in volatile fields shared by both directions. The base class
 * itself only forwards its constructor arguments unchanged to
 * AbstractAvailabilitySummariesRequest.
 */
package com.garvotia.api.request2;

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

abstract class AvailabilitySummariesRequestBase extends AbstractAvailabilitySummariesRequest {

  AvailabilitySummariesRequestBase(
      List<String> ids,
      DateTime time,
      String longitude,
      String latitude,
      Boolean includeImages,
      Boolean isFutureOrder,
      String zipCode,
      Boolean includeAnalytics) {
    super(ids, time, longitude, latitude, includeImages, isFutureOrder, zipCode, includeAnalytics);
  }

  public static final class AvailabilitySummariesRequestTypeAdapter extends TypeAdapter<MenuItemListing> {

    private final Gson gson;
    /**
     * Filled lazily and volatile, so another thread sees either null or a complete reference. Two
     * threads may both look the adapter up and store it, and either result serves, since both come
     * from the same Gson.
     */
    private volatile TypeAdapter<List<String>> idsAdapter;
    private volatile TypeAdapter<DateTime> timeAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public AvailabilitySummariesRequestTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, MenuItemListing value) throws IOException {
      // A null listing becomes a JSON null rather than an empty object.
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // Keys are the stored field names, while values come from the accessors that return those
      // fields, such as getTags for ids.
      out.name("ids");
      // A null value is written with nullValue and needs no adapter. On a JsonWriter with
      // serializeNulls off, the pending name is dropped along with it.
      if (value.getTags() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<String>> idsAdapter = this.idsAdapter;
        if (idsAdapter == null) {
          // TypeToken.getParameterized builds the List<String> type at runtime; the cast back to
          // TypeAdapter<List<String>> is what the unchecked suppression covers.
          idsAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
          this.idsAdapter = idsAdapter;
        }
        idsAdapter.write(out, value.getTags());
      }
      out.name("time");
      if (value.getTime() == null) {
        out.nullValue();
      } else {
        TypeAdapter<DateTime> timeAdapter = this.timeAdapter;
        if (timeAdapter == null) {
          timeAdapter = gson.getAdapter(DateTime.class);
          this.timeAdapter = timeAdapter;
        }
        timeAdapter.write(out, value.getTime());
      }
      // getLatitude returns the stored longitude field, so this key carries the value the
      // constructor received as longitude.
      out.name("longitude");
      if (value.getLatitude() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getLatitude());
      }
      out.name("latitude");
      if (value.getLongitude() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getLongitude());
      }
      out.name("includeImages");
      if (value.getHideUnavailableMenuItems() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(out, value.getHideUnavailableMenuItems());
      }
      out.name("isFutureOrder");
      if (value.getHideChoiceCategories() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(out, value.getHideChoiceCategories());
      }
      out.name("zipCode");
      if (value.getZipCode() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getZipCode());
      }
      out.name("includeAnalytics");
      if (value.getHideMenuItems() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(out, value.getHideMenuItems());
      }
      out.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MenuItemListing read(JsonReader in) throws IOException {
      // A JSON null in place of the object reads back as a null listing.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Defaults to an empty list rather than null, so a missing ids key, or "ids": null, still
      // hands a non-null list to MenuItemListingImpl.
      List<String> ids = Collections.emptyList();
      DateTime time = null;
      String longitude = null;
      String latitude = null;
      Boolean includeImages = null;
      Boolean isFutureOrder = null;
      String zipCode = null;
      Boolean includeAnalytics = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null value is consumed and ignored, leaving the field at its default, so a key with a
        // null value reads the same as an absent key.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Keys match exactly and with case; a repeated key overwrites the earlier value, so the
        // last one wins.
        switch (_name) {
          case "ids": {
            TypeAdapter<List<String>> idsAdapter = this.idsAdapter;
            if (idsAdapter == null) {
              idsAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
              this.idsAdapter = idsAdapter;
            }
            ids = idsAdapter.read(in);
            break;
          }
          case "time": {
            TypeAdapter<DateTime> timeAdapter = this.timeAdapter;
            if (timeAdapter == null) {
              timeAdapter = gson.getAdapter(DateTime.class);
              this.timeAdapter = timeAdapter;
            }
            time = timeAdapter.read(in);
            break;
          }
          case "longitude": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            longitude = stringAdapter.read(in);
            break;
          }
          case "latitude": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            latitude = stringAdapter.read(in);
            break;
          }
          case "includeImages": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            includeImages = booleanAdapter.read(in);
            break;
          }
          case "isFutureOrder": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            isFutureOrder = booleanAdapter.read(in);
            break;
          }
          case "zipCode": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            zipCode = stringAdapter.read(in);
            break;
          }
          case "includeAnalytics": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            includeAnalytics = booleanAdapter.read(in);
            break;
          }
          default: {
            // Unknown keys are skipped, together with any nested object or array they hold.
            in.skipValue();
          }
        }
      }
      in.endObject();
      // Locals are passed in the constructor's parameter order, so the value read from the
      // longitude key lands in the longitude parameter, matching the key that write emitted for
      // it.
      return new MenuItemListingImpl(
          ids,
          time,
          longitude,
          latitude,
          includeImages,
          isFutureOrder,
          zipCode,
          includeAnalytics);
    }

  }

}
