/*
 * Immutable rule pairing a question id, which may be null, with a required list of precondition
 * strings, exposed through the Rule getters getSize and getOrders. equals accepts any Rule with
 * the same values, and hashCode mixes both fields.
 */
package com.garvotia.survey.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class NodePreconditionResponseModel extends Rule {

  private final String questionId;
  private final List<String> preconditions;

  NodePreconditionResponseModel(String questionId, List<String> preconditions) {
    this.questionId = questionId;
    // The list is rejected here if null so that equals and hashCode can call methods on it without
    // a null check; it is stored as passed, not copied.
    if (preconditions == null) {
      throw new NullPointerException("Null preconditions");
    }
    this.preconditions = preconditions;
  }

  @SerializedName("question_id")
  @Override
  public String getSize() {
    return questionId;
  }

  @Override
  public List<String> getOrders() {
    return preconditions;
  }

  @Override
  public String toString() {
    return "NodePreconditionResponseModel{"
        + "questionId=" + questionId + ", "
        + "preconditions=" + preconditions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Rule) {
      Rule that = (Rule) o;
      // List equality is order-sensitive, so the same preconditions in a different order are not
      // equal.
      return (this.questionId == null ? that.getSize() == null
          : this.questionId.equals(that.getSize()))
          && (this.preconditions.equals(that.getOrders()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (questionId == null) ? 0 : this.questionId.hashCode();
    h$ *= 1000003;
    h$ ^= preconditions.hashCode();
    return h$;
  }

}
