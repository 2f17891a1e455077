/*
 * Use case with no input that returns a Single of R.
 */
package com.garvotia.dinerapp.android.navigation;

import io.reactivex.Single;

public interface SingleUseCase<R> {
    Single<R> execute();
}
