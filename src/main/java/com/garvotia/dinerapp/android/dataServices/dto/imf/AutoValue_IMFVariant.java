/*
 * Immutable pair of display location and message type, with value-based equality and hashing, so
 * two variants with the same pair are interchangeable, for example as map keys.
 */
package com.garvotia.dinerapp.android.dataServices.dto.imf;

final class AutoValue_IMFVariant extends IMFVariant {

  private final IMFDisplayLocation displayLocation;
  private final IMFMessageType messageType;

  AutoValue_IMFVariant(
      IMFDisplayLocation displayLocation,
      IMFMessageType messageType) {
    // Nulls are rejected here with an exception that names the field, which lets equals and
    // hashCode call methods on both fields without null checks.
    if (displayLocation == null) {
      throw new NullPointerException("Null displayLocation");
    }
    this.displayLocation = displayLocation;
    if (messageType == null) {
      throw new NullPointerException("Null messageType");
    }
    this.messageType = messageType;
  }

  @Override
  public IMFDisplayLocation displayLocation() {
    return displayLocation;
  }

  @Override
  public IMFMessageType messageType() {
    return messageType;
  }

  @Override
  public String toString() {
    return "IMFVariant{"
        + "displayLocation=" + displayLocation + ", "
        + "messageType=" + messageType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors, so any IMFVariant counts as equal when both fields match.
    if (o instanceof IMFVariant) {
      IMFVariant that = (IMFVariant) o;
      return (this.displayLocation.equals(that.displayLocation()))
           && (this.messageType.equals(that.messageType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the two field hashes with the multiplier 1000003, so that pairs with their fields
    // swapped usually hash differently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= displayLocation.hashCode();
    h$ *= 1000003;
    h$ ^= messageType.hashCode();
    return h$;
  }

}
