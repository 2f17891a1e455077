/*
 * Sends gift card links whose next segment is activate to ActivateHandler, with that segment
 * removed. Any other segment yields null.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.account;

import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRouter;

/**
 * Request routing related to Gift Cards
 */

public class GiftCardRouter extends DeepLinkRouter {
    public GiftCardRouter() {
        handlers.put("activate", new ActivateHandler());
    }
}
