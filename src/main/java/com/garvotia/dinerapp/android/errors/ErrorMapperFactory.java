/*
 * Creates Single and Completable error mappers bound to a message; its package-private constructor
 * is reached through ErrorMapperFactoryProvider.
 */
package com.garvotia.dinerapp.android.errors;

public class ErrorMapperFactory {

    ErrorMapperFactory() {}

    public <T> SingleErrorMapper<T> createSingleErrorMapper(String message) {
        return new SingleErrorMapper<>(message);
    }

    public CompletableErrorMapper createCompletableErrorMapper(String message) {
        return new CompletableErrorMapper(message);
    }
}
