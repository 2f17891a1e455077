/*
 * Final concrete request class, created by both the builder and the JSON adapter.
 */
package com.garvotia.deferreddeeplink.model;

final class DeeplinkRequestImpl extends DeeplinkRequestAutoValue {

    DeeplinkRequestImpl(String applicationId, Signals signals) {
        super(applicationId, signals);
    }

}
