/*
 * Dagger factory that builds a RequestMapper around a Clock. get and createMapper resolve the
 * clock through the provider on each call. The static newMapper takes a Clock directly, and every
 * path returns a new mapper.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation;

import com.garvotia.dinerapp.android.utils.dates.Clock;

public final class RequestMapperFactory implements dagger.internal.Factory<RequestMapper> {
    private javax.inject.Provider<Clock> timeProvider;

    public RequestMapperFactory(javax.inject.Provider<Clock> timeProvider) {
        this.timeProvider = timeProvider;
    }

    @Override
    public RequestMapper get() {
        return createMapper();
    }

    public RequestMapper createMapper() {
        return provideMapper(timeProvider);
    }

    public static RequestMapper provideMapper(javax.inject.Provider<Clock> timeProvider) {
        return new RequestMapper(timeProvider.get());
    }

    public static RequestMapper newMapper(Clock timeProvider) {
        return new RequestMapper(timeProvider);
    }
}
