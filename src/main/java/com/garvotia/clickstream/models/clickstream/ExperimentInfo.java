package com.garvotia.clickstream.models.clickstream;

import com.garvotia.clickstream.models.Nullable;

import java.util.Map;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
abstract public class ExperimentInfo {

  public enum Provider {
    Taplytics,
    Optimizely,
    Braze
  }

  private Provider provider;
  /**
   * Because a setExperimentId method is declared, Lombok generates no setter that takes a Map.
   * Callers must pass a Nullable.
   */
  private Map<String,String> experimentId;
  private String experimentName;
  private Map<String,String> treatmentId;
  private String treatmentName;

  /**
   * Setter that takes a Nullable and converts it to a map instance
   * @param nil Nullable String to convert
   */
  public void setExperimentId(final Nullable<String> nil) {
    // The argument must not be null, or this throws NullPointerException.
    this.experimentId = nil.toMap();
  }

  /**
   * Setter that takes a Nullable and converts it to a map instance
   * @param nil Nullable String to convert
   */
  public void setTreatmentId(final Nullable<String> nil) {
    // Same rule as setExperimentId: a null argument throws, and there is no Map setter.
    this.treatmentId = nil.toMap();
  }
}
