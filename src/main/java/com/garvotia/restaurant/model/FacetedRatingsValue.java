/*
 * Forwards an AvailabilityRequest and two TreeMaps of DeliveryTimeSlot lists to TimesRequestBase.
 * The TreeMap types keep keys sorted.
 */
package com.garvotia.restaurant.model;

import java.util.List;
import java.util.TreeMap;

final class FacetedRatingsValue extends TimesRequestBase {
  FacetedRatingsValue(AvailabilityRequest request,
                      TreeMap<String, List<DeliveryTimeSlot>> deliveryTimeDifferentials,
                      TreeMap<String, List<DeliveryTimeSlot>> pickupTimeDifferentials) {
    super(request,
          deliveryTimeDifferentials,
          pickupTimeDifferentials);
  }
}
