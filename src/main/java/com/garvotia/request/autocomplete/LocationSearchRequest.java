/*
 * Describes a location search as fifteen abstract accessors and leaves storage to subclasses. A
 * caller creates an instance with builder(...), which returns an AutocompleteRequestValue builder
 * already holding latitude, longitude and facets. The caller then chains the remaining setters and
 * calls build(). JSON conversion goes through the Gson adapter that typeAdapter(...) returns.
 */
package com.garvotia.request.autocomplete;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garvotia.enums.AutocompleteResultType;

import java.util.List;

public abstract class LocationSearchRequest {

  /**
   * Every accessor returns a boxed or reference type, so a subclass may report any of these values
   * as null.
   */
  public abstract Double latitude();

  public abstract Double longitude();

  public abstract List<AutocompleteResultType> facets();

  public abstract String searchText();

  public abstract String sortKey();

  public abstract String locale();

  public abstract Long timestamp();

  public abstract String label();

  public abstract Boolean enabled();

  public abstract Boolean primary();

  public abstract String slug();

  public abstract Boolean active();

  public abstract Boolean visible();

  public abstract Long count();

  public abstract Double radius();

  /**
   * Latitude is set here and nowhere else, because the abstract builder declares no setLatitude;
   * all three arguments are stored as given, null included.
   */
  public static LocationSearchRequestBuilder builder(Double latitude, Double longitude,
                                                     List<AutocompleteResultType> facets) {
    return new AutocompleteRequestValue.AutocompleteRequestValueBuilder()
            .setLatitude(latitude)
            .setLongitude(longitude)
            .setFacets(facets);
  }

  /**
   * Each call returns a new SearchMetadataBase.SearchMetadataAdapter bound to the given Gson;
   * nothing is cached at this level.
   */
  public static TypeAdapter<LocationSearchRequest> typeAdapter(Gson gson) {
    return new SearchMetadataBase.SearchMetadataAdapter(gson);
  }

  public abstract static class LocationSearchRequestBuilder {
    public abstract LocationSearchRequestBuilder setLongitude(Double longitude);

    public abstract LocationSearchRequestBuilder setFacets(List<AutocompleteResultType> facets);

    public abstract LocationSearchRequestBuilder setName(String searchText);

    public abstract LocationSearchRequest build();

    public abstract LocationSearchRequestBuilder setLocale(String locale);

    public abstract LocationSearchRequestBuilder setTimestamp(Long timestamp);

    public abstract LocationSearchRequestBuilder setLabel(String label);

    public abstract LocationSearchRequestBuilder setEnabled(Boolean enabled);

    public abstract LocationSearchRequestBuilder setPrimary(Boolean primary);

    public abstract LocationSearchRequestBuilder setSlug(String slug);

    public abstract LocationSearchRequestBuilder setRadius(Double radius);
  }
}
