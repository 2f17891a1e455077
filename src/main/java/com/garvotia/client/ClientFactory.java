/*
 * Builds a fresh AppComponentImpl on every call from the given configuration, the network
 * component (passed in as the session store) and the interceptor set, then returns that
 * component's ApiClient, so no component is kept or reused between calls.
 */
package com.garvotia.client;

import com.garvotia.network.auth.NetworkComponent;
import com.garvotia.client.request.ApiClient;
import com.garvotia.inject.AppComponentImpl;
import com.garvotia.config.Configuration;

import okhttp3.Interceptor;

import java.util.Set;

/**
 * Hides the dagger component setup and exposes a simple instance (ApiClient).
 */
public final class ClientFactory {

    public static ApiClient create(Configuration configuration,
                                   NetworkComponent networkComponent,
                                   Set<Interceptor> interceptors) {
        return AppComponentImpl.builder()
                .setServerConfig(configuration)
                .setSessionStore(networkComponent)
                .setInterceptors(interceptors)
                .build()
                .getRestApi();
    }

}
