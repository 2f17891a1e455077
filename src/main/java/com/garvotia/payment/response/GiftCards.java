/*
 * Abstract Gson model holding one list of gift cards; typeAdapter returns the
 * GiftCardsResponseModel adapter that reads and writes it.
 */
package com.garvotia.payment.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The diner's gift cards.
 */
public abstract class GiftCards {

    public static TypeAdapter<GiftCards> typeAdapter(Gson gson) {
        return new GiftCardsResponseModel.GiftCardsTypeAdapter(gson);
    }

    @SerializedName("gift_cards")
    public abstract List<GiftCardResponse> getGiftCards();
}
