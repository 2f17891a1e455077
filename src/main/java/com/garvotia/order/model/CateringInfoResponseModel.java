/*
 * Holds six catering details as final values and returns each one through an overriding getter of
 * CateringInfo. The constructor checks none of them, so any may be null, and equals and hashCode
 * let null match only null. equals accepts any CateringInfo and compares through its getters,
 * pairing each field with its getter in declaration order.
 */
package com.garvotia.order.model;

import com.google.gson.annotations.SerializedName;

abstract class CateringInfoResponseModel extends CateringInfo {
  @Override
  @SerializedName("estimated_attendees")
  public Integer getEstimatedAttendees() {
    return estimatedAttendees;
  }
  @Override
  public Integer getHeadcount() {
    return budget;
  }
  @Override
  @SerializedName("alternate_name")
  public String getAlternateName() {
    return alternateName;
  }
  @Override
  @SerializedName("alternate_phone")
  public String getAlternatePhone() {
    return alternatePhone;
  }
  @Override
  @SerializedName("green_indicated")
  public Boolean getGreenIndicated() {
    return greenIndicated;
  }
  @Override
  @SerializedName("setup_food")
  public Boolean getSetupFood() {
    return setupFood;
  }
  private final Integer estimatedAttendees;
  private final Integer budget;
  private final String alternateName;
  private final String alternatePhone;
  private final Boolean greenIndicated;
  private final Boolean setupFood;

  /**
   * Package-private; stores each argument as given, with no validation.
   */
  CateringInfoResponseModel(
      Integer estimatedAttendees,
      Integer budget,
      String alternateName,
      String alternatePhone,
      Boolean greenIndicated,
      Boolean setupFood) {
    this.estimatedAttendees = estimatedAttendees;
    this.budget = budget;
    this.alternateName = alternateName;
    this.alternatePhone = alternatePhone;
    this.greenIndicated = greenIndicated;
    this.setupFood = setupFood;
  }

  @Override
  public String toString() {
    // Prints the value returned by getHeadcount under the field name budget.
    return "CateringInfoResponseModel{"
         + "estimatedAttendees=" + estimatedAttendees + ", "
         + "budget=" + budget + ", "
         + "alternateName=" + alternateName + ", "
         + "alternatePhone=" + alternatePhone + ", "
         + "greenIndicated=" + greenIndicated + ", "
         + "setupFood=" + setupFood
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CateringInfo whose getters return null-for-null or equals-matching values is equal;
    // Integer and Boolean equals compare by value, so two separately boxed 12s match.
    if (o instanceof CateringInfo) {
      CateringInfo that = (CateringInfo) o;
      return
          (this.estimatedAttendees == null ? that.getEstimatedAttendees() == null : this.estimatedAttendees.equals(that.getEstimatedAttendees()))
           && (this.budget == null ? that.getHeadcount() == null : this.budget.equals(that.getHeadcount()))
           && (this.alternateName == null ? that.getAlternateName() == null : this.alternateName.equals(that.getAlternateName()))
           && (this.alternatePhone == null ? that.getAlternatePhone() == null : this.alternatePhone.equals(that.getAlternatePhone()))
           && (this.greenIndicated == null ? that.getGreenIndicated() == null : this.greenIndicated.equals(that.getGreenIndicated()))
           && (this.setupFood == null ? that.getSetupFood() == null : this.setupFood.equals(that.getSetupFood()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the six fields in the order equals uses: multiply by 1000003, then XOR the field's
    // hash, or 0 for null. With every field null, the result is 1000003 to the sixth power,
    // wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= (estimatedAttendees == null) ? 0 : estimatedAttendees.hashCode();
    h *= 1000003;
    h ^= (budget == null) ? 0 : budget.hashCode();
    h *= 1000003;
    h ^= (alternateName == null) ? 0 : alternateName.hashCode();
    h *= 1000003;
    h ^= (alternatePhone == null) ? 0 : alternatePhone.hashCode();
    h *= 1000003;
    h ^= (greenIndicated == null) ? 0 : greenIndicated.hashCode();
    h *= 1000003;
    h ^= (setupFood == null) ? 0 : setupFood.hashCode();
    return h;
  }

}
