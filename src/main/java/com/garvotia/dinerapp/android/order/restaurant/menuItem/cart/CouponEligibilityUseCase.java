/*
 * Checks that updating a cart item still meets the cart's discount-code and coupon order minimums,
 * and writes the change to the cart store only if it does. Both checks compare the same projected
 * total in cents. That total is the cart subtotal plus the store's subtotal adjustment, minus the
 * current line total of the matching item, plus the item's recalculated price for the fulfillment
 * type. The discount check runs first, so when both minimums fail the caller sees
 * DiscountCodeNotMetException.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICouponDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart2.CartUpdateModelBuilder;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart2.OptionPriceCalculator;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.PromoCodeManager;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.CartItem;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;

import io.reactivex.Completable;

public class CouponEligibilityUseCase implements ParamCompletableUseCase<CouponEligibilityUseCase.CouponEligibilityRequest> {
    private final CartDataStore cartData;
    private final PromoCodeManager promoCodeManager;
    private final CartUpdateModelBuilder menuItemRepository;
    private final OptionPriceCalculator optionPriceCalculator;

    CouponEligibilityUseCase(
            CartDataStore cartData,
            PromoCodeManager promoCodeManager,
            CartUpdateModelBuilder menuItemRepository,
            OptionPriceCalculator optionPriceCalculator) {
        this.cartData = cartData;
        this.promoCodeManager = promoCodeManager;
        this.menuItemRepository = menuItemRepository;
        this.optionPriceCalculator = optionPriceCalculator;
    }

    @Override
    public Completable execute(CouponEligibilityRequest couponEligibilityRequest) {
        if (isDiscountCodeNotMet(couponEligibilityRequest)) {
            // The error is returned as a failed Completable rather than thrown, so nothing is
            // written to the cart.
            return Completable.error(new DiscountCodeNotMetException());
        }

        if (isCouponNotMet(couponEligibilityRequest)) {
            return Completable.error(new CouponNotMetException());
        }
        // The update model is built with the store's current restaurant id, and ignoreElement
        // drops the updated value so only completion or failure reaches the caller.
        return cartData.updateItem(menuItemRepository.buildUpdateModel(cartData.getRestaurantId(), couponEligibilityRequest.item), couponEligibilityRequest.item.getItemId()).ignoreElement();
    }

    private boolean isDiscountCodeNotMet(CouponEligibilityRequest couponEligibilityRequest) {
        GHSICartDataModel.GHSIDiscountCodeInfo discountCodeInfo = cartData.getDiscountCodeInfo();
        // No discount code, or a minimum of zero, means there is nothing to meet.
        if (discountCodeInfo == null || promoCodeManager.getOrderMinimumInCents() == 0) {
            return false;
        }
        int discountMinimum = promoCodeManager.getOrderMinimumInCents();
        int cartTotal = computeTotalInCents(couponEligibilityRequest);

        return cartTotal < discountMinimum;
    }

    private boolean isCouponNotMet(CouponEligibilityRequest couponEligibilityRequest) {
        GHSICouponDataModel couponResponse = cartData.getCoupon();
        // No coupon means the coupon minimum does not apply.
        if (couponResponse == null) {
            return false;
        }

        int minimumValue = cartData.getCouponMinimumInCents();
        int computTotal = computeTotalInCents(couponEligibilityRequest);

        return computTotal < minimumValue;
    }

    private int computeTotalInCents(CouponEligibilityRequest couponEligibilityRequest) {
        int cartTotal = subtotalExcludingItem(couponEligibilityRequest.item.getDetails().getMenuItemId());
        // Example: a subtotal of 2000, an adjustment of 0, the same item's current line total of
        // 500 and a new price of 7.25 give 2000 - 500 + 725 = 2225 cents, which fails a 2500
        // minimum.
        return cartTotal + Math.round(optionPriceCalculator.calculatePrice(couponEligibilityRequest.item, couponEligibilityRequest.fulfillmentType) * 100.0F);
    }

    /**
     * Only the first order item whose original item id matches and whose diner total is non-null
     * is subtracted; a match with a null total is passed over. With no cart the result is 0, so
     * the projected total is just the item's price.
     */
    private int subtotalExcludingItem(String itemId) {
        GHSICartDataModel cartDataModel = cartData.getCart();
        if (cartDataModel == null) {
            return 0;
        }
        int subtotal = cartDataModel.getSubtotalInCents() + cartData.getSubtotalAdjustmentInCents();
        for (GHSICartDataModel.GHSIOrderItem orderItem : cartDataModel.getOrderItems()) {
            if (itemId.equals(orderItem.getOriginalItemId())) {
                if (orderItem.getDinerTotalInCents() != null) {
                    return subtotal - orderItem.getDinerTotalInCents();
                }
            }
        }
        return subtotal;
    }

    public static class DiscountCodeNotMetException extends Exception { }

    public static class CouponNotMetException extends Exception { }

    public static class CouponEligibilityRequest {
        private final CartItem item;
        private final FulfillmentType fulfillmentType;

        public CouponEligibilityRequest(CartItem item, FulfillmentType fulfillmentType) {
            this.item = item;
            this.fulfillmentType = fulfillmentType;
        }
    }
}
