/*
 * Holds either a resolved link, made of a target, a path and params, or an absent marker. The
 * present flag tells the two apart, and an absent instance has every other field null.
 */
package com.garvotia.dinerapp.android.utils.optional;

import com.garvotia.dinerapp.android.utils.attribution2.AttributionType;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRequest;

public class OptionalLink {

    public final boolean present;

    public final AttributionType target;

    public final String path;

    public final DeepLinkRequest params;

    /**
     * Sets present to true even if any argument is null, so present alone does not guarantee
     * non-null fields.
     */
    public OptionalLink(AttributionType target, String path,
            DeepLinkRequest params) {
        this.target = target;
        this.path = path;
        this.params = params;
        this.present = true;
    }

    private OptionalLink() {
        this.present = false;
        this.target = null;
        this.path = null;
        this.params = null;
    }

    /**
     * Returns a fresh instance each call, so check present rather than comparing instances.
     */
    public static OptionalLink absent() {
        return new OptionalLink();
    }
}
