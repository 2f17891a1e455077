/*
 * Decides which promo banner state applies to a restaurant's promo code by comparing it with the
 * cart and offer state stored in AppPreferences. The checks run in a fixed order and the first
 * match wins, so reordering them changes results. For example, a cart below the order minimum
 * reports OFFER_VISIBLE even when the code is already applied.
 */
package com.garvotia.dinerapp.android.utils.cart;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel.GHSIDiscountCodeInfo;
import com.garvotia.dinerapp.android.dataServices.interfaces.IRestaurantPromoCodeDataModel;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.views.rtp.banner.RtpOfferState;

public class PromoOfferStatusResolver {
    private final AppPreferences dataStore;

    PromoOfferStatusResolver(AppPreferences dataStore) {
        this.dataStore = dataStore;
    }

    /**
     * Missing code or blank entitlement id gives OFFER_UNAVAILABLE, and no cart or a cart for
     * another restaurant gives OFFER_VISIBLE. An offer the user removed stays
     * OFFER_UNAPPLIED_BY_USER, and a subtotal under the minimum gives OFFER_VISIBLE. A match with
     * the stored applied entitlement id or the cart's discount code gives OFFER_APPLIED, and
     * anything else is OFFER_AVAILABLE. restaurantId must be non-null.
     */
    public RtpOfferState resolveOfferStatus(String restaurantId, IRestaurantPromoCodeDataModel promoCode) {
        if (promoCode == null || StringUtils.isBlank(promoCode.getEntitlementId())) {
            return RtpOfferState.OFFER_UNAVAILABLE;
        }
        GHSICartDataModel cart = dataStore.getCart();
        if (cart == null || !restaurantId.equals(cart.getRestaurantId())) {
            return RtpOfferState.OFFER_VISIBLE;
        }
        if (dataStore.getOfferState() == RtpOfferState.OFFER_UNAPPLIED_BY_USER) {
            return RtpOfferState.OFFER_UNAPPLIED_BY_USER;
        }
        // Converts the minimum with centsToDollars before comparing it with the cart subtotal;
        // getCodeAmount must not return null here.
        float orderMinimumInCents = CurrencyUtils.centsToDollars(promoCode.getCodeAmount().getOrderMinimumInCents());
        if (cart.getSubtotal() < orderMinimumInCents) {
            return RtpOfferState.OFFER_VISIBLE;
        }
        String entitlementId = promoCode.getEntitlementId();
        if (entitlementId.equals(dataStore.getAppliedEntitlementId())) {
            return RtpOfferState.OFFER_APPLIED;
        }
        GHSIDiscountCodeInfo discount = cart.getPromoCodeDiscount();
        if (discount != null && entitlementId.equals(discount.getDiscountCode())) {
            return RtpOfferState.OFFER_APPLIED;
        }
        return RtpOfferState.OFFER_AVAILABLE;
    }
}
