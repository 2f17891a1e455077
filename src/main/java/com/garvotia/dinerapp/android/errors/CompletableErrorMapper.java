/*
 * Error-resumption function that turns any failure of a Completable into Completable.error
 * carrying an ApiError from fromThrowableMapped, with the stored message handed to the mapper;
 * apply and toCompletable behave the same.
 */
package com.garvotia.dinerapp.android.errors;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

public class CompletableErrorMapper implements Function<Throwable, Completable> {

    private final String message;

    CompletableErrorMapper(String message) {
        this.message = message;
    }

    @Override
    public Completable apply(Throwable throwable) throws Exception {
        return toCompletable(throwable);
    }

    public Completable toCompletable(Throwable throwable) {
        return Completable.error( ApiError.fromThrowableMapped(throwable, message));
    }
}
