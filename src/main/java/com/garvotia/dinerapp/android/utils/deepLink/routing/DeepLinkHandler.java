package com.garvotia.dinerapp.android.utils.deepLink.routing;

import android.content.Intent;

/**
 * Handles deep link requests.
 */
public interface DeepLinkHandler {
    /**
     * Handles the deep link request and returns an intent that can handle it, if any.
     *
     * @param request  the request.
     * @return  an intent to handle the deep link request, or null if none can handle it.
     */
    Intent handle(DeepLinkRequest request);

    /**
     * Calls {@link #handle(DeepLinkRequest)}
     *
     * @param request the request.
     * @return an intent to handle the deep link request, or null if none can handle it.
     */
    default Intent handleRequest(DeepLinkRequest request) {
        // Only forwards to handle, so overriding handle changes both entry points. Null still
        // means that nothing matched.
        return handle(request);
    }

}
