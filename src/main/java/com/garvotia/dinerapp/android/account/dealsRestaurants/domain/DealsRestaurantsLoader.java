/*
 * Turns the first page of restaurant search results into one RestaurantListItem for the deals
 * carousel, as a one-shot Single use case. The restaurants come from the repository's fetch and
 * the order type from the same repository's current filter criteria. Any failure is swapped for an
 * empty result, so the Single delivers an item rather than an error.
 */
package com.garvotia.dinerapp.android.account.dealsRestaurants.domain;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantListDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.RestaurantListItem;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import io.reactivex.Single;

import java.util.Collections;

public class DealsRestaurantsLoader implements SingleUseCase<RestaurantListItem> {
    /**
     * Serves two purposes: fetching the page and supplying the filter criteria the order type is
     * read from.
     */
    private final SearchResultsRepository load;
    private final CrashLogger errorReporter;

    DealsRestaurantsLoader(SearchResultsRepository repository, CrashLogger reporter) {
        this.load = repository;
        this.errorReporter = reporter;
    }

    @Override
    public Single<RestaurantListItem> execute() {
        final DealsRestaurantsLoader loader = this;
        // Errors from the fetch and from the conversion in map both reach onErrorReturn, so
        // subscribers get an item instead of an error signal.
        return load.fetchFirstPage()
                .map(model -> loader.toRestaurantListItem(model))
                .onErrorReturn(e -> loader.handleError(e));
    }

    private RestaurantListItem toRestaurantListItem(GHSIRestaurantListDataModel model) throws Exception {
        // The order type is read from the repository at the moment the page arrives, not taken
        // from the model.
        return new RestaurantListItem(model.getRestaurantsWithRequestId(), load.getFilterSortCriteria().getOrderType());
    }

    // A failed load is logged and shown as an empty delivery list.
    private RestaurantListItem handleError(Throwable e) throws Exception {
        errorReporter.logException(e);
        return new RestaurantListItem(Collections.emptyList(), FulfillmentType.DELIVERY);
    }
}
