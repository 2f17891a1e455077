/*
 * Final concrete attribution type the adapter creates; it adds no behavior.
 */
package com.garvotia.deeplink;

final class DeeplinkAttributionImpl extends DeeplinkAttributionBase {

    DeeplinkAttributionImpl(String btnRef) {
        super(btnRef);
    }

}
