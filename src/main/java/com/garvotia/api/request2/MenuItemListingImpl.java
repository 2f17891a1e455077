/*
 * Final, package-private concrete type that forwards all eight values, in the same order, to
 * AvailabilitySummariesRequestBase and adds no state or behaviour of its own.
 */
package com.garvotia.api.request2;

import java.util.List;

import org.joda.time.DateTime;

final class MenuItemListingImpl extends AvailabilitySummariesRequestBase {

  MenuItemListingImpl(List<String> ids, DateTime time, String latitude, String longitude,
                      Boolean hideUnavailableMenuItems, Boolean hideChoiceCategories,
                      String zipCode, Boolean hideMenuItems) {
    super(ids, time, latitude, longitude, hideUnavailableMenuItems, hideChoiceCategories, zipCode, hideMenuItems);
  }
}
