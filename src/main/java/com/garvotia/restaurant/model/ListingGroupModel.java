/*
 * Final subclass passing a ReviewSummary2, a FacetedRating list and a Boolean unchanged to
 * FacetedReviewBase.
 */
package com.garvotia.restaurant.model;

import java.util.List;

final class ListingGroupModel extends FacetedReviewBase {
  ListingGroupModel(ReviewSummary2 review, List<FacetedRating> ratings, Boolean transientRestaurant) {
    super(review, ratings, transientRestaurant);
  }
}
