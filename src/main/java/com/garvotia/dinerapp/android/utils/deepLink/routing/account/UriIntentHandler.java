/*
 * Ignores the path segments and builds the saved restaurants intent from the full link URI. As a
 * result, account/favorites opens the same screen whatever segments follow.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.account;

import android.content.Intent;

import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkHandler;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRequest;

public class UriIntentHandler implements DeepLinkHandler {
    @Override
    public Intent handle(DeepLinkRequest request) {
        return DeepLinkRouter2.savedRestaurantsIntent(request.uri);
    }
}
