/*
 * Wraps a list of gift cards for parcelling and hands them out as interface-typed models. Each
 * card is parcelled through V2GiftCardDataModelDTO's own CREATOR and writeToParcel.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardWrapper;

import java.util.ArrayList;
import java.util.List;

public class V2GiftCardWrapperDTO implements GHSIGiftCardWrapper {

    public static final Parcelable.Creator<V2GiftCardWrapperDTO> CREATOR = new Parcelable.Creator<V2GiftCardWrapperDTO>() {
        @Override
        public V2GiftCardWrapperDTO createFromParcel(Parcel in) {
            return new V2GiftCardWrapperDTO(in);
        }

        @Override
        public V2GiftCardWrapperDTO[] newArray(int size) {
            return new V2GiftCardWrapperDTO[size];
        }
    };

    private ArrayList<V2GiftCardDataModelDTO> gift_cards;

    private V2GiftCardWrapperDTO(Parcel in) {
        // Uses the card's CREATOR for each element; this pairs with writeTypedList in
        // writeToParcel.
        gift_cards = in.createTypedArrayList(V2GiftCardDataModelDTO.CREATOR);
    }

    @Override
    public List<GHSIGiftCardDataModel> getGiftCards() {
        // Copies into a new list typed by the interface so callers cannot change the stored list;
        // a null list stays null rather than becoming empty.
        return gift_cards != null ? new ArrayList<>(gift_cards) : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(gift_cards);
    }
}
