/*
 * Final subclass passing two strings, two Integers and a Double, in order, to RatingFacetBase.
 */
package com.garvotia.restaurant.model;

final class RatedModel extends RatingFacetBase {
  RatedModel(String query, String collectionName, Integer pricingPlanId, Integer statusId, Double latestOrderTotal) {
    super(query, collectionName, pricingPlanId, statusId, latestOrderTotal);
  }
}
