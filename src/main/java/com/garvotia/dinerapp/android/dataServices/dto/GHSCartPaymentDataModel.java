/*
 * Mutable model of one cart payment: two ids, a type, an integer amount, a key and metadata. The
 * type is kept as a raw string and converted to and from PaymentTypes only in the accessors. All
 * six fields pass through a Parcel in one fixed order.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2CartPaymentMetaDataDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentMetaDataModel;

public class GHSCartPaymentDataModel implements GHSICartPaymentDataModel {
    private String id;
    private String paymentId;
    /**
     * Kept as text rather than PaymentTypes, so a value the enum cannot parse still survives a
     * Parcel round trip and stays readable through getRawType.
     */
    private String type;
    private Integer amount;
    private String id_key;
    /**
     * Exposed through getMetaData as the GHSICartPaymentMetaDataModel interface; in this class it
     * is assigned only by the Parcel constructor.
     */
    private V2CartPaymentMetaDataDTO metadata;

    public GHSCartPaymentDataModel() { }

    @Override
    public String getIdKey() {
        return id_key;
    }

    public void setIdKey(String idKey) {
        this.id_key = idKey;
    }

    @Override
    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    @Override
    public Integer getAmount() {
        return this.amount;
    }

    @Override
    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    @Override
    public String getPaymentId() {
        return this.paymentId;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public void setType(PaymentTypes paymentType) {
        // Stores the enum's toString form; a null argument throws NullPointerException.
        this.type = paymentType.toString();
    }

    @Override
    public PaymentTypes getType() {
        // Converts the stored string on every call via PaymentTypes.fromString, so the result for
        // unknown or null text depends on that method.
        return  PaymentTypes.fromString(this.type);
    }

    @Override
    public String getRawType() {
        return this.type;
    }

    @Override
    public GHSICartPaymentMetaDataModel getMetaData() {
        return this.metadata;
    }

    // Parcelable
    protected GHSCartPaymentDataModel(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them; adding or moving a field
        // needs the same change in both places.
        this.id = in.readString();
        this.paymentId = in.readString();
        this.type = in.readString();
        // readValue restores a null amount as null.
        this.amount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.id_key = in.readString();
        this.metadata = in.readParcelable(V2CartPaymentMetaDataDTO.class.getClassLoader());
    }

    public static final Parcelable.Creator<GHSCartPaymentDataModel> CREATOR = new Parcelable.Creator<GHSCartPaymentDataModel>() {
        @Override
        public GHSCartPaymentDataModel createFromParcel(Parcel source) {
            return new GHSCartPaymentDataModel(source);
        }

        @Override
        public GHSCartPaymentDataModel[] newArray(int size) {
            return new GHSCartPaymentDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.paymentId);
        dest.writeString(this.type);
        dest.writeValue(this.amount);
        dest.writeString(this.id_key);
        dest.writeParcelable(this.metadata, flags);
    }
}
