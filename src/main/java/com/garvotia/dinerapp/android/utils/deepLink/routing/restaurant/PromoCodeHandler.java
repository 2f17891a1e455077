/*
 * Builds a restaurant intent from the numeric segments of the full link path rather than from the
 * request's trimmed segment list. The first numeric segment becomes the restaurant id and the
 * second, if any, the extra id given to restaurantIntent. When a non-blank promo code is present,
 * the handler records it with the promo code manager before returning. Links with no numeric
 * segment return null and record nothing.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.restaurant;

import android.content.Intent;

import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkHandler;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRequest;
import com.garvotia.dinerapp.android.utils.promo.manager.PromoCodeManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles deep link requests of the following form:
 *
 * <pre>
 * /{ID}/{CUSTOMERGUID}/{RECORDID}
 * /?promo_code_id={PROMO_CODE_ID}&restaurant_id={RESTAURANT_ID}
 * </pre>
 */
public class PromoCodeHandler implements DeepLinkHandler {

    private static final String PROMO_CODE_ID = "promo_code_id";
    private static final String RESTAURANT_ID = "restaurant_id";

    private final PromoCodeManager promoTracker;

    public PromoCodeHandler(PromoCodeManager promoTracker) {
        this.promoTracker = promoTracker;
    }

    @Override
    public Intent handle(DeepLinkRequest request) {
        // Filter out all non-restaurant segments, e.g. the customer guid and record id.
        List<String> restaurants = filterValidSegments(request.uri.getPathSegments());

        if (restaurants.size() > 0) {

            String promoCode = request.uri.getQueryParameter(PROMO_CODE_ID);
            if (StringUtils.isNotBlank(promoCode)) {
                String promoRestaurantId = request.uri.getQueryParameter(RESTAURANT_ID);
                // If restaurant_id equals the first numeric segment, the code is stored together
                // with that restaurant. Otherwise, including when the parameter is missing, only
                // the code is stored. For example,
                // /restaurant/123?promo_code_id=X&restaurant_id=123 stores X with 123.
                if (restaurants.get(0).equals(promoRestaurantId)) {
                    promoTracker.setPromoCodeWithDetails(promoCode, promoRestaurantId);
                } else {
                    promoTracker.setPromoCode(promoCode);
                }
            }

            return DeepLinkRouter2.restaurantIntent(
                    request.context,
                    request.uri,
                    restaurants.get(0),
                    restaurants.size() >= 2 ? restaurants.get(1) : null
            );
        }
        return null;
    }

    private List<String> filterValidSegments(List<String> segments) {
        List<String> valid = new ArrayList<>();
        for (String segment : segments) {
            // isNumeric decides which segments count. For example, restaurant/123/abc/456 gives
            // [123, 456].
            boolean validSegment = StringUtils.isNotBlank(segment) && StringUtils.isNumeric(segment);
            if (validSegment) {
                valid.add(segment);
            }
        }
        return valid;
    }
}
