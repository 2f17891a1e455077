/*
 * Final concrete subclass of EventIdentifierBase, handing name and value unchanged to its
 * constructor.
 */
package com.garvotia.api.response;

final class NamePairImpl extends EventIdentifierBase {
    NamePairImpl(final String name, final String value) {
        super(name, value);
    }
}
