/*
 * Final subclass of SearchTermsBase forwarding the fragment and position strings unchanged.
 */
package com.garvotia.search.json;

final class SearchLabelImpl extends SearchTermsBase {

    SearchLabelImpl(String fragment, String position) {
        super(fragment, position);
    }
}
