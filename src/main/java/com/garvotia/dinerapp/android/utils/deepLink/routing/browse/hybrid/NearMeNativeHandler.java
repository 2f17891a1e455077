/*
 * Ignores the request and always returns a HybridDeliveryActivity intent for
 * browse/page/restaurants-near-me, so unlike the cuisine handler it never returns null.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.browse.hybrid;

import android.content.Intent;

import com.garvotia.dinerapp.android.order.HybridDeliveryActivity;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkHandler;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRequest;

/**
 * Native handler for restaurants-near-me deep links
 */
public class NearMeNativeHandler implements DeepLinkHandler {
    @Override
    public Intent handle(DeepLinkRequest request) {
        return HybridDeliveryActivity.createIntent("browse/page/restaurants-near-me");
    }
}
