package com.garvotia.dinerapp.android.utils.deepLink.routing;

import android.content.Context;
import android.net.Uri;

import java.util.List;

/**
 * A request object containing information that's relevant to resolving deep linking intents.
 *
 */

public class DeepLinkRequest {

    /**
     * Holds the path segments still to be routed; context, uri and rootUri are carried unchanged
     * through every withoutFirstSegment call.
     */
    public final Context context;
    public final Uri rootUri;
    public final Uri uri;
    public final List<String> segments;

    public DeepLinkRequest(Context context, Uri uri, Uri rootUri, List<String> segments) {
        this.context = context;
        this.uri = uri;
        this.rootUri = rootUri;
        this.segments = segments;
    }

    /**
     * @return the first path segment, or null if no path segments are present.
     */
    public String firstSegment() {
        if (segments.isEmpty()) {
            return null;
        }
        return segments.get(0);
    }

    /**
     * Returns a new request for the same URIs whose path segments lack the first segment of this
     * request.
     */
    public DeepLinkRequest withoutFirstSegment() {
        // Throws IndexOutOfBoundsException when segments is empty, so callers must check first.
        // The new list is a subList view of this one.
        return new DeepLinkRequest(context, uri, rootUri, segments.subList(1, segments.size()));
    }
}
