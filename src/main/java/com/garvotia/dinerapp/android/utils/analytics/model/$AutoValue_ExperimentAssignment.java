/*
 * Immutable pair of an experiment name and a treatment name, both required. The constructor throws
 * NullPointerException for either one, so equals and hashCode call methods on both fields without
 * checks. Equality accepts any ExperimentAssignment whose accessors return equal strings.
 */
package com.garvotia.dinerapp.android.utils.analytics.model;

final class $AutoValue_ExperimentAssignment extends ExperimentAssignment {

  private final String experimentName;
  private final String treatmentName;

  $AutoValue_ExperimentAssignment(
      String experimentName,
      String treatmentName) {
    if (experimentName == null) {
      throw new NullPointerException("Null experimentName");
    }
    this.experimentName = experimentName;
    if (treatmentName == null) {
      throw new NullPointerException("Null treatmentName");
    }
    this.treatmentName = treatmentName;
  }

  @Override
  public String experimentName() {
    return experimentName;
  }

  @Override
  public String treatmentName() {
    return treatmentName;
  }

  @Override
  public String toString() {
    return "ExperimentAssignment{"
        + "experimentName=" + experimentName + ", "
        + "treatmentName=" + treatmentName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExperimentAssignment) {
      ExperimentAssignment that = (ExperimentAssignment) o;
      // Both fields are known non-null, so plain equals calls suffice and no null branch is
      // needed.
      return (this.experimentName.equals(that.experimentName()))
          && (this.treatmentName.equals(that.treatmentName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each name is multiplied in by 1000003 and XOR-ed. Field order matters, so
    // swapping the experiment and treatment values gives a different mix.
    int h = 1;
    h *= 1000003;
    h ^= experimentName.hashCode();
    h *= 1000003;
    h ^= treatmentName.hashCode();
    return h;
  }
}
