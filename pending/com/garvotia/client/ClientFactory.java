package com.garvotia.client;

import com.garvotia.network.auth.NetworkComponent;
import com.garvotia.client.request.ApiClient;
import com.garvotia.inject.AppComponentImpl;
import com.garvotia.config.Configuration;

import i.u;

import java.util.Set;

/**
 * Hides the dagger component setup and exposes a simple instance (ApiClient).
 */
public final class ClientFactory {

    /**
     * Builds the whole component from the three inputs. Every call runs the builder again, so
     * ApiClients from separate calls never share a component.
     */
    public static ApiClient create(Configuration configuration,
                                   NetworkComponent networkComponent,
                                   Set<u> interceptors) {
        return AppComponentImpl.builder()
                .configuration(configuration)
                .networkComponent(networkComponent)
                .interceptors(interceptors)
                .build()
                .apiClient();
    }

}
