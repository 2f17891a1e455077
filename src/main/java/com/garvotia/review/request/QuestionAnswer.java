/*
 * Abstract question-answer model whose typeAdapter returns the Gson adapter declared in
 * ReviewAnswerRequestAuto.
 */
package com.garvotia.review.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class QuestionAnswer {

  public static TypeAdapter<QuestionAnswer> typeAdapter(Gson gson) {
    return new ReviewAnswerRequestAuto.ReviewAnswerRequestTypeAdapter(gson);
  }

  @SerializedName("question_id")
  public abstract String getQuestionId();

  @SerializedName("answer_id")
  public abstract String getAnswerId();

  public abstract String getValue();

  /**
   * A primitive boolean, so unlike the three String getters it can never be null.
   */
  public abstract boolean isFlagged();
}
