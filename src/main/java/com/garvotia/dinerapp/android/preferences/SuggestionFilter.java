/*
 * Narrows a list of candidate strings to those that contain a query, ignoring case, and emits the
 * matches as one list. The query is lowercased once with StringUtils.toLowerCaseLocale, and each
 * item is lowercased only for the comparison, so results keep their original casing and order.
 */
package com.garvotia.dinerapp.android.preferences;

import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.util.List;

public class SuggestionFilter implements ParamSingleUseCase<SuggestionFilter.Input, List<String>> {

    SuggestionFilter() {
    }

    @Override
    public Single<List<String>> execute(Input input) {

        Observable<String> query = Observable.just(input.getQuery())
                .filter(s -> !StringUtils.isBlank(s))
                .map(StringUtils::toLowerCaseLocale);

        Observable<String> items = Observable.fromIterable(input.getItems())
                .filter(item -> !StringUtils.isBlank(item));

        // A blank query leaves the query stream empty, so flatMap emits nothing and toList yields
        // an empty list rather than every item.
        return query.flatMap(s -> matchQuery(items, s))
                .toList();
    }

    private static ObservableSource<String> matchQuery(Observable<String> items, String query) throws Exception {
        return items.filter(item -> wordMatches(query, item));
    }

    private static boolean wordMatches(String query, String item) throws Exception {
        return StringUtils.toLowerCaseLocale(item).contains(query);
    }

    public static abstract class Input {
        public abstract List<String> getItems();

        public abstract String getQuery();
    }
}
