/*
 * Holds a PlaceholderApi supplied through the package-private constructor, so only this package
 * can build it.
 */
package com.garvotia.client.request;

import com.garvotia.network.service.PlaceholderApi;

public class FavoriteRequests {

    private final PlaceholderApi placeholderApi;

    FavoriteRequests(PlaceholderApi placeholderApi) {
        this.placeholderApi = placeholderApi;
    }

}
