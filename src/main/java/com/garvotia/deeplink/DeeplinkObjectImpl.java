/*
 * Final concrete deeplink object the adapter creates; it adds no behavior.
 */
package com.garvotia.deeplink;

final class DeeplinkObjectImpl extends DeeplinkObjectBase {

    DeeplinkObjectImpl(boolean match, String id, String action, DeeplinkAttribution attribution) {
        super(match, id, action, attribution);
    }

}
