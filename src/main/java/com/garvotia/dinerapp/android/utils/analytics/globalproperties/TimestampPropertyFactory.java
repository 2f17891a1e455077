/*
 * Dagger factory for TimestampProperty. get() runs through provide() to provideInstance(), which
 * takes one Clock from the provider and builds a new property every time.
 */
package com.garvotia.dinerapp.android.utils.analytics.globalproperties;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.Clock;

import javax.inject.Provider;

public final class TimestampPropertyFactory implements Factory<TimestampProperty> {
    private final Provider<Clock> clockProvider;

    public TimestampPropertyFactory(Provider<Clock> clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public TimestampProperty get() {
        return provide();
    }

    public TimestampProperty provide() {
        return provideInstance(clockProvider);
    }

    public static TimestampProperty provideInstance(Provider<Clock> clockProvider) {
        // The provider is read once per call, and nothing is cached.
        return new TimestampProperty(clockProvider.get());
    }

    public static TimestampPropertyFactory create(Provider<Clock> clockProvider) {
        return new TimestampPropertyFactory(clockProvider);
    }
}
