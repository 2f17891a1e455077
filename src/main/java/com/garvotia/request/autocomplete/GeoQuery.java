/*
 * Final concrete subclass of SearchMetadataBase whose constructor passes its fifteen
 * location-search values to the superclass unchanged and in the same order, adding no fields or
 * behaviour.
 */
package com.garvotia.request.autocomplete;

import com.garvotia.enums.AutocompleteResultType;

import java.util.List;

final class GeoQuery extends SearchMetadataBase {

  GeoQuery(Double latitude, Double longitude, List<AutocompleteResultType> facets, String searchText, String sortKey,
           String locale, Long timestamp, String label, Boolean enabled, Boolean primary, String slug, Boolean active,
           Boolean visible, Long count, Double radius) {
    super(latitude, longitude, facets, searchText, sortKey, locale, timestamp, label, enabled, primary, slug, active,
            visible, count, radius);
  }
}
