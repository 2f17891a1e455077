/*
 * Final subclass that hands its counts map unchanged to ValuesResponseModel.
 */
package com.garvotia.restaurant.model;

import java.util.Map;

final class CountsModel extends ValuesResponseModel {
  CountsModel(Map<String, Integer> counts) {
    super(counts);
  }
}
