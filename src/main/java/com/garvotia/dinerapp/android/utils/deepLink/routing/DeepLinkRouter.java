package com.garvotia.dinerapp.android.utils.deepLink.routing;

import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Routes requests based on the first path segment.
 *
 * <p>When constructed, a child class must populate the {@link #handlers}
 * object with key-value pairs that are intended to route requests for particular path segments.
 *
 * @see DeepLinkHandler#handle(DeepLinkRequest)
 */
public abstract class DeepLinkRouter implements DeepLinkHandler {

    /**
     * Keys are matched exactly and case-sensitively against the first segment. A later put with
     * the same key replaces the earlier handler.
     */
    protected final Map<String, DeepLinkHandler> handlers = new LinkedHashMap<>();

    @Override
    public Intent handle(DeepLinkRequest request) {
        if (!request.segments.isEmpty()) {
            String segment = request.firstSegment();
            if (handlers.containsKey(segment)) {
                // The child sees only the remaining segments: [history, abc] reaches the history
                // handler as [abc]. No segments, an unknown segment or a null result all give
                // null.
                Intent response = handlers.get(segment).handle(request.withoutFirstSegment());
                if (response != null) {
                    return response;
                }
            }
        }
        return null;
    }

}
