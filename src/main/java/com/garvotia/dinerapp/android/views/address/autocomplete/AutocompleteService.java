package com.garvotia.dinerapp.android.views.address.autocomplete;

import com.garvotia.client.request.ApiClient;

import java.util.List;

import io.reactivex.Single;

/**
 * Address suggestions for a typed query from the backend's geocode autocomplete, biased toward the
 * given coordinates when they are known.
 */
public class AutocompleteService {

    private final ApiClient apiClient;

    AutocompleteService(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Suggestions of the given restriction type (for example street addresses only). Null
     * coordinates search without a location bias.
     */
    public Single<List<String>> searchAddresses(String searchTerm, Double lat, Double lng, String restrictionType) {
        return apiClient.searchRestaurantsByArea(searchTerm, toText(lat), toText(lng), restrictionType, lat != null && lng != null);
    }

    /**
     * Blocks until the suggestions arrive; callers run it off the main thread.
     */
    public List<String> getSuggestions(String query, Double lat, Double lng) {
        return apiClient.searchRestaurants(query, toText(lat), toText(lng), lat != null && lng != null).blockingGet();
    }

    private static String toText(Double coordinate) {
        return coordinate == null ? null : String.valueOf(coordinate);
    }
}
