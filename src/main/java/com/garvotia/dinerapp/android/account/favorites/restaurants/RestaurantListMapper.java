/*
 * Maps availability summaries to RestaurantItems, dropping null entries and entries without a
 * restaurant id. Each remaining summary is passed to RestaurantItemCreator.
 */
package com.garvotia.dinerapp.android.account.favorites.restaurants;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary;
import com.garvotia.dinerapp.android.utils.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class RestaurantListMapper {

    private final RestaurantItemCreator creator;

    RestaurantListMapper(RestaurantItemCreator creator) {
        this.creator = creator;
    }

    /**
     * Works on a copy, so the caller's collection is not changed. An empty input gives an empty
     * list. Blocks until every item is built, and any creator failure surfaces as an exception
     * from blockingGet.
     */
    public List<RestaurantItem> map(Collection<GHSIRestaurantAvailabilitySummary> collection) {
        Collection<GHSIRestaurantAvailabilitySummary> nonNull = new ArrayList<>(collection);
        // Removing with a one-element list of null drops every null, not just the first.
        nonNull.removeAll(Collections.singletonList(null));

        return Observable.fromIterable(nonNull)
                .filter(RestaurantListMapper::hasRestaurantId)
                .flatMapSingle(creator::createItemObservable)
                .toList()
                .blockingGet();
    }

    private static boolean hasRestaurantId(GHSIRestaurantAvailabilitySummary summary) throws Exception {
        return StringUtils.isNotBlank(summary.getRestaurantId());
    }
}
