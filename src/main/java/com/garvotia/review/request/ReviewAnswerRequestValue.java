/*
 * An immutable survey answer that implements QuestionAnswer, holding a question id, an answer id,
 * a free-form value and a skipped flag. The flag is exposed through isFlagged. The three strings
 * may be null; the flag is a primitive.
 */
package com.garvotia.review.request;

import com.google.gson.annotations.SerializedName;

abstract class ReviewAnswerRequestValue extends QuestionAnswer {
  private final String questionId;
  private final String answerId;
  private final String value;
  private final boolean skipped;

  ReviewAnswerRequestValue(
      String questionId,
      String answerId,
      String value,
      boolean skipped) {
    this.questionId = questionId;
    this.answerId = answerId;
    this.value = value;
    this.skipped = skipped;
  }

  @SerializedName("question_id")
  @Override
  public String getQuestionId() {
    return questionId;
  }

  @SerializedName("answer_id")
  @Override
  public String getAnswerId() {
    return answerId;
  }

  @Override
  public String getValue() {
    return value;
  }

  /**
   * Returns the skipped field; the JSON key for it is "skipped", not a name taken from this
   * method.
   */
  @Override
  public boolean isFlagged() {
    return skipped;
  }

  @Override
  public String toString() {
    return "CreateOrderReviewAnswerRequest{"
        + "questionId=" + questionId + ", "
        + "answerId=" + answerId + ", "
        + "value=" + value + ", "
        + "skipped=" + skipped
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Strings are compared null-safely and the flag with ==. The other object is read through the
    // QuestionAnswer getters, so any implementation can be equal to this one.
    if (o instanceof QuestionAnswer) {
      QuestionAnswer that = (QuestionAnswer) o;
      return ((this.questionId == null) ? (that.getQuestionId() == null) : this.questionId.equals(that.getQuestionId()))
          && ((this.answerId == null) ? (that.getAnswerId() == null) : this.answerId.equals(that.getAnswerId()))
          && ((this.value == null) ? (that.getValue() == null) : this.value.equals(that.getValue()))
              && (this.skipped == that.isFlagged());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (questionId == null) ? 0 : this.questionId.hashCode();
    h *= 1000003;
    h ^= (answerId == null) ? 0 : this.answerId.hashCode();
    h *= 1000003;
    h ^= (value == null) ? 0 : this.value.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag hashes
    // as a boxed Boolean would.
    h ^= skipped ? 1231 : 1237;
    return h;
  }

}
