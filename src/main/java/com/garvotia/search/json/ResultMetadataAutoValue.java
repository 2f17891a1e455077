/*
 * Final concrete ResultMetadataValue; ResultMetadataValue.GsonAdapter.read builds one for each
 * decoded object, passing its six fields in constructor order.
 */
package com.garvotia.search.json;

final class ResultMetadataAutoValue extends ResultMetadataValue {

    ResultMetadataAutoValue(
            Long totalHits,
            Integer resultCount,
            Integer pageSize,
            String resultSetLink,
            String highlightingOff,
            String highlightingOn) {
        super(totalHits, resultCount, pageSize, resultSetLink, highlightingOff, highlightingOn);
    }
}
