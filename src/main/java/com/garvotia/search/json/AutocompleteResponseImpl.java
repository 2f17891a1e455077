/*
 * Final subclass of SearchResults whose constructor forwards the request id, completion results
 * and count unchanged.
 */
package com.garvotia.search.json;

import java.util.List;

final class AutocompleteResponseImpl extends SearchResults {

    AutocompleteResponseImpl(String requestId, List<CompletionResult> completionResults, Long count) {
        super(requestId, completionResults, count);
    }
}
