/*
 * Routes order links whose first segment is past, scheduled or tracking to the matching handler,
 * with that segment removed. Any other first segment yields null.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.account;

import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRouter;

/**
 * Routes past, scheduled and tracking order requests
 */

public class ScheduledOrdersRouter extends DeepLinkRouter {
	public ScheduledOrdersRouter() {
        handlers.put("past", new PastOrderHandler());
        handlers.put("scheduled", new ScheduledOrdersHandler());
        handlers.put("tracking", new TrackingHandler());
	}
}
