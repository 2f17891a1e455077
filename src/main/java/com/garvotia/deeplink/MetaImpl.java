/*
 * Final concrete Meta created by both the adapter and the builder; it adds no behavior.
 */
package com.garvotia.deeplink;

final class MetaImpl extends MetaBase {

    MetaImpl(String status) {
        super(status);
    }

}
