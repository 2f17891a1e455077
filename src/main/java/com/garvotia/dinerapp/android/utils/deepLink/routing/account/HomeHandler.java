/*
 * Ignores the request and always returns the default search intent. Under ApplyRouter, any
 * donatechange/apply link opens search, with or without further segments.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.account;

import android.content.Intent;

import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkHandler;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRequest;

/**
 * Go Home Handler
 */

public class HomeHandler implements DeepLinkHandler {
    @Override
    public Intent handle(DeepLinkRequest request) {
        return DeepLinkRouter2.defaultSearchIntent();
    }
}
