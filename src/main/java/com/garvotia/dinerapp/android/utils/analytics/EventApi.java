/*
 * Posts an event body as JSON through an ApiClient held behind a Lazy, so the client is resolved
 * only when sendEvent first needs it.
 */
package com.garvotia.dinerapp.android.utils.analytics;

import com.garvotia.client.request.ApiClient;

import dagger.Lazy;

public class EventApi {
    private final Lazy<ApiClient> serviceProvider;

    EventApi(Lazy<ApiClient> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public io.reactivex.Completable sendEvent(String body) {
        return serviceProvider.get().postJson(body);
    }
}
