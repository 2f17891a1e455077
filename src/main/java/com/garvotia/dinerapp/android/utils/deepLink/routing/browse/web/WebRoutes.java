/*
 * Registers the web handlers under the same two keys as NativeBrowseRoutes: restaurants-near-me
 * and cuisine.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.browse.web;

import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRouter;

/**
 * Defines routes for web browsing experience
 */
public class WebRoutes extends DeepLinkRouter {

    public WebRoutes() {

        this.handlers.put("restaurants-near-me", new NearMeWebHandler());
        this.handlers.put("cuisine", new CuisineWebHandler());
    }
}
