/*
 * Serves the search results screen by fetching restaurant lists through a request runner or the
 * API client, and by reading and writing state held in two stores. Filter/sort criteria and
 * available filters live in criteriaStore; the merged restaurant list and the search term live in
 * searchCache. Option-wrapped streams from those stores are mapped to concrete values, with a
 * default object or empty string when nothing is stored. fetchRestaurants reads the stored search
 * term synchronously, builds the request, and on success writes the merged page back into
 * searchCache for the next page to build on.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.data;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.garvotia.client.request.ApiClient;
import com.garvotia.restaurant.model.AvailabilityResponse;
import com.garvotia.restaurant.model.RestaurantAvailabilitySummary;
import com.garvotia.api.request2.MenuItemListing;
import com.garvotia.request.autocomplete.SearchParams;
import com.garvotia.search.json.SearchListing;
import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.cart2.RestaurantListPrefs;
import com.garvotia.dinerapp.android.dataServices.dto.AvailableFiltersModel;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2RestaurantListDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantListDataModel;
import com.garvotia.dinerapp.android.dataServices.requests.RestaurantListRequest;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.model.search.LabeledChoice;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.preferences.flags.SponsoredSearchPayload;
import com.garvotia.dinerapp.android.utils.MapUtils;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.SearchVariationKeyBuilder;
import com.garvotia.dinerapp.android.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import polanski.option.Option;
import polanski.option.OptionUnsafe;

public class SearchResultsRepository {
  private final Context context;
  private final Gson gson;
  private final ApiCallProvider criteriaStore;
  private final RestaurantListPrefs searchCache;
  private final RestaurantListMerger restaurantMerger;
  private final FlagResolver preferences;
  private final ObservableRequestRunner requestRunner;
  private final SearchVariationKeyBuilder searchParamsMapper;
  private final ApiClient apiService;
  /**
   * Its only use here is building the error mapper for searchRestaurants.
   */
  private final ErrorMapperFactory performanceTracker;

  SearchResultsRepository(Context context, Gson gson, ApiCallProvider criteriaStore,
      RestaurantListPrefs searchCache, RestaurantListMerger restaurantMerger,
      FlagResolver preferences, ObservableRequestRunner requestRunner,
      SearchVariationKeyBuilder searchParamsMapper, ApiClient apiService, ErrorMapperFactory performanceTracker) {
    this.context = context;
    this.gson = gson;
    this.criteriaStore = criteriaStore;
    this.searchCache = searchCache;
    this.restaurantMerger = restaurantMerger;
    this.preferences = preferences;
    this.requestRunner = requestRunner;
    this.searchParamsMapper = searchParamsMapper;
    this.apiService = apiService;
    this.performanceTracker = performanceTracker;
  }

  /**
   * Combines three inputs into one page request: the stored criteria, a sort position from
   * resolveSortOptionPosition, and a variation key from the order type and stored search term. The
   * response is then merged into the cached list by combineResults.
   */
  public Single<GHSIRestaurantListDataModel> fetchRestaurants(int count, int page, String action) {
    final FilterSortCriteria criteria = criteriaStore.getFilterSortCriteria();
    final int sortOption = resolveSortOptionPosition(criteria);
    // blockingFirst holds the calling thread until the search-term stream emits once. An absent
    // value arrives as an empty string. This key uses the stored term, while the merge below uses
    // criteria.getSearchTerm(), and the two are read separately.
    final String enumKey = searchParamsMapper.getSearchVariationKey(criteria.getOrderType(), observeSearchTerm().blockingFirst());

    // map runs only on a successful response, so a failed request leaves searchCache unchanged.
    return requestRunner.run(new RestaurantListRequest(context, criteria, preferences, sortOption, count, page, action, enumKey, null, null))
        .map(model -> combineResults(model, criteria.getSearchTerm(), page));
  }

  /**
   * Runs a fixed query: the first page of 20 delivery restaurants that are open now, near the
   * given coordinates. It ignores the stored criteria and neither reads nor writes the cache.
   */
  public Single<GHSIRestaurantListDataModel> searchRestaurants(String latitude, String longitude) {
    List<String> filterOptions = new ArrayList<>();
    filterOptions.add("open_now:true");

    SearchParams searchParams = SearchParams.newBuilder()
        .setHideHateos(true)
        .setVariationId("mobileV3")
        .setSearchMetrics(true)
        .setLatitude(latitude)
        .setLongitude(longitude)
        .setLocationMode(com.garvotia.enums.FulfillmentType.DELIVERY)
        .setFacets(filterOptions)
        .setPageNum(1)
        .setPageSize(20)
        .setSort("default")
        .setSortSetId("default")
        .build();

    // Errors pass through the mapper built under the RestaurantSearch tag before the value is cast
    // to the interface type.
    return apiService.fetchByHandle(searchParams, V2RestaurantListDTO.class)
        .onErrorResumeNext(performanceTracker.createSingleErrorMapper("RestaurantSearch"))
        .cast(GHSIRestaurantListDataModel.class);
  }

  /**
   * Merges against whatever list searchCache holds now, then stores the result so the next page
   * merges onto it. On page 1 the merger starts from the response itself, so the stored list is
   * replaced rather than extended.
   */
  private GHSIRestaurantListDataModel combineResults(GHSIRestaurantListDataModel response, String searchTerm, int page) {
    GHSIRestaurantListDataModel combined = restaurantMerger
        .mergeRestaurants(searchCache.getRestaurantList(), response, searchTerm, page);

    searchCache.setRestaurantList(combined);

    return combined;
  }

  public Single<GHSIRestaurantListDataModel> fetchFirstPage() {
    return fetchPage(1);
  }

  /**
   * Uses a different RestaurantListRequest overload with fixed arguments. The response is returned
   * as is, without merging it into or storing it in searchCache.
   */
  public Single<GHSIRestaurantListDataModel> fetchPage(final Integer page) {
    return requestRunner.run(new RestaurantListRequest(context, criteriaStore.getFilterSortCriteria(),
        preferences, 0, 10, page, null, "", true, false, null, null));
  }

  public FilterSortCriteria getFilterSortCriteria() {
    return criteriaStore.getFilterSortCriteria();
  }

  public Observable<FilterSortCriteria> observeFilterSortCriteria() {
    return criteriaStore.observeFilterSortCriteria().map(SearchResultsRepository::toFilterSortCriteria);
  }

  /**
   * When response.isSome() is false, falls back to a new FilterSortCriteria instead of casting.
   */
  private static FilterSortCriteria toFilterSortCriteria(Option response) throws Exception {
    // With nothing stored, a new default criteria object is emitted on each emission instead of
    // the emission being skipped.
    return response.isSome() ?
        (FilterSortCriteria) OptionUnsafe.getUnsafe(response) :
        new FilterSortCriteria();
  }

  public void saveFilterSortCriteria(FilterSortCriteria criteria) {
    criteriaStore.setFilterSortCriteria(criteria);
  }

  public Observable<AvailableFiltersModel> observeAvailableFilters() {
    return criteriaStore.observeAvailableFiltersModel().map(SearchResultsRepository::toAvailableFilters);
  }

  private static AvailableFiltersModel toAvailableFilters(Option response) throws Exception {
    // Same pattern as toFilterSortCriteria, with AvailableFiltersModel.create() as the value
    // emitted when nothing is stored.
    return response.isSome() ?
        (AvailableFiltersModel) OptionUnsafe.getUnsafe(response) :
        AvailableFiltersModel.create();
  }

  public void saveAvailableFilters(AvailableFiltersModel filters) {
    criteriaStore.setAvailableFiltersModel(filters);
  }

  public Single<List<RestaurantAvailabilitySummary>> fetchRestaurantsByIds(List<String> restaurantIds) {
    // Sends all ids in one request and returns only the availability summaries from the response.
    return apiService.fetchCart(MenuItemListing.builder(restaurantIds)
        .build())
        .map(AvailabilityResponse::availabilitySummaries);
  }

  public Single<SearchListing> fetchRestaurantList(SearchParams searchParams) {
    return apiService.fetchOrderDetails(searchParams);
  }

  public Observable<V2RestaurantListDTO> observeRestaurantList() {
    return searchCache.getRestaurantListStream().map(SearchResultsRepository::toRestaurantList);
  }

  private static V2RestaurantListDTO toRestaurantList(Option response) throws Exception {
    // With no cached list, a new empty DTO is emitted, so subscribers always receive an object.
    return response.isSome() ?
        (V2RestaurantListDTO) OptionUnsafe.getUnsafe(response) :
        new V2RestaurantListDTO();
  }

  public Observable<String> observeSearchTerm() {
    return searchCache.getRestaurantListId().map(SearchResultsRepository::toSearchTerm);
  }

  private static String toSearchTerm(Option response) throws Exception {
    // An absent value becomes an empty string, which fetchRestaurants then passes to the variation
    // key builder.
    return response.isSome() ?
        (String) OptionUnsafe.getUnsafe(response) :
        "";
  }

  public void saveSearchTerm(String restaurantListId) {
    searchCache.setRestaurantListId(restaurantListId);
  }

  /**
   * Reparses the flag's JSON on every call, so a changed flag applies from the next fetch.
   * Malformed JSON yields a default payload, and only JsonSyntaxException is caught.
   */
  private SponsoredSearchPayload loadSponsoredPayload() {
    String jsonPayload = preferences.getString(FeatureFlag.SPONSORED_SEARCH_RESULTS_PAYLOAD);
    SponsoredSearchPayload payload;
    try {
      payload = gson.fromJson(jsonPayload, SponsoredSearchPayload.class);
    } catch (JsonSyntaxException e) {
      payload = new SponsoredSearchPayload();
    }

    return payload;
  }

  private int resolveSortOptionPosition(FilterSortCriteria criteria) {
    String sortOption = criteria.getCurrentSortOption();
    FulfillmentType orderType = criteria.getOrderType();
    String searchTerm = criteria.getSearchTerm();
    SponsoredSearchPayload payload = loadSponsoredPayload();
    Map<String, Integer> sortMap;
    // PICKUP selects the pickup map; every other order type, including null, selects the delivery
    // map.
    if (FulfillmentType.PICKUP == orderType) {
      sortMap = payload.pickupSortPositions;
    } else {
      sortMap = payload.deliverySortPositions;
    }

    // A non-blank sort option the user actually selected is looked up directly, falling back to
    // the OTHER entry and then to 0. Otherwise a search term selects the RELEVANCE entry and no
    // term selects DEFAULT, each falling back to 2. Example: a user-selected option absent from
    // the map, with no OTHER entry, resolves to 0.
    if (!StringUtils.isBlank(sortOption) && criteria.getHasUserSelectedSort()) {
      return MapUtils.getOrDefault(sortMap, sortOption,
          MapUtils.getOrDefault(sortMap, LabeledChoice.SortOrder.OTHER.toString(), 0));
    } else if (!StringUtils.isBlank(searchTerm)) {
      return MapUtils.getOrDefault(sortMap, LabeledChoice.SortOrder.RELEVANCE.toString(), 2);
    } else {
      return MapUtils.getOrDefault(sortMap, LabeledChoice.SortOrder.DEFAULT.toString(), 2);
    }
  }

}
