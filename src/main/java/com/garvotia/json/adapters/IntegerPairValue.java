/*
 * Final AbstractPagination subclass that passes the total page count and the current page number
 * to the parent unchanged.
 */
package com.garvotia.json.adapters;

final class IntegerPairValue extends
    AbstractPagination {
    IntegerPairValue(Integer totalPages, Integer currentPage) {
        super(totalPages, currentPage);
    }
}
