package com.garvotia.payment.json;

/**
 * The concrete type that PointsRedemptionJsonAdapter.read and the builder create; the five
 * strings pass to PointsRedemptionValue in order.
 */
final class PointsRedemptionImpl extends PointsRedemptionValue {

    PointsRedemptionImpl(String btRequestId, String currencyAmount, String currencyIsoCode, String orderId, String points) {
        super(btRequestId, currencyAmount, currencyIsoCode, orderId, points);
    }
}
