/*
 * Wraps one optional preference value and compares it by value against any Preference2. A null
 * value is allowed and is equal only to another null value.
 */
package com.garvotia.api.model;

import com.google.gson.annotations.SerializedName;

abstract class AbstractSetPreferenceRequest extends Preference2 {
  private final String preferenceValue;

  AbstractSetPreferenceRequest(
      String preferenceValue) {
    this.preferenceValue = preferenceValue;
  }

  @SerializedName("preference_value")
  @Override
  public String preferenceValue() {
    return preferenceValue;
  }

  @Override
  public String toString() {
    return "SetPreferenceRequest{"
        + "preferenceValue=" + preferenceValue
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Preference2) {
      Preference2 that = (Preference2) o;
      return ((this.preferenceValue == null) ? (that.preferenceValue() == null) : this.preferenceValue.equals(that.preferenceValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a null value the result is 1 * 1000003 ^ 0 = 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (preferenceValue == null) ? 0 : this.preferenceValue.hashCode();
    return h$;
  }

}
