/*
 * Supplies DateParser objects for injection: get() asks the provider for a Clock on every call and
 * passes it to newInstance().
 */
package com.garvotia.dinerapp.android.utils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DateParser; each get() call builds a new instance.
 */
public final class DateParserFactory implements Factory<DateParser> {
    private final Provider<Clock> clockProvider;

    public DateParserFactory(Provider<Clock> clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public DateParser get() {
        return newInstance(clockProvider.get());
    }

    public static DateParserFactory create(Provider<Clock> clockProvider) {
        return new DateParserFactory(clockProvider);
    }

    /**
     * Sits in DateParser's package, so it can call the package-private constructor with a Clock
     * that is already resolved.
     */
    public static DateParser newInstance(Clock clock) {
        return new DateParser(clock);
    }
}
