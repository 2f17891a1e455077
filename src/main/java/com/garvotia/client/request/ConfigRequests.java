/*
 * Holds the configuration, the ReservedApi client, the preference store and a Gson instance, all
 * final and set once through the package-private constructor, so only code in this package, such
 * as ConfigRequestsProvider, can build it.
 */
package com.garvotia.client.request;

import com.google.gson.Gson;
import com.garvotia.network.service.ReservedApi;
import com.garvotia.config.Configuration;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ConfigRequests {

    private final Configuration config;
    private final ReservedApi reservedApi;
    private final PreferenceStore sessionSource;
    private final Gson gson;

    ConfigRequests(Configuration config, ReservedApi reservedApi, PreferenceStore sessionSource, Gson gson) {
        this.config = config;
        this.reservedApi = reservedApi;
        this.sessionSource = sessionSource;
        this.gson = gson;
    }
}
