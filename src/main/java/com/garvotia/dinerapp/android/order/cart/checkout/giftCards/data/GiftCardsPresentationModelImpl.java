/*
 * Immutable implementation of GiftCardsPresentationModel with value semantics: equals and hashCode
 * cover all three fields and treat a null cart as a valid value.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.GiftCardItemModel;

import java.util.List;

final class GiftCardsPresentationModelImpl extends GiftCardsPresentationModel {
    private final GHSICartDataModel cart;
    private final GiftCardItemModel processedGiftCard;
    private final List<GiftCardItemModel> giftCardList;

    /**
     * The cart may be null. A null processed card or list throws NullPointerException, and the
     * card is checked first.
     */
    GiftCardsPresentationModelImpl(final GHSICartDataModel cart, GiftCardItemModel processedGiftCard, List<GiftCardItemModel> giftCardList) {
        this.cart = cart;
        if (processedGiftCard == null) {
            throw new NullPointerException("Null processedGiftCard");
        } else {
            this.processedGiftCard = processedGiftCard;
            if (giftCardList == null) {
                throw new NullPointerException("Null giftCardList");
            } else {
                // The list is stored as passed, so later changes to it show through
                // getGiftCardList.
                this.giftCardList = giftCardList;
            }
        }
    }

    public GHSICartDataModel getCart() {
        return this.cart;
    }

    public GiftCardItemModel getProcessedGiftCard() {
        return this.processedGiftCard;
    }

    public List<GiftCardItemModel> getGiftCardList() {
        return this.giftCardList;
    }

    public String toString() {
        return "GiftCardsPresentationModel{cart=" + this.cart + ", processedGiftCard=" + this.processedGiftCard + ", giftCardList=" + this.giftCardList + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            // Compares against any GiftCardsPresentationModel through its getters, so another
            // subclass with equal fields counts as equal.
            if (o instanceof GiftCardsPresentationModel) {
                GiftCardsPresentationModel that = (GiftCardsPresentationModel) o;
                // A null cart equals only another null cart.
                if (this.cart == null ? that.getCart() == null : this.cart.equals(that.getCart())) {
                    if (this.processedGiftCard.equals(that.getProcessedGiftCard()) && this.giftCardList.equals(that.getGiftCardList())) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    public int hashCode() {
        // For each field, multiplies by 1000003 and xors in the field's hash. A null cart adds 0,
        // which keeps hashCode consistent with equals.
        int h = 1;
        h *= 1000003;
        h ^= this.cart == null ? 0 : this.cart.hashCode();
        h *= 1000003;
        h ^= this.processedGiftCard.hashCode();
        h *= 1000003;
        h ^= this.giftCardList.hashCode();
        return h;
    }
}
