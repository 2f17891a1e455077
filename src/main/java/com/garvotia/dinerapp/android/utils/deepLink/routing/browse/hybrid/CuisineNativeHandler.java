/*
 * Turns a cuisine deep link into a HybridDeliveryActivity intent for browse/page/cuisine/ followed
 * by the request's first segment, e.g. segment thai gives browse/page/cuisine/thai. When there are
 * no segments it returns null instead of an intent.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.browse.hybrid;

import android.content.Intent;

import com.garvotia.dinerapp.android.order.HybridDeliveryActivity;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkHandler;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRequest;

/**
 * Native handler for cuisine deep links
 */
public class CuisineNativeHandler implements DeepLinkHandler {
    @Override
    public Intent handle(DeepLinkRequest request) {
        Intent intent = null;
        if (!request.segments.isEmpty()) {
            intent = HybridDeliveryActivity.createIntent(String.format("browse/page/cuisine/%s",
                    request.firstSegment()));
        }
        return intent;
    }
}
