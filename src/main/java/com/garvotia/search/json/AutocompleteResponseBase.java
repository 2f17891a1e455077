/*
 * Immutable value holder for AutocompleteResponse that stores the three fields and defines value
 * equality, hashing and a text form over them.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class AutocompleteResponseBase extends AutocompleteResponse {

    private final String requestId;

    private final List<CompletionResult> completionResults;

    private final Long count;

    /**
     * requestId and completionResults must be non-null or a NullPointerException is thrown; count
     * may be null. The list is kept by reference, as given.
     */
    AutocompleteResponseBase(String requestId, List<CompletionResult> completionResults, Long count) {
        if (requestId == null) {
            throw new NullPointerException("Null requestId");
        }
        this.requestId = requestId;
        if (completionResults == null) {
            throw new NullPointerException("Null completionResults");
        }
        this.completionResults = completionResults;
        this.count = count;
    }

    @Override
    @SerializedName("request_id")
    public String getRequestId() {
        return requestId;
    }

    @Override
    @SerializedName("result_list")
    public List<CompletionResult> getResultList() {
        return completionResults;
    }

    @Override
    public Long getCount() {
        return count;
    }

    @Override
    public String toString() {
        return "AutocompleteResponseModel{"
                + "requestId="
                + requestId
                + ", "
                + "completionResults="
                + completionResults
                + ", "
                + "count="
                + count
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any AutocompleteResponse through its getters, so an instance of another
        // subclass with equal values counts as equal; a null count matches only a null count.
        if (o instanceof AutocompleteResponse) {
            AutocompleteResponse that = (AutocompleteResponse) o;
            return this.requestId.equals(that.getRequestId())
                    && this.completionResults.equals(that.getResultList())
                    && (this.count == null ? that.getCount() == null : this.count.equals(that.getCount()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and for each field multiplies by 1000003 and then XORs in that field's
        // hash, using 0 for a null count, so equal field values always give equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= requestId.hashCode();
        h *= 1000003;
        h ^= completionResults.hashCode();
        h *= 1000003;
        h ^= (count == null) ? 0 : count.hashCode();
        return h;
    }
}
