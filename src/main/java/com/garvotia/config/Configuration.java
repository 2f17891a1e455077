package com.garvotia.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garvotia.brand.Brand;

public abstract class Configuration {

    /**
     * The adapter writes and reads the keys brand, userAgent, apiKey, garvotiaBaseUrl and
     * tokenizerBaseUrl, and skips any other key.
     */
    public static TypeAdapter<Configuration> createTypeAdapter(Gson gson) {
        return new ConfigurationImpl.ConfigurationTypeAdapter(gson);
    }

    /**
     * staging selects the staging hosts. localhost matters only when staging is true, and then
     * both URLs point at the same local port.
     */
    public static Configuration create(
        Brand brand,
        String userAgent,
        String apiKey,
        boolean staging,
        boolean localhost
    ) {
        String garvotiaUrl = resolveApiBaseUrl(staging, localhost);
        String tokenUrl = resolveTokenizerBaseUrl(staging, localhost);
        return create(
            brand,
            userAgent,
            apiKey,
            garvotiaUrl,
            tokenUrl
        );
    }

    /**
     * All five values must be non-null, or the constructor throws NullPointerException.
     */
    public static Configuration create(
        Brand brand,
        String userAgent,
        String apiKey,
        String garvotiaBaseUrl,
        String tokenizerBaseUrl
    ) {
        return
            new ConfigurationImpl(
                brand,
                userAgent,
                apiKey,
                garvotiaBaseUrl,
                tokenizerBaseUrl
            );
    }

    /**
     * Production is returned whenever isStaging is false, whatever isLocalhost is.
     */
    private static String resolveApiBaseUrl(boolean isStaging, boolean isLocalhost) {
        String ret;
        if (isStaging) {
            if (isLocalhost) {
                ret = "http://localhost:8080";
            } else {
                ret = "https://api-staging.example";
            }
        } else {
            ret = "https://api.example";
        }
        return ret;
    }

    private static String resolveTokenizerBaseUrl(boolean isStaging, boolean isLocalhost) {
        String ret;
        if (isStaging) {
            if (isLocalhost) {
                ret = "http://localhost:8080";
            } else {
                ret = "https://tokenizer-staging.example";
            }
        } else {
            ret = "https://tokenizer.example";
        }
        return ret;
    }

    /**
     * Returns the brand of the configuration.
     * @return brand of the configuration
     */
    public abstract Brand getBrand();

    /**
     * Returns the HTTP user agent.
     * @return user agent string
     */
    public abstract String getUserAgent();

    /**
     * Returns the API key.
     * @return API key string.
     */
    public abstract String getApiKey();

    /**
     * Returns URL of the API Server.
     * @return URL
     */
    public abstract String getGarvotiaBaseUrl();

    /**
     * Return the URL of the Tokenizer service.
     * @return URL
     */
    public abstract String getTokenizerBaseUrl();

}
