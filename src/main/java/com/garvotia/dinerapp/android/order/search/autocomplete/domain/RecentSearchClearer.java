/*
 * Clears the recent-search history by caching an empty list through the repository. Nothing is
 * written until the returned Completable is subscribed, and a repository exception reaches the
 * subscriber as onError.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.domain;

import com.garvotia.dinerapp.android.order.search.autocomplete.data.AutocompleteRepository;
import com.garvotia.dinerapp.android.navigation.CompletableUseCase;

import io.reactivex.Completable;

import java.util.ArrayList;

public class RecentSearchClearer implements CompletableUseCase {

    private final AutocompleteRepository repository;

    RecentSearchClearer(AutocompleteRepository repository) {
        this.repository = repository;
    }

    private void clearAll() throws Exception {
        repository.cacheAutocompleteValues(new ArrayList<>());
    }

    @Override
    public Completable execute() {
        return Completable.fromAction(this::clearAll);
    }
}
