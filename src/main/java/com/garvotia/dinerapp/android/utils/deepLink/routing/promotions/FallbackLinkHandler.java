/*
 * Catch-all promotions handler with no state. It parses nothing itself and returns whatever intent
 * DeepLinkRouter2.promotionsIntent builds from the request URI.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.promotions;

import android.content.Intent;

import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkHandler;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRequest;

public class FallbackLinkHandler implements DeepLinkHandler {

    FallbackLinkHandler() {
    }

    @Override
    public Intent handle(DeepLinkRequest deepLinkRequest) {
        return DeepLinkRouter2.promotionsIntent(deepLinkRequest.uri);
    }
}
