/*
 * Holds the configuration, an AuthApi client and the preference store, all final and set once
 * through the package-private constructor that MenuRequestsProvider uses.
 */
package com.garvotia.client.request;

import com.garvotia.network.service.AuthApi;
import com.garvotia.config.Configuration;

public class MenuRequests {

    private final Configuration config;
    private final AuthApi authApi;
    private final PreferenceStore sessionSource;

    MenuRequests(Configuration config, AuthApi authApi, PreferenceStore sessionSource) {
        this.config = config;
        this.authApi = authApi;
        this.sessionSource = sessionSource;
    }

}
