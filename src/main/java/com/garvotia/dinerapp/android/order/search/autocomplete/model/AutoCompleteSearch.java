/*
 * Model for a plain search-term suggestion, built on the shared CompletionItem type. builder()
 * starts from the concrete dish-term builder with an empty query and a visible action, so callers
 * set the text and, if needed, hide the action.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.model;

import android.view.View;

import com.garvotia.search.json.CompletionItem;

public abstract class AutoCompleteSearch extends CompletionItem {

    public static DishTermSuggestionBuilder builder() {
        return new AutocompleteDishTerm.AutocompleteDishTermBuilder()
                .setQuery("")
                .setVisibility(View.VISIBLE);
    }

    public abstract String getQuery();

    public abstract int getVisibility();

    /**
     * Narrows build() so it returns AutoCompleteSearch instead of a general CompletionItem.
     */
    public abstract static class DishTermSuggestionBuilder extends CompletionItem.Builder {

        @Override
        public abstract AutoCompleteSearch build();

        public abstract DishTermSuggestionBuilder setQuery(String query);

        public abstract DishTermSuggestionBuilder setVisibility(int visibility);
    }

}
