/*
 * Stores a restaurant promo code and a general promo code as separate objects in PreferenceCache,
 * plus the promo code text as a plain string. Getters cast the stored value and apply no fallback.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import com.garvotia.dinerapp.android.dataServices.dto.PromoCodeDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IRestaurantPromoCodeDataModel;

public class PromoCodePrefs {

    private final PreferenceCache store;

    PromoCodePrefs(PreferenceCache store) {
        this.store = store;
    }

    public IRestaurantPromoCodeDataModel getRestaurantPromoCode() {
        return (IRestaurantPromoCodeDataModel) store.getValue(PreferenceKeys.restaurantPromoCode);
    }

    public void setRestaurantPromoCode(IRestaurantPromoCodeDataModel promoCode) {
        store.setValue(PreferenceKeys.restaurantPromoCode, promoCode);
    }

    public void setPromoCodeText(String promoCodeText) {
        // Written with putString under the key's name, not through setValue; this class offers no
        // matching read for it.
        store.putString(PreferenceKeys.promoCodeText.getKey(), promoCodeText);
    }

    public PromoCodeDataModel getPromoCode() {
        return (PromoCodeDataModel) store.getValue(PreferenceKeys.promoCode);
    }

    public void setPromoCode(PromoCodeDataModel promoCodeDataModel) {
        store.setValue(PreferenceKeys.promoCode, promoCodeDataModel);

    }
}
