/*
 * Fills in missing cuisine image URLs in place by formatting each cuisine's name into a URL
 * pattern.
 */
package com.garvotia.dinerapp.android.order.search.filter.injection;

import com.garvotia.dinerapp.android.dataServices.dto.GHSCuisine;

import java.util.List;

public class FilterCache {

  FilterCache() {
  }

  public void fillImageUrls(List<GHSCuisine> cuisineList, String urlFormat ) {
    for (GHSCuisine ghsCuisine: cuisineList) {
      if (ghsCuisine.imageUrl() == null) {
        // Example: a name of " Thai Food " becomes "thai-food" after trim, lowercase and
        // space-to-hyphen, and that slug is formatted into urlFormat. Cuisines that already have a
        // URL are left unchanged.
        ghsCuisine.imageUrl(String.format(urlFormat, ghsCuisine.name().trim().toLowerCase().replace(' ', '-')));
      }
    }
  }
}
