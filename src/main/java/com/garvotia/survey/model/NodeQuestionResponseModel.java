/*
 * Immutable survey question holding an id, display text, facet, answer type, a list of answer
 * options and a map of answer validations. The four strings may be null, while both collections
 * are required, which lets equals and hashCode use them directly. equals compares against any
 * Question through its getters, and hashCode mixes all six fields in declaration order.
 */
package com.garvotia.survey.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

abstract class NodeQuestionResponseModel extends Question {

  private final String questionId;
  private final String displayText;
  private final String facet;
  private final String answerType;
  private final List<Answer> answerOptions;
  private final Map<String, String> answerValidations;

  NodeQuestionResponseModel(
      String questionId,
      String displayText,
      String facet,
      String answerType,
      List<Answer> answerOptions,
      Map<String, String> answerValidations) {
    this.questionId = questionId;
    this.displayText = displayText;
    this.facet = facet;
    this.answerType = answerType;
    // Throws NullPointerException at construction rather than letting the failure surface later in
    // equals or hashCode.
    if (answerOptions == null) {
      throw new NullPointerException("Null answerOptions");
    }
    // Stored as passed without a copy, so later changes to the caller's list show through the
    // getter.
    this.answerOptions = answerOptions;
    if (answerValidations == null) {
      throw new NullPointerException("Null answerValidations");
    }
    this.answerValidations = answerValidations;
  }

  @SerializedName("question_id")
  @Override
  public String getQuestionId() {
    return questionId;
  }

  @SerializedName("display_text")
  @Override
  public String getDisplayText() {
    return displayText;
  }

  @Override
  public String getQuestionText() {
    return facet;
  }

  @SerializedName("answer_type")
  @Override
  public String getAnswerType() {
    return answerType;
  }

  @SerializedName("answer_options")
  @Override
  public List<Answer> getAnswerOptions() {
    return answerOptions;
  }

  /**
   * Returns the stored map itself, not a copy.
   */
  @SerializedName("answer_validations")
  @Override
  public Map<String, String> getAnswerValidations() {
    return answerValidations;
  }

  @Override
  public String toString() {
    return "NodeQuestionResponseModel{"
        + "questionId=" + questionId + ", "
        + "displayText=" + displayText + ", "
        + "facet=" + facet + ", "
        + "answerType=" + answerType + ", "
        + "answerOptions=" + answerOptions + ", "
        + "answerValidations=" + answerValidations
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Question) {
      Question that = (Question) o;
      // Each string is compared null-safely. answerOptions uses List equality, so order matters
      // and each Answer's own equals is applied, while the validation maps compare by their
      // entries regardless of order.
      return (this.questionId == null ? that.getQuestionId() == null
          : this.questionId.equals(that.getQuestionId()))
          && (this.displayText == null ? that.getDisplayText() == null
          : this.displayText.equals(that.getDisplayText()))
          && (this.facet == null ? that.getQuestionText() == null
          : this.facet.equals(that.getQuestionText()))
          && (this.answerType == null ? that.getAnswerType() == null
          : this.answerType.equals(that.getAnswerType()))
          && (this.answerOptions.equals(that.getAnswerOptions()))
          && (this.answerValidations.equals(that.getAnswerValidations()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (questionId == null) ? 0 : this.questionId.hashCode();
    h$ *= 1000003;
    h$ ^= (displayText == null) ? 0 : this.displayText.hashCode();
    h$ *= 1000003;
    h$ ^= (facet == null) ? 0 : this.facet.hashCode();
    h$ *= 1000003;
    h$ ^= (answerType == null) ? 0 : this.answerType.hashCode();
    h$ *= 1000003;
    // The collection hashes come from List.hashCode and Map.hashCode, which recurse into every
    // Answer and every key and value, so equal collections give equal hashes.
    h$ ^= answerOptions.hashCode();
    h$ *= 1000003;
    h$ ^= answerValidations.hashCode();
    return h$;
  }

}
