/*
 * Use case taking parameters of type P and returning a Completable.
 */
package com.garvotia.dinerapp.android.navigation;

import io.reactivex.Completable;

public interface ParamCompletableUseCase<P> {
    Completable execute(P params);
}
