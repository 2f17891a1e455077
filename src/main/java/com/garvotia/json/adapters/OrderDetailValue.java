/*
 * Final AbstractCheckoutTotals subclass whose constructor passes eight arguments to the parent by
 * position. Their types line up with the OrderPricing getter order: Cart, Coupon list, subtotal,
 * FeeBreakdown, FeesAndTaxes, CouponSummary, grand total and ItemCount.
 */
package com.garvotia.json.adapters;

import com.garvotia.checkout.model2.Coupon;
import com.garvotia.checkout.model2.CouponSummary;
import com.garvotia.checkout.model2.FeeBreakdown;
import com.garvotia.checkout.model2.FeesAndTaxes;
import com.garvotia.checkout.model2.ItemCount;

import java.util.List;

final class OrderDetailValue extends
    AbstractCheckoutTotals {
    OrderDetailValue(Cart order, List<Coupon> items, Integer dinerSubtotal, FeeBreakdown taxes, FeesAndTaxes discounts, CouponSummary tips, Integer dinerGrandTotal, ItemCount feeDetails) {
        super(order, items, dinerSubtotal, taxes, discounts, tips, dinerGrandTotal, feeDetails);
    }
}
