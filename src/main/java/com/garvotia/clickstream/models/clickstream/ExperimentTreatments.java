package com.garvotia.clickstream.models.clickstream;

import com.garvotia.clickstream.models.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ExperimentTreatments {

  /**
   * Each entry is one experiment with its treatment. The explicit id setters take a Nullable, so
   * Lombok generates no Map setter for those ids.
   */
  @Data
  public static class Treatment {
    private Map<String,String> experimentId;
    private Map<String,String> treatmentId;
    private String experimentName;
    private String treatmentName;
    private boolean isApplied;

    /**
     * Setter that takes a Nullable and converts it to a map instance
     * @param nil Nullable String to convert
     */
    public void setExperimentId(final Nullable<String> nil) {
      this.experimentId = nil.toMap();
    }

    /**
     * Setter that takes a Nullable and converts it to a map instance
     * @param nil Nullable String to convert
     */
    public void setTreatmentId(final Nullable<String> nil) {
      this.treatmentId = nil.toMap();
    }

    /**
     * These accessors are named getIsApplied and setIsApplied. Lombok would name the accessors of
     * a boolean field called isApplied without the "is" prefix.
     */
    public boolean getIsApplied() {
      return isApplied;
    }

    public void setIsApplied(final boolean isApplied) {
      this.isApplied = isApplied;
    }
  }

  /**
   * Uses the same Provider enum as ExperimentInfo.
   */
  private ExperimentInfo.Provider provider;
  /**
   * Starts as an empty list rather than null.
   */
  private List<Treatment> treatments = new ArrayList<>();
  private Map<String, String> providerSessionId;

  /**
   * Setter that takes a Nullable and converts it to a map instance
   * @param nil Nullable String to convert
   */
  public void setProviderSessionId(final Nullable<String> nil) {
    this.providerSessionId = nil.toMap();
  }
}
