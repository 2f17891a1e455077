/*
 * Final subclass passing its PriceBucket list unchanged to OrderPriceBucketsValue.
 */
package com.garvotia.restaurant.model;

import java.util.List;

final class ListModel extends OrderPriceBucketsValue {
  ListModel(List<PriceBucket> priceBuckets) {
    super(priceBuckets);
  }
}
