/*
 * Carries one cart payment (ids, amount, payment type, id key and metadata) and implements
 * GHSICartPaymentDataModel so callers can read and edit it. An instance is built either by copying
 * another GHSICartPaymentDataModel or from a Parcel, and the setters change the amount, payment
 * id, id and type in place. The parcel constructor and writeToParcel share one field order: id,
 * payment_id, amount, type, id_key, metadata. A change to either one must be made in the other.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentMetaDataModel;

public class V2CartPaymentDTO implements GHSICartPaymentDataModel {

    protected String id;
    protected String payment_id;
    protected Integer amount;
    private PaymentTypes type;
    private V2CartPaymentMetaDataDTO metadata;
    private String id_key;

    /**
     * Copies every field from the given model. The model must not be null, and its metadata must
     * be a V2CartPaymentMetaDataDTO or null, or the cast below throws ClassCastException.
     */
    public V2CartPaymentDTO(final GHSICartPaymentDataModel paymentDataModel) {
        this.id = paymentDataModel.getId();
        this.payment_id = paymentDataModel.getPaymentId();
        this.amount = paymentDataModel.getAmount();
        this.type = paymentDataModel.getType();
        this.id_key = paymentDataModel.getIdKey();
        this.metadata = (V2CartPaymentMetaDataDTO) paymentDataModel.getMetaData();
    }

    @Override
    public void setAmount(final Integer amount) {
        this.amount = amount;
    }

    @Override
    public Integer getAmount() {
        return amount;
    }

    @Override
    public void setPaymentId(final String paymentId) {
        this.payment_id = paymentId;
    }

    @Override
    public String getPaymentId() {
        return payment_id;
    }

    @Override
    public void setId(final String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setType(final PaymentTypes type) {
        this.type = type;
    }

    @Override
    public PaymentTypes getType() {
        return type;
    }

    @Override
    public String getRawType() {
        // Gives null when no type is set; otherwise it gives the enum's toString.
        return type != null ? type.toString() : null;
    }

    @Override
    public String getIdKey() {
        return id_key;
    }

    @Override
    public GHSICartPaymentMetaDataModel getMetaData() {
        return metadata;
    }

    protected V2CartPaymentDTO(Parcel in) {
        this.id = in.readString();
        this.payment_id = in.readString();
        this.amount = (Integer) in.readValue(Integer.class.getClassLoader());
        // The enum is stored as a Serializable, so a null type survives the round trip as null.
        this.type = (PaymentTypes) in.readSerializable();
        this.id_key = in.readString();
        // Metadata is nested as its own Parcelable and is read with its class's loader so that its
        // CREATOR can be found.
        this.metadata = in.readParcelable(V2CartPaymentMetaDataDTO.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.payment_id);
        dest.writeValue(this.amount);
        dest.writeSerializable(this.type);
        dest.writeString(this.id_key);
        dest.writeParcelable(this.metadata, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<V2CartPaymentDTO> CREATOR = new Parcelable.Creator<V2CartPaymentDTO>() {
        @Override
        public V2CartPaymentDTO createFromParcel(Parcel source) {
            return new V2CartPaymentDTO(source);
        }

        @Override
        public V2CartPaymentDTO[] newArray(int size) {
            return new V2CartPaymentDTO[size];
        }
    };
}
