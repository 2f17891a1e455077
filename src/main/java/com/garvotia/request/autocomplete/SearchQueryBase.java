/*
 * Converts SearchParams to and from JSON with Gson. SearchQueryTypeAdapter writes a value as a
 * flat JSON object of thirty-one keys taken from its getters, and reads such an object back into a
 * new DefaultSearchQuery. write and read only forward to writeQuery and readQuery. Both directions
 * fetch per-type delegate adapters from the supplied Gson the first time a value of that type is
 * met, then cache them in volatile fields that every key of that type reuses, on either side.
 * SearchQueryBase itself only forwards its thirty-one constructor values to AbstractSearchRequest.
 */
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
 * Being package-private, this class also limits its public nested adapter: code outside
 * com.garvotia.request.autocomplete cannot refer to SearchQueryBase.SearchQueryTypeAdapter by
 * name.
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
    // Order is the contract with AbstractSearchRequest: each value goes through in the slot it
    // arrived in, so zipCode and preciseLocation reach the same positions that DefaultSearchQuery
    // calls zip and omitPosNonServiceableExperiment.
    super(searchId, offset, limit, location, city, tags, delivery,
            restaurantId, name, category, pickup, address, zipCode,
            country, radius, context, source, sponsored, test, latitude,
            longitude, priceRange, verified, featured, sortOrder, filter,
            openNow, pageSize, cuisines, timeZoneId, preciseLocation);
  }

  /**
   * Gson adapter for SearchParams. It writes through the getters and reads into a
   * DefaultSearchQuery. The out.name calls and the read switch below are the only places that
   * decide which key each value uses.
   */
  public static final class SearchQueryTypeAdapter extends TypeAdapter<SearchParams> {
    /**
     * Every delegate adapter is fetched from this instance, so any adapter the caller registered
     * on it for String, Boolean, Integer, Double, FulfillmentType or List<String> is the one
     * applied to those values.
     */
    private final Gson gson;
    /**
     * Six lazily filled caches, one per value type. Each use copies the field into a local, fills
     * the local from gson.getAdapter when it is null, and stores it back. Volatile makes a stored
     * adapter visible to other threads. If two threads both find null, each fetches an adapter and
     * the last store stays.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<FulfillmentType> fulfillmentTypeAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<List<String>> stringListAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    /**
     * No adapter is looked up here; every cache field starts null and is filled by the first write
     * or read that meets a non-null value of its type.
     */
    public SearchQueryTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Forwards to writeQuery, which is public so code holding this concrete type can call it
     * directly with the same result.
     */
    @Override
    public void write(JsonWriter out, SearchParams value) throws IOException {
      writeQuery(out, value);
    }

    /**
     * Gson reaches readQuery through this TypeAdapter entry point; the two return the same thing.
     */
    @Override
    public SearchParams read(JsonReader in) throws IOException {
      return readQuery(in);
    }

    /**
     * A null SearchParams becomes a bare JSON null and no object is opened. Otherwise all
     * thirty-one keys are named in one fixed order, so key order in the output does not depend on
     * which values are set.
     */
    public void writeQuery(JsonWriter out, SearchParams value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();

      // Each key is written from the getter of the same name; getTest() goes under "test". Keep
      // these keys in step with the keys readQuery recognizes.
      out.name("queryText");
      // For a null getter the writer gets nullValue() right after the name. Gson's JsonWriter then
      // writes the key with null only when serializeNulls is on, and otherwise drops the key.
      // Example: a null queryText gives "queryText":null or no queryText key at all.
      if (value.getQueryText() == null) {
        out.nullValue();
      } else {
        // The volatile field is copied to a local so that the null test and the write use the same
        // adapter even if another thread stores one in between; the same block repeats for every
        // key below.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        // getQueryText() is called here a second time after the null test, so each getter runs
        // twice per non-null value written.
        stringAdapter.write(out, value.getQueryText());
      }

      // pageNum, pageSize and sponsoredSize share integerAdapter, so whichever of them is first
      // found non-null triggers the single Integer lookup.
      out.name("pageNum");
      if (value.getPageNum() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(out, value.getPageNum());
      }

      out.name("pageSize");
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

      // Latitude and longitude are Strings here, so they are emitted as JSON strings: a latitude
      // of "40.7" is written in quotes, not as the number 40.7.
      out.name("latitude");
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

      out.name("longitude");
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

      // Lists go through one List<String> adapter that facetCounts shares; the result is a JSON
      // array of strings, for example a list of a and b becomes ["a","b"].
      out.name("facets");
      if (value.getFacets() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
        if (stringListAdapter == null) {
          // TypeToken.getParameterized returns a TypeToken<?>, so gson.getAdapter gives back a
          // TypeAdapter<?>, and the unchecked cast lets it be stored as TypeAdapter<List<String>>;
          // the token describes List<String>, so the cast matches the adapter Gson builds.
          stringListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
          this.stringListAdapter = stringListAdapter;
        }
        stringListAdapter.write(out, value.getFacets());
      }

      // highlighting is the first of seven Boolean keys, with isDebug, countOmittingOpenTimes,
      // test, hideHateos, isFutureOrder and searchMetrics, and all of them go through the one
      // cached booleanAdapter.
      out.name("highlighting");
      if (value.getHighlighting() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(out, value.getHighlighting());
      }

      // String values are written by JsonWriter with JSON escaping, so quotes or control
      // characters inside a sort value are escaped and do not break the surrounding object.
      out.name("sort");
      if (value.getSort() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getSort());
      }

      out.name("namedQuery");
      if (value.getNamedQuery() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getNamedQuery());
      }

      out.name("facetSet");
      if (value.getFacetSet() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getFacetSet());
      }

      out.name("isDebug");
      if (value.getIsDebug() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(out, value.getIsDebug());
      }

      out.name("facetSortExpression");
      if (value.getFacetSortExpression() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getFacetSortExpression());
      }

      out.name("sortFunction");
      if (value.getSortFunction() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getSortFunction());
      }

      out.name("sortSetId");
      if (value.getSortSetId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getSortSetId());
      }

      // radius is the only Double key, so doubleAdapter is filled only by a non-null radius.
      // Gson's Double adapter rejects a NaN or infinite radius with an exception unless the Gson
      // instance allows special floating-point values.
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

      // locationMode is the only FulfillmentType key; its JSON form is whatever the Gson instance
      // produces for FulfillmentType, and readQuery reads it back through the same cached adapter.
      out.name("locationMode");
      if (value.getLocationMode() == null) {
        out.nullValue();
      } else {
        TypeAdapter<FulfillmentType> fulfillmentTypeAdapter = this.fulfillmentTypeAdapter;
        if (fulfillmentTypeAdapter == null) {
          fulfillmentTypeAdapter = gson.getAdapter(FulfillmentType.class);
          this.fulfillmentTypeAdapter = fulfillmentTypeAdapter;
        }
        fulfillmentTypeAdapter.write(out, value.getLocationMode());
      }

      out.name("variationId");
      if (value.getVariationId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getVariationId());
      }

      // A Boolean.FALSE is written as false and is not dropped, because only a null getter takes
      // the nullValue path.
      out.name("countOmittingOpenTimes");
      if (value.getCountOmittingOpenTimes() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(out, value.getCountOmittingOpenTimes());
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
      if (value.getSearchId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getSearchId());
      }

      // whenFor, whenFrom and whenTo are plain strings here; their text is written and read back
      // unchanged, with no parsing or format check in this adapter.
      out.name("whenFor");
      if (value.getWhenFor() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getWhenFor());
      }

      out.name("fieldSet");
      if (value.getFieldSet() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getFieldSet());
      }

      out.name("hideHateos");
      if (value.getHideHateos() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(out, value.getHideHateos());
      }

      out.name("isFutureOrder");
      if (value.getIsFutureOrder() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(out, value.getIsFutureOrder());
      }

      out.name("whenFrom");
      if (value.getWhenFrom() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getWhenFrom());
      }

      out.name("whenTo");
      if (value.getWhenTo() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getWhenTo());
      }

      out.name("searchMetrics");
      if (value.getSearchMetrics() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(out, value.getSearchMetrics());
      }

      out.name("sponsoredSize");
      if (value.getSponsoredSize() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(out, value.getSponsoredSize());
      }

      // An empty facetCounts list is written as [], which is distinct from the null path above.
      out.name("facetCounts");
      if (value.getFacetCounts() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
        if (stringListAdapter == null) {
          stringListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
          this.stringListAdapter = stringListAdapter;
        }
        stringListAdapter.write(out, value.getFacetCounts());
      }

      out.name("timeZoneId");
      if (value.getTimeZoneId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getTimeZoneId());
      }

      // preciseLocation is the last key before endObject closes the object, so a new key has to be
      // written before that call and needs a matching case in readQuery.
      out.name("preciseLocation");
      if (value.getPreciseLocation() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getPreciseLocation());
      }

      out.endObject();
    }

    /**
     * A JSON null is consumed and returned as a null result rather than an object. Otherwise keys
     * may arrive in any order, each key found overwrites its local, and keys never seen keep their
     * starting values.
     */
    public SearchParams readQuery(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      // Throws if the next token is neither null nor the start of an object, for example a JSON
      // array or a bare string.
      in.beginObject();
      // Every local starts null except facetCounts and facets, which start as
      // Collections.emptyList(). A missing "facets" key therefore yields an empty, unmodifiable
      // list, while a missing "radius" key yields null.
      Boolean highlighting = null;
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

      // Runs until the reader reaches the end of the current object; each pass consumes exactly
      // one name and its value, which keeps the reader aligned on the next key.
      while (in.hasNext()) {
        String _name = in.nextName();

        // An explicit JSON null is consumed and the key is ignored, so the default stays:
        // "facets": null gives an empty list, not null, and "pageNum": null stays null. A null
        // list written by writeQuery therefore comes back as an empty list.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }

        // The String switch matches keys exactly and case-sensitively, so "PageNum" falls to
        // default and is skipped. If a key appears twice, the later value wins.
        switch (_name) {
          // Each case reuses the same lazily filled field as writeQuery, so a type already looked
          // up while writing is not fetched again here.
          case "highlighting": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            highlighting = booleanAdapter.read(in);
            break;
          }

          // A non-null array replaces the empty default with the list that Gson's List<String>
          // adapter builds; a value that is not an array makes that adapter throw.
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

          // Read as a String: Gson's String adapter also accepts a JSON number, so both
          // "latitude": 40.7 and "latitude": "40.7" give the string "40.7".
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

          // A whole number such as 5 reads back as 5.0, because the Double adapter parses any JSON
          // number as a double.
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

          case "locationMode": {
            TypeAdapter<FulfillmentType> fulfillmentTypeAdapter = this.fulfillmentTypeAdapter;
            if (fulfillmentTypeAdapter == null) {
              fulfillmentTypeAdapter = gson.getAdapter(FulfillmentType.class);
              this.fulfillmentTypeAdapter = fulfillmentTypeAdapter;
            }
            locationMode = fulfillmentTypeAdapter.read(in);
            break;
          }

          // Integer keys go through Gson's Integer adapter, which rejects a fractional number such
          // as 2.5 with an exception, so the whole read fails instead of truncating the value.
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

          // No range check is applied here: 0 or -3 is kept as given, while 3000000000, beyond int
          // range, makes the Integer adapter throw.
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

          // The JSON key is "test" but the local is isTest; that local is passed as the nineteenth
          // constructor argument below, right after countOmittingOpenTimes.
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

          // preciseLocation fills the last constructor slot, the one that DefaultSearchQuery names
          // omitPosNonServiceableExperiment.
          case "preciseLocation": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            preciseLocation = stringAdapter.read(in);
            break;
          }

          // Any key not listed above has its value skipped in full, nested objects and arrays
          // included, so extra fields are tolerated and dropped.
          default:
            in.skipValue();
        }
      }
      // Consumes the closing brace, so a reader shared with an enclosing structure is left just
      // past this object.
      in.endObject();
      // Arguments bind by position, not by the constructor's parameter names: queryText fills the
      // first slot, pageNum the second, and so on through preciseLocation in the thirty-first.
      // Moving any argument here changes which slot its value fills, and so which stored field
      // holds it.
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
