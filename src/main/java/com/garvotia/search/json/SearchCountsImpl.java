/*
 * Final subclass of PagingBase forwarding two Integer counts and four SearchLink values in the
 * order received.
 */
package com.garvotia.search.json;

final class SearchCountsImpl extends PagingBase {

    SearchCountsImpl(
            Integer count,
            Integer number,
            SearchLink next,
            SearchLink previous,
            SearchLink first,
            SearchLink last) {
        super(count, number, next, previous, first, last);
    }
}
