/*
 * Assembles SearchResultsRepository for Dagger from ten providers, one for each constructor
 * dependency. get() and create() both delegate to provideInstance, which pulls every dependency
 * from its provider at that moment and builds a new repository each time. Whether those
 * dependencies are shared between repositories depends on how their providers are bound elsewhere.
 * newInstance builds one from dependencies that are already resolved.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.data;

import android.content.Context;

import com.google.gson.Gson;
import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.cart2.RestaurantListPrefs;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.SearchVariationKeyBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultsRepositoryFactory implements Factory<SearchResultsRepository> {
  /**
   * Every field holds a provider rather than a value, so nothing is resolved until a repository is
   * requested.
   */
  private Provider<Context> context;

  private Provider<Gson> gson;

  private Provider<ApiCallProvider> criteriaStore;

  private Provider<RestaurantListPrefs> searchCache;

  private Provider<RestaurantListMerger> restaurantMerger;

  private Provider<FlagResolver> preferences;

  private Provider<ObservableRequestRunner> requestRunner;

  private Provider<SearchVariationKeyBuilder> searchParamsMapper;

  private Provider<ApiClient> apiService;

  private Provider<ErrorMapperFactory> performanceTracker;

  /**
   * Only stores the providers; no dependency is obtained while the factory itself is being built.
   */
  public SearchResultsRepositoryFactory(Provider<Context> context, Provider<Gson> gson, Provider<ApiCallProvider> criteriaStore, Provider<RestaurantListPrefs> searchCache, Provider<RestaurantListMerger> restaurantMerger, Provider<FlagResolver> preferences, Provider<ObservableRequestRunner> requestRunner, Provider<SearchVariationKeyBuilder> searchParamsMapper, Provider<ApiClient> apiService, Provider<ErrorMapperFactory> performanceTracker) {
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
   * Each call yields a distinct repository, because the chain ends in a constructor call.
   */
  @Override
  public SearchResultsRepository get() {
    return create();
  }

  public SearchResultsRepository create() {
    return provideInstance(context, gson, criteriaStore, searchCache, restaurantMerger, preferences, requestRunner, searchParamsMapper, apiService, performanceTracker);
  }

  /**
   * Calls get() on all ten providers in constructor-parameter order, once per repository built.
   */
  public static SearchResultsRepository provideInstance(Provider<Context> context, Provider<Gson> gson, Provider<ApiCallProvider> criteriaStore, Provider<RestaurantListPrefs> searchCache, Provider<RestaurantListMerger> restaurantMerger, Provider<FlagResolver> preferences, Provider<ObservableRequestRunner> requestRunner, Provider<SearchVariationKeyBuilder> searchParamsMapper, Provider<ApiClient> apiService, Provider<ErrorMapperFactory> performanceTracker) {
    return new SearchResultsRepository(context.get(), gson.get(), criteriaStore.get(), searchCache.get(), restaurantMerger.get(), preferences.get(), requestRunner.get(), searchParamsMapper.get(), apiService.get(), performanceTracker.get());
  }

  /**
   * The merger arrives typed as Object and is cast here. Passing anything that is not a
   * RestaurantListMerger throws ClassCastException at this call instead of failing at compile
   * time.
   */
  public static SearchResultsRepository newInstance(Context context, Gson gson, ApiCallProvider criteriaStore, RestaurantListPrefs searchCache, Object restaurantMerger, FlagResolver preferences, ObservableRequestRunner requestRunner, SearchVariationKeyBuilder searchParamsMapper, ApiClient apiService, ErrorMapperFactory performanceTracker) {
    return new SearchResultsRepository(context, gson, criteriaStore, searchCache, (RestaurantListMerger) restaurantMerger, preferences, requestRunner, searchParamsMapper, apiService, performanceTracker);
  }
}
