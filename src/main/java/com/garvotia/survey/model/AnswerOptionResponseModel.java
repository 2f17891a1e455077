/*
 * Immutable answer option holding an id, display text, value and next node number, all of which
 * may be null. The getters inherited from Answer expose these under rule-style names. equals and
 * hashCode work field by field through those getters, so any Answer with the same four values
 * compares equal.
 */
package com.garvotia.survey.model;

import com.google.gson.annotations.SerializedName;

abstract class AnswerOptionResponseModel extends Answer {

  private final String answerId;
  private final String displayText;
  private final String value;
  private final Integer nextNode;

  AnswerOptionResponseModel(String answerId, String displayText, String value,
      Integer nextNode) {
    this.answerId = answerId;
    this.displayText = displayText;
    this.value = value;
    this.nextNode = nextNode;
  }

  @SerializedName("answer_id")
  @Override
  public String getRuleKey() {
    return answerId;
  }

  @SerializedName("display_text")
  @Override
  public String getRuleValue() {
    return displayText;
  }

  /**
   * Returns the value field; unlike its three sibling getters it carries no SerializedName
   * annotation.
   */
  @Override
  public String getRuleLimit() {
    return value;
  }

  @SerializedName("next_node")
  @Override
  public Integer getNextNode() {
    return nextNode;
  }

  @Override
  public String toString() {
    return "AnswerOptionsResponseModel{"
        + "answerId=" + answerId + ", "
        + "displayText=" + displayText + ", "
        + "value=" + value + ", "
        + "nextNode=" + nextNode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity is checked first; then each field is compared null-safely with the other object's
    // getter, so a null matches only a null.
    if (o == this) {
      return true;
    }
    if (o instanceof Answer) {
      Answer that = (Answer) o;
      return (this.answerId == null ? that.getRuleKey() == null
          : this.answerId.equals(that.getRuleKey()))
          && (this.displayText == null ? that.getRuleValue() == null
          : this.displayText.equals(that.getRuleValue()))
          && (this.value == null ? that.getRuleLimit() == null
          : this.value.equals(that.getRuleLimit()))
          && (this.nextNode == null ? that.getNextNode() == null
          : this.nextNode.equals(that.getNextNode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in the field's hash,
    // with null counting as 0, so the order of the fields affects the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (answerId == null) ? 0 : this.answerId.hashCode();
    h$ *= 1000003;
    h$ ^= (displayText == null) ? 0 : this.displayText.hashCode();
    h$ *= 1000003;
    h$ ^= (value == null) ? 0 : this.value.hashCode();
    h$ *= 1000003;
    h$ ^= (nextNode == null) ? 0 : this.nextNode.hashCode();
    return h$;
  }

}
