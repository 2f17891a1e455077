/*
 * Data-binding state for the order-tracking screen. Setters store a value and then raise change
 * notifications for one or more binding ids, because many getters derive from the same fields and
 * bound views must re-read them. Shared fields such as orderStatus, hasCourierAssigned, pickup and
 * courierName feed the visibility, text and colour getters. The step getters compare the order
 * value of a step with that of the current stage. By default the screen is loading, at ORDER_SENT,
 * with no courier and an empty phone.
 */
package com.garvotia.dinerapp.android.track_order;

import android.databinding.BaseObservable;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.formatting.PhoneFormatter;

import java.util.Collections;
import java.util.Map;

public class TrackOrderViewModel extends BaseObservable {

    private final ResourceProvider resources;
    /**
     * Fixed at construction and the only input of isFooterFrameVisible; no setter changes it.
     */
    private final boolean showDriverInfo;

    private boolean phoneUnavailable = false;
    private String etaText;
    private boolean showMap = false;
    private boolean isLoading = true;
    private String statusDescription;
    private OrderProgressStage orderStatus = OrderProgressStage.ORDER_SENT;
    /**
     * Starts as an empty immutable map, so getStatusText returns an empty string before
     * setStatusTexts runs.
     */
    private Map<OrderProgressStage, String> statusTexts = Collections.emptyMap();
    /**
     * Name and restaurant phone start as empty strings, so getCourierInitial and
     * isPrimaryButtonVisible have a value before any setter runs.
     */
    private String courierName = "";
    private boolean hasCourierAssigned;
    private String restaurantPhone = "";
    /**
     * Stored as given, so it stays null until a courier phone is set.
     */
    private String courierPhone = null;
    private String courierImageUrl;
    private boolean showRawPhone = false;
    private boolean showCourierPhone = false;
    private boolean pickup;

    TrackOrderViewModel(ResourceProvider resources, boolean showDriverInfo) {
        this.resources = resources;
        this.showDriverInfo = showDriverInfo;
    }

    public boolean isFooterFrameVisible() {
        return showDriverInfo;
    }

    /**
     * Either the raw stored number, or the number passed through PhoneFormatter and inserted into
     * the call-the-restaurant template.
     */
    public String getPrimaryButtonText() {
        boolean showRawPhoneNumber = showRawPhone;

        return showRawPhoneNumber
            ? restaurantPhone
            : resources.getFormattedString(R.string.receipt_button_call_the_restaurant, PhoneFormatter.format(restaurantPhone));
    }

    public boolean isPrimaryButtonVisible() {
        return StringUtils.isNotBlank(restaurantPhone);
    }

    public void setRestaurantPhone(String phoneNumber) {
        this.restaurantPhone = StringUtils.nullToEmpty(phoneNumber);
        notifyPropertyChanged(69);
        notifyPropertyChanged(100);
    }

    String getRestaurantPhone() {
        return restaurantPhone;
    }

    /**
     * Stores the flag without raising a notification, so the button text reflects it only when the
     * binding next re-reads it.
     */
    public void setShowRawPhone(boolean showRawPhoneNumber) {
        this.showRawPhone = showRawPhoneNumber;
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Raises several ids because more than one bound getter reads this flag.
     */
    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
        notifyPropertyChanged(19);
        notifyPropertyChanged(62);
        notifyPropertyChanged(110);
    }

    /** The pull-to-refresh spinner shows while the tracking data loads. */
    public boolean isRefreshing() {
        return isLoading;
    }

    /** The error state shows when the order can't be followed up by phone. */
    public boolean isErrorVisible() {
        return phoneUnavailable;
    }

    /**
     * Content shows only when loading is over and the phone is available; for example, loading
     * false with phoneUnavailable true shows the error state instead.
     */
    public boolean isContentVisible() {
        return !isLoading && !phoneUnavailable;
    }

    public boolean isShowMap() {
        return showMap;
    }

    public void setShowMap(boolean showMap) {
        this.showMap = showMap;
        notifyPropertyChanged(110);
    }

    public String getEtaText() {
        return etaText;
    }

    public void setEtaText(String etaText) {
        this.etaText = etaText;
        notifyPropertyChanged(14);
    }

    public String getTitleText() {
        return statusDescription;
    }

    /**
     * Inserts the current status description into the on-the-way template, so the text changes
     * whenever setStatusDescription runs.
     */
    public String getOnTheWayStepText() {
        return resources.getFormattedString(R.string.order_tracking_state_on_the_way_description, statusDescription);
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
        notifyPropertyChanged(9);
        notifyPropertyChanged(55);
    }

    public boolean isOrderNumberVisible() {
        return orderStatus == OrderProgressStage.ORDER_SENT;
    }

    public boolean isPhoneUnavailable() {
        return phoneUnavailable;
    }

    public void setPhoneUnavailable(boolean phoneUnavailable) {
        this.phoneUnavailable = phoneUnavailable;
        notifyPropertyChanged(93);
        notifyPropertyChanged(62);
    }

    /**
     * Many getters depend on the stage, so five ids are raised together; leaving one out would
     * leave some bound view stale.
     */
    public void setOrderStatus(OrderProgressStage status) {
        this.orderStatus = status;
        notifyPropertyChanged(63);
        notifyPropertyChanged(101);
        notifyPropertyChanged(58);
        notifyPropertyChanged(61);
        notifyPropertyChanged(7);
    }

    public OrderProgressStage getOrderStatus() {
        return orderStatus;
    }

    public void setHasCourierAssigned(boolean hasCourierAssigned) {
        this.hasCourierAssigned = hasCourierAssigned;
        notifyPropertyChanged(31);
        notifyPropertyChanged(63);
        notifyPropertyChanged(101);
    }

    public boolean isOnTheWayStepVisible() {
        return hasCourierAssigned;
    }

    /**
     * IN_THE_WORKS picks between two views by whether a courier is assigned; DELIVERED and any
     * stage not listed fall through to the delivered view.
     */
    public int getStatusViewId() {
        switch (orderStatus) {
            case ORDER_SENT:
                return R.id.order_sent_half;
            case ON_THE_WAY:
                return R.id.order_on_the_way_half;
            case IN_THE_WORKS:
                if (hasCourierAssigned) {
                    return R.id.order_in_the_works_half;
                } else {
                    return R.id.order_state_delivered_noghd_half;
                }
            case DELIVERED:
            default:
                return R.id.order_delivered_half;
        }
    }

    /**
     * Primary colour for every step at or before the current stage. For example, if the stage's
     * order is 2, steps of order 1 and 2 are primary and order 3 is secondary.
     */
    public int getStepColor(OrderProgressStage step, OrderProgressStage status) {
        return status.getOrder() >= step.getOrder() ? R.color.ghs_color_text_primary : R.color.ghs_color_text_secondary;
    }

    /**
     * Unlike getStepColor, only the step equal to the current stage is primary.
     */
    public int getStepSecondaryColor(OrderProgressStage step, OrderProgressStage status) {
        return status.getOrder() == step.getOrder() ? R.color.ghs_color_text_primary : R.color.ghs_color_text_secondary;
    }

    /**
     * Reached steps get the bullet drawable; later steps get a transparent colour resource.
     */
    public int getStepIconRes(OrderProgressStage step, OrderProgressStage status) {
        return status.getOrder() >= step.getOrder() ? R.drawable.track_order_bullet_bg : R.color.ghs_color_transparent;
    }

    /**
     * ON_THE_WAY also needs an assigned courier, so an order past that stage without a courier
     * still hides it. isStepSubtextVisible applies the same rule.
     */
    public boolean isStepStatusVisible(OrderProgressStage step, OrderProgressStage status) {
        boolean reached = status.getOrder() >= step.getOrder();
        if (step == OrderProgressStage.ON_THE_WAY) {
            reached = reached && hasCourierAssigned;
        }
        return reached;
    }

    public boolean isStepSubtextVisible(OrderProgressStage step, OrderProgressStage status) {
        boolean highlighted = status.getOrder() >= step.getOrder();
        if (step == OrderProgressStage.ON_THE_WAY) {
            highlighted = highlighted && hasCourierAssigned;
        }
        return highlighted;
    }

    /**
     * Looks up by step alone; a step without an entry gives an empty string.
     */
    public String getStatusText(OrderProgressStage step, OrderProgressStage status) {
        return statusTexts.containsKey(step)
                ? statusTexts.get(step)
                : "";
    }

    void setStatusTexts(Map<OrderProgressStage, String> texts) {
        this.statusTexts = texts;
        notifyPropertyChanged(63);
    }

    public String getCourierName() {
        return courierName;
    }

    /**
     * First char of the name, or empty for an empty name.
     */
    public String getCourierInitial() {
        return (courierName.length() > 0)
                ? courierName.substring(0,1)
                : "";
    }

    public void setCourierName(String courierName) {
        this.courierName = StringUtils.nullToEmpty(courierName);
        notifyPropertyChanged(84);
        notifyPropertyChanged(104);
        notifyPropertyChanged(61);
    }

    /**
     * The en-route text applies at every stage except DELIVERED, including ORDER_SENT.
     */
    public String getMessageText() {
        boolean ontheway = orderStatus != OrderProgressStage.DELIVERED;
        int templateRes = ontheway ? R.string.order_tracking_driver_en_route : R.string.order_tracking_driver_delivered;
        return resources.getString(templateRes);
    }

    public void setCourierPhone(String courierPhone) {
        this.courierPhone = courierPhone;
        notifyPropertyChanged(24);
    }

    public String getCourierPhone() {
        return courierPhone;
    }

    /**
     * Raises the same binding id as setCourierPhone, so either setter refreshes that binding.
     */
    public void setCourierImageUrl(String courierImageUrl) {
        this.courierImageUrl = courierImageUrl;
        notifyPropertyChanged(24);
    }

    public String getCourierImageUrl() {
        return courierImageUrl;
    }

    /**
     * The progress line follows the courier: it takes the primary colour once the order is on its
     * way with a courier assigned.
     */
    public int getProgressLineColor() {
        return isStepStatusVisible(OrderProgressStage.ON_THE_WAY, orderStatus)
                ? R.color.ghs_color_text_primary : R.color.ghs_color_text_secondary;
    }

    /**
     * Needs a non-blank name plus either the ON_THE_WAY stage or showCourierPhone. For example, a
     * named courier at DELIVERED shows only when showCourierPhone is true.
     */
    public boolean isCourierInfoVisible() {
        boolean onTheWay = orderStatus == OrderProgressStage.ON_THE_WAY;
        return StringUtils.isNotBlank(courierName) && (onTheWay || showCourierPhone);
    }

    /**
     * When showCourierPhone is true this reduces to a non-blank courier name; when it is false the
     * result is false.
     */
    public boolean isContactCourierVisible() {
        return isCourierInfoVisible() && showCourierPhone;
    }

    public void setShowCourierPhone(boolean showCourierPhone) {
        this.showCourierPhone = showCourierPhone;
        notifyPropertyChanged(96);
    }

    /**
     * Raises several ids because several getters below switch on this flag.
     */
    public void setPickup(boolean pickup) {
        this.pickup = pickup;
        notifyPropertyChanged(41);
        notifyPropertyChanged(94);
        notifyPropertyChanged(77);
        notifyPropertyChanged(20);
        notifyPropertyChanged(51);
    }

    public boolean isFooterTextVisible() {
        return pickup;
    }

    public int getDeliveryAddressTextRes() {
        return pickup ? R.string.order_tracking_pickup_address : R.string.order_tracking_delivery_address;
    }

    public int getSubtitleTextRes() {
        return pickup ? R.string.order_tracking_estimated_pickup_time : R.string.order_tracking_estimated_delivery_time;
    }

    public int getOrderNumberTextRes() {
        return pickup ? R.string.order_tracking_estimated_pickup_time_hint : R.string.order_tracking_estimated_delivery_time_hint;
    }


    /**
     * Same pickup switch as the other text getters: the picked-up title for pickup, the delivered
     * title otherwise.
     */
    public int getDeliveredStepSubtextRes() {
        return pickup ? R.string.order_tracking_state_picked_up_title : R.string.order_tracking_state_delivered_title;
    }
}
