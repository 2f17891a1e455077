/*
 * Immutable value implementation of AddressDomainModel with five string parts, none of them null.
 * Equality and hashing use every part. equals accepts any AddressDomainModel through its getters,
 * so other implementations compare by content.
 */
package com.garvotia.dinerapp.android.order.restaurant.details.model;

import com.garvotia.dinerapp.android.order.restaurant.details.model.RestaurantDetailsDomainModel.AddressDomainModel;

final class AddressDomainModelValue extends AddressDomainModel {
  private final String address1;
  private final String address2;
  private final String city;
  private final String state;
  private final String zip;

  /**
   * Checks each part in declaration order and throws a NullPointerException naming the first null
   * one. The mapper passes empty strings instead of nulls to stay within this rule.
   */
  AddressDomainModelValue(
      String address1,
      String address2,
      String city,
      String state,
      String zip) {
    if (address1 == null) {
      throw new NullPointerException("Null address1");
    }
    this.address1 = address1;
    if (address2 == null) {
      throw new NullPointerException("Null address2");
    }
    this.address2 = address2;
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (zip == null) {
      throw new NullPointerException("Null zip");
    }
    this.zip = zip;
  }

  @Override
  public String getAddress1() {
    return address1;
  }

  @Override
  public String getAddress2() {
    return address2;
  }

  @Override
  public String getCity() {
    return city;
  }

  @Override
  public String getState() {
    return state;
  }

  @Override
  public String getZip() {
    return zip;
  }

  @Override
  public String toString() {
    return "AddressDomainModel{"
        + "address1=" + address1 + ", "
        + "address2=" + address2 + ", "
        + "city=" + city + ", "
        + "state=" + state + ", "
        + "zip=" + zip
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddressDomainModel) {
      AddressDomainModel that = (AddressDomainModel) o;
      // Exact, case-sensitive match of all five parts, so "Main St" and "main st" are different
      // addresses.
      return (this.address1.equals(that.getAddress1()))
           && (this.address2.equals(that.getAddress2()))
           && (this.city.equals(that.getCity()))
           && (this.state.equals(that.getState()))
           && (this.zip.equals(that.getZip()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR over the parts in field order using 1000003, so reordering the parts
    // changes the hash. After the first multiply h is 1000003, and it is then XORed with the
    // address1 hash.
    int h = 1;
    h *= 1000003;
    h ^= this.address1.hashCode();
    h *= 1000003;
    h ^= this.address2.hashCode();
    h *= 1000003;
    h ^= this.city.hashCode();
    h *= 1000003;
    h ^= this.state.hashCode();
    h *= 1000003;
    h ^= this.zip.hashCode();
    return h;
  }

}
