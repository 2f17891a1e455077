/*
 * An immutable rating answer option holding a minimum word count, a rating range, an answer type
 * and the underlying survey answer option. Instances come either from the constructor, which
 * rejects null object fields, or from the nested Builder. The Builder collects values one at a
 * time and checks in build that every one was set. The parcelable subclass is what build
 * instantiates. Equality and hashing cover all five fields, so two options with the same values
 * are interchangeable as map keys or set members.
 */
package com.garvotia.dinerapp.android.review.rating.data;

import com.garvotia.dinerapp.android.review.base.data.SurveyAnswerOption;
import com.garvotia.dinerapp.android.review.rating.presentation.option.AnswerType;

abstract class $AutoValue_RatingAnswerOption extends RatingAnswerOption {

  private final int minWordCount;

  private final int minRating;

  private final int maxRating;

  private final AnswerType answerType;

  private final SurveyAnswerOption surveyAnswerOption;

  $AutoValue_RatingAnswerOption(
      int minWordCount,
      int minRating,
      int maxRating,
      AnswerType answerType,
      SurveyAnswerOption surveyAnswerOption) {
    this.minWordCount = minWordCount;
    this.minRating = minRating;
    this.maxRating = maxRating;
    // The null checks here let equals, hashCode and toString use the object fields without
    // guarding against null.
    if (answerType == null) {
      throw new NullPointerException("Null answerType");
    }
    this.answerType = answerType;
    if (surveyAnswerOption == null) {
      throw new NullPointerException("Null surveyAnswerOption");
    }
    this.surveyAnswerOption = surveyAnswerOption;
  }

  @Override
  public int getMinWordCount() {
    return minWordCount;
  }

  @Override
  public int getMinRating() {
    return minRating;
  }

  @Override
  public int getMaxRating() {
    return maxRating;
  }

  @Override
  public AnswerType getAnswerType() {
    return answerType;
  }

  @Override
  public SurveyAnswerOption getSurveyAnswerOption() {
    return surveyAnswerOption;
  }

  @Override
  public String toString() {
    return "RatingAnswerOption{"
         + "minWordCount=" + minWordCount + ", "
         + "minRating=" + minRating + ", "
         + "maxRating=" + maxRating + ", "
         + "answerType=" + answerType + ", "
         + "surveyAnswerOption=" + surveyAnswerOption
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RatingAnswerOption is accepted, not just this class. Its values are read through the
    // getters, so another subclass with equal values compares equal.
    if (o instanceof RatingAnswerOption) {
      RatingAnswerOption that = (RatingAnswerOption) o;
      return (this.minWordCount == that.getMinWordCount())
           && (this.minRating == that.getMinRating())
           && (this.maxRating == that.getMaxRating())
           && (this.answerType.equals(that.getAnswerType()))
           && (this.surveyAnswerOption.equals(that.getSurveyAnswerOption()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing, so field order matters.
    // For example, the first step gives 1000003, and XOR with minWordCount 5 gives 1000006. Later
    // multiplications overflow and wrap in int arithmetic, which is expected.
    int h = 1;
    h *= 1000003;
    h ^= minWordCount;
    h *= 1000003;
    h ^= minRating;
    h *= 1000003;
    h ^= maxRating;
    h *= 1000003;
    h ^= answerType.hashCode();
    h *= 1000003;
    h ^= surveyAnswerOption.hashCode();
    return h;
  }

  static final class Builder extends RatingAnswerOption.Builder {
    /**
     * The int properties are boxed as Integer so that build can tell an unset value (null) from an
     * explicit 0.
     */
    private Integer minWordCount;
    private Integer minRating;
    private Integer maxRating;
    private AnswerType answerType;
    private SurveyAnswerOption surveyAnswerOption;
    @Override
    public RatingAnswerOption.Builder setMinWordCount(int minWordCount) {
      this.minWordCount = minWordCount;
      return this;
    }
    @Override
    public RatingAnswerOption.Builder setMinRating(int minRating) {
      this.minRating = minRating;
      return this;
    }
    @Override
    public RatingAnswerOption.Builder setMaxRating(int maxRating) {
      this.maxRating = maxRating;
      return this;
    }
    @Override
    public RatingAnswerOption.Builder setAnswerType(AnswerType answerType) {
      if (answerType == null) {
        throw new NullPointerException("Null answerType");
      }
      this.answerType = answerType;
      return this;
    }
    @Override
    public RatingAnswerOption.Builder setSurveyAnswerOption(SurveyAnswerOption surveyAnswerOption) {
      if (surveyAnswerOption == null) {
        throw new NullPointerException("Null surveyAnswerOption");
      }
      this.surveyAnswerOption = surveyAnswerOption;
      return this;
    }
    Builder() {
    }
    @Override
    public RatingAnswerOption build() {
      // The name of every unset property is appended after a space. If minRating and answerType
      // were never set, the exception reads "Missing required properties: minRating answerType".
      String missing = "";
      if (this.minWordCount == null) {
        missing += " minWordCount";
      }
      if (this.minRating == null) {
        missing += " minRating";
      }
      if (this.maxRating == null) {
        missing += " maxRating";
      }
      if (this.answerType == null) {
        missing += " answerType";
      }
      if (this.surveyAnswerOption == null) {
        missing += " surveyAnswerOption";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RatingAnswerOption(
          this.minWordCount,
          this.minRating,
          this.maxRating,
          this.answerType,
          this.surveyAnswerOption);
    }
  }

}
