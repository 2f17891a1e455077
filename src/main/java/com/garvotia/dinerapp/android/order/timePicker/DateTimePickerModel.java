/*
 * Parcelable snapshot of a restaurant's future-order data (id, name, estimated times, cutoffs and
 * valid hours per fulfillment type) built by fromRestaurant or fromPastOrder and passed to the
 * picker through an intent. isTimeAvailable checks a candidate instant against the hours and
 * cutoff of delivery or pickup. writeToParcel and the Parcel constructor handle the fields in one
 * fixed order.
 */
package com.garvotia.dinerapp.android.order.timePicker;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2DateTime;
import com.garvotia.dinerapp.android.dataServices.interfaces.FutureOrderAvailability;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.cart.RestaurantFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateTimePickerModel implements Parcelable {

  private final String restaurantId;
  private final String restaurantName;
  private final int estimatedDeliveryTime;
  private final int estimatedPickupTime;
  private final int deliveryCutoff;
  private final int pickupCutoff;
  /**
   * Final and never null: constructors fill them with addAll or readList, so the model holds its
   * own lists, and a null list argument throws.
   */
  private final List<V2DateTime> deliveryValidTimes = new ArrayList<>();
  private final List<V2DateTime> pickupValidTimes = new ArrayList<>();

  /**
   * Reads fields in exactly the order writeToParcel writes them; changing one without the other
   * corrupts the restore.
   */
  private DateTimePickerModel(Parcel in) {
    restaurantId = in.readString();
    restaurantName = in.readString();
    estimatedDeliveryTime = in.readInt();
    estimatedPickupTime = in.readInt();
    deliveryCutoff = in.readInt();
    pickupCutoff = in.readInt();
    in.readList(deliveryValidTimes, V2DateTime.class.getClassLoader());
    in.readList(pickupValidTimes, V2DateTime.class.getClassLoader());
  }

  private DateTimePickerModel(String restaurantId,
                              String restaurantName,
                              int estimatedDeliveryTime,
                              int estimatedPickupTime,
                              int deliveryCutoff,
                              int pickupCutoff,
                              List<V2DateTime> deliveryValidTimes,
                              List<V2DateTime> pickupValidTimes) {
    this.restaurantId = restaurantId;
    this.restaurantName = restaurantName;
    this.estimatedDeliveryTime = estimatedDeliveryTime;
    this.estimatedPickupTime = estimatedPickupTime;
    this.deliveryCutoff = deliveryCutoff;
    this.pickupCutoff = pickupCutoff;
    this.deliveryValidTimes.addAll(deliveryValidTimes);
    this.pickupValidTimes.addAll(pickupValidTimes);
  }

  /**
   * The flag switches both the delivery and the pickup estimate to their additional-prep-time
   * variants, and each estimate keeps only its high value. A null id becomes empty while the name
   * is passed as is.
   */
  public static DateTimePickerModel fromRestaurant(@NonNull GHSIRestaurantDataModel restaurant, boolean deliveryWithAdditionalPrepTime) {
    return new DateTimePickerModel(
        StringUtils.nullToEmpty(restaurant.getRestaurantId()),
        restaurant.getRestaurantName(),
        deliveryWithAdditionalPrepTime
            ? restaurant.getEstimatedDeliveryTimeWithAdditionalPrepTime().getHighIntValue()
            : restaurant.getEstimatedDeliveryTime().getHighIntValue(),
        deliveryWithAdditionalPrepTime
            ? restaurant.getEstimatedPickupReadyTimeWithAdditionalPrepTime().getHighIntValue()
            : restaurant.getEstimatedPickupReadyTime().getHighIntValue(),
        restaurant.getCutoff(FulfillmentType.DELIVERY),
        restaurant.getCutoff(FulfillmentType.PICKUP),
        restaurant.getFutureOrderHoursOfOperation(FulfillmentType.DELIVERY),
        restaurant.getFutureOrderHoursOfOperation(FulfillmentType.PICKUP)
    );
  }

  /**
   * Counterpart of fromRestaurant for a past order, taking times, cutoffs and hours from the
   * availability object; here the name is made non-null and the id is passed as is.
   */
  public static DateTimePickerModel fromPastOrder(@NonNull GHSIPastOrderDataModel pastOrder, @NonNull FutureOrderAvailability futureOrderAvailability) {
    return new DateTimePickerModel(
        pastOrder.getRestaurantId(),
        StringUtils.nullToEmpty(pastOrder.getRestaurantName()),
        futureOrderAvailability.getEstimatedDeliveryTime().getHighIntValue(),
        futureOrderAvailability.getEstimatedPickupReadyTime().getHighIntValue(),
        futureOrderAvailability.getCutoff(FulfillmentType.DELIVERY),
        futureOrderAvailability.getCutoff(FulfillmentType.PICKUP),
        futureOrderAvailability.getFutureOrderHoursOfOperation(FulfillmentType.DELIVERY),
        futureOrderAvailability.getFutureOrderHoursOfOperation(FulfillmentType.PICKUP)
    );
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(restaurantId);
    dest.writeString(restaurantName);
    dest.writeInt(estimatedDeliveryTime);
    dest.writeInt(estimatedPickupTime);
    dest.writeInt(deliveryCutoff);
    dest.writeInt(pickupCutoff);
    dest.writeList(deliveryValidTimes);
    dest.writeList(pickupValidTimes);
  }

  /**
   * Lets intents rebuild the model through the Parcel constructor.
   */
  public static final Creator<DateTimePickerModel> CREATOR = new Creator<DateTimePickerModel>() {
    @Override
    public DateTimePickerModel createFromParcel(Parcel in) {
      return new DateTimePickerModel(in);
    }

    @Override
    public DateTimePickerModel[] newArray(int size) {
      return new DateTimePickerModel[size];
    }
  };

  public String getRestaurantId() {
    return restaurantId;
  }

  public String getRestaurantName() {
    return restaurantName;
  }

  public int getEstimatedDeliveryTime() {
    return estimatedDeliveryTime;
  }

  public int getEstimatedPickupTime() {
    return estimatedPickupTime;
  }

  /**
   * The weekday comes from the full timestamp, the time of day from the same instant moved onto
   * 1970-01-01, and the chosen type's cutoff is passed with one added. A Friday evening, for
   * example, yields DAY_OF_WEEK 6 plus that evening's time on the fixed day.
   */
  public boolean isTimeAvailable(FulfillmentType type, long timeMillis) {
    Calendar timeCalendar = Calendar.getInstance();
    timeCalendar.setTimeInMillis(timeMillis);
    // The opening hours are read as times of day on the first day of 1970, so the time is compared
    // as its time of day on that day.
    Calendar timeOfDay = CurrencyUtils.toCalendar(timeMillis);
    timeOfDay.set(1970, Calendar.JANUARY, 1);
    return RestaurantFormatter.isOpenAt(getValidTimes(type), (type == FulfillmentType.PICKUP ? pickupCutoff : deliveryCutoff) + 1, timeCalendar.get(Calendar.DAY_OF_WEEK), timeOfDay.getTimeInMillis());
  }

  /**
   * DELIVERY gets the delivery hours and any other type, null included, the pickup hours; the
   * internal list itself is returned, so a caller's changes alter the model.
   */
  List<V2DateTime> getValidTimes(FulfillmentType type) {
    return type == FulfillmentType.DELIVERY ? deliveryValidTimes : pickupValidTimes;
  }
}
