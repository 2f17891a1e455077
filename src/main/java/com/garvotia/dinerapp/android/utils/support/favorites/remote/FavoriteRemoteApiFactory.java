/*
 * Dagger factory for FavoriteRemoteApi that passes the request provider through unchanged but
 * resolves the API client provider to one instance each time an API object is built.
 */
package com.garvotia.dinerapp.android.utils.support.favorites.remote;

import dagger.internal.Factory;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.requests.favorites.RemoveFavoriteRequest;

import javax.inject.Provider;

public final class FavoriteRemoteApiFactory implements Factory {
    private Provider<RemoveFavoriteRequest> commandProvider;
    private Provider<ApiClient> apiClientProvider;

    public FavoriteRemoteApiFactory(Provider<RemoveFavoriteRequest> commandProvider, Provider<ApiClient> apiClientProvider) {
        this.commandProvider = commandProvider;
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public Object get() {
        return createApi();
    }

    public FavoriteRemoteApi createApi() {
        return newFavoriteRemoteApi(commandProvider, apiClientProvider);
    }

    public static FavoriteRemoteApi newFavoriteRemoteApi(Provider<RemoveFavoriteRequest> commandProvider, Provider<ApiClient> apiClientProvider) {
        // Only the API client is resolved here; the request provider is kept so FavoriteRemoteApi
        // can obtain a request for each removal.
        return new FavoriteRemoteApi(commandProvider, apiClientProvider.get());
    }

    /**
     * Overload for callers that already hold an ApiClient instance.
     */
    public static FavoriteRemoteApi newFavoriteRemoteApi(Provider<RemoveFavoriteRequest> commandProvider, ApiClient apiClient) {
        return new FavoriteRemoteApi(commandProvider, apiClient);
    }
}
