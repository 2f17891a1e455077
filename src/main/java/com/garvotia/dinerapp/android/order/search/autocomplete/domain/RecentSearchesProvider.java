/*
 * Supplies up to three recent searches from the cached autocomplete values, in cache order. Each
 * becomes an AutoCompleteSearch that carries only the query text. The cache is read and converted
 * only when the returned Single is subscribed.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.domain;

import com.garvotia.dinerapp.android.dataServices.dto.GHSSearchAutoValueDataModel;
import com.garvotia.dinerapp.android.order.search.autocomplete.data.AutocompleteRepository;
import com.garvotia.dinerapp.android.order.search.autocomplete.model.AutoCompleteSearch;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class RecentSearchesProvider implements SingleUseCase<List<AutoCompleteSearch>> {

    private final AutocompleteRepository repository;

    RecentSearchesProvider(AutocompleteRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<List<AutoCompleteSearch>> execute() {
        return Single.fromCallable(this::fetchRecentSearches);
    }

    private List<AutoCompleteSearch> fetchRecentSearches() {
        return Observable.fromIterable(repository.getCachedAutocompleteValues())
                .distinct()
                .take(3L)
                .toList()
                .map(this::toRecentSearches)
                .blockingGet();

    }

    private List<AutoCompleteSearch> toRecentSearches(List<GHSSearchAutoValueDataModel> searchDataModels) {
        List<AutoCompleteSearch> recentSearches = new ArrayList<>();
        for (GHSSearchAutoValueDataModel searchAutoDataModel : searchDataModels) {
            // Only the value is carried over; the ID and image of the cached model are dropped.
            recentSearches.add(AutoCompleteSearch.builder()
                    .setQuery(searchAutoDataModel.getValue())
                    .build());
        }
        return recentSearches;
    }
}
