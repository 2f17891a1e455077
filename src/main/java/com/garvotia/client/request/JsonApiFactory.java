/*
 * Dagger factory that builds a JsonApi around the ClickstreamApi taken from its provider. get()
 * delegates to the static provideInstance, so every get() call produces a new JsonApi.
 */
package com.garvotia.client.request;

import com.garvotia.network.service.ClickstreamApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class JsonApiFactory implements Factory<JsonApi> {
    private final Provider<ClickstreamApi> gatewayProvider;

    public JsonApiFactory(Provider<ClickstreamApi> gatewayProvider) {
        this.gatewayProvider = gatewayProvider;
    }

    @Override
    public JsonApi get() {
        return provideInstance(gatewayProvider);
    }

    public static JsonApi provideInstance(Provider<ClickstreamApi> gatewayProvider) {
        // The provider is resolved on each build, not when the factory is created.
        return new JsonApi(gatewayProvider.get());
    }

    public static JsonApiFactory create(Provider<ClickstreamApi> gatewayProvider) {
        return new JsonApiFactory(gatewayProvider);
    }
}
