/*
 * Declares the abstract CorporateAddress base that passes fifteen values up to
 * AutoValueCorporateAddress. It also nests the Gson adapter that writes each property under a
 * fixed key and reads the keys back in any order.
 */
package com.garvotia.api.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Gson adapter for CorporateAddress; reading always builds a CorporateAddressImpl. Keys follow the getters' @SerializedName,
 * else the property name. A JSON null or a missing key leaves the default.
 */
abstract class AbstractCorporateAddress extends AutoValueCorporateAddress {

  /**
   * The fifteen values are forwarded unchanged. Read passes them to CorporateAddressImpl in this
   * same order.
   */
  AbstractCorporateAddress(String id, String name, String streetAddress1, String streetAddress2, String addressCountry, String addressLocality, String addressRegion, String crossStreets, String postalCode, String deliveryInstructions, String timeZoneId, Long timeZoneOffset, String latitude, String longitude, String phone) {
    super(id, name, streetAddress1, streetAddress2, addressCountry, addressLocality, addressRegion, crossStreets, postalCode, deliveryInstructions, timeZoneId, timeZoneOffset, latitude, longitude, phone);
  }

  /**
   * Apart from the two lazily fetched delegate adapters this keeps no state, so one instance can
   * serve many reads and writes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<CorporateAddress> {
    /**
     * Stays null until the first String property is written or read, then holds the adapter gson
     * returned.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    /**
     * The String and Long delegates come from this Gson, so their JSON form follows its
     * configuration.
     */
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * The field is read once into a local, so the null check and the return see the same
     * reference. If two threads both fetch before either stores, each uses the adapter it fetched.
     */
    private TypeAdapter<String> adapterOfString() {
      TypeAdapter<String> adapter = stringAdapter;
      if (adapter == null) {
        stringAdapter = adapter = gson.getAdapter(String.class);
      }
      return adapter;
    }

    /**
     * Works the same way as adapterOfString, and is needed only for time_zone_offset.
     */
    private TypeAdapter<Long> adapterOfLong() {
      TypeAdapter<Long> adapter = longAdapter;
      if (adapter == null) {
        longAdapter = adapter = gson.getAdapter(Long.class);
      }
      return adapter;
    }

    /**
     * Any CorporateAddress implementation can be written, since only its getters are used. All
     * fifteen keys are emitted in a fixed order.
     */
    @Override
    public void write(JsonWriter out, CorporateAddress object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("id");
      // A null property goes to nullValue and never to the delegate, so whether the key appears
      // follows the writer's serializeNulls setting.
      if (object.getId() == null) {
        out.nullValue();
      } else {
        adapterOfString().write(out, object.getId());
      }
      out.name("name");
      if (object.getName() == null) {
        out.nullValue();
      } else {
        adapterOfString().write(out, object.getName());
      }
      // Multiword properties use snake_case keys, so streetAddress1 becomes street_address1. The
      // switch in read must list exactly these strings, or the value is skipped.
      out.name("street_address1");
      if (object.getStreetAddress1() == null) {
        out.nullValue();
      } else {
        adapterOfString().write(out, object.getStreetAddress1());
      }
      out.name("street_address2");
      if (object.getStreetAddress2() == null) {
        out.nullValue();
      } else {
        adapterOfString().write(out, object.getStreetAddress2());
      }
      out.name("address_country");
      if (object.getAddressCountry() == null) {
        out.nullValue();
      } else {
        adapterOfString().write(out, object.getAddressCountry());
      }
      out.name("address_locality");
      if (object.getAddressLocality() == null) {
        out.nullValue();
      } else {
        adapterOfString().write(out, object.getAddressLocality());
      }
      out.name("address_region");
      if (object.getAddressRegion() == null) {
        out.nullValue();
      } else {
        adapterOfString().write(out, object.getAddressRegion());
      }
      out.name("cross_streets");
      if (object.getCrossStreets() == null) {
        out.nullValue();
      } else {
        adapterOfString().write(out, object.getCrossStreets());
      }
      out.name("postal_code");
      if (object.getPostalCode() == null) {
        out.nullValue();
      } else {
        adapterOfString().write(out, object.getPostalCode());
      }
      out.name("delivery_instructions");
      if (object.getDeliveryInstructions() == null) {
        out.nullValue();
      } else {
        adapterOfString().write(out, object.getDeliveryInstructions());
      }
      out.name("time_zone_id");
      if (object.getTimeZoneId() == null) {
        out.nullValue();
      } else {
        adapterOfString().write(out, object.getTimeZoneId());
      }
      out.name("time_zone_offset");
      if (object.getTimeZoneOffset() == null) {
        out.nullValue();
      } else {
        // The only non-String property goes through the Long adapter, so its JSON form follows
        // this Gson's handling of Long rather than the String adapter.
        adapterOfLong().write(out, object.getTimeZoneOffset());
      }
      out.name("latitude");
      if (object.getLatitude() == null) {
        out.nullValue();
      } else {
        adapterOfString().write(out, object.getLatitude());
      }
      out.name("longitude");
      if (object.getLongitude() == null) {
        out.nullValue();
      } else {
        adapterOfString().write(out, object.getLongitude());
      }
      out.name("phone");
      if (object.getPhone() == null) {
        out.nullValue();
      } else {
        adapterOfString().write(out, object.getPhone());
      }
      out.endObject();
    }

    @Override
    public CorporateAddress read(JsonReader in) throws IOException {
      // A top-level JSON null gives a null address rather than an object with every property null.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String id = null;
      String name = null;
      String streetAddress1 = null;
      String streetAddress2 = null;
      String addressCountry = null;
      String addressLocality = null;
      String addressRegion = null;
      String crossStreets = null;
      String postalCode = null;
      String deliveryInstructions = null;
      String timeZoneId = null;
      Long timeZoneOffset = null;
      String latitude = null;
      String longitude = null;
      String phone = null;
      // Keys may come in any order, and a repeated key keeps its last value. For example, two
      // "phone" entries leave the second.
      while (in.hasNext()) {
        String key = in.nextName();
        // Consuming the null keeps the reader on the next name. Without it, nextName would fail on
        // the pending null value.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (key) {
          case "id":
            id = adapterOfString().read(in);
            break;
          case "name":
            name = adapterOfString().read(in);
            break;
          case "street_address1":
            streetAddress1 = adapterOfString().read(in);
            break;
          case "street_address2":
            streetAddress2 = adapterOfString().read(in);
            break;
          case "address_country":
            addressCountry = adapterOfString().read(in);
            break;
          case "address_locality":
            addressLocality = adapterOfString().read(in);
            break;
          case "address_region":
            addressRegion = adapterOfString().read(in);
            break;
          case "cross_streets":
            crossStreets = adapterOfString().read(in);
            break;
          case "postal_code":
            postalCode = adapterOfString().read(in);
            break;
          case "delivery_instructions":
            deliveryInstructions = adapterOfString().read(in);
            break;
          case "time_zone_id":
            timeZoneId = adapterOfString().read(in);
            break;
          case "time_zone_offset":
            // A value the Long adapter cannot parse, such as "abc", makes it throw, and that ends
            // the whole read.
            timeZoneOffset = adapterOfLong().read(in);
            break;
          case "latitude":
            latitude = adapterOfString().read(in);
            break;
          case "longitude":
            longitude = adapterOfString().read(in);
            break;
          case "phone":
            phone = adapterOfString().read(in);
            break;
          default:
            // Unknown keys are skipped whole, nested objects and arrays included, so extra server
            // fields do not stop the read.
            in.skipValue();
        }
      }
      in.endObject();
      // Argument order matches the constructor's parameters. Several adjacent Strings, such as
      // latitude and longitude, would compile if swapped but would land in the wrong properties.
      return new CorporateAddressImpl(id, name, streetAddress1, streetAddress2, addressCountry, addressLocality, addressRegion, crossStreets, postalCode, deliveryInstructions, timeZoneId, timeZoneOffset, latitude, longitude, phone);
    }
  }
}
