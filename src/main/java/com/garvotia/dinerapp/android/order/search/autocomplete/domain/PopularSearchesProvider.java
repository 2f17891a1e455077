/*
 * Use case that supplies the popular-searches autocomplete response by returning the repository's
 * searchDishes() Single unchanged, with no caching, retry or error fallback of its own.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.domain;

import com.garvotia.dinerapp.android.order.search.autocomplete.data.AutocompleteRepository;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.search.json.AutocompleteResponse;

import io.reactivex.Single;

public class PopularSearchesProvider implements SingleUseCase<AutocompleteResponse> {

    private final AutocompleteRepository repository;

    /**
     * Package-private, so code outside this package obtains instances through
     * PopularSearchesProviderFactory.
     */
    PopularSearchesProvider(AutocompleteRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<AutocompleteResponse> execute() {
        return repository.searchDishes();
    }
}
