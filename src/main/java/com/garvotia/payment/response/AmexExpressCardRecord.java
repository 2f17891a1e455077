/*
 * Concrete AmexExpressCardModel that adds no state; the constructor passes its eight values to the
 * superclass in the same order.
 */
package com.garvotia.payment.response;

final class AmexExpressCardRecord extends AmexExpressCardModel {

    AmexExpressCardRecord(String id, String dinerId, String last4, Integer expirationMonth, Integer expirationYear, Long createDate, Long lastUsedDate, Boolean expired) {
        super(id, dinerId, last4, expirationMonth, expirationYear, createDate, lastUsedDate, expired);
    }
}
