/*
 * Holds a diner's order settings (fulfillment type, timing, a scheduled time, an
 * as-soon-as-possible flag and an address) and moves them through a Parcel. A model can be built
 * directly, copied from another, or restored through CREATOR, which reads fields in the order
 * writeToParcel writes them. equals compares every field, and for the address it uses
 * AddressUtils.isSameAddress rather than the address's own equals.
 */
package com.garvotia.dinerapp.android.model.orderSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.utils.AddressUtils;

public class OrderSettingsDataModel implements Parcelable {

    private FulfillmentType orderType;
    private OrderTiming orderTime;
    private long scheduledTime;
    private boolean asap;
    private GHSIAddressDataModel address;

    public OrderSettingsDataModel(FulfillmentType orderType, OrderTiming orderTime, long scheduledTime, boolean asap, GHSIAddressDataModel address) {
        this.orderType = orderType;
        this.orderTime = orderTime;
        this.scheduledTime = scheduledTime;
        this.asap = asap;
        this.address = address;
    }

    // copy
    public OrderSettingsDataModel(OrderSettingsDataModel orderSettings) {
        this.orderType = orderSettings.orderType;
        this.orderTime = orderSettings.orderTime;
        this.scheduledTime = orderSettings.scheduledTime;
        this.asap = orderSettings.asap;
        this.address = orderSettings.address;
    }

    public FulfillmentType getOrderType() {
        return orderType;
    }

    public void setOrderType(FulfillmentType orderType) {
        this.orderType = orderType;
    }

    public OrderTiming getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(OrderTiming orderTime) {
        this.orderTime = orderTime;
    }

    public long getScheduledTime() {
        return scheduledTime;
    }

    public void setScheduledTime(long scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public boolean getAsap() {
        return asap;
    }

    public GHSIAddressDataModel getAddress() {
        return address;
    }

    public void setAddress(GHSIAddressDataModel address) {
        this.address = address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both enums are written with writeSerializable and read back with casts, so the reads in
        // the Parcel constructor must follow this order.
        dest.writeSerializable(orderType);
        dest.writeSerializable(orderTime);
        dest.writeLong(scheduledTime);
        // The flag is stored as an int, 1 for true and 0 for false, and the reader treats only 1
        // as true.
        dest.writeInt(asap ? 1 : 0);
        // The parcel receives whatever AddressUtils.copyAddress returns for the address, not the
        // field itself.
        dest.writeParcelable(AddressUtils.copyAddress(address), flags);
    }

    protected OrderSettingsDataModel(Parcel in) {
        orderType = (FulfillmentType) in.readSerializable();
        orderTime = (OrderTiming) in.readSerializable();
        scheduledTime = in.readLong();
        asap = in.readInt() == 1;
        address = in.readParcelable(GHSIAddressDataModel.class.getClassLoader());
    }

    public static final Creator<OrderSettingsDataModel> CREATOR = new Creator<OrderSettingsDataModel>() {
        @Override
        public OrderSettingsDataModel createFromParcel(Parcel in) {
            return new OrderSettingsDataModel(in);
        }

        @Override
        public OrderSettingsDataModel[] newArray(int size) {
            return new OrderSettingsDataModel[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof OrderSettingsDataModel)) {
            return false;
        }

        OrderSettingsDataModel other = (OrderSettingsDataModel) o;
        // orderType and orderTime are dereferenced on this object, so a null in either throws
        // NullPointerException. A null or non-model argument returns false through the instanceof
        // check above.
        return orderType.equals(other.orderType)
                && orderTime.equals(other.orderTime)
                && scheduledTime == other.scheduledTime
                && asap == other.asap
                && AddressUtils.isSameAddress(address, other.address);
    }
}
