/*
 * Routes restaurant links. Any link with remaining segments goes to the promo code handler, which
 * reads the raw URI path itself. A link with no segments is resolved only when its host is menu;
 * anything else returns null.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.restaurant;

import android.content.Intent;

import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRequest;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRouter;

import java.util.Set;

public class RestaurantRouter extends DeepLinkRouter {

    public RestaurantRouter(PromoCodeHandler promoCodeHandler) {
        handlers.put("restaurant", promoCodeHandler);
    }

    @Override
    public Intent handle(DeepLinkRequest request) {
        //if segments are present, send it off to the promo code segment handler
        String host = request.uri.getHost();

        if (!request.segments.isEmpty()) {
            // Overrides the base lookup: the restaurant key is never compared with the first
            // segment, and that segment is not removed before delegation.
            return handlers.get("restaurant").handle(request);
        }
        //host is menu - the first query parameter name is taken as the restaurant id
        if ("menu".equalsIgnoreCase(host)) {
            Set<String> queryParams = request.uri.getQueryParameterNames();
            String restaurantId = null;
            if (queryParams != null && !queryParams.isEmpty()) {
                // Names iterate in order of first occurrence, so menu?4512&x=1 yields 4512 as the
                // restaurant id.
                restaurantId = queryParams.iterator().next();
            }
            if (StringUtils.isNotBlank(restaurantId)) {
                return DeepLinkRouter2.restaurantIntent(request.context, request.uri, restaurantId, null);
            }
        }
        return null;
    }
}
