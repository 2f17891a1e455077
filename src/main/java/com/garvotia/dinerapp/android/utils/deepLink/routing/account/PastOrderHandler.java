/*
 * Builds a past orders intent from an order id segment plus an optional second segment that asks
 * for express reorder. The account router registers it under history and the scheduled orders
 * router under past. A blank or absent id opens the list with no order.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.account;

import android.content.Intent;

import com.garvotia.dinerapp.android.order.pastOrders.past_order.data.deeplink.PastOrdersDeepLink;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkHandler;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRequest;

/**
 * Request routing related to history deep linking
 */

public class PastOrderHandler implements DeepLinkHandler {
    @Override
    public Intent handle(DeepLinkRequest request) {
        String orderGuid = request.firstSegment();
        if (StringUtils.isNotBlank(orderGuid)) {
            // With a single segment, the trimmed list is empty and firstSegment returns null,
            // which equalsIgnoreCase treats as no match. Case is ignored, so ExpressReorder also
            // matches.
            String anotherSegment = request.withoutFirstSegment().firstSegment();
            if ("expressreorder".equalsIgnoreCase(anotherSegment)) {
                return DeepLinkRouter2.pastOrdersIntent(request.uri, orderGuid, PastOrdersDeepLink.EXPRESS_REORDER);
            }
            return DeepLinkRouter2.pastOrdersIntent(request.uri, orderGuid, null);
        }
        return DeepLinkRouter2.pastOrdersIntent(request.uri, null, null);
    }
}
