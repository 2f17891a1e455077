/*
 * Immutable value holding a required analysis type and an optional analysis value, exposed through
 * getters that carry @SerializedName. Equality and hashing cover both fields, and equals accepts
 * any AnalysisContext2 by comparing through its getters.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;

abstract class AnalysisContext extends AnalysisContext2 {
  private final String analysisType;

  private final String analysisValue;

  AnalysisContext(String analysisType, String analysisValue) {
    if (analysisType == null) {
      throw new NullPointerException("Null analysisType");
    }
    this.analysisType = analysisType;
    this.analysisValue = analysisValue;
  }

  @SerializedName("analysisType")
  @Override
  public String getAnalysisType() {
    return analysisType;
  }

  @SerializedName("analysisValue")
  @Override
  public String getAnalysisValue() {
    return analysisValue;
  }

  @Override
  public String toString() {
    return "AnalysisContext{"
         + "analysisType=" + analysisType + ", "
         + "analysisValue=" + analysisValue
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AnalysisContext2) {
      AnalysisContext2 that = (AnalysisContext2) o;
      return (this.analysisType.equals(that.getAnalysisType()))
           && (this.analysisValue == null ? that.getAnalysisValue() == null : this.analysisValue.equals(that.getAnalysisValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Both fields are mixed with the multiplier 1000003 in int arithmetic that may wrap, and a
    // null value contributes 0, so type "a" with no value gives -754380058.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.analysisType.hashCode();
    h$ *= 1000003;
    h$ ^= (analysisValue == null) ? 0 : this.analysisValue.hashCode();
    return h$;
  }
}
