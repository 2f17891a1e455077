/*
 * Always returns an order tracking intent with a null order number and ignores any segments after
 * tracking. OrderStatusHandler, by contrast, passes its first segment on.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.account;

import android.content.Intent;

import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkHandler;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRequest;

public class TrackingHandler implements DeepLinkHandler {
    @Override
    public Intent handle(DeepLinkRequest request) {
        String orderNumber = null;
        return DeepLinkRouter2.trackOrderIntent(request.uri, orderNumber);
    }
}
