/*
 * Turns a restaurant and a diner location into the pickup and delivery texts of the order-type
 * popup, and relays the diner's pickup or delivery choice. No method touches a view directly: each
 * action emits a Notifiable lambda that, given a View, updates it, and subscribers get these
 * through observeViewState(). A PublishSubject replays nothing, so observeViewState() must be
 * subscribed before loadRestaurant or the select methods are called.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.DeliveryFeeToggleBuilder;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.order.OrderTimeText;

import java.util.Locale;

public class SelectOrderTypePresenter {

  private final ResourceProvider resourceProvider;
  private final DeliveryFeeToggleBuilder feeToggleBuilder;
  /**
   * A hot stream with no stored last value, so a late subscriber misses every earlier emission.
   */
  private final io.reactivex.subjects.PublishSubject<Notifiable<View>> subject = io.reactivex.subjects.PublishSubject.create();

  SelectOrderTypePresenter(ResourceProvider resourceProvider,
                           DeliveryFeeToggleBuilder feeToggleBuilder) {
    this.resourceProvider = resourceProvider;
    this.feeToggleBuilder = feeToggleBuilder;
  }

  /**
   * The pickup estimate is the pickup-minutes text, then ", ", then the distance text. The pickup
   * minimum is always the fixed no-minimum resource string, whatever the restaurant.
   */
  private void updateViewState(GHSIRestaurantDataModel restaurant, GHSIAddressDataModel location, View view) {
    view.setViewState(SelectOrderTypePopupViewStateBase.builder()
        .setPickupEstimate(getPickupTimeText(restaurant) + ", " + getDistanceText(restaurant))
        .setPickupMin(resourceProvider.getString(R.string.order_settings_price_no_minimum))
        .setPickupFee(getPickupFeeText(restaurant))
        .setDeliveryEstimate(getDeliveryTimeText(restaurant))
        .setDeliveryMin(getDeliveryMinText(restaurant))
        .setDeliveryFee(getDeliveryFeeText(restaurant, location))
        .build());
  }

  /**
   * Restaurant and location are captured in the lambda, so the texts are computed only when a
   * subscriber runs it against a view, not when this method is called.
   */
  void loadRestaurant(GHSIRestaurantDataModel restaurant, GHSIAddressDataModel location) {
    subject.onNext(view -> {
      updateViewState(restaurant, location, view);
    });
  }

  private String getPickupTimeText(GHSIRestaurantDataModel restaurant) {
    return resourceProvider.getFormattedString(R.string.restaurant_header_minutes, OrderTimeText.formatRange(restaurant.getEstimatedPickupReadyTime(), true));
  }

  private String getDistanceText(GHSIRestaurantDataModel restaurant) {
    return resourceProvider.formatMiles(restaurant.getDistanceFromDinerLocationMiles());
  }

  private String getPickupFeeText(GHSIRestaurantDataModel restaurant) {
    String pickFeeText = feeToggleBuilder.buildPickupFeeToggle(restaurant).getText();
    // Upper-cases only the first character, using the default locale, and leaves the rest as the
    // toggle produced it. The text needs at least one character for substring(0, 1).
    return pickFeeText.substring(0, 1).toUpperCase(Locale.getDefault()) + pickFeeText.substring(1);
  }

  private String getDeliveryTimeText(GHSIRestaurantDataModel restaurant) {
    return resourceProvider.getFormattedString(R.string.restaurant_header_minutes, OrderTimeText.formatRange(restaurant.getEstimatedDeliveryTime(), true));
  }

  private String getDeliveryMinText(GHSIRestaurantDataModel restaurant) {
    // The delivery minimum comes from the fee toggle builder rather than from a fixed resource,
    // unlike the pickup minimum.
    return feeToggleBuilder.getMinimumText(FulfillmentType.DELIVERY, restaurant);
  }

  private String getDeliveryFeeText(GHSIRestaurantDataModel restaurant, GHSIAddressDataModel location) {
    // Unlike the pickup fee, this depends on the diner's location as well as the restaurant. The
    // first letter is capitalised the same way.
    String deliveryFeeText = feeToggleBuilder.buildDeliveryFeeToggle(restaurant, location).getText();
    return deliveryFeeText.substring(0, 1).toUpperCase(Locale.getDefault()) + deliveryFeeText.substring(1);
  }

  private static void showPickup(View view) {
    view.setOrderType(FulfillmentType.PICKUP);
  }

  /**
   * Emits a method reference; showPickup can be static because it uses no presenter state.
   */
  void selectPickup() {
    subject.onNext(SelectOrderTypePresenter::showPickup);
  }

  private static void showDelivery(View view) {
    view.setOrderType(FulfillmentType.DELIVERY);
  }

  void selectDelivery() {
    subject.onNext(SelectOrderTypePresenter::showDelivery);
  }

  public interface View {
    void setViewState(SelectOrderTypePopupViewStateBase pickupItemViewState);
    void setOrderType(FulfillmentType orderType);
  }

  public io.reactivex.Observable<Notifiable<View>> observeViewState() {
    return subject;
  }
}
