/*
 * Holds the six texts the order-type popup shows for pickup and delivery. Its builder has chaining
 * setters, and EMPTY is an instance whose fields are all empty strings.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation;

public abstract class SelectOrderTypePopupViewStateBase{

  /**
   * A placeholder built once at class load through the same builder that real states use.
   */
  public static SelectOrderTypePopupViewStateBase EMPTY = SelectOrderTypePopupViewStateBase.builder()
      .setPickupEstimate("")
      .setPickupMin("")
      .setPickupFee("")
      .setDeliveryEstimate("")
      .setDeliveryMin("")
      .setDeliveryFee("")
      .build();

  public abstract String getPickupEstimate();
  public abstract String getPickupMin();
  public abstract String getPickupFee();
  public abstract String getDeliveryEstimate();
  public abstract String getDeliveryMin();
  public abstract String getDeliveryFee();

  /**
   * Each call returns a new SelectOrderTypePopupViewState.Builder, so builders are never shared
   * between states.
   */
  public static ViewStateBuilder builder() {
    return new SelectOrderTypePopupViewState.Builder();
  }

  public interface ViewStateBuilder {
    SelectOrderTypePopupViewStateBase build();
    ViewStateBuilder setPickupEstimate(String estimate);
    ViewStateBuilder setPickupMin(String minimum);
    ViewStateBuilder setPickupFee(String fee);
    ViewStateBuilder setDeliveryEstimate(String estimate);
    ViewStateBuilder setDeliveryMin(String minimum);
    ViewStateBuilder setDeliveryFee(String fee);
  }

}
