package com.garvotia.clickstream.models;

import java.util.HashMap;
import java.util.Map;

public class Union<T> {

  private final T value;
  private final Type avroType;

  public Union(Type avroType, T value) {
    this.value = value;
    this.avroType = avroType;
  }

  public T getValue() {
    return value;
  }

  public Type getAvroType() {
    return avroType;
  }

  /**
   * Wraps the value keyed by its type name, or returns null when there is no value.
   */
  public Map<String, T> toMap() {
    // A null value yields null, not an empty map. Otherwise the result is a one-entry map keyed by
    // avroType.toString(), so avroType must be non-null whenever value is set.
    if (value == null) {
      return null;
    }
    Map<String, T> map = new HashMap<>();
    map.put(avroType.toString(), value);
    return map;
  }
}
