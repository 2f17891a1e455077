/*
 * Final concrete response created by both the adapter and the builder; it adds no behavior.
 */
package com.garvotia.deeplink;

final class DeferredDeeplinkResponseImpl extends DeferredDeeplinkResponseBase {

    DeferredDeeplinkResponseImpl(Meta meta, DeeplinkObject deeplinkObject) {
        super(meta, deeplinkObject);
    }

}
