package com.garvotia.review.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A submitted order review: the survey version, the restaurant and where the review came from,
 * with the answers given.
 */
public abstract class ReviewRequest {

  /**
   * Gson reads and writes this type through ReviewRequestAuto's adapter.
   */
  public static TypeAdapter<ReviewRequest> typeAdapter(Gson gson) {
    return new ReviewRequestAuto.ReviewRequestTypeAdapter(gson);
  }

  public abstract String getVersion();

  @SerializedName("restaurant_id")
  public abstract String getRestaurantId();

  public abstract String getInteraction();

  public abstract String getLocation();

  public abstract String getPlatform();

  public abstract List<QuestionAnswer> getAnswers();
}
