/*
 * Builds the locally defined onboarding interstitial content from string resources, a fixed promo
 * code and a brand-specific terms link. The promo code appears in both the formatted primary text
 * and the deep link, so the local variable changes both together.
 */
package com.garvotia.dinerapp.android.utils.inapp.messages;

import android.content.Context;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFInterstitialContentType;
import com.garvotia.dinerapp.android.utils.AppInfo;
import com.garvotia.dinerapp.android.utils.Brand;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class VenmoInterstitialContentFactory {
    private static final String TAG = "r";
    // Promo terms page per brand; EAT24 has none.
    private static final Map<Brand, String> termsUrlByBrand = Collections.synchronizedMap(new EnumMap<>(Brand.class));

    static {
        // The map is filled once during class initialization; EnumMap accepts the null value
        // stored for the brand that has no page.
        termsUrlByBrand.put(Brand.GARVOTIA, "https://www.first-brand.example/promoterms");
        termsUrlByBrand.put(Brand.EAT24, null);
        termsUrlByBrand.put(Brand.SEAMLESS, "https://www.second-brand.example/promoterms");
    }

    private final Context context;
    private final ResourceProvider resources;
    private final AppInfo brandProvider;

    VenmoInterstitialContentFactory(final Context context, final ResourceProvider resources, final AppInfo brandProvider) {
        this.context = context;
        this.resources = resources;
        this.brandProvider = brandProvider;
    }

    IMFInterstitialContentType create() {
        String promoCode = "VENMOTREAT";
        return IMFInterstitialContentType.createVenmoInterstitial("VENMO_CAMPAIGN"
                , resources.getString(R.string.venmo_promo_interstitial_title)
                , resources.getFormattedString(R.string.venmo_promo_interstitial_primary_text, promoCode)
                , resources.getString(R.string.venmo_promo_interstitial_primary_action_text)
                , resources.getString(R.string.venmo_promo_interstitial_secondary_action_text)
                , String.format("%s://%s/promo/code/%s"
                    , resources.getString(R.string.deep_link_scheme_secure)
                    , resources.getString(R.string.deep_link_host)
                    , promoCode)
                , resources.getString(R.string.venmo_promo_interstitial_primary_text_link_term)
                , termsUrlByBrand.get(brandProvider.getBrand()));
    }
}
