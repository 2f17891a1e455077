/*
 * Abstract immutable holder of a gift card list that rejects a null list and bases equality and
 * hashing on that list alone.
 */
package com.garvotia.payment.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class AllGiftCardsResponse extends GiftCards {

    AllGiftCardsResponse(List<GiftCardResponse> giftCards) {
        // Failing fast on null here lets equals and hashCode call methods on the field without
        // their own null checks.
        if (giftCards == null) {
            throw new NullPointerException("Null giftCards");
        }
        this.giftCards = giftCards;
    }

    private final List<GiftCardResponse> giftCards;

    @Override
    @SerializedName("gift_cards")
    public List<GiftCardResponse> getGiftCards() {
        return giftCards;
    }

    @Override
    public String toString() {
        return "AllGiftCardsResponseModel{"
                + "giftCards=" + giftCards
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any GiftCards qualifies, so a different subclass holding an equal list compares equal.
        if (o instanceof GiftCards) {
            GiftCards that = (GiftCards) o;
            return (this.giftCards.equals(that.getGiftCards()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: an empty list has List hashCode 1, so the result is 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= this.giftCards.hashCode();
        return h;
    }

}
