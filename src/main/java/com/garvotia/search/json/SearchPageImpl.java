/*
 * Final subclass of AbstractTermScore forwarding a fragment and an Integer position.
 */
package com.garvotia.search.json;

final class SearchPageImpl extends AbstractTermScore {

    SearchPageImpl(String fragment, Integer position) {
        super(fragment, position);
    }
}
