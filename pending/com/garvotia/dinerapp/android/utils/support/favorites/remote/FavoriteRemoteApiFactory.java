package com.garvotia.dinerapp.android.utils.support.favorites.remote;

import b.a.d_2;

import com.garvotia.api.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.requests.favorites.RemoveFavoriteRequest;

import javax.a.a_2;

public final class FavoriteRemoteApiFactory implements d_2 {
    private a_2<RemoveFavoriteRequest> commandProvider;
    private a_2<ApiClient> apiClientProvider;

    @Override
    public Object get() {
        return createApi();
    }

    public FavoriteRemoteApi createApi() {
        return newFavoriteRemoteApi(commandProvider, apiClientProvider);
    }

    /**
     * The request provider is passed on unresolved so every removal can draw its own request; only
     * the ApiClient is resolved here, once per API.
     */
    public static FavoriteRemoteApi newFavoriteRemoteApi(a_2<RemoveFavoriteRequest> commandProvider, a_2<ApiClient> apiClientProvider) {
        return new FavoriteRemoteApi(commandProvider, apiClientProvider.get());
    }

    /**
     * For callers that already hold a client.
     */
    public static FavoriteRemoteApi newFavoriteRemoteApi(a_2<RemoveFavoriteRequest> commandProvider, ApiClient apiClient) {
        return new FavoriteRemoteApi(commandProvider, apiClient);
    }
}
