/*
 * Declares the injection entry point that yields the ApiClient, and a builder that must receive a
 * configuration, a session store and an interceptor set before build().
 */
package com.garvotia.inject;

import com.garvotia.network.auth.NetworkComponent;
import com.garvotia.client.request.ApiClient;
import com.garvotia.config.Configuration;

import java.util.Set;

import okhttp3.Interceptor;

public interface AppComponent {
    ApiClient getRestApi();

    interface AppComponentBuilder {
        AppComponentBuilder setSessionStore(NetworkComponent sessionStore);
        AppComponentBuilder setServerConfig(Configuration config);
        AppComponentBuilder setInterceptors(Set<Interceptor> interceptors);

        AppComponent build();
    }
}
