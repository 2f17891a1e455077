/*
 * Holds a money value as a nullable integer count of hundredths plus a currency string. It offers
 * both a scaled float and the raw integer, and it writes both fields into an Android Parcel.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAmount;

public class GHSAmount
        implements GHSIAmount {

    private Integer amount;
    private String currency;

    public GHSAmount(Integer amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public float getAmount() {
        float returnVal = 0;
        if (amount != null) {
            // Divides by 100, so a stored 1250 returns 12.5; a null amount yields 0.
            returnVal = amount.floatValue() / 100f;
        }
        return returnVal;
    }

    @Override
    public int getAmountExact() {
        // Returns the stored integer unscaled, with null reported as 0.
        return (amount != null) ? amount : 0;
    }

    @Override
    public String getCurrency() {
        return this.currency;
    }

    // Parcelable
    protected GHSAmount(Parcel in) {
        // writeValue/readValue keep a null amount null; the read order must match writeToParcel.
        this.amount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.currency = in.readString();
    }

    public static final Parcelable.Creator<GHSAmount> CREATOR = new Parcelable.Creator<GHSAmount>() {
        @Override
        public GHSAmount createFromParcel(Parcel source) {
            return new GHSAmount(source);
        }

        @Override
        public GHSAmount[] newArray(int size) {
            return new GHSAmount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.amount);
        dest.writeString(this.currency);
    }

}
