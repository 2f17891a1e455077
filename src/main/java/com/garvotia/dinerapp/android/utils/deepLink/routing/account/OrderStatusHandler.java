/*
 * Passes the first remaining segment to the order tracking intent as the order number.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.account;

import android.content.Intent;

import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkHandler;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRequest;

public class OrderStatusHandler implements DeepLinkHandler {
    @Override
    public Intent handle(DeepLinkRequest request) {
        // This is null when no segment follows order-status, which produces a tracking intent with
        // no specific order.
        String orderNumber = request.firstSegment();
        return DeepLinkRouter2.trackOrderIntent(request.uri, orderNumber);
    }
}
