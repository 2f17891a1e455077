/*
 * Serialises SponsoredResult values as a JSON object with "search_sponsored_id", "stats" and
 * "results" keys and reads them back, for Gson. AutoSponsoredResultValue only forwards an id, a
 * ResultSet and a Restaurant list to SearchSponsoredResultResponseModel.
 * SponsoredResultTypeAdapter's read and write hand off to readSponsoredResult and
 * writeSponsoredResult. The String, ResultSet and List<Restaurant> adapters come from the supplied
 * Gson on first use and are cached in volatile fields that both directions share.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class AutoSponsoredResultValue extends SearchSponsoredResultResponseModel {
  AutoSponsoredResultValue(String searchSponsoredId, ResultSet resultSet, List<Restaurant> restaurants) {
    super(searchSponsoredId, resultSet, restaurants);
  }

  public static final class SponsoredResultTypeAdapter extends TypeAdapter<SponsoredResult> {
    private final Gson gson;
    private volatile TypeAdapter<String> searchSponsoredIdAdapter;
    /**
     * statsAdapter and resultsAdapter are named after their JSON keys: they hold the ResultSet
     * adapter for "stats" and the List<Restaurant> adapter for "results".
     */
    private volatile TypeAdapter<ResultSet> statsAdapter;
    /**
     * volatile lets an adapter cached by one thread be seen by others. Two threads racing on an
     * empty field may both call getAdapter, and the later store simply replaces the earlier.
     */
    private volatile TypeAdapter<List<Restaurant>> resultsAdapter;

    public SponsoredResultTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public SponsoredResult read(JsonReader in) throws IOException {
      return readSponsoredResult(in);
    }

    @Override
    public void write(JsonWriter out, SponsoredResult value) throws IOException {
      writeSponsoredResult(out, value);
    }

    @SuppressWarnings("unchecked")
    public void writeSponsoredResult(JsonWriter out, SponsoredResult value) throws IOException {
      // A null SponsoredResult is written as a bare JSON null.
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // Keys are written in a fixed order: id, stats, results. A null part goes to nullValue, so
      // the key either appears as null or is dropped, depending on the writer's serializeNulls
      // setting.
      out.name("search_sponsored_id");
      if (value.getSearchSponsoredId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.searchSponsoredIdAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.searchSponsoredIdAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(out, value.getSearchSponsoredId());
      }
      out.name("stats");
      if (value.getResultSet() == null) {
        out.nullValue();
      } else {
        TypeAdapter<ResultSet> resultSetTypeAdapter = this.statsAdapter;
        if (resultSetTypeAdapter == null) {
          resultSetTypeAdapter = gson.getAdapter(ResultSet.class);
          this.statsAdapter = resultSetTypeAdapter;
        }
        resultSetTypeAdapter.write(out, value.getResultSet());
      }
      out.name("results");
      // A null restaurant list is written as null rather than []. Reading it back gives an empty
      // list, so null does not round-trip.
      if (value.getRestaurants() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<Restaurant>> listedRestaurantsTypeAdapter = this.resultsAdapter;
        if (listedRestaurantsTypeAdapter == null) {
          // getParameterized keeps the Restaurant element type. Its wildcard-typed result makes
          // the unchecked cast necessary.
          listedRestaurantsTypeAdapter = (TypeAdapter<List<Restaurant>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, Restaurant.class)
          );
          this.resultsAdapter = listedRestaurantsTypeAdapter;
        }
        listedRestaurantsTypeAdapter.write(out, value.getRestaurants());
      }
      out.endObject();
    }

    @SuppressWarnings("unchecked")
    public SponsoredResult readSponsoredResult(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String searchSponsoredId = null;
      ResultSet resultSet = null;
      // The list defaults to the immutable Collections.emptyList(), while the id and stats default
      // to null, so callers get an empty list when "results" is missing or null.
      List<Restaurant> restaurants = Collections.emptyList();
      while (in.hasNext()) {
        String _name = in.nextName();
        // Consuming JSON nulls here leaves each default untouched and spares the nested adapters
        // from null tokens.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Input key order is free. A duplicate key keeps its last value, and unknown keys are
        // skipped whole.
        switch (_name) {
          case "search_sponsored_id": {
            TypeAdapter<String> stringTypeAdapter = this.searchSponsoredIdAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.searchSponsoredIdAdapter = stringTypeAdapter;
            }
            searchSponsoredId = stringTypeAdapter.read(in);
            break;
          }
          case "stats": {
            TypeAdapter<ResultSet> resultSetTypeAdapter = this.statsAdapter;
            if (resultSetTypeAdapter == null) {
              resultSetTypeAdapter = gson.getAdapter(ResultSet.class);
              this.statsAdapter = resultSetTypeAdapter;
            }
            resultSet = resultSetTypeAdapter.read(in);
            break;
          }
          case "results": {
            TypeAdapter<List<Restaurant>> listedRestaurantsTypeAdapter = this.resultsAdapter;
            if (listedRestaurantsTypeAdapter == null) {
              listedRestaurantsTypeAdapter = (TypeAdapter<List<Restaurant>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, Restaurant.class)
              );
              this.resultsAdapter = listedRestaurantsTypeAdapter;
            }
            restaurants = listedRestaurantsTypeAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      // Builds a SearchPageResultImpl; for example, {"results":null,"extra":1} gives a null id,
      // null stats and an empty restaurant list.
      return new SearchPageResultImpl(searchSponsoredId, resultSet, restaurants);
    }
  }
}
