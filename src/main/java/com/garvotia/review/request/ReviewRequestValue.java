/*
 * An immutable review submission that implements ReviewRequest. It holds five optional strings and
 * a required list of QuestionAnswer entries. equals, hashCode and toString are based on all six
 * fields.
 */
package com.garvotia.review.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class ReviewRequestValue extends ReviewRequest {
  private final String version;
  private final String restaurantId;
  private final String interaction;
  private final String location;
  private final String platform;
  /**
   * Holds the list exactly as passed in: getAnswers returns this same reference, so any change the
   * caller makes to that list shows up here.
   */
  private final List<QuestionAnswer> answers;

  ReviewRequestValue(
      String version,
      String restaurantId,
      String interaction,
      String location,
      String platform,
      List<QuestionAnswer> answers) {
    this.version = version;
    this.restaurantId = restaurantId;
    this.interaction = interaction;
    this.location = location;
    this.platform = platform;
    // Only answers is mandatory. A null list fails construction with an NPE, which lets equals and
    // hashCode use it without a null check.
    if (answers == null) {
      throw new NullPointerException("Null answers");
    }
    this.answers = answers;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @SerializedName("restaurant_id")
  @Override
  public String getRestaurantId() {
    return restaurantId;
  }

  @Override
  public String getInteraction() {
    return interaction;
  }

  @Override
  public String getLocation() {
    return location;
  }

  @Override
  public String getPlatform() {
    return platform;
  }

  @Override
  public List<QuestionAnswer> getAnswers() {
    return answers;
  }

  @Override
  public String toString() {
    return "CreateOrderReviewRequest{"
        + "version=" + version + ", "
        + "restaurantId=" + restaurantId + ", "
        + "interaction=" + interaction + ", "
        + "location=" + location + ", "
        + "platform=" + platform + ", "
        + "answers=" + answers
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReviewRequest) {
      ReviewRequest that = (ReviewRequest) o;
      // The five strings are compared null-safely and answers with List.equals, which depends on
      // element order. The other side is read through ReviewRequest getters, so any implementation
      // with equal values counts as equal.
      return ((this.version == null) ? (that.getVersion() == null) : this.version.equals(that.getVersion()))
          && ((this.restaurantId == null) ? (that.getRestaurantId() == null) : this.restaurantId.equals(that.getRestaurantId()))
          && ((this.interaction == null) ? (that.getInteraction() == null) : this.interaction.equals(that.getInteraction()))
          && ((this.location == null) ? (that.getLocation() == null) : this.location.equals(that.getLocation()))
          && ((this.platform == null) ? (that.getPlatform() == null) : this.platform.equals(that.getPlatform()))
          && this.answers.equals(that.getAnswers());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR scheme as the other value classes, with answers hashed
    // last through List.hashCode and therefore sensitive to element order.
    int h = 1;
    h *= 1000003;
    h ^= (version == null) ? 0 : this.version.hashCode();
    h *= 1000003;
    h ^= (restaurantId == null) ? 0 : this.restaurantId.hashCode();
    h *= 1000003;
    h ^= (interaction == null) ? 0 : this.interaction.hashCode();
    h *= 1000003;
    h ^= (location == null) ? 0 : this.location.hashCode();
    h *= 1000003;
    h ^= (platform == null) ? 0 : this.platform.hashCode();
    h *= 1000003;
    h ^= this.answers.hashCode();
    return h;
  }

}
