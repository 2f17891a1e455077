/*
 * Supplies AutocompleteRepository instances for dependency injection. get() and createInstance()
 * pass the five stored Providers to provideInstance, which calls get() on each and hands the
 * results to the constructor. newInstance does the same from dependencies that are already
 * resolved. Each call builds a new repository.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.data;

import dagger.internal.Factory;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.SearchVariationKeyBuilder;

import javax.inject.Provider;

/**
 * The raw Factory type makes get() return Object, so callers that need the typed result can use
 * createInstance().
 */
@SuppressWarnings("unchecked")
public final  class AutocompleteRepositoryFactory  implements Factory {
    private Provider<AppPreferences> cacheProvider;

    private Provider<ApiClient> apiProvider;

    private Provider<ApiCallProvider> criteriaProvider;

    private Provider<FlagResolver> preferencesProvider;

    private Provider<SearchVariationKeyBuilder> variationLookupProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public AutocompleteRepository createInstance()
    {
      return provideInstance(this.cacheProvider, this.apiProvider, this.criteriaProvider, this.preferencesProvider, this.variationLookupProvider); 
    }
    public static AutocompleteRepository provideInstance(Provider<AppPreferences> cacheProvider, Provider<ApiClient> apiProvider, Provider<ApiCallProvider> criteriaProvider, Provider<FlagResolver> preferencesProvider, Provider<SearchVariationKeyBuilder> variationLookupProvider)
    {
      // Each Provider is resolved once per call, in constructor parameter order.
      return new AutocompleteRepository(cacheProvider.get(), apiProvider.get(), criteriaProvider.get(), preferencesProvider.get(), variationLookupProvider.get());
    }
    public static AutocompleteRepository newInstance(AppPreferences cacheProvider, ApiClient apiProvider, ApiCallProvider criteriaProvider, FlagResolver preferencesProvider, SearchVariationKeyBuilder variationLookupProvider) {
        // No Provider lookup happens here, because the arguments are the dependencies themselves.
        return new AutocompleteRepository(cacheProvider, apiProvider, criteriaProvider, preferencesProvider, variationLookupProvider);
    }

}
