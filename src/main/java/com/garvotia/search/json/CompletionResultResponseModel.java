/*
 * Immutable value holder for an autocomplete response: the kind of result, the completion items,
 * the analysis context and an optional count. The constructor sets each field once, and getters
 * expose them with JSON key annotations. equals and hashCode work by value against any
 * CompletionResult.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;
import com.garvotia.enums.AutocompleteResultType;

import java.util.List;

abstract class CompletionResultResponseModel extends CompletionResult {

    CompletionResultResponseModel(
            AutocompleteResultType resultType,
            List<CompletionItem> completions,
            AnalysisContext2 analysisContext,
            Long count
    ) {
        this.resultType = resultType;
        // completions and analysisContext must be non-null, or the constructor throws
        // NullPointerException. resultType and count may be null.
        if (completions == null) {
            throw new NullPointerException("Null completions");
        }
        this.completions = completions;
        if (analysisContext == null) {
            throw new NullPointerException("Null analysisContext");
        }
        this.analysisContext = analysisContext;
        // count is a boxed Long, so an absent count stays null rather than becoming 0.
        this.count = count;
    }

    private final AutocompleteResultType resultType;
    private final List<CompletionItem> completions;
    private final AnalysisContext2 analysisContext;
    private final Long count;

    @Override
    @SerializedName("result_type")
    public AutocompleteResultType getResultType() { return this.resultType; }

    @Override
    @SerializedName("completion_list")
    public List<CompletionItem> getCompletionList() { return this.completions; }

    @Override
    @SerializedName("analysis_context")
    public AnalysisContext2 getAnalysisContext() {
        return analysisContext;
    }

    @Override
    public Long getCount() { return this.count; }

    @Override
    public String toString() {
        return "CompletionResultResponseModel{resultType=" + this.resultType
                + ", completions=" + this.completions
                + ", analysisContext=" + this.analysisContext
                + ", count=" + this.count + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality uses the CompletionResult getters, so any subclass with equal values compares
        // equal. The two required fields are compared without null guards because the constructor
        // has already rejected null.
        if (o instanceof CompletionResult) {
            CompletionResult that = (CompletionResult) o;
            return (this.resultType == null ? that.getResultType() == null : this.resultType.equals(that.getResultType()))
                    && this.completions.equals(that.getCompletionList())
                    && this.analysisContext.equals(that.getAnalysisContext())
                    && (this.count == null ? that.getCount() == null : this.count.equals(that.getCount()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same fold as in equals order: multiply by 1000003, then XOR in the next field's hash,
        // with null counting as 0. int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= (this.resultType == null) ? 0 : this.resultType.hashCode();
        h *= 1000003;
        h ^= this.completions.hashCode();
        h *= 1000003;
        h ^= this.analysisContext.hashCode();
        h *= 1000003;
        h ^= (this.count == null) ? 0 : this.count.hashCode();
        return h;
    }
}
