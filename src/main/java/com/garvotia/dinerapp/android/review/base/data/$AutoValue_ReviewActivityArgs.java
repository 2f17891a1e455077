/*
 * Holds four values as an immutable object: a restaurant id, a past order, an interaction type and
 * a location type. The constructor rejects any null with a NullPointerException naming that field,
 * so the getters, equals and hashCode can dereference every field without null checks. equals
 * compares against any ReviewActivityArgs through its getters, and hashCode mixes the same four
 * fields, so equal objects hash alike.
 */
package com.garvotia.dinerapp.android.review.base.data;

import com.garvotia.dinerapp.android.dataServices.dto.GHSCreateOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;

abstract class $AutoValue_ReviewActivityArgs extends ReviewActivityArgs {

  private final String restaurantId;
  private final GHSIPastOrderDataModel pastOrder;
  private final GHSCreateOrderReviewDataModel.GHSInteractionType interactionType;
  private final GHSCreateOrderReviewDataModel.GHSLocationType locationType;

  $AutoValue_ReviewActivityArgs(
      String restaurantId,
      GHSIPastOrderDataModel pastOrder,
      GHSCreateOrderReviewDataModel.GHSInteractionType interactionType,
      GHSCreateOrderReviewDataModel.GHSLocationType locationType) {
    // The checks run in parameter order, so when several arguments are null the message names the
    // first one, e.g. a null restaurantId and a null pastOrder report "Null restaurantId".
    if (restaurantId == null) {
      throw new NullPointerException("Null restaurantId");
    }
    this.restaurantId = restaurantId;
    if (pastOrder == null) {
      throw new NullPointerException("Null pastOrder");
    }
    this.pastOrder = pastOrder;
    if (interactionType == null) {
      throw new NullPointerException("Null interactionType");
    }
    this.interactionType = interactionType;
    if (locationType == null) {
      throw new NullPointerException("Null locationType");
    }
    this.locationType = locationType;
  }

  @Override
  public String getRestaurantId() {
    return restaurantId;
  }

  @Override
  public GHSIPastOrderDataModel getPastOrder() {
    return pastOrder;
  }

  @Override
  public GHSCreateOrderReviewDataModel.GHSInteractionType getInteractionType() {
    return interactionType;
  }

  @Override
  public GHSCreateOrderReviewDataModel.GHSLocationType getLocationType() {
    return locationType;
  }

  @Override
  public String toString() {
    return "ReviewActivityArgs{"
        + "restaurantId=" + restaurantId + ", "
        + "pastOrder=" + pastOrder + ", "
        + "interactionType=" + interactionType + ", "
        + "locationType=" + locationType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ReviewActivityArgs, not only this class, and reads the other side through its
    // getters, so a different subclass with equal getter results compares equal.
    if (o instanceof ReviewActivityArgs) {
      ReviewActivityArgs that = (ReviewActivityArgs) o;
      return (this.restaurantId.equals(that.getRestaurantId()))
           && (this.pastOrder.equals(that.getPastOrder()))
           && (this.interactionType.equals(that.getInteractionType()))
           && (this.locationType.equals(that.getLocationType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running hash by the prime 1000003 and XORs in the next field's
    // hash. Overflow simply wraps, and field order matters, so swapping two fields with different
    // hashes changes the result.
    int h = 1;
    h *= 1000003;
    h ^= restaurantId.hashCode();
    h *= 1000003;
    h ^= pastOrder.hashCode();
    h *= 1000003;
    h ^= interactionType.hashCode();
    h *= 1000003;
    h ^= locationType.hashCode();
    return h;
  }

}
