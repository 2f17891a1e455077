/*
 * Keeps the current promo code in memory, starting from PromoCodeDataModel.EMPTY, and writes it to
 * the PromoCodePrefs store only when a setter gets a code that differs from the stored one;
 * otherwise the setter loads the stored model into memory. clear() resets only the in-memory
 * value, and getPromoCode reads only that value.
 */
package com.garvotia.dinerapp.android.utils.promo.manager;

import com.garvotia.dinerapp.android.dataServices.cart2.PromoCodePrefs;
import com.garvotia.dinerapp.android.dataServices.dto.PromoCodeDataModel;

public class PromoCodeManager {
    private PromoCodeDataModel promoCode = PromoCodeDataModel.EMPTY;

    private final PromoCodePrefs store;

    PromoCodeManager(PromoCodePrefs store) {
        this.store = store;
    }


    public String getPromoCode() {
        return promoCode.promoCode;
    }

    public void clear() {
        promoCode = PromoCodeDataModel.EMPTY;
    }

    public void setPromoCode(String promoCodeStr) {
        if (isDifferent(promoCodeStr)) {
            promoCode = new PromoCodeDataModel(promoCodeStr);
            store.setPromoCode(promoCode);
        } else {
            promoCode = store.getPromoCode();
        }
    }

    public void setPromoCodeWithDetails(String promoCodeStr, String detailText) {
        if (isDifferent(promoCodeStr)) {
            promoCode = new PromoCodeDataModel(promoCodeStr, detailText);
            store.setPromoCode(promoCode);
        } else {
            // A new detailText is dropped too when the code matches: with SAVE5 stored under
            // detail A, setPromoCodeWithDetails of SAVE5 with B keeps A.
            promoCode = store.getPromoCode();
        }
    }

    /**
     * Compares against the stored code. When it matches, the setters take the stored code as the
     * in-memory value (also after clear()) and leave the store as it is.
     */
    private boolean isDifferent(String cachedPromo) {
        PromoCodeDataModel currentPromo = store.getPromoCode();
        // A null code throws NullPointerException here unless the store holds no model.
        return currentPromo == null || !cachedPromo.equals(currentPromo.promoCode);
    }
}
