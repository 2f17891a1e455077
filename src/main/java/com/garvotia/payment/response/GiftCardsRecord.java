/*
 * Concrete GiftCardsResponseModel that only passes its list to the superclass.
 */
package com.garvotia.payment.response;

import java.util.List;

final class GiftCardsRecord extends GiftCardsResponseModel {

    GiftCardsRecord(List<GiftCardResponse> giftCards) {
        super(giftCards);
    }
}
