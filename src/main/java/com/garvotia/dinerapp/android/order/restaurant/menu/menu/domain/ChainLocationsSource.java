/*
 * Use case that loads a chain-location result for a string key through MenuResultLoader and maps
 * it with ChainLocationMapper into domain models.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.ChainLocationDomainModel;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.loader.MenuResultLoader;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

public class ChainLocationsSource implements ParamSingleUseCase<String, List<ChainLocationDomainModel>> {

    private static final List<ChainLocationDomainModel> emptyLocations = Collections.emptyList();
    private final MenuResultLoader repository;
    private final ChainLocationMapper mapper;

    ChainLocationsSource(MenuResultLoader repository, ChainLocationMapper mapper) {
        this.repository = repository;
        this.mapper = mapper;
    }

    @Override
    public Single<List<ChainLocationDomainModel>> execute(String param) {
        // onErrorReturnItem sits after map, so a failed load and an exception during mapping both
        // end as the shared immutable empty list instead of an error. Callers cannot tell a
        // failure from a chain with no locations.
        return repository.loadMenu(param)
                .map(mapper::toChainLocations)
                .onErrorReturnItem(emptyLocations);
    }
}
