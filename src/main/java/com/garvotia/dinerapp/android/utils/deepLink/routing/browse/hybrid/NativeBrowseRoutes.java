/*
 * Registers the two native browse handlers in the inherited handlers map, under the keys
 * restaurants-near-me and cuisine.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.browse.hybrid;

import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRouter;

/**
 * Defines routes for Native browse deeplinks
 */
public class NativeBrowseRoutes extends DeepLinkRouter {

    public NativeBrowseRoutes() {

        this.handlers.put("restaurants-near-me", new NearMeNativeHandler());
        this.handlers.put("cuisine", new CuisineNativeHandler());
    }
}
