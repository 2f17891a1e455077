package com.garvotia.payment.response;

final class AmexAlreadyExistsRecord extends PaymentReferenceBase {

    AmexAlreadyExistsRecord(final String cardId, final String dinerId, final Boolean alreadyExists) {
        // cardId then dinerId, both Strings; order must match PaymentReferenceBase.
        super(cardId, dinerId, alreadyExists);

    }
}
