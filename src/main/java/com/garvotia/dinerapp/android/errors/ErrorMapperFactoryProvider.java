/*
 * Dagger Factory for ErrorMapperFactory. The provider itself is one shared instance, while get,
 * provideInstance and newErrorMapperFactory each construct a new ErrorMapperFactory on every call,
 * since the factory keeps no state.
 */
package com.garvotia.dinerapp.android.errors;

import dagger.internal.Factory;

public final class ErrorMapperFactoryProvider implements Factory<ErrorMapperFactory> {
    private static final ErrorMapperFactoryProvider INSTANCE = new ErrorMapperFactoryProvider();

    @Override
    public ErrorMapperFactory get() {
        return provideInstance();
    }

    public static ErrorMapperFactory provideInstance() {
        return new ErrorMapperFactory();
    }

    // Shared stateless factory instance
    public static ErrorMapperFactoryProvider newFactory() {
        return INSTANCE;
    }

    public static ErrorMapperFactory newErrorMapperFactory() {
        return new ErrorMapperFactory();
    }
}
