package com.garvotia.clickstream.models;

/**
 * An optional field of an event: a union of null and one type. A null value maps to null, a value
 * to a one-entry map keyed by its type (see Union.toMap).
 */
public class Nullable<T> extends Union<T> {

  public Nullable(Type avroType, T value) {
    super(avroType, value);
  }

  public static Nullable<Integer> from(Integer value) {
    return new Nullable<>(Type.integer, value);
  }
}
