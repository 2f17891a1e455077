/*
 * Dagger factory for a Volley RequestQueue. Each get takes a RequestQueueProvider from the
 * injected provider and passes it to ThirdPartyModule.provideVolleyQueue, rejecting a null queue
 * with NullPointerException.
 */
package com.garvotia.dinerapp.android.modules;

import com.android.volley.RequestQueue;
import com.garvotia.dinerapp.android.utils.stetho.RequestQueueProvider;

public final class RequestQueueFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<RequestQueueProvider> provider;

    public RequestQueueFactory(javax.inject.Provider<RequestQueueProvider> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public RequestQueue provideInstance() {
        return provideFromProvider(provider);
    }

    public static RequestQueue provideFromProvider(javax.inject.Provider<RequestQueueProvider> provider) {
        // Nothing is cached here; each call goes back to the provider and to ThirdPartyModule, and
        // whether the same queue comes back depends on them.
        return provideRequestQueue(provider.get());
    }

    public static RequestQueueFactory create(javax.inject.Provider<RequestQueueProvider> provider) {
        return new RequestQueueFactory(provider);
    }

    public static RequestQueue provideRequestQueue(RequestQueueProvider requestQueueProvider) {
        return dagger.internal.Preconditions.checkNotNull(
                ThirdPartyModule.provideVolleyQueue(requestQueueProvider), 
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
