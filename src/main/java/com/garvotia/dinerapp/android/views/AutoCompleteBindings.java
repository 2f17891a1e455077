/*
 * Binding adapter that stores the given FlagResolver in the view's package-visible flagResolver
 * field.
 */
package com.garvotia.dinerapp.android.views;

import com.garvotia.dinerapp.android.experiments.FlagResolver;

public final class AutoCompleteBindings {
    public static void setSuggestionSource(AutoCompleteTextView view, FlagResolver suggestionSource) {
        view.flagResolver = suggestionSource;
    }
}
