/*
 * Merges recent searches, popular searches and recent restaurants into one list of completion
 * items. Each non-empty group is preceded by a section header from AutoCompleteSectionFactory, in
 * the order recent searches, popular, recent restaurants. Popular entries are capped so that the
 * three groups together hold at most ten entries when recent searches and restaurants total ten or
 * fewer. If the first item is an AutoCompleteSection, its title is hidden. SuggestionsParams
 * carries the three inputs, and its builder rejects nulls.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.domain;

import android.view.View;

import com.garvotia.dinerapp.android.order.search.autocomplete.model.AutoCompleteSearch;
import com.garvotia.dinerapp.android.order.search.autocomplete.model.AutoCompleteSection;
import com.garvotia.dinerapp.android.order.search.autocomplete.presentation.AutoCompleteSectionFactory;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.search.json.AutocompleteResponse;
import com.garvotia.search.json.CompletionItem;
import com.garvotia.search.json.CompletionResult;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SuggestionsLoader implements ParamSingleUseCase<SuggestionsLoader.SuggestionsParams, List<CompletionItem>> {

    private final AutoCompleteSectionFactory presenter;

    SuggestionsLoader(AutoCompleteSectionFactory presenter) {
        this.presenter = presenter;
    }

    private List loadSuggestions(SuggestionsParams param) throws Exception {
        return combineSuggestions(param.recentSearches(), param.popularSearches(), param.recentRestaurants());
    }

    @Override
    public Single<List<CompletionItem>> execute(SuggestionsParams param) {
        // The merge runs only when the Single is subscribed, and exceptions raised while merging
        // reach the subscriber as onError.
        return Single.fromCallable(() -> loadSuggestions(param));
    }

    private List<CompletionItem> combineSuggestions(List<AutoCompleteSearch> recentSearches, AutocompleteResponse popularSearches, List<CompletionItem> recentRestaurants) {
        List<CompletionResult> resultList = popularSearches.getResultList();
        // Uses only the first CompletionResult's completions; an empty result list gives no
        // popular section.
        List<CompletionItem> completions = resultList.isEmpty() ? Collections.emptyList() : resultList.get(0).getCompletionList();
        // Ten is only the initial capacity; section headers and long input lists can grow the list
        // past it.
        List<CompletionItem> suggestions = new ArrayList<>(10);

        if (!recentSearches.isEmpty()) {
            suggestions.add(presenter.buildRecentSearchesSection());
            // Recent searches are added unchanged, which compiles only because AutoCompleteSearch
            // is a CompletionItem.
            suggestions.addAll(recentSearches);
        }


        if (!completions.isEmpty()) {
            suggestions.add(presenter.buildPopularSearchesSection());
            // Headers are not counted. For example, 3 recent searches and 4 restaurants leave 3
            // popular slots. If those counts reach ten or more, maxPopular is zero or negative,
            // and the popular header is still added with no items after it.
            int maxPopular = 10 - (recentRestaurants.size() + recentSearches.size());
            for (int i = 0; i < maxPopular && i < completions.size(); i++) {
                // A null completion text becomes an empty string before the search item is built.
                String text = StringUtils.nullToEmpty(completions.get(i).getText());
                suggestions.add(presenter.buildSearchItem(text, false));
            }
        }

        if (!recentRestaurants.isEmpty()) {
            suggestions.add(presenter.buildRecentRestaurantsSection());
            suggestions.addAll(recentRestaurants);
        }

        // a leading section is shown without its title
        if (!suggestions.isEmpty()) {
            CompletionItem completionItem = suggestions.get(0);
            // The header is replaced by a rebuilt copy through toBuilder, not modified in place.
            if (completionItem instanceof AutoCompleteSection) {
                suggestions.set(0, ((AutoCompleteSection) completionItem).toBuilder()
                        .setTitleVisibility(View.GONE)
                        .build());
            }
        }

        return suggestions;
    }

    public static abstract class SuggestionsParams {
        /**
         * Goes through the builder, so a null argument throws NullPointerException from the
         * matching setter.
         */
        public static SuggestionsParams create(
                List<AutoCompleteSearch> recentSearches,
                AutocompleteResponse popularSearches,
                List<CompletionItem> recentRestaurants
        ) {

            return builder()
                    .setRecentSearches(recentSearches)
                    .setPopularSearches(popularSearches)
                    .setRecentRestaurants(recentRestaurants)
                    .setRecentSearches(recentSearches)
                    .build();
        }

        /**
         * Always returns the builder of AutoValueSuggestionsParams, which is the only
         * implementation here.
         */
        public static SuggestionsParamsBuilder builder() {
            return new AutoValueSuggestionsParams.AutoValueSuggestionsParamsBuilder();
        }

        /**
         * Package-private accessors read by combineSuggestions and by
         * AutoValueSuggestionsParams.equals.
         */
        abstract AutocompleteResponse popularSearches();

        abstract List<CompletionItem> recentRestaurants();

        abstract List<AutoCompleteSearch> recentSearches();

        public static abstract class SuggestionsParamsBuilder {
            public abstract SuggestionsParamsBuilder setPopularSearches(AutocompleteResponse popularSearches);

            public abstract SuggestionsParamsBuilder setRecentRestaurants(List<CompletionItem> recentRestaurants);

            public abstract SuggestionsParams build();

            public abstract SuggestionsParamsBuilder setRecentSearches(List<AutoCompleteSearch> recentSearches);
        }
    }
}
