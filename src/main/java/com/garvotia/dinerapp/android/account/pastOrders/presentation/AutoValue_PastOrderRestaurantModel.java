/*
 * Immutable value implementation of PastOrderRestaurantModel holding sixteen card fields. The
 * constructor rejects null for every reference field except imageUrl, so every getter other than
 * getImageUrl returns a non-null value. equals and hashCode cover all sixteen fields and treat
 * imageUrl as nullable, and toString lists the fields in declaration order.
 */
package com.garvotia.dinerapp.android.account.pastOrders.presentation;

import com.garvotia.dinerapp.android.dataServices.interfaces.FutureOrderAvailability;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;

/**
 * Package-private and final, so code outside this package obtains instances through
 * PastOrderRestaurantModel.create.
 */
final class AutoValue_PastOrderRestaurantModel extends PastOrderRestaurantModel {

  private final String restaurantId;
  private final String restaurantName;
  private final long orderCount;
  private final boolean countVisible;
  private final String orderId;
  private final String orderStatus;
  /**
   * Set by the mapper from whether the status text is non-blank.
   */
  private final boolean canceledVisible;
  private final String orderDetails;
  private final String preorderDetails;
  private final String nextAvailableTime;
  private final boolean reorderVisible;
  private final boolean preorderVisible;
  private final boolean closeVisible;
  /**
   * The only reference field that may hold null.
   */
  private final String imageUrl;
  private final GHSIPastOrderDataModel pastOrder;
  private final FutureOrderAvailability futureOrderAvailability;

  AutoValue_PastOrderRestaurantModel(
      String restaurantId,
      String restaurantName,
      long orderCount,
      boolean countVisible,
      String orderId,
      String orderStatus,
      boolean canceledVisible,
      String orderDetails,
      String preorderDetails,
      String nextAvailableTime,
      boolean reorderVisible,
      boolean preorderVisible,
      boolean closeVisible,
      String imageUrl,
      GHSIPastOrderDataModel pastOrder,
      FutureOrderAvailability futureOrderAvailability) {
    // Checks run in parameter order and the first null throws, so no instance is produced. The
    // messages label the restaurant fields id and name.
    if (restaurantId == null) {
      throw new NullPointerException("Null id");
    }
    this.restaurantId = restaurantId;
    if (restaurantName == null) {
      throw new NullPointerException("Null name");
    }
    this.restaurantName = restaurantName;
    // Primitive fields need no check; any orderCount, including zero or a negative value, is
    // stored as given.
    this.orderCount = orderCount;
    this.countVisible = countVisible;
    if (orderId == null) {
      throw new NullPointerException("Null orderId");
    }
    this.orderId = orderId;
    if (orderStatus == null) {
      throw new NullPointerException("Null orderStatus");
    }
    this.orderStatus = orderStatus;
    this.canceledVisible = canceledVisible;
    if (orderDetails == null) {
      throw new NullPointerException("Null orderDetails");
    }
    this.orderDetails = orderDetails;
    if (preorderDetails == null) {
      throw new NullPointerException("Null preorderDetails");
    }
    this.preorderDetails = preorderDetails;
    if (nextAvailableTime == null) {
      throw new NullPointerException("Null nextAvaialableTime");
    }
    this.nextAvailableTime = nextAvailableTime;
    this.reorderVisible = reorderVisible;
    this.preorderVisible = preorderVisible;
    this.closeVisible = closeVisible;
    this.imageUrl = imageUrl;
    if (pastOrder == null) {
      throw new NullPointerException("Null pastOrder");
    }
    this.pastOrder = pastOrder;
    if (futureOrderAvailability == null) {
      throw new NullPointerException("Null futureOrderAvailability");
    }
    this.futureOrderAvailability = futureOrderAvailability;
  }

  @Override
  public String getRestaurantId() {
    return restaurantId;
  }

  @Override
  public String getRestaurantName() {
    return restaurantName;
  }

  @Override
  public long getOrderCount() {
    return orderCount;
  }

  @Override
  public boolean isCountVisible() {
    return countVisible;
  }

  @Override
  public String getOrderId() {
    return orderId;
  }

  @Override
  public String getOrderStatus() {
    return orderStatus;
  }

  @Override
  public boolean isCanceledVisible() {
    return canceledVisible;
  }

  @Override
  public String getOrderDetails() {
    return orderDetails;
  }

  @Override
  public String getPreorderDetails() {
    return preorderDetails;
  }

  @Override
  public String getNextAvailableTime() {
    return nextAvailableTime;
  }

  @Override
  public boolean isReorderVisible() {
    return reorderVisible;
  }

  @Override
  public boolean isPreorderVisible() {
    return preorderVisible;
  }

  @Override
  public boolean isCloseVisible() {
    return closeVisible;
  }

  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @Override
  public GHSIPastOrderDataModel getPastOrder() {
    return pastOrder;
  }

  @Override
  public FutureOrderAvailability getFutureOrderAvailability() {
    return futureOrderAvailability;
  }

  @Override
  public String toString() {
    // The labels here follow the exception messages above, such as id and name, rather than the
    // field names.
    return "PastOrderRestaurantModel{"
        + "id=" + restaurantId + ", "
        + "name=" + restaurantName + ", "
        + "orderCount=" + orderCount + ", "
        + "countVisible=" + countVisible + ", "
        + "orderId=" + orderId + ", "
        + "orderStatus=" + orderStatus + ", "
        + "canceledVisible=" + canceledVisible + ", "
        + "orderDetails=" + orderDetails + ", "
        + "preorderDetails=" + preorderDetails + ", "
        + "nextAvaialableTime=" + nextAvailableTime + ", "
        + "reorderVisible=" + reorderVisible + ", "
        + "preorderVisible=" + preorderVisible + ", "
        + "closeVisible=" + closeVisible + ", "
        + "imageUrl=" + imageUrl + ", "
        + "pastOrder=" + pastOrder + ", "
        + "futureOrderAvailability=" + futureOrderAvailability
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PastOrderRestaurantModel, not only this class, and reads the other side through
    // its getters, so a different implementation holding the same values compares equal.
    if (o instanceof PastOrderRestaurantModel) {
      PastOrderRestaurantModel that = (PastOrderRestaurantModel) o;
      // Strings and model objects are compared with equals and primitives with ==; imageUrl
      // matches when both are null or when the strings are equal.
      return (this.restaurantId.equals(that.getRestaurantId()))
           && (this.restaurantName.equals(that.getRestaurantName()))
           && (this.orderCount == that.getOrderCount())
           && (this.countVisible == that.isCountVisible())
           && (this.orderId.equals(that.getOrderId()))
           && (this.orderStatus.equals(that.getOrderStatus()))
           && (this.canceledVisible == that.isCanceledVisible())
           && (this.orderDetails.equals(that.getOrderDetails()))
           && (this.preorderDetails.equals(that.getPreorderDetails()))
           && (this.nextAvailableTime.equals(that.getNextAvailableTime()))
           && (this.reorderVisible == that.isReorderVisible())
           && (this.preorderVisible == that.isPreorderVisible())
           && (this.closeVisible == that.isCloseVisible())
           && ((this.imageUrl == null) ? (that.getImageUrl() == null) : this.imageUrl.equals(that.getImageUrl()))
           && (this.pastOrder.equals(that.getPastOrder()))
           && (this.futureOrderAvailability.equals(that.getFutureOrderAvailability()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in the field's hash, so
    // the order of the fields affects the result.
    int h = 1;
    h *= 1000003;
    h ^= restaurantId.hashCode();
    h *= 1000003;
    h ^= restaurantName.hashCode();
    h *= 1000003;
    // Folds the high half of the long into the low half; the compound assignment keeps only the
    // low 32 bits. For orderCount 3 this XORs in 3.
    h ^= (orderCount >>> 32) ^ orderCount;
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h ^= countVisible ? 1231 : 1237;
    h *= 1000003;
    h ^= orderId.hashCode();
    h *= 1000003;
    h ^= orderStatus.hashCode();
    h *= 1000003;
    h ^= canceledVisible ? 1231 : 1237;
    h *= 1000003;
    h ^= orderDetails.hashCode();
    h *= 1000003;
    h ^= preorderDetails.hashCode();
    h *= 1000003;
    h ^= nextAvailableTime.hashCode();
    h *= 1000003;
    h ^= reorderVisible ? 1231 : 1237;
    h *= 1000003;
    h ^= preorderVisible ? 1231 : 1237;
    h *= 1000003;
    h ^= closeVisible ? 1231 : 1237;
    h *= 1000003;
    // A null imageUrl contributes 0, which is consistent with equals treating two nulls as equal.
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= pastOrder.hashCode();
    h *= 1000003;
    h ^= futureOrderAvailability.hashCode();
    // Because equals compares the same fields, equal instances produce equal hashes; overflow
    // during the multiplications simply wraps.
    return h;
  }

}
