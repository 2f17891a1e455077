/*
 * Immutable points-redemption request with five required string values, exposed through the
 * PointsRedemption type, together with its builder. The constructor checks each value for null in
 * parameter order before storing it. The builder checks each value in its setter, then checks in
 * build that nothing is unset, before handing the values to PointsRedemptionImpl. Amounts, ISO
 * code and points are kept exactly as the strings given, with no parsing or format checks. equals
 * and hashCode use all five fields and accept any PointsRedemption as a peer.
 */
package com.garvotia.payment.json;

import com.google.gson.annotations.SerializedName;

abstract class AddPayWithPointsRequestValue extends PointsRedemption {
  AddPayWithPointsRequestValue(String btRequestId,
      String currencyAmount,
      String currencyIsoCode,
      String orderId,
      String points) {
    // The first null in parameter order throws and names that parameter, so no object is ever
    // returned with a null field.
    if (btRequestId == null) {
      throw new NullPointerException("Null btRequestId");
    }
    this.btRequestId = btRequestId;
    if (currencyAmount == null) {
      throw new NullPointerException("Null currencyAmount");
    }
    this.currencyAmount = currencyAmount;
    if (currencyIsoCode == null) {
      throw new NullPointerException("Null currencyIsoCode");
    }
    this.currencyIsoCode = currencyIsoCode;
    if (orderId == null) {
      throw new NullPointerException("Null orderId");
    }
    this.orderId = orderId;
    if (points == null) {
      throw new NullPointerException("Null points");
    }
    this.points = points;
  }
  private final String btRequestId;
  private final String currencyAmount;
  private final String currencyIsoCode;
  private final String orderId;
  private final String points;

  @SerializedName("bt_request_id")
  @Override public String getBtRequestId() { return btRequestId; }
  @SerializedName("currency_amount")
  @Override public String getCurrencyAmount() { return currencyAmount; }
  @SerializedName("currency_iso_code")
  @Override public String getCurrencyIsoCode() { return currencyIsoCode; }
  @SerializedName("order_id")
  @Override public String getOrderId() { return orderId; }
  /**
   * points is the only getter here without a SerializedName annotation.
   */
  @Override public String getPoints() { return points; }

  @Override
  public String toString() {
    return "AddPayWithPointsRequest{"
        + "btRequestId=" + btRequestId + ", "
        + "currencyAmount=" + currencyAmount + ", "
        + "currencyIsoCode=" + currencyIsoCode + ", "
        + "orderId=" + orderId + ", "
        + "points=" + points
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PointsRedemption) {
      PointsRedemption that = (PointsRedemption) o;
      // Strings are compared exactly, so "10.00" and "10" as currencyAmount make two different
      // requests.
      return (this.btRequestId.equals(that.getBtRequestId()))
           && (this.currencyAmount.equals(that.getCurrencyAmount()))
           && (this.currencyIsoCode.equals(that.getCurrencyIsoCode()))
           && (this.orderId.equals(that.getOrderId()))
           && (this.points.equals(that.getPoints()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-then-XOR scheme over the five fields in declaration order. Reordering
    // these steps changes every hash value, though equality is unaffected.
    int h = 1;
    h *= 1000003;
    h ^= this.btRequestId.hashCode();
    h *= 1000003;
    h ^= this.currencyAmount.hashCode();
    h *= 1000003;
    h ^= this.currencyIsoCode.hashCode();
    h *= 1000003;
    h ^= this.orderId.hashCode();
    h *= 1000003;
    h ^= this.points.hashCode();
    return h;
  }

  /**
   * Mutable collector whose setters may be called in any order and more than once. The last value
   * set wins, and each setter returns this for chaining.
   */
  static final class AddPayWithPointsRequestBuilder extends PointsRedemption.PointsRedemptionBuilder {
    private String btRequestId;
    private String currencyAmount;
    private String currencyIsoCode;
    private String orderId;
    private String points;
    AddPayWithPointsRequestBuilder() {
    }
    /**
     * A null argument fails immediately, so a property cannot be cleared once it has been set.
     */
    public PointsRedemptionBuilder setBtRequestId(String btRequestId) {
      if (btRequestId == null) {
        throw new NullPointerException("Null btRequestId");
      }
      this.btRequestId = btRequestId;
      return this;
    }
    @Override
    public PointsRedemptionBuilder setCurrencyAmount(String currencyAmount) {
      if (currencyAmount == null) {
        throw new NullPointerException("Null currencyAmount");
      }
      this.currencyAmount = currencyAmount;
      return this;
    }
    @Override
    public PointsRedemptionBuilder setCurrencyIsoCode(String currencyIsoCode) {
      if (currencyIsoCode == null) {
        throw new NullPointerException("Null currencyIsoCode");
      }
      this.currencyIsoCode = currencyIsoCode;
      return this;
    }
    @Override
    public PointsRedemptionBuilder setOrderId(String orderId) {
      if (orderId == null) {
        throw new NullPointerException("Null orderId");
      }
      this.orderId = orderId;
      return this;
    }
    @Override
    public PointsRedemptionBuilder setPoints(String points) {
      if (points == null) {
        throw new NullPointerException("Null points");
      }
      this.points = points;
      return this;
    }
    @Override
    public PointsRedemption build() {
      // Lists all missing names in declaration order. For example, with only orderId and points
      // set, the message is "Missing required properties: btRequestId currencyAmount
      // currencyIsoCode".
      String missing = "";
      if (btRequestId == null) {
        missing += " btRequestId";
      }
      if (currencyAmount == null) {
        missing += " currencyAmount";
      }
      if (currencyIsoCode == null) {
        missing += " currencyIsoCode";
      }
      if (orderId == null) {
        missing += " orderId";
      }
      if (points == null) {
        missing += " points";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All five values are known to be non-null here, so the constructor's own null checks cannot
      // fire on this path.
      return new PointsRedemptionImpl(
          btRequestId,
          currencyAmount,
          currencyIsoCode,
          orderId,
          points);
    }
  }

}
