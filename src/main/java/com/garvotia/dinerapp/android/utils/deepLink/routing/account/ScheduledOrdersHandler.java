/*
 * Chooses between a preorder search intent and a future orders intent. When no segments remain and
 * the query has type=preorder, it parses po_default_time into milliseconds for the search. Every
 * other request opens future orders for the first segment, or for no order.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.account;

import android.content.Intent;

import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkHandler;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRequest;

import java.util.Set;

/**
 * Request routing related to PO deep linking
 */

public class ScheduledOrdersHandler implements DeepLinkHandler {
    @Override
    public Intent handle(DeepLinkRequest request) {
        Intent intent;
        if (request.segments.isEmpty()) {
            Set<String> queryParameterNamesSet = request.uri.getQueryParameterNames();
            if (queryParameterNamesSet != null && queryParameterNamesSet.contains("type")) {
                if ("preorder".equals(request.uri.getQueryParameter("type"))) {
                    // The time text is parsed against an ISO-style pattern with milliseconds and a
                    // literal Z.
                    long poStartTime = CurrencyUtils.parseDateToMillis(request.uri.getQueryParameter(("po_default_time")), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true);
                    intent = DeepLinkRouter2.searchIntent(request.uri, poStartTime);
                    return intent;
                }
            }
        }
        // Also reached when segments remain, or when type is absent or not preorder. With empty
        // segments the guid is null.
        String orderGuid = request.firstSegment();
        intent = DeepLinkRouter2.futureOrdersIntent(request.uri, orderGuid);
        return intent;
    }
}
