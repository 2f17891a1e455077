/*
 * Final subclass of CompletionResultBase; its constructor hands the result type, completion list,
 * analysis context and count to the superclass in that order.
 */
package com.garvotia.search.json;

import com.garvotia.enums.AutocompleteResultType;

import java.util.List;

final class CompletionResultImpl extends CompletionResultBase {

    CompletionResultImpl(
            AutocompleteResultType resultType,
            List<CompletionItem> completionList,
            AnalysisContext2 analysisContext,
            Long count) {
        super(resultType, completionList, analysisContext, count);
    }
}
