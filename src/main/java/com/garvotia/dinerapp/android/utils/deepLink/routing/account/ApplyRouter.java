package com.garvotia.dinerapp.android.utils.deepLink.routing.account;

import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRouter;

/**
 * Request routing related to Donation Apply requests
 */

class ApplyRouter extends DeepLinkRouter {
    ApplyRouter() {
        // Matches donatechange/apply and sends it to the default search.
        handlers.put("apply", new HomeHandler());
    }
}
