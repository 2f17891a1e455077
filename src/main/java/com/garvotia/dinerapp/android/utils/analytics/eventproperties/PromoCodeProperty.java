/*
 * Tracking dimension for four promo-code keys. Callers wrap a promo code model and an
 * RtpOfferState with PromoCodeState.create(). toMap() always writes promoState, then adds the
 * type, value and minimum order from the code amount when those parts exist, or sets all three to
 * null when there is no promo code.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import com.garvotia.dinerapp.android.dataServices.interfaces.IRestaurantPromoCodeDataModel;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;
import com.garvotia.dinerapp.android.views.rtp.banner.RtpOfferState;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PromoCodeProperty extends TrackingDimension<PromoCodeProperty.PromoCodeState> {

    /*package*/ PromoCodeProperty(ContainerLoader analytics) {
        super(analytics);
    }

    public static abstract class PromoCodeState {
        /**
         * create() returns an RtpValue that holds the two arguments.
         */
        public static PromoCodeState create(IRestaurantPromoCodeDataModel promoCode, RtpOfferState source) {
            return new RtpValue(promoCode, source);
        }

        public abstract IRestaurantPromoCodeDataModel getPromoCode();
        public abstract RtpOfferState getPromoState();
    }

    @Override
    public Map<String, Object> toMap(PromoCodeState promoCode) {
        Map<String, Object> properties = new HashMap<>();
        // The promo state is required, because its toString() is called without a null check.
        properties.put("promoState", promoCode.getPromoState().toString());
        IRestaurantPromoCodeDataModel promo = promoCode.getPromoCode();
        if(promo != null) {
            IRestaurantPromoCodeDataModel.ICodeAmountDataModel codeAmount = promo.getCodeAmount();
            // A promo with no code amount leaves promoType, promoValue and promoOrderMin out of
            // the map rather than setting them to null.
            if(codeAmount != null){
                properties.put("promoValue", CurrencyUtils.formatCents(codeAmount.getValue()));
                String type = codeAmount.getType();
                if (type != null) {
                    // Lower-casing uses the device's default locale, so the resulting text can
                    // differ between locales.
                    properties.put("promoType", type.toLowerCase(Locale.getDefault()));
                }
                Integer orderMinimum = codeAmount.getOrderMinimumInCents();
                if(orderMinimum != null) {
                    properties.put("promoOrderMin", CurrencyUtils.formatCents(orderMinimum));
                }
            }
        } else {
            // HashMap allows null values, so these keys are present with null values.
            properties.put("promoType", null);
            properties.put("promoValue", null);
            properties.put("promoOrderMin", null);
        }
        return properties;
    }

    @Override
    protected List<String> keys() {
        return Arrays.asList("promoState", "promoType", "promoValue", "promoOrderMin");
    }
}
