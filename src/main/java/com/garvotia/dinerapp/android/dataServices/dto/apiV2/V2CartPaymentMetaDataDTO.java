/*
 * Holds the diner email, diner name and expense code attached to a cart payment and parcels them
 * as three strings. Each getter passes its field through StringUtils.nullToEmpty instead of
 * returning it raw. writeToParcel writes the raw fields, so a null stays null across a parcel.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentMetaDataModel;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class V2CartPaymentMetaDataDTO implements GHSICartPaymentMetaDataModel {

    private String diner_email;
    private String diner_name;
    private String expense_code;

    @Override
    public String getDinerEmail() {
        return StringUtils.nullToEmpty(diner_email);
    }

    @Override
    public String getDinerName() {
        return StringUtils.nullToEmpty(diner_name);
    }

    @Override
    public String getExpenseCode() {
        return StringUtils.nullToEmpty(expense_code);
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them: email, name, expense
     * code. Reordering only one side would put each value into the wrong field.
     */
    protected V2CartPaymentMetaDataDTO(Parcel in) {
        this.diner_email = in.readString();
        this.diner_name = in.readString();
        this.expense_code = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.diner_email);
        dest.writeString(this.diner_name);
        dest.writeString(this.expense_code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<V2CartPaymentMetaDataDTO> CREATOR = new Parcelable.Creator<V2CartPaymentMetaDataDTO>() {
        @Override
        public V2CartPaymentMetaDataDTO createFromParcel(Parcel source) {
            return new V2CartPaymentMetaDataDTO(source);
        }

        @Override
        public V2CartPaymentMetaDataDTO[] newArray(int size) {
            return new V2CartPaymentMetaDataDTO[size];
        }
    };
}
