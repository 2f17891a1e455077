/*
 * Converts diner address objects to and from JSON objects with snake_case keys, using Gson's
 * streaming reader and writer. The abstract value class only forwards its nineteen constructor
 * arguments to its parent; the nested adapter does the conversion. Gson calls write and read,
 * which delegate to writeDinerAddress and readDinerAddress. Both methods fetch a per-type adapter
 * from the shared Gson instance the first time they meet a field of that type, and keep it in a
 * field for later calls. Writing puts the keys in one fixed order, while reading accepts keys in
 * any order and ignores keys it does not know.
 */
package com.garvotia.address.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Package-private abstract base that adds no state or behaviour of its own. Its constructor passes
 * every argument straight to DinerAddressResponse in the same order, so a subclass must supply
 * them in that order.
 */
abstract class  DinerAddressValue extends DinerAddressResponse  {
  DinerAddressValue(
      final String dinerId,
      final String establishment,
      final String neighborhood,
      final String streetAddress1,
      final String streetAddress2,
      final String crossStreet,
      final String addressSublocality,
      final String addressCountry,
      final String addressLocality,
      final String addressRegion,
      final String postalCode,
      final String latitude,
      final String longitude,
      final String specialInstructions,
      final Long lastUsed,
      final Double pickupRadius,
      final TimeZoneInfo timeZone,
      final Boolean restricted,
      final String businessAddress
  )  {
    super(
        dinerId,
        establishment,
        neighborhood,
        streetAddress1,
        streetAddress2,
        crossStreet,
        addressSublocality,
        addressCountry,
        addressLocality,
        addressRegion,
        postalCode,
        latitude,
        longitude,
        specialInstructions,
        lastUsed,
        pickupRadius,
        timeZone,
        restricted,
        businessAddress
    );  }

  /**
   * Gson adapter for DinerAddress. An instance holds only a Gson reference and adapter caches that
   * are filled on first need, so one instance can serve many reads and writes.
   */
  public static final class DinerAddressTypeAdapter extends TypeAdapter<DinerAddress> {
    /**
     * All per-type lookups go through this instance, so its registered adapters and settings
     * decide how each String, Long, Double, TimeZoneInfo and Boolean value is encoded.
     */
    private final Gson gson;
    /**
     * Each cached adapter stays null until the first non-null value of its type is written or
     * read. The fields are volatile so that an adapter stored by one thread is visible to others.
     * If two threads race, each calls gson.getAdapter and one assignment overwrites the other.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<TimeZoneInfo> timeZoneAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    /**
     * Stores gson only and requests no adapter, so construction performs no lookups.
     */
    public DinerAddressTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes value as one JSON object, or as a JSON null if value is null. Each field is written
     * under its key in a fixed order. A null field goes through out.nullValue(), so whether its
     * key appears depends on the writer's serializeNulls setting. A non-null field is handed to
     * the cached adapter for its Java type.
     */
    @SuppressWarnings("unchecked")
    public void writeDinerAddress(JsonWriter out, DinerAddress value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("diner_id");
      if (value.getDinerId() == null) {
        out.nullValue();
      } else {
        // The volatile field is read once into a local, so the null check and the write use the
        // same adapter. On first use the adapter is fetched from gson and stored in both the field
        // and the local. Every later block repeats this pattern.
        TypeAdapter<String> localAdapter = stringAdapter;
        if (localAdapter == null) {
          stringAdapter = localAdapter = gson.getAdapter(String.class);
        }
        localAdapter.write(out, value.getDinerId());
      }
      out.name("id");
      if (value.getId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> localAdapter = stringAdapter;
        if (localAdapter == null) {
          stringAdapter = localAdapter = gson.getAdapter(String.class);
        }
        localAdapter.write(out, value.getId());
      }
      out.name("label");
      if (value.getLabel() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> localAdapter = stringAdapter;
        if (localAdapter == null) {
          stringAdapter = localAdapter = gson.getAdapter(String.class);
        }
        localAdapter.write(out, value.getLabel());
      }
      out.name("street_address1");
      if (value.getStreetAddress1() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> localAdapter = stringAdapter;
        if (localAdapter == null) {
          stringAdapter = localAdapter = gson.getAdapter(String.class);
        }
        localAdapter.write(out, value.getStreetAddress1());
      }
      out.name("street_address2");
      if (value.getStreetAddress2() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> localAdapter = stringAdapter;
        if (localAdapter == null) {
          stringAdapter = localAdapter = gson.getAdapter(String.class);
        }
        localAdapter.write(out, value.getStreetAddress2());
      }
      out.name("cross_street");
      if (value.getCrossStreet() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> localAdapter = stringAdapter;
        if (localAdapter == null) {
          stringAdapter = localAdapter = gson.getAdapter(String.class);
        }
        localAdapter.write(out, value.getCrossStreet());
      }
      out.name("phone");
      if (value.getPhone() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> localAdapter = stringAdapter;
        if (localAdapter == null) {
          stringAdapter = localAdapter = gson.getAdapter(String.class);
        }
        localAdapter.write(out, value.getPhone());
      }
      out.name("address_country");
      if (value.getAddressCountry() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> localAdapter = stringAdapter;
        if (localAdapter == null) {
          stringAdapter = localAdapter = gson.getAdapter(String.class);
        }
        localAdapter.write(out, value.getAddressCountry());
      }
      out.name("address_locality");
      if (value.getAddressLocality() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> localAdapter = stringAdapter;
        if (localAdapter == null) {
          stringAdapter = localAdapter = gson.getAdapter(String.class);
        }
        localAdapter.write(out, value.getAddressLocality());
      }
      out.name("address_region");
      if (value.getAddressRegion() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> localAdapter = stringAdapter;
        if (localAdapter == null) {
          stringAdapter = localAdapter = gson.getAdapter(String.class);
        }
        localAdapter.write(out, value.getAddressRegion());
      }
      out.name("postal_code");
      if (value.getPostalCode() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> localAdapter = stringAdapter;
        if (localAdapter == null) {
          stringAdapter = localAdapter = gson.getAdapter(String.class);
        }
        localAdapter.write(out, value.getPostalCode());
      }
      out.name("latitude");
      if (value.getLatitude() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> localAdapter = stringAdapter;
        if (localAdapter == null) {
          stringAdapter = localAdapter = gson.getAdapter(String.class);
        }
        localAdapter.write(out, value.getLatitude());
      }
      out.name("longitude");
      if (value.getLongitude() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> localAdapter = stringAdapter;
        if (localAdapter == null) {
          stringAdapter = localAdapter = gson.getAdapter(String.class);
        }
        localAdapter.write(out, value.getLongitude());
      }
      out.name("special_instructions");
      if (value.getSpecialInstructions() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> localAdapter = stringAdapter;
        if (localAdapter == null) {
          stringAdapter = localAdapter = gson.getAdapter(String.class);
        }
        localAdapter.write(out, value.getSpecialInstructions());
      }
      // last_used goes through the adapter gson holds for Long, while latitude and longitude go
      // through the String adapter. With Gson's default adapters, last_used therefore comes out as
      // a JSON number and the coordinates as JSON strings.
      out.name("last_used");
      if (value.getLastUsed() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Long> localAdapter = longAdapter;
        if (localAdapter == null) {
          longAdapter = localAdapter = gson.getAdapter(Long.class);
        }
        localAdapter.write(out, value.getLastUsed());
      }
      out.name("pickup_radius");
      if (value.getPickupRadius() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> localAdapter = doubleAdapter;
        if (localAdapter == null) {
          doubleAdapter = localAdapter = gson.getAdapter(Double.class);
        }
        localAdapter.write(out, value.getPickupRadius());
      }
      // The adapter gson provides for TimeZoneInfo writes the nested time zone, so its inner keys
      // are decided there and not in this method.
      out.name("time_zone");
      if (value.getTimeZone() == null) {
        out.nullValue();
      } else {
        TypeAdapter<TimeZoneInfo> localAdapter = timeZoneAdapter;
        if (localAdapter == null) {
          timeZoneAdapter = localAdapter = gson.getAdapter(TimeZoneInfo.class);
        }
        localAdapter.write(out, value.getTimeZone());
      }
      out.name("restricted");
      if (value.getRestricted() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Boolean> localAdapter = booleanAdapter;
        if (localAdapter == null) {
          booleanAdapter = localAdapter = gson.getAdapter(Boolean.class);
        }
        localAdapter.write(out, value.getRestricted());
      }
      out.name("business_address");
      if (value.getBusinessAddress() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> localAdapter = stringAdapter;
        if (localAdapter == null) {
          stringAdapter = localAdapter = gson.getAdapter(String.class);
        }
        localAdapter.write(out, value.getBusinessAddress());
      }
      out.endObject();
    }

    /**
     * Reads one JSON object into a new DinerAddressImpl, or returns null when the next token is a
     * JSON null. Keys may come in any order. A key that is absent or has a null value leaves its
     * field null, and when a key repeats, the last value read wins. Example:
     * {"diner_id":"d1","extra":[1,2],"restricted":null} yields dinerId "d1" with every other field
     * null, and extra is skipped whole.
     */
    public DinerAddress readDinerAddress(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      // JsonReader throws IllegalStateException here if the next token is neither null nor the
      // start of an object, for example a bare string.
      in.beginObject();
      // Every field starts as null, so a missing key gives null rather than a primitive default
      // such as 0 or false.
      String dinerId = null;
      String establishment = null;
      String neighborhood = null;
      String streetAddress1 = null;
      String streetAddress2 = null;
      String crossStreet = null;
      String addressSublocality = null;
      String addressCountry = null;
      String addressLocality = null;
      String addressRegion = null;
      String postalCode = null;
      String latitude = null;
      String longitude = null;
      String specialInstructions = null;
      Long lastUsed = null;
      Double pickupRadius = null;
      TimeZoneInfo timeZone = null;
      Boolean restricted = null;
      String businessAddress = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // An explicit null is consumed here before dispatch. No nested adapter ever sees a null
        // token, and the field keeps its initial null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Each case reads with the cached adapter for its type and then continues the while loop.
        // The string switch is exact and case-sensitive, so a key that differs only in case falls
        // to default.
        switch (_name) {
          case "diner_id": {
            TypeAdapter<String> localAdapter = stringAdapter;
            if (localAdapter == null) {
              stringAdapter = localAdapter = gson.getAdapter(String.class);
            }
            dinerId = localAdapter.read(in);
            continue;
          }
          case "id": {
            TypeAdapter<String> localAdapter = stringAdapter;
            if (localAdapter == null) {
              stringAdapter = localAdapter = gson.getAdapter(String.class);
            }
            establishment = localAdapter.read(in);
            continue;
          }
          case "label": {
            TypeAdapter<String> localAdapter = stringAdapter;
            if (localAdapter == null) {
              stringAdapter = localAdapter = gson.getAdapter(String.class);
            }
            neighborhood = localAdapter.read(in);
            continue;
          }
          case "street_address1": {
            TypeAdapter<String> localAdapter = stringAdapter;
            if (localAdapter == null) {
              stringAdapter = localAdapter = gson.getAdapter(String.class);
            }
            streetAddress1 = localAdapter.read(in);
            continue;
          }
          case "street_address2": {
            TypeAdapter<String> localAdapter = stringAdapter;
            if (localAdapter == null) {
              stringAdapter = localAdapter = gson.getAdapter(String.class);
            }
            streetAddress2 = localAdapter.read(in);
            continue;
          }
          case "cross_street": {
            TypeAdapter<String> localAdapter = stringAdapter;
            if (localAdapter == null) {
              stringAdapter = localAdapter = gson.getAdapter(String.class);
            }
            crossStreet = localAdapter.read(in);
            continue;
          }
          case "phone": {
            TypeAdapter<String> localAdapter = stringAdapter;
            if (localAdapter == null) {
              stringAdapter = localAdapter = gson.getAdapter(String.class);
            }
            addressSublocality = localAdapter.read(in);
            continue;
          }
          case "address_country": {
            TypeAdapter<String> localAdapter = stringAdapter;
            if (localAdapter == null) {
              stringAdapter = localAdapter = gson.getAdapter(String.class);
            }
            addressCountry = localAdapter.read(in);
            continue;
          }
          case "address_locality": {
            TypeAdapter<String> localAdapter = stringAdapter;
            if (localAdapter == null) {
              stringAdapter = localAdapter = gson.getAdapter(String.class);
            }
            addressLocality = localAdapter.read(in);
            continue;
          }
          case "address_region": {
            TypeAdapter<String> localAdapter = stringAdapter;
            if (localAdapter == null) {
              stringAdapter = localAdapter = gson.getAdapter(String.class);
            }
            addressRegion = localAdapter.read(in);
            continue;
          }
          case "postal_code": {
            TypeAdapter<String> localAdapter = stringAdapter;
            if (localAdapter == null) {
              stringAdapter = localAdapter = gson.getAdapter(String.class);
            }
            postalCode = localAdapter.read(in);
            continue;
          }
          case "longitude": {
            TypeAdapter<String> localAdapter = stringAdapter;
            if (localAdapter == null) {
              stringAdapter = localAdapter = gson.getAdapter(String.class);
            }
            latitude = localAdapter.read(in);
            continue;
          }
          case "latitude": {
            TypeAdapter<String> localAdapter = stringAdapter;
            if (localAdapter == null) {
              stringAdapter = localAdapter = gson.getAdapter(String.class);
            }
            longitude = localAdapter.read(in);
            continue;
          }
          case "special_instructions": {
            TypeAdapter<String> localAdapter = stringAdapter;
            if (localAdapter == null) {
              stringAdapter = localAdapter = gson.getAdapter(String.class);
            }
            specialInstructions = localAdapter.read(in);
            continue;
          }
          // gson's Long adapter reads last_used. If that adapter rejects the token, for example a
          // non-numeric string, its exception propagates out of this method and no object is
          // returned.
          case "last_used": {
            TypeAdapter<Long> localAdapter = longAdapter;
            if (localAdapter == null) {
              longAdapter = localAdapter = gson.getAdapter(Long.class);
            }
            lastUsed = localAdapter.read(in);
            continue;
          }
          case "pickup_radius": {
            TypeAdapter<Double> localAdapter = doubleAdapter;
            if (localAdapter == null) {
              doubleAdapter = localAdapter = gson.getAdapter(Double.class);
            }
            pickupRadius = localAdapter.read(in);
            continue;
          }
          case "time_zone": {
            TypeAdapter<TimeZoneInfo> localAdapter = timeZoneAdapter;
            if (localAdapter == null) {
              timeZoneAdapter = localAdapter = gson.getAdapter(TimeZoneInfo.class);
            }
            timeZone = localAdapter.read(in);
            continue;
          }
          case "restricted": {
            TypeAdapter<Boolean> localAdapter = booleanAdapter;
            if (localAdapter == null) {
              booleanAdapter = localAdapter = gson.getAdapter(Boolean.class);
            }
            restricted = localAdapter.read(in);
            continue;
          }
          case "business_address": {
            TypeAdapter<String> localAdapter = stringAdapter;
            if (localAdapter == null) {
              stringAdapter = localAdapter = gson.getAdapter(String.class);
            }
            businessAddress = localAdapter.read(in);
            continue;
          }
          // An unknown key's value is skipped whole, including nested objects and arrays, so extra
          // keys in the input do not stop the read.
          default: {
            in.skipValue();
          }
        }
      }
      // Consumes the closing brace, which leaves the reader at the token that follows the object.
      // This matters when the object sits inside an array or a parent object.
      in.endObject();
      // DinerAddressImpl takes the nineteen values by position. Because most of them are Strings,
      // the compiler cannot catch two of them passed in the wrong order.
      return new DinerAddressImpl(
          dinerId,
          establishment,
          neighborhood,
          streetAddress1,
          streetAddress2,
          crossStreet,
          addressSublocality,
          addressCountry,
          addressLocality,
          addressRegion,
          postalCode,
          latitude,
          longitude,
          specialInstructions,
          lastUsed,
          pickupRadius,
          timeZone,
          restricted,
          businessAddress
      );
    }

    /**
     * Gson's entry points only delegate, so calling writeDinerAddress or readDinerAddress directly
     * gives the same results.
     */
    @Override
    public void write(JsonWriter out, DinerAddress value) throws IOException {
      writeDinerAddress(out, value);
    }

    @Override
    public DinerAddress read(JsonReader in) throws IOException {
      return readDinerAddress(in);
    }
  }
}
