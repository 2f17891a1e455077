/*
 * Final subclass passing two strings unchanged to RatingSummaryBase.
 */
package com.garvotia.restaurant.model;

final class LabelModel extends RatingSummaryBase {
  LabelModel(String ratingTitle, String value) {
    super(ratingTitle, value);
  }
}
