/*
 * Represents one answer option for a survey question, created either through the constructor or
 * through the nested Builder. Among the object fields only questionId is required; nextNodeNumber,
 * answerId, value and displayText may be null, and equals and hashCode treat two nulls as equal.
 * The Builder collects values in mutable fields. build() then checks that questionId and the skip
 * flag were set and passes every field, in constructor order, to the concrete subclass. The flag
 * is a primitive boolean here but a Boolean in the Builder, so a flag that was never set fails at
 * build time instead of quietly becoming false.
 */
package com.garvotia.dinerapp.android.review.base.data;

abstract class $AutoValue_SurveyAnswerOption extends SurveyAnswerOption {

  /**
   * Boxed so it can be null, and equals and hashCode handle null separately from every number,
   * including 0.
   */
  private final Integer nextNodeNumber;
  private final String questionId;
  private final String answerId;
  private final String value;
  private final String displayText;
  private final boolean isSkipOption;

  $AutoValue_SurveyAnswerOption(
      Integer nextNodeNumber,
      String questionId,
      String answerId,
      String value,
      String displayText,
      boolean isSkipOption) {
    // Unlike questionId, none of the other fields are checked, so any of them may be null.
    this.nextNodeNumber = nextNodeNumber;
    if (questionId == null) {
      throw new NullPointerException("Null questionId");
    }
    this.questionId = questionId;
    this.answerId = answerId;
    this.value = value;
    this.displayText = displayText;
    this.isSkipOption = isSkipOption;
  }

  @Override
  public Integer getNextNodeNumber() {
    return nextNodeNumber;
  }

  @Override
  public String getQuestionId() {
    return questionId;
  }

  @Override
  public String getAnswerId() {
    return answerId;
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public String getDisplayText() {
    return displayText;
  }

  @Override
  public boolean isSkipOption() {
    return isSkipOption;
  }

  @Override
  public String toString() {
    return "SurveyAnswerOption{"
        + "nextNodeNumber=" + nextNodeNumber + ", "
        + "questionId=" + questionId + ", "
        + "answerId=" + answerId + ", "
        + "value=" + value + ", "
        + "displayText=" + displayText + ", "
        + "isSkipOption=" + isSkipOption
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SurveyAnswerOption) {
      SurveyAnswerOption that = (SurveyAnswerOption) o;
      // Each nullable field is compared null-safely: two nulls are equal, and a null never equals
      // a non-null value.
      return ((this.nextNodeNumber == null) ? (that.getNextNodeNumber() == null) : this.nextNodeNumber.equals(that.getNextNodeNumber()))
           && (this.questionId.equals(that.getQuestionId()))
           && ((this.answerId == null) ? (that.getAnswerId() == null) : this.answerId.equals(that.getAnswerId()))
           && ((this.value == null) ? (that.getValue() == null) : this.value.equals(that.getValue()))
           && ((this.displayText == null) ? (that.getDisplayText() == null) : this.displayText.equals(that.getDisplayText()))
           && (this.isSkipOption == that.isSkipOption());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (nextNodeNumber == null) ? 0 : nextNodeNumber.hashCode();
    h *= 1000003;
    h ^= questionId.hashCode();
    h *= 1000003;
    h ^= (answerId == null) ? 0 : answerId.hashCode();
    h *= 1000003;
    h ^= (value == null) ? 0 : value.hashCode();
    h *= 1000003;
    h ^= (displayText == null) ? 0 : displayText.hashCode();
    h *= 1000003;
    // The boolean is mixed in with the same constants Boolean.hashCode uses, 1231 for true and
    // 1237 for false.
    h ^= isSkipOption ? 1231 : 1237;
    return h;
  }

  /**
   * Setters change this instance and return it for chaining. build() does not reset the fields, so
   * calling build() twice without changes gives two equal options.
   */
  static final class Builder extends SurveyAnswerOption.Builder {
    private Integer nextNodeNumber;
    private String questionId;
    private String answerId;
    private String value;
    private String displayText;
    /**
     * Boxed so that a flag that was never set (null) can be told apart from false; build() relies
     * on this.
     */
    private Boolean isSkipOption;
    Builder() {
    }
    @Override
    public SurveyAnswerOption.Builder setNextNodeNumber(Integer nextNodeNumber) {
      this.nextNodeNumber = nextNodeNumber;
      return this;
    }
    @Override
    public SurveyAnswerOption.Builder setQuestionId(String questionId) {
      // Fails at the setter, so questionId can be null at build time only if setQuestionId was
      // never called.
      if (questionId == null) {
        throw new NullPointerException("Null questionId");
      }
      this.questionId = questionId;
      return this;
    }
    @Override
    public SurveyAnswerOption.Builder setAnswerId(String answerId) {
      this.answerId = answerId;
      return this;
    }
    @Override
    public SurveyAnswerOption.Builder setValue(String value) {
      this.value = value;
      return this;
    }
    @Override
    public SurveyAnswerOption.Builder setDisplayText(String displayText) {
      this.displayText = displayText;
      return this;
    }
    @Override
    public SurveyAnswerOption.Builder setSkipOption(boolean isSkipOption) {
      this.isSkipOption = isSkipOption;
      return this;
    }
    @Override
    public SurveyAnswerOption build() {
      // Collects every missing required name before throwing, so one exception lists them all. For
      // example, if neither was set the message is "Missing required properties: questionId
      // isSkipOption".
      String missing = "";
      if (questionId == null) {
        missing += " questionId";
      }
      if (isSkipOption == null) {
        missing += " isSkipOption";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // isSkipOption is unboxed here; the check above ensures it is not null at this point.
      return new AutoValue_SurveyAnswerOption(
          nextNodeNumber,
          questionId,
          answerId,
          value,
          displayText,
          isSkipOption);
    }
  }

}
