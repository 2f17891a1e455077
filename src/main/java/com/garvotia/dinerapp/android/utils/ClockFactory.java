package com.garvotia.dinerapp.android.utils;

import dagger.internal.Factory;

/**
 * There are no dependencies, so one shared factory is enough. create() always returns it, but
 * get() still builds a new Clock each time.
 */
public final class ClockFactory implements Factory<Clock> {
    private static final ClockFactory INSTANCE = new ClockFactory();

    @Override
    public Clock get() {
        return provideInstance();
    }

    public static Clock provideInstance() {
        return new Clock();
    }

    public static ClockFactory create() {
        return INSTANCE;
    }
}
