/*
 * Model for a section header row in the autocomplete list, also a CompletionItem. builder()
 * presets an empty title, subtitle, description and action label, a hidden title and a visible
 * action. Each section kind then sets only its type and the text it shows. toBuilder() returns a
 * HeaderSuggestionBuilder for an existing header.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.model;

import android.view.View;

import com.garvotia.search.json.CompletionItem;

public abstract class AutoCompleteSection extends CompletionItem {

    public static HeaderSuggestionBuilder builder() {
        return new AutocompleteHeader.AutocompleteHeaderBuilder()
                .setSubtitle("")
                .setTitle("")
                .setActionLabel("")
                .setDescription("")
                .setTitleVisibility(View.GONE)
                .setActionVisibility(View.VISIBLE);
    }

    public abstract SectionType getType();

    public abstract String getTitle();

    public abstract int getTitleVisibility();

    public abstract String getSubtitle();

    public abstract String getDescription();

    public abstract String getActionLabel();

    public abstract int getActionVisibility();

    public abstract HeaderSuggestionBuilder toBuilder();

    /**
     * Section kinds; each header-building method in AutoCompleteSectionFactory sets exactly one of
     * these.
     */
    public enum SectionType {
        POPULAR_SEARCHES,
        RECENT_SEARCHES,
        RECENT_RESTAURANTS,
        MOST_POPULAR,
        COMMINGLE
    }

    /**
     * Like the search builder, it narrows build() to the header type, and each setter returns the
     * header builder for chaining.
     */
    public abstract static class HeaderSuggestionBuilder extends CompletionItem.Builder {

        @Override
        public abstract AutoCompleteSection build();

        public abstract HeaderSuggestionBuilder setType(SectionType type);

        public abstract HeaderSuggestionBuilder setTitle(String title);

        public abstract HeaderSuggestionBuilder setTitleVisibility(int visibility);

        public abstract HeaderSuggestionBuilder setActionLabel(String actionLabel);

        public abstract HeaderSuggestionBuilder setActionVisibility(int visibility);

        public abstract HeaderSuggestionBuilder setSubtitle(String subtitle);

        public abstract HeaderSuggestionBuilder setDescription(String description);
    }
}
