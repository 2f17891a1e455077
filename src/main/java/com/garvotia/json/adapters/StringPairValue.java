/*
 * Final AbstractSearchQuery subclass that passes the raw query text and its normalized form to the
 * parent.
 */
package com.garvotia.json.adapters;

final class StringPairValue extends
    AbstractSearchQuery {
    StringPairValue(String queryText, String normalizedQuery) {
        super(queryText, normalizedQuery);
    }
}
