/*
 * Resolves remaining segments of the form apply followed by a restaurant id into a restaurant
 * intent. Any other shape returns null, and the router above then returns null too.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.account;

import android.content.Intent;

import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkHandler;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRequest;

/**
 * Request routing related to Favorites deep linking
 */

public class ApplyCodeHandler implements DeepLinkHandler {
    @Override
    public Intent handle(DeepLinkRequest request) {
        // Both segments are read before the word is checked. At least two must be present, so
        // favorite/apply alone yields null.
        if (request.segments.size() >= 2) {
            String apply = request.segments.get(0);
            String restaurantId = request.segments.get(1);
            // Only the exact, case-sensitive word apply matches. Any segments after the id are
            // ignored.
            if (apply.equals("apply")) {
                return DeepLinkRouter2.restaurantIntent(request.context, request.uri, restaurantId);
            }
        }
        return null;
    }
}
