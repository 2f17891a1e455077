package com.garvotia.request.autocomplete;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.enums.FulfillmentType;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Base for search queries carried as JSON. It holds no state of its own and passes all 31 values
 * to AbstractSearchRequest in the order it receives them, so the two parameter lists must stay
 * aligned position by position.
 */
abstract class SearchQueryBase extends AbstractSearchRequest {
  SearchQueryBase(
          String searchId,
          Integer offset,
          Integer limit,
          String location,
          String city,
          List<String> tags,
          Boolean delivery,
          String restaurantId,
          String name,
          String category,
          Boolean pickup,
          String address,
          String zipCode,
          String country,
          Double radius,
          FulfillmentType context,
          String source,
          Boolean sponsored,
          Boolean test,
          String latitude,
          String longitude,
          String priceRange,
          Boolean verified,
          Boolean featured,
          String sortOrder,
          String filter,
          Boolean openNow,
          Integer pageSize, List<String> cuisines, String timeZoneId, String preciseLocation) {
    // Arguments are positional, and many share a type (String, Boolean). A swap here still
    // compiles and quietly moves a value into another field.
    super(searchId, offset, limit, location, city, tags, delivery,
            restaurantId, name, category, pickup, address, zipCode,
            country, radius, context, source, sponsored, test, latitude,
            longitude, priceRange, verified, featured, sortOrder, filter,
            openNow, pageSize, cuisines, timeZoneId, preciseLocation);
  }

  /**
   * Gson adapter for SearchParams. It writes through the getters and reads into a
   * DefaultSearchQuery. The JSON keys do not match the getter names, so the out.name calls and the
   * read switch below are the only places that decide which key each value uses.
   */
  public static final class SearchQueryTypeAdapter extends TypeAdapter<SearchParams> {
    private final Gson gson;
    /**
     * Delegate adapters are looked up on first use and cached. volatile makes a cached adapter
     * visible to other threads. Two threads racing on first use may both call gson.getAdapter, and
     * whichever stores last wins, which costs only an extra lookup.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<FulfillmentType> fulfillmentTypeAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<List<String>> stringListAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    /**
     * The Gson instance supplies every delegate adapter, so the adapters registered on it decide
     * how each field type is encoded.
     */
    public SearchQueryTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Both overrides delegate, so calling writeQuery or readQuery directly behaves the same as
     * going through Gson.
     */
    @Override
    public void write(JsonWriter out, SearchParams value) throws IOException {
      writeQuery(out, value);
    }

    @Override
    public SearchParams read(JsonReader in) throws IOException {
      return readQuery(in);
    }

    /**
     * Writes every key in a fixed order, even when its value is null. Whether a null pair appears
     * in the output depends on the writer's serializeNulls setting: with it off, JsonWriter drops
     * the name together with the null.
     */
    public void writeQuery(JsonWriter out, SearchParams value) throws IOException {
      // A null SearchParams becomes JSON null rather than an empty object, and readQuery turns
      // that null back into null.
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();

      // The getter behind each key does not share its name. For example, getSearchId() is written
      // under "queryText" and getOffset() under "pageNum". Keep this pairing in step with the keys
      // readQuery recognizes.
      out.name("queryText");
      if (value.getSearchId() == null) {
        out.nullValue();
      } else {
        // The volatile field is copied into a local once, so the null check and the write use the
        // same reference.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getSearchId());
      }

      out.name("pageNum");
      if (value.getOffset() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(out, value.getOffset());
      }

      out.name("pageSize");
      if (value.getLimit() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(out, value.getLimit());
      }

      out.name("latitude");
      if (value.getLocation() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getLocation());
      }

      out.name("longitude");
      if (value.getCity() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getCity());
      }

      out.name("facets");
      if (value.getTags() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
        if (stringListAdapter == null) {
          // getParameterized returns a TypeToken of unknown element type, so the adapter comes
          // back untyped and needs this unchecked cast. The cast holds because the token is built
          // as List of String.
          stringListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
          this.stringListAdapter = stringListAdapter;
        }
        stringListAdapter.write(out, value.getTags());
      }

      out.name("highlighting");
      if (value.getDelivery() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(out, value.getDelivery());
      }

      out.name("sort");
      if (value.getRestaurantId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getRestaurantId());
      }

      out.name("namedQuery");
      if (value.getName() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getName());
      }

      out.name("facetSet");
      if (value.getCategory() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getCategory());
      }

      out.name("isDebug");
      if (value.getPickup() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(out, value.getPickup());
      }

      out.name("facetSortExpression");
      if (value.getAddress() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getAddress());
      }

      out.name("sortFunction");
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

      out.name("sortSetId");
      if (value.getCountry() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getCountry());
      }

      // With Gson's built-in Double adapter, a NaN or infinite radius throws
      // IllegalArgumentException unless the Gson was built with
      // serializeSpecialFloatingPointValues.
      out.name("radius");
      if (value.getRadius() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          doubleAdapter = gson.getAdapter(Double.class);
          this.doubleAdapter = doubleAdapter;
        }
        doubleAdapter.write(out, value.getRadius());
      }

      // Encoded by whatever adapter gson has for FulfillmentType. By default that is the
      // constant's name, or its @SerializedName value when one is set.
      out.name("locationMode");
      if (value.getContext() == null) {
        out.nullValue();
      } else {
        TypeAdapter<FulfillmentType> fulfillmentTypeAdapter = this.fulfillmentTypeAdapter;
        if (fulfillmentTypeAdapter == null) {
          fulfillmentTypeAdapter = gson.getAdapter(FulfillmentType.class);
          this.fulfillmentTypeAdapter = fulfillmentTypeAdapter;
        }
        fulfillmentTypeAdapter.write(out, value.getContext());
      }

      out.name("variationId");
      if (value.getSource() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getSource());
      }

      out.name("countOmittingOpenTimes");
      if (value.getSponsored() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(out, value.getSponsored());
      }

      out.name("test");
      if (value.getTest() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(out, value.getTest());
      }

      out.name("searchId");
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

      out.name("whenFor");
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

      out.name("fieldSet");
      if (value.getPriceRange() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getPriceRange());
      }

      out.name("hideHateos");
      if (value.getVerified() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(out, value.getVerified());
      }

      out.name("isFutureOrder");
      if (value.getFeatured() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(out, value.getFeatured());
      }

      out.name("whenFrom");
      if (value.getSortOrder() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getSortOrder());
      }

      out.name("whenTo");
      if (value.getFilter() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getFilter());
      }

      out.name("searchMetrics");
      if (value.getOpenNow() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(out, value.getOpenNow());
      }

      out.name("sponsoredSize");
      if (value.getPageSize() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(out, value.getPageSize());
      }

      out.name("facetCounts");
      if (value.getCuisines() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
        if (stringListAdapter == null) {
          stringListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
          this.stringListAdapter = stringListAdapter;
        }
        stringListAdapter.write(out, value.getCuisines());
      }

      out.name("timeZoneId");
      if (value.getSortKey() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getSortKey());
      }

      out.name("preciseLocation");
      if (value.getQuery() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getQuery());
      }

      out.endObject();
    }

    /**
     * Reads one JSON object or a JSON null. Keys may come in any order, and unknown keys are
     * skipped. When a key repeats, the last value wins.
     */
    public SearchParams readQuery(JsonReader in) throws IOException {
      // A JSON null is consumed, not just peeked, so the reader stays positioned correctly for the
      // caller.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      // Any token other than an object or null makes JsonReader throw IllegalStateException here.
      in.beginObject();
      Boolean highlighting = null;
      // The two list fields start as an immutable empty list, not null. An absent "facets" or
      // "facetCounts" therefore reads back as empty. Every other field stays null when its key is
      // absent.
      List<String> facetCounts = Collections.emptyList();
      List<String> facets = Collections.emptyList();
      String latitude = null;
      String longitude = null;
      String namedQuery = null;
      String facetSet = null;
      String facetSortExpression = null;
      String sortFunction = null;
      String searchId = null;
      String fieldSet = null;
      Boolean countOmittingOpenTimes = null;
      Boolean hideHateos = null;
      String whenFrom = null;
      String whenTo = null;
      Double radius = null;
      Boolean isDebug = null;
      String sort = null;
      String variationId = null;
      FulfillmentType locationMode = null;
      Integer pageSize = null;
      Integer sponsoredSize = null;
      String queryText = null;
      Boolean isFutureOrder = null;
      Integer pageNum = null;
      Boolean searchMetrics = null;
      String whenFor = null;
      String sortSetId = null;
      Boolean isTest = null;
      String timeZoneId = null;
      String preciseLocation = null;

      while (in.hasNext()) {
        // nextName must come before peek, so that peek reports the token of the value rather than
        // the name.
        String _name = in.nextName();

        // An explicit null value is consumed and ignored, leaving the default set above. A null
        // list therefore reads as empty, and any other null field stays null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }

        // Each case fills the local named after its key, except "test", which fills isTest.
        switch (_name) {
          case "highlighting": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            highlighting = booleanAdapter.read(in);
            break;
          }

          // A list read here is built by Gson's collection adapter and is mutable, unlike the
          // immutable empty default.
          case "facetCounts": {
            TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
            if (stringListAdapter == null) {
              stringListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
              this.stringListAdapter = stringListAdapter;
            }
            facetCounts = stringListAdapter.read(in);
            break;
          }

          case "facets": {
            TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
            if (stringListAdapter == null) {
              stringListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
              this.stringListAdapter = stringListAdapter;
            }
            facets = stringListAdapter.read(in);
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

          case "longitude": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            longitude = stringAdapter.read(in);
            break;
          }

          case "namedQuery": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            namedQuery = stringAdapter.read(in);
            break;
          }

          case "facetSet": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            facetSet = stringAdapter.read(in);
            break;
          }

          case "facetSortExpression": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            facetSortExpression = stringAdapter.read(in);
            break;
          }

          case "sortFunction": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            sortFunction = stringAdapter.read(in);
            break;
          }

          case "searchId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            searchId = stringAdapter.read(in);
            break;
          }

          case "fieldSet": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            fieldSet = stringAdapter.read(in);
            break;
          }

          case "countOmittingOpenTimes": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            countOmittingOpenTimes = booleanAdapter.read(in);
            break;
          }

          case "hideHateos": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            hideHateos = booleanAdapter.read(in);
            break;
          }

          case "whenFrom": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            whenFrom = stringAdapter.read(in);
            break;
          }

          case "whenTo": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            whenTo = stringAdapter.read(in);
            break;
          }

          case "radius": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              doubleAdapter = gson.getAdapter(Double.class);
              this.doubleAdapter = doubleAdapter;
            }
            radius = doubleAdapter.read(in);
            break;
          }

          case "isDebug": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            isDebug = booleanAdapter.read(in);
            break;
          }

          case "sort": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            sort = stringAdapter.read(in);
            break;
          }

          case "variationId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            variationId = stringAdapter.read(in);
            break;
          }

          // With Gson's default enum adapter, a name that matches no constant reads as null
          // instead of failing.
          case "locationMode": {
            TypeAdapter<FulfillmentType> fulfillmentTypeAdapter = this.fulfillmentTypeAdapter;
            if (fulfillmentTypeAdapter == null) {
              fulfillmentTypeAdapter = gson.getAdapter(FulfillmentType.class);
              this.fulfillmentTypeAdapter = fulfillmentTypeAdapter;
            }
            locationMode = fulfillmentTypeAdapter.read(in);
            break;
          }

          // "pageSize" and "sponsoredSize" are separate keys. They end up as the third and the
          // twenty-eighth constructor arguments respectively.
          case "pageSize": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            pageSize = integerAdapter.read(in);
            break;
          }

          case "sponsoredSize": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            sponsoredSize = integerAdapter.read(in);
            break;
          }

          case "queryText": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            queryText = stringAdapter.read(in);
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

          case "pageNum": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            pageNum = integerAdapter.read(in);
            break;
          }

          case "searchMetrics": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            searchMetrics = booleanAdapter.read(in);
            break;
          }

          case "whenFor": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            whenFor = stringAdapter.read(in);
            break;
          }

          case "sortSetId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            sortSetId = stringAdapter.read(in);
            break;
          }

          case "test": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            isTest = booleanAdapter.read(in);
            break;
          }

          case "timeZoneId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            timeZoneId = stringAdapter.read(in);
            break;
          }

          case "preciseLocation": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            preciseLocation = stringAdapter.read(in);
            break;
          }

          // Unrecognized keys are consumed whole, nested objects included, so extra keys do not
          // break reading.
          default:
            in.skipValue();
        }
      }
      // endObject fails if any member is left unread; the hasNext loop above guarantees all were
      // consumed.
      in.endObject();
      // Arguments match DefaultSearchQuery(searchId, offset, limit, location, ...) by position,
      // not by name. queryText fills searchId, pageNum fills offset, pageSize fills limit,
      // latitude fills location, and so on. The order follows the key order used in writeQuery.
      return new DefaultSearchQuery(
              queryText,
              pageNum,
              pageSize,
              latitude,
              longitude,
              facets,
              highlighting,
              sort,
              namedQuery,
              facetSet,
              isDebug,
              facetSortExpression,
              sortFunction,
              sortSetId,
              radius,
              locationMode,
              variationId,
              countOmittingOpenTimes,
              isTest,
              searchId,
              whenFor,
              fieldSet,
              hideHateos,
              isFutureOrder,
              whenFrom,
              whenTo,
              searchMetrics,
              sponsoredSize,
              facetCounts,
              timeZoneId,
              preciseLocation);
    }
  }
}
