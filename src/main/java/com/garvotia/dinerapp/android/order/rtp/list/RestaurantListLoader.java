/*
 * Loads one page of restaurants and turns each into a bound RestaurantCarouselItem. execute asks
 * the repository for the page, maps the returned list item by item, and wraps the items in a
 * RestaurantListResult. Each item is bound from the restaurant model first. It is then bound from
 * a card view model that the card mapper builds, using the order type from the repository's
 * current filter criteria.
 */
package com.garvotia.dinerapp.android.order.rtp.list;

import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantListDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.rtp.carousel.RestaurantCarouselItem;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.card.RestaurantCardMapper;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.card.RestaurantCardViewModel;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.dates.Clock;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class RestaurantListLoader implements ParamSingleUseCase<Integer, RestaurantListLoader.RestaurantListResult> {

    private final SearchResultsRepository restaurantRepository;
    private final ResourceProvider resources;
    private final RestaurantCardMapper cardMapper;
    private final FlagResolver preferences;

    private Clock clock;

    RestaurantListLoader(SearchResultsRepository restaurantRepository,
                         ResourceProvider resources,
                         Clock clock,
                         RestaurantCardMapper cardMapper,
                         FlagResolver preferences) {
        this.restaurantRepository = restaurantRepository;
        this.resources = resources;
        this.clock = clock;
        this.cardMapper = cardMapper;
        this.preferences = preferences;
    }

    @Override
    public Single<RestaurantListResult> execute(Integer param) {
        // The Integer parameter goes unchanged to fetchPage as the page to load. Fetch errors, and
        // exceptions thrown while mapping, reach subscribers as the Single's error.
        return restaurantRepository
                .fetchPage(param)
                .map(this::toCarouselItems)
                .map(RestaurantListResult::new);
    }

    /**
     * Reads the filter criteria once per page and shares them across all items. The raw list holds
     * only RestaurantCarouselItem objects, in the order the model returns the restaurants.
     */
    private List toCarouselItems(GHSIRestaurantListDataModel restaurants) throws Exception {
        FilterSortCriteria filters = restaurantRepository.getFilterSortCriteria();
        List results = new ArrayList();
        for (GHSIRestaurantDataModel dto : restaurants.getRestaurantsWithRequestId()) {
            results.add(toCarouselItem(filters, dto));
        }
        return results;
    }

    private RestaurantCarouselItem toCarouselItem(FilterSortCriteria filters, GHSIRestaurantDataModel dto) {
        // Each restaurant gets a fresh item that shares this loader's resources, clock and flag
        // resolver.
        RestaurantCarouselItem carouselItem = new RestaurantCarouselItem(resources, clock, preferences);
        carouselItem.bindRestaurant(dto);

        // The mapper gets the fixed arguments false, false and 0 for every restaurant, so only the
        // model and the order type vary.
        RestaurantCardViewModel viewModel = cardMapper.toViewModel(dto, filters.getOrderType(), false, false, 0);

        carouselItem.bindSearchResult(viewModel);

        return carouselItem;
    }


    public static class RestaurantListResult {
        /**
         * Holds the list exactly as passed in; getRestaurants returns that same instance.
         */
        final List<RestaurantCarouselItem> restaurants;

        public RestaurantListResult(List<RestaurantCarouselItem> restaurants) {
            this.restaurants = restaurants;
        }

        public List<RestaurantCarouselItem> getRestaurants() {
            return restaurants;
        }
    }
}
