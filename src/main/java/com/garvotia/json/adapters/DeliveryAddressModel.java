/*
 * Holds six immutable address strings behind the Address getters and gives the type value
 * semantics. equals accepts any Address and compares through its getters, so a different Address
 * implementation with the same six strings counts as equal. hashCode folds the same six fields in
 * the same order. Any field may be null: equals treats two nulls as a match, and hashCode counts a
 * null as 0.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;

abstract class DeliveryAddressModel extends Address {
	
	private final String streetAddress1;
	private final String streetAddress2;
	private final String city;
	private final String state;
	private final String postalCode;
	private final String country;
	
	/**
	 * Stores the arguments as given, with no null or format checks.
	 */
	DeliveryAddressModel(String streetAddress1, String streetAddress2, String city, String state, String postalCode, String country) {
		this.streetAddress1 = streetAddress1;
		this.streetAddress2 = streetAddress2;
		this.city = city;
		this.state = state;
		this.postalCode = postalCode;
		this.country = country;
	}
	
	@Override
	@SerializedName("street_address1")
	public String getStreetAddress1() {
		return streetAddress1;
	}
	
	@Override
	@SerializedName("street_address2")
	public String getStreetAddress2() {
		return streetAddress2;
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
	@SerializedName("postal_code")
	public String getPostalCode() {
		return postalCode;
	}
	
	@Override
	public String getCountry() {
		return country;
	}
	
	@Override
	public String toString() {
		return "DeliveryAddressResponseModel{"
		       + "streetAddress1=" + streetAddress1 + ", "
		       + "streetAddress2=" + streetAddress2 + ", "
		       + "city=" + city + ", "
		       + "state=" + state + ", "
		       + "postalCode=" + postalCode + ", "
		       + "country=" + country
		       + "}";
	}
	
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Reads the other side through its getters, so any Address implementation can be compared,
		// not only this class.
		if (o instanceof Address) {
			Address that = (Address) o;
			// Each clause matches null only against null; fields are checked in declaration order,
			// and the chain stops at the first mismatch.
			return ((this.streetAddress1 == null) ? (that.getStreetAddress1() == null) : this.streetAddress1.equals(that.getStreetAddress1()))
			       && ((this.streetAddress2 == null) ? (that.getStreetAddress2() == null) : this.streetAddress2.equals(that.getStreetAddress2()))
			       && ((this.city == null) ? (that.getCity() == null) : this.city.equals(that.getCity()))
			       && ((this.state == null) ? (that.getState() == null) : this.state.equals(that.getState()))
			       && ((this.postalCode == null) ? (that.getPostalCode() == null) : this.postalCode.equals(that.getPostalCode()))
			       && ((this.country == null) ? (that.getCountry() == null) : this.country.equals(that.getCountry()));
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		// Multiply-then-xor over the fields in declaration order, so swapping two values changes
		// the hash. Example: from 1 the first multiply gives 1000003, which stays 1000003 when
		// streetAddress1 is null. Later multiplies overflow and wrap silently as int arithmetic.
		int h = 1;
		h *= 1000003;
		h ^= (streetAddress1 == null) ? 0 : this.streetAddress1.hashCode();
		h *= 1000003;
		h ^= (streetAddress2 == null) ? 0 : this.streetAddress2.hashCode();
		h *= 1000003;
		h ^= (city == null) ? 0 : this.city.hashCode();
		h *= 1000003;
		h ^= (state == null) ? 0 : this.state.hashCode();
		h *= 1000003;
		h ^= (postalCode == null) ? 0 : this.postalCode.hashCode();
		h *= 1000003;
		h ^= (country == null) ? 0 : this.country.hashCode();
		return h;
	}
}
