/*
 * Dagger factory for NewRelicWrapper. The factory itself is one shared instance, but each get,
 * create or newWrapper call returns a new wrapper.
 */
package com.garvotia.dinerapp.android.utils.analytics2;

import dagger.internal.Factory;

public final class NewRelicWrapperProvider implements Factory<NewRelicWrapper> {
    private static final NewRelicWrapperProvider INSTANCE = new NewRelicWrapperProvider();

    @Override
    public NewRelicWrapper get() {
        return create();
    }

    public static NewRelicWrapperProvider getInstance() {
        return INSTANCE;
    }

    public NewRelicWrapper create() {
        return newWrapper();
    }

    public static NewRelicWrapper newWrapper() {
        return new NewRelicWrapper();
    }
}
