package com.garvotia.auth.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garvotia.config.Configuration;

/**
 * Brand and refresh token always come from the Configuration through newBuilder; each factory adds
 * one more field.
 */
public abstract class AnonymousAuthRequest extends AuthRequestModel {

    public abstract static class AnonymousAuthRequestBuilder
            extends AuthRequestModel.AuthRequestModelBuilder<AnonymousAuthRequestBuilder, AnonymousAuthRequest> {

    }

    /**
     * Creates a request with the "anonymous" scope.
     *
     * @param configuration The {@link Configuration}.
     * @return An anonymous {@link AnonymousAuthRequest}.
     */
    public static AnonymousAuthRequest create(Configuration configuration) {
        return AnonymousAuthRequest.newBuilder(configuration)
                .setScope("anonymous")
                .build();
    }

    /**
     * Creates a request that carries the given value as its client id.
     *
     * @param configuration The {@link Configuration}.
     * @return The {@link AnonymousAuthRequest}.
     */
    public static AnonymousAuthRequest withRefreshToken(Configuration configuration, String refreshToken) {
        return AnonymousAuthRequest.newBuilder(configuration)
                .setRefreshToken(refreshToken)
                .build();
    }

    /**
     * Every factory starts from this builder. It takes the brand from configuration and puts the
     * configuration's API key in the refresh-token slot.
     */
    private static AnonymousAuthRequestBuilder newBuilder(Configuration configuration) {
        return new AuthRequest.Builder()
                .setBrand(configuration.getBrand())
                .setClientId(configuration.getApiKey());
    }

    public static TypeAdapter<AnonymousAuthRequest> typeAdapter(Gson gson) {
        return new AuthRequest.GsonTypeAdapter(gson);
    }
}
