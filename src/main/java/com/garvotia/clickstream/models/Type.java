package com.garvotia.clickstream.models;

/**
 * The Avro type of a union branch; toString gives the name that keys the branch in Union.toMap.
 */
public enum Type {
  integer("int"),
  string("string"),
  uuid("uuid"),
  base64uuid("base64uuid");

  private final String avroName;

  Type(String avroName) {
    this.avroName = avroName;
  }

  @Override
  public String toString() {
    return avroName;
  }
}
