/*
 * Reads and writes the restaurant promo code and its entered text through PromoCodePrefs, and
 * reports the promo's order minimum in cents.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.factory;

import com.garvotia.dinerapp.android.dataServices.cart2.PromoCodePrefs;
import com.garvotia.dinerapp.android.dataServices.interfaces.IRestaurantPromoCodeDataModel;

public class PromoCodeManager {
    private final PromoCodePrefs promoCodeCache;

    PromoCodeManager(PromoCodePrefs promoCodeCache) {
        this.promoCodeCache = promoCodeCache;
    }

    public int getOrderMinimumInCents() {
        IRestaurantPromoCodeDataModel promoCode = promoCodeCache.getRestaurantPromoCode();
        // Returns 0 when no promo is stored, when the promo has no code amount, or when that
        // amount has no minimum. getCodeAmount is called again for each check and for the result,
        // so all three calls read the object the prefs currently return.
        return promoCode != null && promoCode.getCodeAmount() != null && promoCode.getCodeAmount().getOrderMinimumInCents() != null ?
                promoCode.getCodeAmount().getOrderMinimumInCents() : 0;
    }

    public void clearPromoCode() {
        // Clearing resets both the stored promo and its text, whereas each setter below changes
        // only one of the two.
        promoCodeCache.setRestaurantPromoCode((IRestaurantPromoCodeDataModel) null);
        promoCodeCache.setPromoCodeText(null);
    }

    public void setPromoCode(IRestaurantPromoCodeDataModel promoCode) {
        promoCodeCache.setRestaurantPromoCode(promoCode);
    }

    public void setPromoCodeText(String text) {
        promoCodeCache.setPromoCodeText(text);
    }
}
