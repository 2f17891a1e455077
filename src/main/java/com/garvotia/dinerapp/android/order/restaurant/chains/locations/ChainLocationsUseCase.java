/*
 * Loads the chain locations list for display: execute wraps the work in a Single, reads the
 * current order type from the search repository's filter/sort criteria, and passes it with the
 * request Params to ChainLocationsMapper. Any failure during loading or mapping is turned into an
 * empty list, so subscribers never receive an error.
 */
package com.garvotia.dinerapp.android.order.restaurant.chains.locations;

import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.chains.presentation.model.ChainLocationSelectionModel;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.ChainLocationDomainModel;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

public class ChainLocationsUseCase implements ParamSingleUseCase<ChainLocationsUseCase.Params, List<ChainLocationSelectionModel>> {

    private final SearchResultsRepository searchResultsRepository;
    private final ChainLocationsMapper mapper;

    ChainLocationsUseCase(SearchResultsRepository searchResultsRepository, ChainLocationsMapper mapper) {
        this.searchResultsRepository = searchResultsRepository;
        this.mapper = mapper;
    }

    @Override
    public Single<List<ChainLocationSelectionModel>> execute(Params param) {
        // fromCallable defers the repository read and mapping until subscription; onErrorReturn
        // makes an error look the same as having no locations.
        return Single.fromCallable(() -> loadChainLocations(param)).onErrorReturn((e) -> emptyListOnError(e));
    }

    private List<ChainLocationSelectionModel> loadChainLocations(Params params) throws Exception {
        // The order type is read at call time, so fee visibility follows whatever fulfillment type
        // is current when the Single runs.
        FulfillmentType orderType = searchResultsRepository.getFilterSortCriteria().getOrderType();
        return mapper.mapChainLocations(params.getCurrentRestaurantId(), params.getChainLocations(), orderType);
    }

    private static List<ChainLocationSelectionModel> emptyListOnError(Throwable ignored) throws Exception {
        return Collections.emptyList();
    }

    /**
     * Request input for execute; create is the only way shown to build one and it rejects null
     * values.
     */
    public abstract static class Params {
        public abstract String getCurrentRestaurantId();

        public abstract List<ChainLocationDomainModel> getChainLocations();

        public static Params create(String currentRestaurantId, List<ChainLocationDomainModel> chainLocations) {
            return new ChainLocationsParamsImpl(currentRestaurantId, chainLocations);
        }
    }
}
