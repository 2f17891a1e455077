/*
 * Immutable pair of an order ID and device data under the OrderDeviceData type, together with the
 * builder that assembles it. Both values are required: the constructor, each builder setter and
 * build reject null or missing values. equals and hashCode cover both fields and accept any
 * OrderDeviceData as a peer.
 */
package com.garvotia.payment.json;

import com.google.gson.annotations.SerializedName;

abstract class AddDeviceDataRequestValue extends OrderDeviceData {
  /**
   * The checks run in parameter order, so when both arguments are null the message names orderId.
   */
  AddDeviceDataRequestValue(String orderId,
      String deviceData) {
    if (orderId == null) {
      throw new NullPointerException("Null orderId");
    }
    this.orderId = orderId;
    if (deviceData == null) {
      throw new NullPointerException("Null deviceData");
    }
    this.deviceData = deviceData;
  }
  private final String orderId;
  private final String deviceData;

  @SerializedName("order_id")
  @Override public String getOrderId() { return orderId; }
  @SerializedName("device_data")
  @Override public String getDeviceData() { return deviceData; }

  @Override
  public String toString() {
    return "AddDeviceDataRequest{"
        + "orderId=" + orderId + ", "
        + "deviceData=" + deviceData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderDeviceData) {
      OrderDeviceData that = (OrderDeviceData) o;
      return (this.orderId.equals(that.getOrderId()))
           && (this.deviceData.equals(that.getDeviceData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and multiplies before each XOR. For orderId "a" (hash 97) the first step gives
    // 1000003 ^ 97 = 999970, which is multiplied again before deviceData is XORed in.
    int h = 1;
    h *= 1000003;
    h ^= this.orderId.hashCode();
    h *= 1000003;
    h ^= this.deviceData.hashCode();
    return h;
  }

  static final class AddDeviceDataRequestBuilder extends OrderDeviceData.OrderDeviceDataBuilder {
    private String orderId;
    private String deviceData;
    AddDeviceDataRequestBuilder() {
    }
    public OrderDeviceDataBuilder setOrderId(String orderId) {
      if (orderId == null) {
        throw new NullPointerException("Null orderId");
      }
      this.orderId = orderId;
      return this;
    }
    @Override
    public OrderDeviceDataBuilder setDeviceData(String deviceData) {
      if (deviceData == null) {
        throw new NullPointerException("Null deviceData");
      }
      this.deviceData = deviceData;
      return this;
    }
    @Override
    public OrderDeviceData build() {
      // Collects every unset property; for example, an empty builder yields "Missing required
      // properties: orderId deviceData", because each name carries its own leading space.
      String missing = "";
      if (orderId == null) {
        missing += " orderId";
      }
      if (deviceData == null) {
        missing += " deviceData";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The finished object is a NamedRequest, created from the two checked values.
      return new NamedRequest(
          orderId,
          deviceData);
    }
  }

}
