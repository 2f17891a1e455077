/*
 * Immutable holder for the three inputs that SuggestionsLoader merges: the popular-searches
 * response, the recent-restaurant items and the recent searches. Instances come only from the
 * nested builder. Each builder setter rejects null right away, and build() names every property
 * that was never set. Because of this, the three fields are never null, which equals and hashCode
 * rely on when they dereference them directly.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.domain;

import com.garvotia.dinerapp.android.order.search.autocomplete.model.AutoCompleteSearch;
import com.garvotia.search.json.AutocompleteResponse;
import com.garvotia.search.json.CompletionItem;

import java.util.List;

final class AutoValueSuggestionsParams extends SuggestionsLoader.SuggestionsParams {

    private final AutocompleteResponse popularSearches;

    private final List<CompletionItem> recentRestaurants;

    private final List<AutoCompleteSearch> recentSearches;

    /**
     * Private, and build() is its only caller, so it always receives three values that have
     * already passed the null checks.
     */
    private AutoValueSuggestionsParams(AutocompleteResponse popularSearches, List<CompletionItem> recentRestaurants,
            List<AutoCompleteSearch> recentSearches) {
        this.popularSearches = popularSearches;
        this.recentRestaurants = recentRestaurants;
        this.recentSearches = recentSearches;
    }

    @Override
    AutocompleteResponse popularSearches() {
        return popularSearches;
    }

    @Override
    List<CompletionItem> recentRestaurants() {
        return recentRestaurants;
    }

    @Override
    List<AutoCompleteSearch> recentSearches() {
        return recentSearches;
    }

    @Override
    public String toString() {
        // Every field goes through its own toString, so printing this object also prints both
        // lists in full.
        return "Param{popularSearches=" + popularSearches + ", recentRestaurants=" + recentRestaurants
                + ", recentSearches=" + recentSearches + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SuggestionsParams, not only this class, and compares through the accessors.
        // Two holders with equal contents are therefore equal whichever subclass built them.
        if (o instanceof SuggestionsLoader.SuggestionsParams) {
            SuggestionsLoader.SuggestionsParams that = (SuggestionsLoader.SuggestionsParams) o;
            return popularSearches.equals(that.popularSearches())
                    && recentRestaurants.equals(that.recentRestaurants())
                    && recentSearches.equals(that.recentSearches());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies the running value by 1000003 and XORs in the next field's hash, in the order
        // popular, restaurants, searches. The order matters: swapping the contents of the two
        // lists usually changes the result.
        return ((popularSearches.hashCode() ^ 0xf4243) * 1000003 ^ recentRestaurants.hashCode()) * 1000003
                ^ recentSearches.hashCode();
    }


    /**
     * Fields start null, and a setter never stores null. A null seen in build() therefore means
     * that setter was never called.
     */
    static final class AutoValueSuggestionsParamsBuilder extends SuggestionsParamsBuilder {
        private AutocompleteResponse popularSearches;

        private List<CompletionItem> recentRestaurants;

        private List<AutoCompleteSearch> recentSearches;

        @Override
        public SuggestionsParamsBuilder setPopularSearches(AutocompleteResponse popularSearches) {
            if (popularSearches == null) {
                throw new NullPointerException("Null popularSearches");
            }
            this.popularSearches = popularSearches;
            return this;
        }

        @Override
        public SuggestionsParamsBuilder setRecentRestaurants(List<CompletionItem> recentRestaurants) {
            if (recentRestaurants == null) {
                throw new NullPointerException("Null recentRestaurants");
            }
            this.recentRestaurants = recentRestaurants;
            return this;
        }

        @Override
        public SuggestionsParamsBuilder setRecentSearches(List<AutoCompleteSearch> recentSearches) {
            if (recentSearches == null) {
                throw new NullPointerException("Null recentSearches");
            }
            this.recentSearches = recentSearches;
            return this;
        }

        @Override
        public SuggestionsLoader.SuggestionsParams build() {
            // Collects every missing name, each with a leading space. For example, if only
            // popularSearches was set, the message is "Missing required properties:
            // recentRestaurants recentSearches".
            String missing = "";
            if (popularSearches == null) {
                missing = missing + " popularSearches";
            }
            if (recentRestaurants == null) {
                missing = missing + " recentRestaurants";
            }
            if (recentSearches == null) {
                missing = missing + " recentSearches";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValueSuggestionsParams(popularSearches, recentRestaurants, recentSearches);
        }
    }
}
