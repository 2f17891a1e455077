/*
 * Parcelable row model for an order's status. It carries a title, a timestamp, a scheduled flag
 * and the fulfillment type, together with the status DTO and the order DTO it was built from.
 * writeToParcel and the protected Parcel constructor must process the six fields in the same
 * order. CREATOR rebuilds instances through that constructor, so the model can be passed in a
 * Bundle or Intent.
 */
package com.garvotia.dinerapp.android.account.utils.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderStatusDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;

public class OrderStatusAdapterModel implements Parcelable {
    private String title;
    private long timestamp;
    private boolean scheduled;
    private FulfillmentType orderType;
    private final V2OrderStatusDTO orderStatusDto;
    private final V2OrderDTO orderDto;

    public OrderStatusAdapterModel(String title,
                                   long timestamp,
                                   boolean scheduled,
                                   FulfillmentType orderType,
                                   V2OrderStatusDTO orderStatusDto,
                                   V2OrderDTO orderDto) {
        this.title = title;
        this.timestamp = timestamp;
        this.scheduled = scheduled;
        this.orderType = orderType;
        this.orderStatusDto = orderStatusDto;
        this.orderDto = orderDto;
    }

    /**
     * Returns the order DTO through the GHSIPastOrderDataModel interface, which V2OrderDTO must
     * implement for this return to compile.
     */
    public GHSIPastOrderDataModel getPastOrderData() {
        return orderDto;
    }

    public String getTitle() {
        return title;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isScheduled() {
        return scheduled;
    }

    public FulfillmentType getOrderType() {
        return orderType;
    }

    public V2OrderStatusDTO getOrderStatusDto() {
        return orderStatusDto;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeLong(this.timestamp);
        // Parcel has no boolean writer here, so the flag is written as a byte. The constructor
        // treats any nonzero byte as true.
        dest.writeByte(this.scheduled ? (byte) 1 : (byte) 0);
        // The type is stored by ordinal, so orderType must be non-null when parceling. Reordering
        // or inserting FulfillmentType constants changes which type an existing parcel decodes to.
        dest.writeInt(this.orderType.ordinal());
        dest.writeParcelable(this.orderStatusDto, flags);
        dest.writeParcelable(this.orderDto, flags);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them: string, long, byte, int and the
     * two parcelables.
     */
    protected OrderStatusAdapterModel(Parcel in) {
        this.title = in.readString();
        this.timestamp = in.readLong();
        this.scheduled = in.readByte() != 0;
        // An ordinal outside the current values() range throws ArrayIndexOutOfBoundsException.
        this.orderType = FulfillmentType.values()[in.readInt()];
        // Each nested parcelable is read with its own class's loader, so the correct CREATOR can
        // be found when the parcel is unmarshalled.
        this.orderStatusDto = in.readParcelable(V2OrderStatusDTO.class.getClassLoader());
        this.orderDto = in.readParcelable(V2OrderDTO.class.getClassLoader());
    }

    /**
     * Static CREATOR field that Parcelable requires. Both methods delegate to helpers, with
     * readModel calling the protected Parcel constructor.
     */
    public static final Parcelable.Creator<OrderStatusAdapterModel> CREATOR = new Parcelable.Creator<OrderStatusAdapterModel>() {
        @Override
        public OrderStatusAdapterModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public OrderStatusAdapterModel[] newArray(int size) {
            return newModelArray(size);
        }

        public OrderStatusAdapterModel readModel(Parcel in) {
            return new OrderStatusAdapterModel(in);
        }

        public OrderStatusAdapterModel[] newModelArray(int size) {
            return new OrderStatusAdapterModel[size];
        }
    };
}
