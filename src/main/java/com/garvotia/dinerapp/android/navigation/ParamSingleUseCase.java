/*
 * Use case taking parameters of type P and returning a Single of R.
 */
package com.garvotia.dinerapp.android.navigation;

import io.reactivex.Single;

public interface ParamSingleUseCase<P, R> {
    Single<R> execute(P params);
}
