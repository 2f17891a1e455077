/*
 * Immutable value form of CorporateAddress: the constructor sets fifteen fields once, and the
 * abstract class's accessors expose them. No field is validated, and any of them may be null.
 * toString, equals and hashCode all cover the same fifteen fields in the same order. Adding a
 * field therefore means updating the constructor, the field list, a getter, toString, equals and
 * hashCode together.
 */
package com.garvotia.api.response;

import com.google.gson.annotations.SerializedName;

abstract class AutoValueCorporateAddress extends CorporateAddress {

  /**
   * Arguments are stored as given and passed by position. Swapping two adjacent String parameters,
   * such as latitude and longitude, still compiles.
   */
  AutoValueCorporateAddress(
    final String id,
    final String name,
    final String streetAddress1,
    final String streetAddress2,
    final String addressCountry,
    final String addressLocality,
    final String addressRegion,
    final String crossStreets,
    final String postalCode,
    final String deliveryInstructions,
    final String timeZoneId,
    final Long timeZoneOffset,
    final String latitude,
    final String longitude,
    final String phone) {

    this.id = id;
    this.name = name;
    this.streetAddress1 = streetAddress1;
    this.streetAddress2 = streetAddress2;
    this.addressCountry = addressCountry;
    this.addressLocality = addressLocality;
    this.addressRegion = addressRegion;
    this.crossStreets = crossStreets;
    this.postalCode = postalCode;
    this.deliveryInstructions = deliveryInstructions;
    this.timeZoneId = timeZoneId;
    this.timeZoneOffset = timeZoneOffset;
    this.latitude = latitude;
    this.longitude = longitude;
    this.phone = phone;
  }

  private final String id;
  private final String name;
  private final String streetAddress1;
  private final String streetAddress2;
  private final String addressCountry;
  private final String addressLocality;
  private final String addressRegion;
  private final String crossStreets;
  private final String postalCode;
  private final String deliveryInstructions;
  private final String timeZoneId;
  /**
   * A boxed Long, so an absent offset stays null and does not become 0; equals and hashCode treat
   * null explicitly.
   */
  private final Long timeZoneOffset;
  /**
   * Coordinates are kept as strings, so equality is textual: "1.50" and "1.5" are different
   * values.
   */
  private final String latitude;
  private final String longitude;
  private final String phone;

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @SerializedName("street_address1")
  @Override
  public String getStreetAddress1() {
    return streetAddress1;
  }

  @SerializedName("street_address2")
  @Override
  public String getStreetAddress2() {
    return streetAddress2;
  }

  @SerializedName("address_country")
  @Override
  public String getAddressCountry() {
    return addressCountry;
  }

  @SerializedName("address_locality")
  @Override
  public String getAddressLocality() {
    return addressLocality;
  }

  @SerializedName("address_region")
  @Override
  public String getAddressRegion() {
    return addressRegion;
  }

  @SerializedName("cross_streets")
  @Override
  public String getCrossStreets() {
    return crossStreets;
  }

  @SerializedName("postal_code")
  @Override
  public String getPostalCode() {
    return postalCode;
  }

  @SerializedName("delivery_instructions")
  @Override
  public String getDeliveryInstructions() {
    return deliveryInstructions;
  }

  @SerializedName("time_zone_id")
  @Override
  public String getTimeZoneId() {
    return timeZoneId;
  }

  @SerializedName("time_zone_offset")
  @Override
  public Long getTimeZoneOffset() {
    return timeZoneOffset;
  }

  /**
   * latitude, longitude and phone likewise have no explicit key name.
   */
  @Override
  public String getLatitude() {
    return latitude;
  }

  @Override
  public String getLongitude() {
    return longitude;
  }

  @Override
  public String getPhone() {
    return phone;
  }

  /**
   * Lists every field as name=value, and a null field prints as the text null.
   */
  @Override
  public String toString() {
    return "CorporateLineOfCreditAddressResponseModel{"
      + "id=" + id + ", "
      + "name=" + name + ", "
      + "streetAddress1=" + streetAddress1 + ", "
      + "streetAddress2=" + streetAddress2 + ", "
      + "addressCountry=" + addressCountry + ", "
      + "addressLocality=" + addressLocality + ", "
      + "addressRegion=" + addressRegion + ", "
      + "crossStreets=" + crossStreets + ", "
      + "postalCode=" + postalCode + ", "
      + "deliveryInstructions=" + deliveryInstructions + ", "
      + "timeZoneId=" + timeZoneId + ", "
      + "timeZoneOffset=" + timeZoneOffset + ", "
      + "latitude=" + latitude + ", "
      + "longitude=" + longitude + ", "
      + "phone=" + phone
      + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CorporateAddress implementation and reads its values through the getters. A
    // different subclass holding the same fifteen values is therefore equal to this one.
    if (o instanceof CorporateAddress) {
      final CorporateAddress that = (CorporateAddress) o;
      // Each field uses the same null-safe pattern: two nulls are equal, a null against a non-null
      // is unequal, and otherwise the field's own equals decides. The chain stops at the first
      // mismatch.
      return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
        && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
        && ((this.streetAddress1 == null) ? (that.getStreetAddress1() == null) : this.streetAddress1.equals(that.getStreetAddress1()))
        && ((this.streetAddress2 == null) ? (that.getStreetAddress2() == null) : this.streetAddress2.equals(that.getStreetAddress2()))
        && ((this.addressCountry == null) ? (that.getAddressCountry() == null) : this.addressCountry.equals(that.getAddressCountry()))
        && ((this.addressLocality == null) ? (that.getAddressLocality() == null) : this.addressLocality.equals(that.getAddressLocality()))
        && ((this.addressRegion == null) ? (that.getAddressRegion() == null) : this.addressRegion.equals(that.getAddressRegion()))
        && ((this.crossStreets == null) ? (that.getCrossStreets() == null) : this.crossStreets.equals(that.getCrossStreets()))
        && ((this.postalCode == null) ? (that.getPostalCode() == null) : this.postalCode.equals(that.getPostalCode()))
        && ((this.deliveryInstructions == null) ? (that.getDeliveryInstructions() == null) : this.deliveryInstructions.equals(that.getDeliveryInstructions()))
        && ((this.timeZoneId == null) ? (that.getTimeZoneId() == null) : this.timeZoneId.equals(that.getTimeZoneId()))
        && ((this.timeZoneOffset == null) ? (that.getTimeZoneOffset() == null) : this.timeZoneOffset.equals(that.getTimeZoneOffset()))
        && ((this.latitude == null) ? (that.getLatitude() == null) : this.latitude.equals(that.getLatitude()))
        && ((this.longitude == null) ? (that.getLongitude() == null) : this.longitude.equals(that.getLongitude()))
        && ((this.phone == null) ? (that.getPhone() == null) : this.phone.equals(that.getPhone()));
    }
    // Also reached for null, since null instanceof any type is false.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1. For each field, in equals order, it multiplies by 1000003 and then XORs in the
    // field's hash, with null contributing 0. Because a multiply comes between fields, order
    // matters: swapping the values of id and name generally changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (streetAddress1 == null) ? 0 : streetAddress1.hashCode();
    h$ *= 1000003;
    h$ ^= (streetAddress2 == null) ? 0 : streetAddress2.hashCode();
    h$ *= 1000003;
    h$ ^= (addressCountry == null) ? 0 : addressCountry.hashCode();
    h$ *= 1000003;
    h$ ^= (addressLocality == null) ? 0 : addressLocality.hashCode();
    h$ *= 1000003;
    h$ ^= (addressRegion == null) ? 0 : addressRegion.hashCode();
    h$ *= 1000003;
    h$ ^= (crossStreets == null) ? 0 : crossStreets.hashCode();
    h$ *= 1000003;
    h$ ^= (postalCode == null) ? 0 : postalCode.hashCode();
    h$ *= 1000003;
    h$ ^= (deliveryInstructions == null) ? 0 : deliveryInstructions.hashCode();
    h$ *= 1000003;
    h$ ^= (timeZoneId == null) ? 0 : timeZoneId.hashCode();
    h$ *= 1000003;
    // Long.hashCode folds the high and low 32 bits together, so large offsets still affect the
    // hash.
    h$ ^= (timeZoneOffset == null) ? 0 : timeZoneOffset.hashCode();
    h$ *= 1000003;
    h$ ^= (latitude == null) ? 0 : latitude.hashCode();
    h$ *= 1000003;
    h$ ^= (longitude == null) ? 0 : longitude.hashCode();
    h$ *= 1000003;
    h$ ^= (phone == null) ? 0 : phone.hashCode();
    // Overflow during the repeated multiplications simply wraps around in int arithmetic, which is
    // harmless for a hash.
    return h$;
  }
}
