/*
 * Routes account deep links by their first path segment. The inherited handle removes the matched
 * segment before it delegates, and an unknown segment yields null.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.account;

import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRouter;

/**
 * Account Router
 */

public class AccountRouter extends DeepLinkRouter {

	public AccountRouter() {
        handlers.put("history", new PastOrderHandler());
        handlers.put("order-status", new OrderStatusHandler());
        handlers.put("scheduled-orders", new ScheduledOrdersHandler());
        handlers.put("favorites", new UriIntentHandler());
        // This key is separate from favorites. ApplyCodeHandler then expects the word apply
        // followed by a restaurant id.
        handlers.put("favorite", new ApplyCodeHandler());
        handlers.put("giftcard", new GiftCardRouter());
        handlers.put("donatechange", new ApplyRouter());
	}

}
