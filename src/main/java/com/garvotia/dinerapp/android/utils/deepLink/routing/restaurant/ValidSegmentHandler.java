/*
 * Scans the remaining segments from left to right and opens the restaurant for the first segment
 * that is non-blank and numeric. If no segment qualifies, it returns null.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.restaurant;

import android.content.Intent;

import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkHandler;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRequest;

/**
 * Handles deep link requests of the following form:
 *
 * <pre>
 * /{ID}
 * </pre>
 */
public class ValidSegmentHandler implements DeepLinkHandler {

    @Override
    public Intent handle(DeepLinkRequest request) {
        DeepLinkRequest currentRequest = request;
        while (!currentRequest.segments.isEmpty()) {
            String restaurant = currentRequest.firstSegment();
            if (StringUtils.isNotBlank(restaurant) && StringUtils.isNumeric(restaurant)) {
                return DeepLinkRouter2.restaurantIntent(request.context, request.uri, restaurant, null);
            }
            // Each pass drops one segment, so the loop ends once the list is empty. For example,
            // [abc, 77, 9] skips abc and returns 77. The context and URI always come from the
            // original request.
            currentRequest = currentRequest.withoutFirstSegment();
        }
        return null;
    }

}
