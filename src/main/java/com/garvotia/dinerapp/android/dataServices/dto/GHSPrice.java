/*
 * Stores a money amount as an integer count of hundredths plus a currency code, exposing it
 * through GHSIAmount and parcelling it. The converting constructor scales by 100 and getAmount
 * divides back, so values round-trip at two decimal places.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAmount;

public class GHSPrice implements GHSIAmount {

    private String currency;
    private Integer price;

    public static final Parcelable.Creator<GHSPrice> CREATOR = new Parcelable.Creator<GHSPrice>() {
        @Override
        public GHSPrice createFromParcel(Parcel in) {
            return new GHSPrice(in);
        }

        @Override
        public GHSPrice[] newArray(int size) {
            return new GHSPrice[size];
        }
    };

    public GHSPrice(GHSIAmount amount) {
        // Rounds to the nearest hundredth: 4.99 becomes 499, and any third decimal is lost to
        // rounding.
        this.price = Math.round(amount.getAmount() * 100);
        this.currency = amount.getCurrency();
    }

    public GHSPrice(Integer price, String currency) {
        this.price = price;
        this.currency = currency;
    }

    protected GHSPrice(Parcel in) {
        // readValue pairs with writeValue, which lets a null price stay null across the parcel.
        price = (Integer) in.readValue(Integer.class.getClassLoader());
        currency = in.readString();
    }

    @Override
    public float getAmount() {
        // A null price reads as 0; otherwise 499 gives 4.99.
        return price != null ? ((float) price) / 100 : 0;
    }

    @Override
    public int getAmountExact() {
        return price != null ? price : 0;
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(price);
        parcel.writeString(currency);
    }
}
