/*
 * Concrete, final form of SearchQueryBase that readQuery instantiates; its constructor hands all
 * thirty-one values to the superclass in the order received and adds no state or checks of its
 * own.
 */
package com.garvotia.request.autocomplete;

import com.garvotia.enums.FulfillmentType;

import java.util.List;

final class DefaultSearchQuery extends SearchQueryBase {
  DefaultSearchQuery(String searchId, Integer offset, Integer limit, String location, String city, List<String> tags,
                     Boolean delivery, String restaurantId, String name, String category, Boolean pickup,
                     String address, String zip, String country, Double radius, FulfillmentType context, String source,
                     Boolean sponsored, Boolean test, String latitude, String longitude, String priceRange,
                     Boolean verified, Boolean featured, String sortOrder, String filter, Boolean openNow,
                     Integer pageSize, List<String> cuisines, String timeZoneId,
                     String omitPosNonServiceableExperiment) {
    // Binding is purely positional: each argument lands in the same slot of the superclass
    // constructor, so a caller that reorders its arguments reorders the stored values, whatever
    // the parameter names say.
    super(searchId, offset, limit, location, city, tags, delivery, restaurantId, name, category, pickup, address,
            zip, country, radius, context, source, sponsored, test, latitude, longitude, priceRange, verified,
            featured, sortOrder, filter, openNow, pageSize, cuisines, timeZoneId, omitPosNonServiceableExperiment);
  }
}
