/*
 * Records a search at the head of the recent-search cache. execute() emits the new entry first,
 * then the cached entries that are not the same search, keeps at most ten and writes that list
 * back. A repeated search therefore moves to the front instead of appearing twice.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.domain;

import com.garvotia.dinerapp.android.dataServices.dto.GHSSearchAutoValueDataModel;
import com.garvotia.dinerapp.android.order.search.autocomplete.data.AutocompleteRepository;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;
import java.util.Objects;

public class RecentSearchSaver implements ParamCompletableUseCase<GHSSearchAutoValueDataModel> {

    private final AutocompleteRepository repository;

    RecentSearchSaver(AutocompleteRepository repository) {
        this.repository = repository;
    }

    @Override
    public Completable execute(GHSSearchAutoValueDataModel param) {

        return Flowable.just(param)
                .concatWith(findMatches(param))
                .take(10L)
                .toList()
                .flatMapCompletable(this::saveInBackground);
    }

    private Flowable<GHSSearchAutoValueDataModel> findMatches(GHSSearchAutoValueDataModel param) {
        // findMatches is called while execute builds the chain, so the cache is read when execute
        // runs, not when the Completable is subscribed.
        return Flowable.fromIterable(repository.getCachedAutocompleteValues())
                .filter(it -> isDifferent(param, it));
    }

    private boolean isDifferent(GHSSearchAutoValueDataModel param, GHSSearchAutoValueDataModel item) throws Exception {
        return !isSameSearch(param, item);
    }

    /**
     * A match needs a non-null value on param, names equal ignoring case, and equal IDs, where two
     * null IDs count as equal. For example, "Pizza" with a null ID matches a cached "pizza" with a
     * null ID. If param's value is null, no cached entry is filtered out.
     */
    private boolean isSameSearch(GHSSearchAutoValueDataModel param, GHSSearchAutoValueDataModel item) {
        return param.getValue() != null
                && param.getValue().equalsIgnoreCase(item.getValue())
                && Objects.equals(param.getId(), item.getId());
    }

    private Completable saveInBackground(List<GHSSearchAutoValueDataModel> list) {
        return Completable.fromAction(() -> storeList(list));
    }

    private void storeList(List list) throws Exception {
        repository.cacheAutocompleteValues(list);
    }
}
