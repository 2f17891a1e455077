/*
 * Abstract wrapper around a map from string keys to integer counts. Its Gson adapter comes from
 * ValuesResponseModel.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Map;

public abstract class Counts {
  public abstract Map<String, Integer> getCounts();

  public static TypeAdapter<Counts> typeAdapter(Gson gson) {
    return new ValuesResponseModel.ValuesResponseTypeAdapter(gson);
  }
}
