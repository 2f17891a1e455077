/*
 * Single counterpart of CompletableErrorMapper: apply and toSingle both re-emit the failure as
 * Single.error of an ApiError built by fromThrowableMapped with the stored message; T lets it fit
 * any Single.
 */
package com.garvotia.dinerapp.android.errors;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public class SingleErrorMapper<T> implements Function<Throwable, Single<T>> {


    private final String message;

    SingleErrorMapper(String message) {
        this.message = message;
    }

    @Override
    public Single<T> apply(Throwable throwable) throws Exception {
        return toSingle(throwable);
    }

    public Single<T> toSingle(Throwable throwable) {
        return Single.error(ApiError.fromThrowableMapped(throwable, message));
    }
}
